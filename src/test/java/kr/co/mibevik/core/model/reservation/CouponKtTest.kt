/*
 * Checks Coupon's discount, expiry and best-coupon rules, using coupons built by one helper whose
 * expiry defaults to a month from today. A coupon is therefore valid unless a test says otherwise.
 * getBestCoupon is tried on fixed 2030 dates, so the day-of-week filter, the expiry and the used
 * flag each decide one case.
 */
package kr.co.mibevik.core.model.reservation

import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The coupon rules a reservation's price rests on. */
class CouponKtTest {
    private val inAMonth = LocalDate.now().plusMonths(1).toString()

    private fun coupon(
        id: Long,
        method: CouponDiscountMethod,
        value: Int,
        expireDate: String = inAMonth,
        weekdayOnly: Boolean? = null,
        isUsed: Boolean = false,
    ) = Coupon("social", id, expireDate, isUsed = isUsed, isContainDayOfWeekFilters = weekdayOnly,
        discountMethod = method, discountValue = value)

    @Test
    fun discountByAmountOrRoundedPercentage() {
        assertEquals(9000, coupon(1, CouponDiscountMethod.Price, 1000).getDiscountPrice(10000))
        // 15% of 12345 is 1851.75; 10493 is 12345 less the rounded discount of 1852.
        assertEquals(10493, coupon(2, CouponDiscountMethod.Percentage, 15).getDiscountPrice(12345))
        assertEquals(10000, coupon(3, CouponDiscountMethod.None, 500).getDiscountPrice(10000))
    }

    @Test
    fun bestCouponIsTheCheapestValidOne() {
        val monday = LocalDateTime.of(2030, 6, 3, 10, 0)
        val saturday = LocalDateTime.of(2030, 6, 1, 10, 0)
        val amount = coupon(1, CouponDiscountMethod.Price, 3000)
        val percent = coupon(2, CouponDiscountMethod.Percentage, 50, weekdayOnly = true)
        val expired = coupon(3, CouponDiscountMethod.Price, 9000, expireDate = "2020-01-01")

        val coupons = listOf(amount, percent, expired)
        // On Monday 3 June 2030 the half-off coupon leaves 5000 against 7000 for the 3000-off one,
        // and the 9000-off coupon is expired.
        assertEquals(percent, coupons.getBestCoupon(monday, 10000))
        // Saturday 1 June 2030 excludes the weekday-only coupon, so 3000 off wins.
        assertEquals(amount, coupons.getBestCoupon(saturday, 10000))
        assertNull(listOf(expired).getBestCoupon(monday, 10000))
        assertNull(emptyList<Coupon>().getBestCoupon(monday, 10000))
    }

    @Test
    fun aUsedCouponIsNotTheBest() {
        val monday = LocalDateTime.of(2030, 6, 3, 10, 0)
        val unused = coupon(1, CouponDiscountMethod.Price, 1000)
        val used = coupon(2, CouponDiscountMethod.Price, 5000, isUsed = true)

        // The used coupon would leave 5000 but is skipped.
        assertEquals(unused, listOf(unused, used).getBestCoupon(monday, 10000))
    }

    @Test
    fun expiryCountsTheWholeLastDay() {
        assertTrue(coupon(1, CouponDiscountMethod.Price, 1, expireDate = LocalDate.now().minusDays(1).toString()).expired())
        // A coupon expiring today is still valid, and an empty expiry counts as not expired.
        assertFalse(coupon(1, CouponDiscountMethod.Price, 1, expireDate = LocalDate.now().toString()).expired())
        assertFalse(coupon(1, CouponDiscountMethod.Price, 1, expireDate = "").expired())
        assertEquals(3, coupon(1, CouponDiscountMethod.Price, 1, expireDate = LocalDate.now().plusDays(3).toString()).daysUntilExpire())
    }
}
