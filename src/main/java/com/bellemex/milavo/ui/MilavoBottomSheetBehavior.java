package com.bellemex.milavo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bellemex.milavo.ui.component.AnchorBottomSheetBehavior;

/**
 * The behavior of the app's bottom sheets (a view in a CoordinatorLayout that is dragged between
 * collapsed, expanded and hidden; states are BottomSheetBehavior's). The sheets themselves use
 * AnchorBottomSheetBehavior, which adds the anchored (half-expanded) stop.
 */
public class MilavoBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public MilavoBottomSheetBehavior() {
        super();
    }

    public MilavoBottomSheetBehavior(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A sheet callback that needs only the new state.
     */
    public abstract static class BottomSheetCallback extends AnchorBottomSheetBehavior.BottomSheetCallback {
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int oldState, int newState) {
            onStateChanged(bottomSheet, newState);
        }
    }
}
