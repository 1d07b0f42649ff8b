/*
 * Slides a view between y 0 and a position exactly its measured height above that, so hiding moves
 * it fully past the top. The heights are read once at construction, and the flag starts as shown
 * so a repeated call does nothing. Each call passes the caller's listener to the animator.
 */
package com.bellemex.milavo.ui;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public class SlideTopBehavior {
    private View view;
    private int duration;
    private boolean isShow = true;
    private int topPosition;
    private int bottomPosition;

    public SlideTopBehavior(View view, int duration) {
        this.view = view;
        this.duration = duration;

        int height = view.getMeasuredHeight();
        // A view 150 tall gives topPosition -150 and bottomPosition 0.
        topPosition = -height;
        bottomPosition = 0;
    }

    public void show(ViewPropertyAnimatorListener listener) {
        if (isShow) return;

        isShow = true;
        ViewCompat.animate(view)
                .setListener(listener)
                .setInterpolator(new DecelerateInterpolator())
                .y(bottomPosition)
                .setDuration(duration)
                .start();
    }

    public void hide(ViewPropertyAnimatorListener listener) {
        if (!isShow) return;

        isShow = false;
        ViewCompat.animate(view)
                .setListener(listener)
                .setInterpolator(new DecelerateInterpolator())
                .y(topPosition)
                .setDuration(duration)
                .start();
    }
}
