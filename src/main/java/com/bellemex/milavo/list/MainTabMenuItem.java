/*
 * Base row for main-tab menus. It stores either a single object in the inherited item field or a
 * list in items; the typed getters look only at item and return it when the type matches,
 * otherwise null.
 */
package com.bellemex.milavo.list;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.server.data.McPlaceCategory;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.DLog;

import java.util.List;

public class MainTabMenuItem extends MilavoRecyclerItem {

    public MainTabMenuItem(int viewType) {
        setViewType(viewType);
    }

    public MainTabMenuItem( int viewType, Object item ) {
        setViewType(viewType);
        // item and items are inherited fields, shared with subclasses such as HomeMenuItem.
        this.item = item;
    }

    public MainTabMenuItem(int viewType, List<Object> items) {
        setViewType(viewType);
        this.items = items;
    }

    public McPlaceCategory getCategoryItem() {
        try {
            if (item instanceof McPlaceCategory ) {
                return (McPlaceCategory)item;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return null;
    }


    public McProductGroup getProductGroup() {
        try {
            if (item instanceof McProductGroup ) {
                return (McProductGroup)item;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return null;
    }
}
