/*
 * Recycler row item that carries one McRegion with its view type; the region field is public and
 * can also be replaced through the setter.
 */
package com.bellemex.milavo.list;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.server.data.McRegion;

public class RegionItem extends MilavoRecyclerItem {
    public McRegion region;

    public RegionItem(int viewType, McRegion region) {
        setViewType(viewType);
        this.region = region;
    }

    public McRegion getRegion() {
        return region;
    }

    public void setRegion(McRegion region) {
        this.region = region;
    }
}
