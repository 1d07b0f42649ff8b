/*
 * Coupon list row that always sets a view type and can also carry an index, a coupon and a
 * link-mode flag. The coupon stays null when a constructor without it is used.
 */
package com.bellemex.milavo.list;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.server.data.McCoupon;

public class CouponListItem extends MilavoRecyclerItem {

    public McCoupon coupon;

    public CouponListItem(int viewType) {
        setViewType(viewType);
    }

    public CouponListItem(int viewType, int index) {
        setViewType(viewType);
        setIndex(index);
    }

    public CouponListItem(int viewType, McCoupon coupon) {
        setViewType(viewType);
        this.coupon = coupon;
    }

    public CouponListItem(int viewType, McCoupon coupon, int index, boolean isLinked) {
        setViewType(viewType);
        setIndex(index);
        this.coupon = coupon;
        // The flag goes into the base item's keyed store under "isLinkMode", so readers must use
        // that exact key.
        setItem("isLinkMode", isLinked);
    }

    public McCoupon getCoupon() {
        return coupon;
    }
}
