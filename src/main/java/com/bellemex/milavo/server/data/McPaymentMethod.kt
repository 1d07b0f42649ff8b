/*
 * Payment option read by Jackson and passed as a Parcelable, with defaults for absent fields; the
 * method code also selects its icon.
 */
package com.bellemex.milavo.server.data

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.util.contextbase.SessionUtils
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class McPaymentMethod(
    @JvmField val method: String = "",
    @JvmField val methodName: String = "",
    @JvmField val pg: String = "",
    @JvmField val localPayAvailable: Boolean = false,
    val labelImage: String? = null
) : Parcelable {

    /**
     * Recomputed on each read and not part of the parcel. A method of "card" gives
     * /resources/images/system/img_payment_card.png under the homepage URL from SessionUtils.
     */
    val iconUrl: String
        get() = SessionUtils.homepageUrl("/resources/images/system/img_payment_$method.png")

    companion object {
        const val CARD = "card"
        const val VBANK = "vbank"
        const val BANK = "bank"
        const val ONSITE = "onsite"
    }
}
