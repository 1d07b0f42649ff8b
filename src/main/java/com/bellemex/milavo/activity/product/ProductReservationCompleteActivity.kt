/*
 * Reuses the reservation detail list as a completion screen. The header item is type 8 when an
 * onsite-only coupon was used and type 2 otherwise. The benefit and guide banner sections are
 * skipped for such coupons, and the cancel/change section is empty.
 */
package com.bellemex.milavo.activity.product

import android.location.Location

import com.bellemex.milavo.list.ProductListItem
import com.bellemex.milavo.server.helper.Server

class ProductReservationCompleteActivity : ProductReservationDetailActivity() {
    private val usedCouponForOnsiteOnly: Boolean
        get() = viewModel.usedCouponForOnsiteOnly

    override fun onLocationChanged(location: Location?) {
        // Each location change also fetches all reservations before the parent handles the
        // location.
        Server.reservation().getAllReservations()
        super.onLocationChanged(location)
    }

    override fun includingPartialCancels(): Boolean {
        return false
    }

    override fun setReservationHeader() {
        val productType = if (usedCouponForOnsiteOnly) {
            8
        } else {
            2
        }
        listAdapter.addItem(ProductListItem(productType))
    }

    override fun setReservationFooter() {
        // Item 60 is added ahead of the parent's footer items.
        listAdapter.addItem(ProductListItem(60))
        super.setReservationFooter()
    }

    override fun setReservationBenefit() {
        if (usedCouponForOnsiteOnly) {
            return
        }
        super.setReservationBenefit()
    }

    override fun setCancelOrChange() {}
    override fun setInfoInOnlyDetail() {}
    override fun setGuideBanner() {
        if (usedCouponForOnsiteOnly) {
            return
        }
        super.setGuideBanner()
    }
}
