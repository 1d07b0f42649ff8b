/*
 * Home service row holding a history record and an optional place item. The no-argument
 * constructor and the history-plus-index constructor do not set a view type, so the base default
 * applies to them.
 */
package com.bellemex.milavo.list;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.realm.data.RmHistory;

public class HomeServiceItem extends MilavoRecyclerItem {

    public RmHistory history;
    public PlaceListItem placeListItem;

    public HomeServiceItem() {
    }

    public HomeServiceItem( int viewType, RmHistory history ) {
        setViewType(viewType);
        this.history = history;
    }

    /**
     * Only the index is set here; placeListItem stays null until its setter is called.
     */
    public HomeServiceItem(RmHistory history, int index) {
        this.history = history;
        setIndex(index);
    }

    public RmHistory getHistory() {
        return history;
    }

    public void setHistory(RmHistory history) {
        this.history = history;
    }

    public PlaceListItem getPlaceListItem() {
        return placeListItem;
    }

    public void setPlaceListItem(PlaceListItem placeListItem) {
        this.placeListItem = placeListItem;
    }
}
