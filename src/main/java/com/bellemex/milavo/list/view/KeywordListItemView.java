/*
 * Displays one keyword history entry as a list row, showing the item's title and its timestamp
 * rendered as a date.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.KeywordItem;
import com.bellemex.milavo.util.DateUtils;

public class KeywordListItemView extends MilavoListItemView {
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.dateTextView)
    TextView dateTextView;

    public KeywordListItemView(Context context) {
        super(context);

        // Inflating through the base class also runs ButterKnife binding, so both text views are
        // non-null once the constructor returns.
        setContentView(R.layout.listitem_board_keyword_history);
    }

    public void setItem(KeywordItem item) {
        this.titleTextView.setText(item.getTitle());

        long ts = item.getTimestamp();

        // The raw long timestamp is handed to DateUtils for formatting; this view does no date
        // arithmetic itself.
        this.dateTextView.setText(DateUtils.getDateFromTimestamp2(ts));
    }
}
