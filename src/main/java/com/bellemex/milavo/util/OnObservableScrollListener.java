/*
 * Estimates how far an AbsListView has scrolled vertically. getScroll records the height of the
 * current first visible row, then adds that to the recorded heights of all rows above it. The
 * scroll callbacks are empty, so the height cache fills only when getScroll is called.
 */
package com.bellemex.milavo.util;

import android.view.View;
import android.widget.AbsListView;

import java.util.Dictionary;
import java.util.Hashtable;

public class OnObservableScrollListener implements AbsListView.OnScrollListener {

    /**
     * Row height keyed by adapter position; only positions seen as the first visible row get an
     * entry.
     */
    private Dictionary<Integer, Integer> listViewItemHeights = new Hashtable<Integer, Integer>();

    @Override
    public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState) {

    }

    public int getScroll(AbsListView listView) {

        View c = listView.getChildAt(0);
        if (c != null) {
            int scrollY;
            scrollY = -c.getTop();
            listViewItemHeights.put(listView.getFirstVisiblePosition(), c.getHeight());
            // Positions with no entry add nothing. E.g. rows 0 and 1 cached at 100px, row 2 first
            // with top -20 gives 20+100+100 = 220.
            for (int i = 0; i < listView.getFirstVisiblePosition(); ++i) {
                if (listViewItemHeights.get(i) != null) {
                    scrollY += listViewItemHeights.get(i);
                }
            }
            return scrollY;
        }

        return 0;
    }
}
