/*
 * Bridges the coupon request for the current car's server id into a suspended coroutine. A null
 * list and a failed request both resume the coroutine with an empty list.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.util.MacarUtils

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class FetchCouponListCallback(
    private val continuation: CancellableContinuation<List<McCoupon>>
) : ServerCouponCallback() {
    override fun setCouponList(couponList: List<McCoupon>?) {
        continuation.resume(couponList ?: mutableListOf())
    }
    override fun failed(error: String) { continuation.resume(mutableListOf()) }
    /**
     * auth() repeats the request and reads serverId again when it runs, so the id used is the
     * current one.
     */
    override fun auth() { Server.coupon(this).getCoupons(MacarUtils.shared().serverId().toString()) }
}
