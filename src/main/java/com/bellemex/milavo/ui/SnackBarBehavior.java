/*
 * Shows a bar by sliding it up from just below its parent's bottom edge until it rests on that
 * edge, and hides it by sliding it back down. It reads laid-out heights, starts hidden, and
 * couples visibility to the animation: visible before sliding in, invisible only after sliding
 * out. init resets it to the hidden state and may be called again later.
 */
package com.bellemex.milavo.ui;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public class SnackBarBehavior {
    private View view;
    private int duration;
    private boolean isShow = false;
    private int topPosition;
    private int bottomPosition;

    public static interface AnimationListener {
        void action();
    }

    public SnackBarBehavior(View parentView, View view, int duration) {
        this.view = view;
        this.duration = duration;

        // getHeight is zero before layout, so both views must be laid out first; a parent 1920
        // tall and a view 144 tall give 1776 and 1920.
        int parentHeight = parentView.getHeight();
        int height = view.getHeight();

        topPosition = parentHeight - height;
        bottomPosition = parentHeight;

        init();
    }

    public void init() {
        isShow = false;
        view.setVisibility(View.INVISIBLE);
        // Registering a click listener makes the view clickable, so taps on the bar are consumed
        // rather than reaching views behind it.
        view.setOnClickListener(v -> {});
        // No duration is set, so this move uses the animator's default duration.
        ViewCompat.animate(view).y(bottomPosition).start();
    }

    public boolean isShow() {
        return isShow;
    }

    public void show() {
        if (isShow) return;

        isShow = true;
        // Visibility is set before the animation starts so the slide in is seen.
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                    }
                })
                .setInterpolator(new DecelerateInterpolator())
                .y(topPosition)
                .setDuration(duration)
                .start();
    }

    public void hide() {
        if (!isShow) return;

        isShow = false;
        ViewCompat.animate(view)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // Hiding waits until the animation ends so the slide down stays visible.
                        view.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                    }
                })
                .setInterpolator(new DecelerateInterpolator())
                .y(bottomPosition)
                .setDuration(duration)
                .start();
    }
}
