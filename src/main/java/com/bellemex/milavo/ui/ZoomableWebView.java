/*
 * A WebView that decides per touch event whether its parent may intercept the gesture. It keeps
 * the parent from intercepting while two or more pointers are down and while its own scroll is
 * clamped at an edge.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

// 멀티 터치 중에는 부모 뷰가 터치 이벤트를 가로채지 않도록 한다
public class ZoomableWebView extends WebView {
    public ZoomableWebView(Context context) {
        super(context);
    }

    public ZoomableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When pointer id 0 is not in this event, the intercept flag is left as it is and the
        // event just passes through.
        if (event.findPointerIndex(0) == -1)
            return super.onTouchEvent(event);

        // Passes false for a single pointer, so a parent scroll view can take over again after a
        // pinch ends.
        requestDisallowInterceptTouchEvent(event.getPointerCount() >= 2);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Re-evaluated on every overscroll, so an unclamped scroll releases the parent again.
        requestDisallowInterceptTouchEvent(clampedX || clampedY);
    }
}
