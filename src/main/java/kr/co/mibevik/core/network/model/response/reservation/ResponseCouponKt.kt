/*
 * Builds the domain Coupon from a coupon response, turning the discount method text into an enum
 * and the issue and use times into LocalDateTime values, while other fields are copied.
 */
package kr.co.mibevik.core.network.model.response.reservation

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kr.co.mibevik.core.model.reservation.Coupon
import kr.co.mibevik.core.model.reservation.CouponDiscountMethod

fun ResponseCoupon.toDomain(): Coupon {
    // Matches the text against enum constant names exactly and case-sensitively; text that matches
    // no constant gives null.
    val discountType = CouponDiscountMethod.entries.find { it.name == discountMethod }
    // Expects ISO local date-time text with no offset; null stays null, and malformed text throws
    // DateTimeParseException.
    val issueDateTime = issueDateTime?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }
    val useDateTime = useDateTime?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }
    // A missing day-of-week flag becomes false and an unmatched discount method becomes None;
    // expireDate is copied without parsing.
    return Coupon(
        socialId = socialId,
        serverId = serverId,
        expireDate = expireDate,
        isUsed = isUsed,
        isContainDayOfWeekFilters = isContainDayOfWeekFilters ?: false,
        couponType = couponType,
        useDateTime = useDateTime,
        macarId = macarId,
        macarName = macarName,
        title = title,
        description = description,
        landingUrl = landingUrl,
        discountCode = discountCode,
        discountMethod = discountType ?: CouponDiscountMethod.None,
        discountValue = discountValue,
        discountValueString = discountValueString,
        information = information,
        issueDateTime = issueDateTime,
        targetingType = targetingType,
        targetingSubType = targetingSubType,
        validDays = validDays
    )
}
