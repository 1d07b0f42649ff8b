/*
 * Serializable popup settings; the defaults (off, empty coupon code, no image URL) fill any field
 * missing from the decoded input.
 */
package kr.co.mibevik.core.model.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class EngineOilReminderPopupInfo(
    val popupOnOff: Boolean = false,
    val couponCode: String = "",
    val couponImageUrl: String? = null,
)
