package com.bellemex.milavo.list;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;

/**
 * One row of the tire pickup/delivery input list; the requirement row also carries the mode
 * ("PickUp" or "Delivery") that picks its title.
 */
public class PickupDeliveryItem extends MilavoRecyclerItem {
    private String mode = "";

    public PickupDeliveryItem(int viewType) {
        setViewType(viewType);
    }

    public PickupDeliveryItem(int viewType, String mode) {
        setViewType(viewType);
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
