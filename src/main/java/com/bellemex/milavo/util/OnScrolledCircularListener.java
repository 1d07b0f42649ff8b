package com.bellemex.milavo.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;

/**
 * Assumes a LinearLayoutManager and a MilavoRecyclerAdapter; any other type makes the casts
 * throw ClassCastException.
 */
public abstract class OnScrolledCircularListener extends OnScrolledOffsetListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        MilavoRecyclerAdapter adapter = (MilavoRecyclerAdapter) recyclerView.getAdapter();
        if (layoutManager == null || adapter == null) {
            return;
        }
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        // Position 1 is the loop start. With 5 items, reaching position 6 jumps back to 1. The
        // item list must not be empty, or the modulo divides by zero.
        if (firstVisiblePos != 1 && firstVisiblePos % adapter.getItems().size() == 1) {
            // 한 바퀴 돈 경우 처음 위치로 이동
            layoutManager.scrollToPosition(1);
        } else if (firstVisiblePos == 0) {
            // 맨 앞에 도달한 경우 현재 오프셋을 유지한 채 마지막 위치로 이동
            layoutManager.scrollToPositionWithOffset(adapter.getItems().size(), -recyclerView.computeHorizontalScrollOffset());
        }
    }

}
