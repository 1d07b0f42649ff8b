package com.bellemex.milavo.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bellemex.milavo.ui.MilavoBottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that, besides collapsed (peek height showing), expanded and hidden, stops at an
 * anchor: STATE_HALF_EXPANDED, with the sheet's top anchorOffset pixels below the top of its
 * parent. Callbacks hear the state they leave as well as the new one. Dragging and settling are
 * BottomSheetBehavior's.
 */
public class AnchorBottomSheetBehavior<V extends View> extends MilavoBottomSheetBehavior<V> {

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(@NonNull View bottomSheet, int oldState, int newState);

        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    /** Callback with empty methods; override the ones needed. */
    public static class SimpleBottomSheetCallback extends BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int oldState, int newState) {
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    }

    private final List<BottomSheetCallback> callbacks = new ArrayList<>();
    private int anchorOffset;
    private int lastState;

    public AnchorBottomSheetBehavior() {
        super();
        init();
    }

    public AnchorBottomSheetBehavior(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The anchor is the half-expanded stop, which BottomSheetBehavior has only when the sheet
        // does not fit its content.
        setFitToContents(false);
        lastState = getState();
        super.addBottomSheetCallback(new com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                int oldState = lastState;
                lastState = newState;
                for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
                    callback.onStateChanged(bottomSheet, oldState, newState);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
                    callback.onSlide(bottomSheet, slideOffset);
                }
            }
        });
    }

    /**
     * The behavior of view, which must be a child of a CoordinatorLayout: the one it has, or a new
     * one set on it.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> AnchorBottomSheetBehavior<V> into(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
        if (coordinatorParams.getBehavior() instanceof AnchorBottomSheetBehavior) {
            return (AnchorBottomSheetBehavior<V>) coordinatorParams.getBehavior();
        }
        AnchorBottomSheetBehavior<V> behavior = new AnchorBottomSheetBehavior<>();
        coordinatorParams.setBehavior(behavior);
        return behavior;
    }

    public void addBottomSheetCallback(@NonNull BottomSheetCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeBottomSheetCallback(@NonNull BottomSheetCallback callback) {
        callbacks.remove(callback);
    }

    public int getAnchorOffset() {
        return anchorOffset;
    }

    /** Distance in pixels from the top of the parent to the top of the anchored sheet. */
    public void setAnchorOffset(int anchorOffset) {
        this.anchorOffset = anchorOffset;
    }

    /** With false, the sheet does not follow the finger; setState still moves it. */
    public void setAllowUserDragging(boolean allowUserDragging) {
        setDraggable(allowUserDragging);
    }

    /** With true, the sheet has no anchored stop: it goes straight between collapsed and expanded. */
    public void setSkipAnchored(boolean skipAnchored) {
        setFitToContents(skipAnchored);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        int parentHeight = parent.getHeight();
        if (anchorOffset > 0 && parentHeight > 0) {
            float ratio = 1f - anchorOffset / (float) parentHeight;
            setHalfExpandedRatio(Math.max(0.01f, Math.min(0.99f, ratio)));
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
