/*
 * Watches a vertical ScrollView's touches and scroll changes and reports them to the registered
 * callbacks, with nothing tracked or reported until callbacks are set. A down touch marks the
 * start of a drag, and each scroll change records its direction. When the touch ends, the
 * callbacks get the direction of the last move, and the state is reset.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.bellemex.milavo.util.ScrollState;

/**
 * ScrollView that reports its vertical scroll to ObservableScrollViewCallbacks: every scroll
 * change (with whether it is the first of a touch and whether a finger is dragging), the touch
 * going down, and the touch ending with the direction of the last move.
 */
public class ObservableScrollView extends ScrollView implements Scrollable {
    private ObservableScrollViewCallbacks mCallbacks;
    private ViewGroup mTouchInterceptionViewGroup;
    private int mPrevScrollY;
    /**
     * Direction of the latest scroll within the current touch; it stays STOP until the view first
     * scrolls.
     */
    private ScrollState mScrollState = ScrollState.STOP;
    private boolean mFirstScroll;
    private boolean mDragging;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without callbacks, the direction and first-scroll flag are not updated.
        if (mCallbacks == null) return;

        mCallbacks.onScrollChanged(t, mFirstScroll, mDragging);
        if (mFirstScroll) {
            mFirstScroll = false;
        }
        // A growing scrollY, with the content moving up, is UP. An equal value keeps the previous
        // direction.
        if (mPrevScrollY < t) {
            mScrollState = ScrollState.UP;
        } else if (t < mPrevScrollY) {
            mScrollState = ScrollState.DOWN;
        }
        mPrevScrollY = t;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception sees the down event even when a child goes on to handle the touch, so each
        // touch start is caught here.
        if (mCallbacks != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new touch: the next scroll is its first, and it is dragged until released.
            mFirstScroll = mDragging = true;
            mCallbacks.onDownMotionEvent();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mCallbacks != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragging = false;
                    mCallbacks.onUpOrCancelMotionEvent(mScrollState);
                    // The direction was already reported above, so the next touch starts from
                    // STOP.
                    mScrollState = ScrollState.STOP;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mTouchInterceptionViewGroup != null) {
                        // Keeps the given outer container from taking the drag away while this
                        // view is scrolling.
                        mTouchInterceptionViewGroup.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        mCallbacks = listener;
    }

    @Override
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        mTouchInterceptionViewGroup = viewGroup;
    }

    @Override
    public void scrollVerticallyTo(int y) {
        scrollTo(0, y);
    }

    @Override
    public int getCurrentScrollY() {
        return getScrollY();
    }
}
