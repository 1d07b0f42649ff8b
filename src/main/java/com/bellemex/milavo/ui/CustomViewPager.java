/*
 * Provides a ViewPager whose swiping can be switched off: while paging is disabled it neither
 * handles nor intercepts touches. Exceptions thrown by the base touch handling are caught and the
 * event is reported as unhandled.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.bellemex.milavo.util.DLog;

public class CustomViewPager extends ViewPager {
    private boolean enabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (enabled)
                if (super.onTouchEvent(event))
                    return true;
                else
                    return false;
            else
                return false;
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // The short-circuit skips the base class entirely when disabled.
            return enabled && super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
        return false;
    }

    /**
     * Takes effect from the next touch event; the current page is not changed.
     */
    public void setPagingEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
