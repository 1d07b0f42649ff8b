package com.bellemex.milavo.util;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Helpers for views that fade in as content scrolls under them, such as a toolbar that turns
 * opaque and a title that appears.
 */
public class ScrollUtils {

    /**
     * Background fades in over the view's own height: transparent at scroll 0, the full color
     * from that height on.
     */
    public static void changeBackgroundColor(View view, int scrollY, int color) {
        changeBackgroundColor(view, scrollY, color, 1.0);
    }

    /**
     * Background fades in over factor times the view's height; 0.5 on a 100 px toolbar is full
     * from 50 px on.
     */
    public static void changeBackgroundColor(View view, int scrollY, int color, double factor) {
        if (view == null) return;
        float range = (float) (view.getHeight() * factor);
        view.setBackgroundColor(getColorWithAlpha(ratio(scrollY, range), color));
    }

    /**
     * Text color fades in over threshold pixels of scroll.
     */
    public static void changeTextColor(TextView view, int scrollY, int color, int threshold) {
        if (view == null) return;
        view.setTextColor(getColorWithAlpha(ratio(scrollY, threshold), color));
    }

    /**
     * The color with its alpha replaced by alpha (0 to 1) times 255.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.round(getFloat(alpha, 0, 1) * 255);
        return Color.argb(a, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
    }

    /**
     * value kept within min and max.
     */
    public static float getFloat(float value, float min, float max) {
        return Math.min(max, Math.max(min, value));
    }

    /**
     * Runs the runnable once, at the next layout of the view.
     */
    public static void addOnGlobalLayoutListener(final View view, final Runnable runnable) {
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                runnable.run();
            }
        });
    }

    /**
     * scrollY over range, within 0 and 1; before layout (range 0) any scroll counts as full.
     */
    private static float ratio(int scrollY, float range) {
        if (range <= 0) return scrollY > 0 ? 1 : 0;
        return getFloat(scrollY / range, 0, 1);
    }
}
