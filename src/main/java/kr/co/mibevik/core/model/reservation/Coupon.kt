package kr.co.mibevik.core.model.reservation

import java.time.LocalDateTime

/**
 * @property expireDate yyyy-MM-dd
 */
data class Coupon(
    val socialId: String,
    val serverId: Long,
    val expireDate: String,
    val isUsed: Boolean,
    val isContainDayOfWeekFilters: Boolean? = null,
    val couponType: String? = null,
    val useDateTime: LocalDateTime? = null,
    val macarId: Long? = null,
    val macarName: String? = null,
    val title: String? = null,
    val description: String? = null,
    val landingUrl: String? = null,
    val discountCode: String? = null,
    val discountMethod: CouponDiscountMethod = CouponDiscountMethod.None,
    val discountValue: Int? = null,
    val discountValueString: String? = null,
    val information: String? = null,
    val issueDateTime: LocalDateTime? = null,
    val targetingType: String? = null,
    val targetingSubType: String? = null,
    val validDays: Int? = null,
)
