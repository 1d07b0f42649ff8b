package com.bellemex.milavo.ui;

import com.bellemex.milavo.util.ScrollState;

/**
 * Receives scroll and touch events from an observable scroll view. Only the vertical scroll origin
 * is reported.
 */
public interface ObservableScrollViewCallbacks {
    /**
     * Called when the ScrollView is scrolled.
     *
     * @param scrollY                The current vertical scroll origin.
     * @param firstScroll            True if this is the first scroll event.
     * @param dragging               True if the user is currently dragging this ScrollView, false otherwise.
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    /**
     * Called when ScrollView's motion event is dispatched to the event listener.
     */
   void onDownMotionEvent();

    /**
     * Called when the ScrollView is touched up or cancelled,
     * which is moved from STATE_DRAGGING to STATE_IDLE.
     *
     * @param scrollState Indicates whether the user is dragging or scrolling the ScrollView.
     */
    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
