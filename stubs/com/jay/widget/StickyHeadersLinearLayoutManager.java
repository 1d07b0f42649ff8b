// Stand-in for the StickyHeaders library (com.jay.widget), which no registry serves; written from the
// app's calls. A vertical LinearLayoutManager that pins a copy of the last header above the first
// visible row at the top while that header is scrolled away, and tells a ViewSetup adapter when the
// pinned copy is set up and torn down.
package com.jay.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter<?> & StickyHeaders> extends LinearLayoutManager {
    private RecyclerView.Adapter<?> adapter;
    private View stickyView;

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        adapter = view.getAdapter();
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        adapter = newAdapter;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        unpin(recycler);
        super.onLayoutChildren(recycler, state);
        if (!state.isPreLayout()) pin(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        unpin(recycler);
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        pin(recycler);
        return scrolled;
    }

    private void unpin(RecyclerView.Recycler recycler) {
        if (stickyView == null) return;
        if (adapter instanceof StickyHeaders.ViewSetup) ((StickyHeaders.ViewSetup) adapter).teardownStickyHeaderView(stickyView);
        stopIgnoringView(stickyView);
        removeAndRecycleView(stickyView, recycler);
        stickyView = null;
    }

    private void pin(RecyclerView.Recycler recycler) {
        // Horizontal lists get no pinned header here; the library pins headers in both
        // orientations.
        if (!(adapter instanceof StickyHeaders) || getOrientation() != VERTICAL || getChildCount() == 0) return;
        int first = findFirstVisibleItemPosition();
        int header = RecyclerView.NO_POSITION;
        for (int position = Math.min(first, adapter.getItemCount() - 1); position >= 0; position--) {
            if (((StickyHeaders) adapter).isStickyHeader(position)) {
                header = position;
                break;
            }
        }
        // Unlike the library, a header is pinned only once its own row has left the top, and it is
        // never pushed up as the next header nears.
        if (header == RecyclerView.NO_POSITION || header >= first) return;
        stickyView = recycler.getViewForPosition(header);
        addView(stickyView);
        measureChildWithMargins(stickyView, 0, 0);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        layoutDecoratedWithMargins(stickyView, left, top, left + getDecoratedMeasuredWidth(stickyView),
                top + getDecoratedMeasuredHeight(stickyView));
        ignoreView(stickyView);
        if (adapter instanceof StickyHeaders.ViewSetup) ((StickyHeaders.ViewSetup) adapter).setupStickyHeaderView(stickyView);
    }
}
