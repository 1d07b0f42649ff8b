/*
 * Calls makeCoupons, then updateCouponList, in that order, on the caller's thread.
 */
package net.milavo.android.viewmodel

internal fun MilavoHomeTabViewModel.updateCoupons() {
    makeCoupons()
    updateCouponList()
}
