/*
 * Row that carries only a view type and no payload.
 */
package com.bellemex.milavo.list;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;

public class MibevikCarInfoItem extends MilavoRecyclerItem {

    public MibevikCarInfoItem(int viewType) {
        setViewType(viewType);
    }

}
