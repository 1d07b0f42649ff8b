/*
 * Describes one coupon as decoded from a JSON response with kotlinx.serialization; the generated
 * serializer maps each JSON key onto a property, and the class holds no logic of its own.
 */
package kr.co.mibevik.core.network.model.response.reservation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when socialId, serverId, expireDate or the used key is absent, because they have
 * no default; any other key may be missing and then stays null. The JSON keys used and
 * containDayOfWeekFilters fill isUsed and isContainDayOfWeekFilters.
 */
@Serializable
data class ResponseCoupon(
    val socialId: String,
    val serverId: Long,
    val expireDate: String,
    @SerialName("used") val isUsed: Boolean,
    @SerialName("containDayOfWeekFilters") val isContainDayOfWeekFilters: Boolean? = null,
    val couponType: String? = null,
    val description: String? = null,
    val discountCode: String? = null,
    val discountMethod: String? = null,
    val discountValue: Int? = null,
    val discountValueString: String? = null,
    val information: String? = null,
    val issueDateTime: String? = null,
    val landingUrl: String? = null,
    val macarId: Long? = null,
    val macarName: String? = null,
    val paymentId: Long? = null,
    val reservationId: Long? = null,
    val reservationProductId: Long? = null,
    val targetingType: String? = null,
    val targetingSubType: String? = null,
    val title: String? = null,
    val updateTime: String? = null,
    val updatedBy: String? = null,
    val useDateTime: String? = null,
    val validDays: Int? = null,
)
