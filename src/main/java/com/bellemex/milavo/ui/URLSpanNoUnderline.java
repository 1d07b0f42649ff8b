/*
 * A link span that keeps URLSpan's link coloring and click handling but draws its text without an
 * underline.
 */
package com.bellemex.milavo.ui;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class URLSpanNoUnderline extends URLSpan {
    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after the superclass styling, which turns the underline on, so the underline ends
        // up off.
        ds.setUnderlineText(false);
    }
}
