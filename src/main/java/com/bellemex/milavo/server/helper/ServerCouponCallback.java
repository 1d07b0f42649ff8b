/*
 * Callback for coupon requests, with empty hooks that subclasses override to receive a coupon list
 * or count string.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

import java.util.List;

public abstract class ServerCouponCallback extends ServerBaseCallback {
    public void setCouponList(List<McCoupon> obj) {
    }

    public void setCouponCount(String obj) {
    }
}
