/*
 * Handles the server's reply to a first-coupon-input request made for a home tab banner. Success
 * and failure both set the Prefs flag under info.fullDoneKey() to true, so the check counts as
 * done whatever the outcome, and auth() runs model.checkFirstCouponInput again for the same
 * banner.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.remote.RcFirstCouponInputInfo
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.pixplicity.easyprefs.library.Prefs

internal class CheckFirstCouponInputCallback(
    private val info: RcFirstCouponInputInfo,
    private val model: MilavoHomeTabViewModel,
    private val banner: McProductGroup,
) : ServerCouponCallback() {
    override fun setCouponList(couponList: List<McCoupon>?) {
        Prefs.putBoolean(info.fullDoneKey(), true)
        // Both conditions must hold for the landing URL to be published; a null or empty coupon
        // list, or a null or empty landingUrl, leaves _couponInputDoneLandingUrl unchanged.
        if (!couponList.isNullOrEmpty() && !info.landingUrl.isNullOrEmpty()) {
            model._couponInputDoneLandingUrl.value = info.landingUrl
        }
    }

    // The input is marked as done even when the request fails.
    override fun failed(error: String) {
        Prefs.putBoolean(info.fullDoneKey(), true)
    }

    override fun auth() { model.checkFirstCouponInput(banner) }
}
