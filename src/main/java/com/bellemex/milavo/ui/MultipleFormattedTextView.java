package com.bellemex.milavo.ui;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for a product's sub detail (productSubDetail), which may run over several lines and
 * carry simple HTML marks (bold, colour): each line is kept and the marks are shown, for example
 * "<b>4 tyres</b>\nfree fitting" as a bold first line over a plain second one.
 */
public class MultipleFormattedTextView extends AppCompatTextView {

    public MultipleFormattedTextView(Context context) {
        super(context);
    }

    public MultipleFormattedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleFormattedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Null shows nothing. */
    public void setMultipleFormattedText(String text) {
        if (text == null || text.isEmpty()) {
            setText("");
            return;
        }
        setText(Html.fromHtml(text.replace("\r\n", "\n").replace("\n", "<br/>"), Html.FROM_HTML_MODE_LEGACY));
    }
}
