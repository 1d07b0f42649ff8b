/*
 * Renders one row of an SMS list. The row shows either a message or a folder. setItem() first
 * fills the number, date and flattened message text, then picks a layout from the item's folder
 * flag. The multiple flag switches message rows between single-select and checkbox mode.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.SmsListItem;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;

public class SmsListItemView extends MilavoListItemView {

    @BindView(R.id.item_layout)

    RelativeLayout mLayoutItem;

    @BindView(R.id.icon_layout)
    RelativeLayout mRlIcon;

    @BindView(R.id.icon_image)
    ImageView mIvIcon;

    @BindView(R.id.icon_back_image)
    ImageView mIvIconBack;

    @BindView(R.id.number_label)
    TextView mTvNumber;

    @BindView(R.id.message_label)
    TextView mTvMessage;

    @BindView(R.id.date_label)
    TextView mTvDate;

    @BindView(R.id.select_label)
    TextView mTvSelect;

    @BindView(R.id.select_check)
    CheckBox mChkSelect;

    /**
     * Packed colour ints, applied as a tint to the folder icon background.
     */
    private static final int[] folderColor = new int[]{
        -8742964, -9978149, -8862258, -8989000, -6441028
    };

    /**
     * Called with true when the checkbox itself is tapped in multiple mode. Row taps also reach
     * it, because they are forwarded as checkbox clicks.
     */
    public BooleanCallback mCallback;

    /**
     * Sets no content view and no item; the two-argument constructor does both.
     */
    public SmsListItemView(Context context) {
        super(context);
    }

    public SmsListItemView(Context context, SmsListItem item) {
        super(context);
        this.setContentView(R.layout.listitem_sms);
        this.setItem(item);
    }

    public void setItem(SmsListItem item) {
        this.setSmsMessage(item);
        this.setLayout(item);
    }

    private void setSmsMessage(SmsListItem item) {

        // With no number (null or empty), the number label shows the full date and time instead,
        // and the separate date label is hidden.
        if (TextUtils.isEmpty(item.number)) {
            this.mTvNumber.setText(DateUtils.parseDateTime(item.date));
            this.mTvDate.setVisibility(View.GONE);
        }
        else {
            this.mTvNumber.setText(item.number);
            this.mTvDate.setText(DateUtils.parseSocialDate(item.date, true));
            this.mTvDate.setVisibility(View.VISIBLE);
        }

        this.mTvMessage.setText(MilavoString.flattenized(item.message));

    }

    private void setLayout(SmsListItem item) {
        // The select label appears only on single-select message rows and the checkbox only on
        // multiple-select message rows, so folder rows show neither.
        this.mTvSelect.setVisibility(!item.multiple && !item.folder ? View.VISIBLE : View.GONE);
        this.mChkSelect.setVisibility(item.multiple && !item.folder ? View.VISIBLE : View.GONE);

        if (item.folder) {
            this.setFolderLayout(item);
        }
        else {
            this.setMessageLayout(item);
        }
    }

    private void setFolderLayout(SmsListItem item) {
        this.mTvMessage.setPadding(0, 0, 0, DimensionUtils.dp2px(6));
        this.mTvMessage.setMaxLines(2);

        this.mRlIcon.setVisibility(View.VISIBLE);
        // Folder rows, like single-select rows, ignore taps on the row layout.
        this.mLayoutItem.setClickable(false);

        this.mIvIcon.setImageDrawable(item.icon);
        // Cycles through the five colours by row position, e.g. position 7 gives 7 % 5 = 2, the
        // third colour.
        this.mIvIconBack.setColorFilter(folderColor[item.position % folderColor.length]);
    }

    private void setMessageLayout(SmsListItem item) {
        this.mTvMessage.setPadding(0, 0, DimensionUtils.dp2px(48), DimensionUtils.dp2px(6));

        this.mRlIcon.setVisibility(View.GONE);

        if (item.multiple) {
            // Forwarding a row tap as a checkbox click toggles the box and runs both checkbox
            // listeners, just like a direct tap.
            this.mLayoutItem.setOnClickListener((v) -> this.mChkSelect.performClick());
            // The checked state is written back to the item, so it survives when this view is
            // rebound.
            this.mChkSelect.setOnCheckedChangeListener((compoundButton, b) -> item.selected = b);
            this.mChkSelect.setOnClickListener((v) -> {
                if (this.mCallback != null) {
                    this.mCallback.result(true);
                }
            });
            // Runs after the listeners are set, so the change listener stores the same value back
            // on the item. setChecked does not fire the click listener, so mCallback is not called
            // here.
            this.mChkSelect.setChecked(item.selected);
        }
        else {
            this.mLayoutItem.setClickable(false);
        }

    }

}
