package com.bellemex.milavo.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.bellemex.milavo.chat.utils.ChatUtils;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;

/**
 * Beside a message the user sent: "전송 중" (sending) while pending, "전송 실패" (failed) in red
 * when it could not be sent, and nothing once sent. Others' messages show nothing.
 */
public class MessageStatusView extends AppCompatTextView {
    private static final int COLOR_PENDING = 0xFF8B95A1;
    private static final int COLOR_FAILED = 0xFFF04452;

    public MessageStatusView(Context context) {
        this(context, null);
    }

    public MessageStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void drawMessageStatus(GroupChannel channel, BaseMessage message) {
        if (message == null || !ChatUtils.isMyMessage(message)) {
            setVisibility(GONE);
            return;
        }
        switch (message.getSendingStatus()) {
            case PENDING:
                setText("전송 중");
                setTextColor(COLOR_PENDING);
                setVisibility(VISIBLE);
                break;
            case FAILED:
                setText("전송 실패");
                setTextColor(COLOR_FAILED);
                setVisibility(VISIBLE);
                break;
            default:
                setVisibility(GONE);
        }
    }
}
