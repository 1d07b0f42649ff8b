/*
 * A WebView that reports each scroll-position change to one optional listener; setting a new
 * listener replaces the old one, and null turns the reporting off.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {
    private OnScrollChangeListener onScrollChangeListener;

    public interface OnScrollChangeListener {
        public void onScrollChange(WebView view, int l, int t, int oldl, int oldt);
    }

    public ObservableWebView (Context context) {
        super(context);
    }

    public ObservableWebView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base handling runs first, then the listener gets the new horizontal and vertical
        // offsets (l, t) and the previous ones (oldl, oldt).
        super.onScrollChanged(l, t, oldl, oldt);

        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    public OnScrollChangeListener getOnScrollChangedListener() {
        return onScrollChangeListener;
    }

    public void setOnScrollChangedListener(OnScrollChangeListener listener) {
        onScrollChangeListener = listener;
    }
}
