package com.bellemex.milavo.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that keeps where the last touch went down, so a subclass can tell a tap (released
 * where it went down) from a drag. Subclasses call super.onTouch first; the event is not consumed.
 */
public class OnTouchSavedListener implements View.OnTouchListener {
    protected float oldX;
    protected float oldY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            oldX = event.getX();
            oldY = event.getY();
        }
        return false;
    }
}
