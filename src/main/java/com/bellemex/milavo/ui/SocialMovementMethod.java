package com.bellemex.milavo.ui;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement method for linkified text that sends a tapped link to a SocialActionHandler instead of
 * opening it: "#tag" as a hashtag, "@name" as a mention, an email address as an email and anything
 * else as a URL.
 */
public class SocialMovementMethod extends LinkMovementMethod {
    private final SocialActionHandler actionHandler;

    public SocialMovementMethod(SocialActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }

        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);

        URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
        if (links.length == 0) {
            return super.onTouchEvent(widget, buffer, event);
        }

        String text = links[0].getURL();
        if (text.startsWith("#")) {
            actionHandler.handleHashtag(text);
        } else if (text.startsWith("@")) {
            actionHandler.handleMention(text);
        } else if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            actionHandler.handleEmail(text);
        } else {
            actionHandler.handleUrl(text);
        }
        return true;
    }
}
