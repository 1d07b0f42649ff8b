package kr.co.mibevik.core.network.model.response.reservation

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kr.co.mibevik.core.model.reservation.Coupon
import kr.co.mibevik.core.model.reservation.CouponDiscountMethod

fun ResponseCoupon.toDomain(): Coupon {
    // This is an exact, case-sensitive name match; an unknown or null method becomes None below.
    val discountType = CouponDiscountMethod.entries.find { it.name == discountMethod }
    // Null stays null, but a string with an offset or another format throws and fails the whole
    // mapping.
    val issueDateTime = issueDateTime?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }
    val useDateTime = useDateTime?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }
    // A missing day-of-week flag is read as false.
    return Coupon(
        socialId = socialId,
        id = serverId,
        expireDate = expireDate,
        isUsed = isUsed,
        isDayOfWeekFilter = isContainDayOfWeekFilters ?: false,
        couponType = couponType,
        useDateTime = useDateTime,
        macarId = macarId,
        macarName = macarName,
        couponTitle = title,
        couponDescription = description,
        landingUrl = landingUrl,
        discountCode = discountCode,
        discountType = discountType ?: CouponDiscountMethod.None,
        discountInt = discountValue,
        discountString = discountValueString,
        information = information,
        issuedAt = issueDateTime,
        targetingType = targetingType,
        targetingSubType = targetingSubType,
        validDays = validDays
    )
}
