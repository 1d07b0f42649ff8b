/*
 * Derives a Coupon's expiry state and discounted price, and picks the cheapest usable coupon from
 * a list. Expiry comes from getExpirationDateTime, which reads expireDate as an ISO date ending at
 * 23:59:59 and gives null when it is empty, so such coupons never expire. expired, available and
 * remainingTime all build on it.
 */
@file:JvmName("CouponKt")

package kr.co.mibevik.core.model.reservation

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt
import kr.co.mibevik.core.common.util.DateUtil

fun Coupon.expired(): Boolean {
    val expirationDateTime: LocalDateTime? = getExpirationDateTime()
    return expirationDateTime?.isBefore(LocalDateTime.now()) ?: false
}

fun Coupon.available(): Boolean =
    !isUsed && !expired()

/**
 * Milliseconds until the midnight after expireDate; negative once that moment has passed, and 0
 * when there is no expiry.
 */
fun Coupon.remainingTime(): Long {
    return getExpirationDateTime()?.let {
        // expireDateTime 에서 1초 더해서 23:59 가 아닌 00:00 을 만료 시간으로 계산
        val endDateTime = it.plusSeconds(1)
        ChronoUnit.MILLIS.between(LocalDateTime.now(), endDateTime)
    } ?: 0
}

fun Coupon.daysUntilExpire(): Int {
    val start = LocalDate.now()
    // An empty expireDate means no expiry, as in getExpirationDateTime, and gives 0.
    val end = expireDate.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it) } ?: return 0

    // Counts whole days from today, so an expireDate of today gives 0 and tomorrow gives 1.
    return ChronoUnit.DAYS.between(start, end).toInt()
}

fun Coupon.getExpirationDateTime(): LocalDateTime? =
    expireDate.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it).atTime(23, 59, 59) }

/**
 * Keeps the coupon with the lowest discounted price; on a tie the earlier coupon wins, because acc
 * is replaced only by a strictly cheaper one.
 */
fun List<Coupon>.getBestCoupon(date: LocalDateTime, price: Number): Coupon? {
    if (isEmpty()) return null

    val isWeekday = !DateUtil.isWeekend(date)

    return asSequence()
        .filter { coupon ->
            if (coupon.isContainDayOfWeekFilters == true) {
                // 요일 조건에 맞아야 유효
                isWeekday
            } else true
        }
        .filter { it.available() }
        .reduceOrNull { acc, coupon ->
            if (acc.getDiscountPrice(price) > coupon.getDiscountPrice(price)) {
                coupon
            } else {
                acc
            }
        }
}


/** 할인된 가격을 반환합니다 */
fun Coupon.getDiscountPrice(price: Number) = when (discountMethod) {
    CouponDiscountMethod.Price -> {
        // price.toInt() drops any fraction before the fixed amount is subtracted.
        price.toInt() - (discountValue ?: 0)
    }

    CouponDiscountMethod.Percentage -> calculatePercentDiscountedPrice(
        originalPrice = price.toInt(),
        discountRate = discountValue ?: 0
    )

    CouponDiscountMethod.None -> price.toInt()
}

/**
 * For example, originalPrice 10000 and discountRate 15 give 10000 - 0.15 * 10000 = 8500, rounded
 * to the nearest Int.
 */
private fun calculatePercentDiscountedPrice(originalPrice: Int, discountRate: Int): Int {
    val originalPrice = originalPrice.toDouble()
    val discountRate = discountRate.toDouble()
    return (originalPrice - (discountRate / 100) * originalPrice).roundToInt()
}
