/*
 * Filter row item with a view type and an optional untyped payload stored through the base item's
 * setItem.
 */
package com.bellemex.milavo.list;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;

public class ServiceFilterItem extends MilavoRecyclerItem {
    public ServiceFilterItem(int viewType) {
        setViewType(viewType);
    }

    public ServiceFilterItem(int viewType, Object data) {
        this(viewType);
        setItem(data);
    }
}
