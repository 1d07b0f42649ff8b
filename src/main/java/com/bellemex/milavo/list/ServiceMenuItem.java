/*
 * Main-tab menu item subtype that adds a typed view of its items list as inventory items.
 */
package com.bellemex.milavo.list;

import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.util.DLog;

import java.util.ArrayList;
import java.util.List;

public class ServiceMenuItem extends MainTabMenuItem {
    public ServiceMenuItem(int viewType) {
        super(viewType);
    }

    public ServiceMenuItem(int viewType, Object object) {
        super(viewType, object);
    }

    public ServiceMenuItem(int viewType, List<Object> objects) {
        super(viewType, objects);
    }

    public List<McInventoryItem> getInventoryItems() {
        try {
            // The double cast only reinterprets the same list and checks no elements, so a
            // non-inventory element fails only when it is read as McInventoryItem.
            return (List<McInventoryItem>) (List) items;
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return new ArrayList<>();
        }
    }
}
