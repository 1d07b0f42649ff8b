/*
 * Turns each RecyclerView scroll event into a call to onScrolled(int) with the total vertical
 * scroll offset; subclasses override that no-op hook.
 */
package com.bellemex.milavo.util;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnScrolledOffsetListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        onScrolled(recyclerView.computeVerticalScrollOffset());
    }

    public void onScrolled(int verticalOffset) {

    }
}
