/*
 * Slides a view between resting on the bottom edge of its parent and sitting just below that edge,
 * using decelerating y animations. Both positions are computed once in the constructor from
 * measured heights, so both views must already be measured. The flag starts as shown and turns a
 * repeated show or hide into a no-op; action picks one from a scroll delta.
 */
package com.bellemex.milavo.ui;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;

public class SlideBottomBehavior {
    private View view;
    private int duration;
    private boolean isShow = true;
    private int topPosition;
    private int bottomPosition;

    public SlideBottomBehavior(View parentView, View view, int duration) {
        this.view = view;
        this.duration = duration;

        int parentHeight = parentView.getMeasuredHeight();
        int height = view.getMeasuredHeight();

        // For a parent 1000 tall and a view 120 tall, topPosition is 880 and bottomPosition is
        // 1000.
        topPosition = parentHeight - height;
        bottomPosition = parentHeight;
    }

    public void action(int dy) {
        // Deltas of -1, 0 and 1 leave the view where it is.
        if (dy > 1) {
            show();
        } else if (dy < -1) {
            hide();
        }
    }

    public void show() {
        if (isShow) return;

        isShow = true;
        ViewCompat.animate(view)
                .setInterpolator(new DecelerateInterpolator())
                .y(topPosition)
                .setDuration(duration)
                .start();
    }

    public void hide() {
        if (!isShow) return;

        isShow = false;
        ViewCompat.animate(view)
                .setInterpolator(new DecelerateInterpolator())
                .y(bottomPosition)
                .setDuration(duration)
                .start();
    }
}
