/*
 * Holds one coupon as parsed from JSON and passed between Android components, and derives its
 * display text, status and discount math from those fields. calculateDiscountValue has to run
 * before getDiscountPrice or appliedPrice, since it is the only step that writes
 * calculatedDiscountPrice for them to read. Each expiry helper reads expireDate as a bare date
 * that lasts through 23:59:59 of that day. remainingTime drives the days-left text, the D-day
 * label and the expiry colour.
 */
package com.bellemex.milavo.server.data

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.extension.comma

import java.util.Calendar
import java.util.Date

import kotlinx.parcelize.Parcelize

import net.milavo.android.mds.foundation.color.MDSColor

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class McCoupon(
    @JvmField val serverId: Long = 0,
    val macarId: Long = 0,
    val reservationId: Long = 0,
    val paymentId: Long = 0,
    val createTime: String = "",
    val updateTime: String = "",
    @JvmField val expireDate: String = "",
    @JvmField val issueDateTime: String = "",
    val macarName: String? = null,
    val socialId: String = "",
    @JvmField val title: String = "-",
    @JvmField val description: String? = null,
    @JvmField val discountLabel: String? = null,
    val discountMethod: DiscountMethod? = null,
    @JvmField val discountValue: Long = 0,
    @JvmField val information: String? = null,
    val useDateTime: String? = null,
    @JvmField val targetingType: String? = null,
    @JvmField val targetingSubType: String? = null,
    @JvmField val couponType: CouponType = CouponType.Default,
    @JvmField val used: Boolean = false,
    @JvmField val containDayOfWeekFilters: Boolean = false,
    val landingUrl: String? = null,
    @JvmField var reservationProductId: Long = 0,
    @JvmField var calculatedDiscountPrice: Long = 0
) : Parcelable {
    enum class DiscountMethod {
        Price,
        Percentage
    }

    enum class CouponType {
        Default,
        AddDiscount
    }

    fun getDiscountPrice(prefix: String): String = "${prefix}${calculatedDiscountPrice.comma()}"
    fun getDiscountValue(): String = discountValue.comma()

    // Kotlin callers read these two as properties; Java keeps getCurrencyLabel()/getDaysUntilExpireText().
    val currencyLabel: String @JvmName("currencyLabelValue") get() = getCurrencyLabel()
    val daysUntilExpireText: String @JvmName("daysUntilExpireTextValue") get() = getDaysUntilExpireText()

    /**
     * A missing discount method is shown with the same unit as Price.
     */
    fun getCurrencyLabel(): String = when (discountMethod) {
        DiscountMethod.Price -> "원"
        DiscountMethod.Percentage -> "%"
        null -> "원"
    }

    /**
     * If the price is not a number after its commas are removed, this returns false and keeps the
     * previous calculatedDiscountPrice. Price coupons take the flat discountValue whatever the
     * quantity. Percentage coupons work out one unit's discount with integer division and then
     * multiply by quantity, so the remainder is dropped first: price 12,345 at 10% with quantity 2
     * gives 12345*10/100 = 1234, times 2 = 2468. The return value tells whether the full order
     * total covers the discount.
     */
    fun calculateDiscountValue(originPrice: String, quantity: Long): Boolean {
        val value = originPrice.replace(",", "").toLongOrNull()
        if (value != null) {
            val price = when (discountMethod) {
                DiscountMethod.Price -> discountValue
                DiscountMethod.Percentage -> value * discountValue / 100 * quantity
                null -> 0L
            }
            calculatedDiscountPrice = price
            return (value * quantity >= price)
        }
        return false
    }

    /**
     * A label from the server always wins. Otherwise the first-reservation text appears only when
     * asked for and the stored reservation count for the current user's social id is below 1, with
     * a missing value read as 0.
     */
    fun couponPriceTitle(checkFirstReservation: Boolean): String? {
        val myPrefs = MyPrefs.TrackingReservationCount
        val reservationCount = myPrefs.getInt(UserUtils.shared().socialId(), 0)

        if (discountLabel.isNullOrEmpty()) {
            if (checkFirstReservation && reservationCount < 1) {
                return "첫 예약 혜택"
            } else {
                return "쿠폰적용가"
            }
        } else {
            return discountLabel
        }
    }

    /**
     * A price that cannot be parsed counts as 0, so the result is the clamped zero.
     */
    fun appliedPrice(originPrice: String) = originPrice.replace(",", "").toLongOrNull().let {
        appliedPrice(it ?: 0)
    }

    /**
     * Clamping at zero keeps a discount bigger than the price from showing a negative amount.
     */
    fun appliedPrice(originPrice: Long) = (originPrice - calculatedDiscountPrice).coerceAtLeast(0).comma()

    /**
     * A used coupon reports as used even after it has expired.
     */
    fun status(): String {
        if (used) {
            return "사용완료"
        } else if (expired()) {
            return "기간만료"
        }

        return "사용하기"
    }

    /**
     * With a null subtype the text ends in an empty part, so type "A" gives "A_".
     */
    fun targeting() = if (targetingType.isNullOrEmpty() && targetingSubType.isNullOrEmpty()) {
        "-"
    } else {
        "${targetingType}_${targetingSubType.orEmpty()}"
    }

    /**
     * A null or empty URL falls back to the fixed deep link. Any other URL gets an exposureArea
     * parameter built from targeting().
     */
    fun landingUrl(): String = landingUrl?.takeIf { it.isNotEmpty() }?.let {
        HttpUtils.urlAddingParams(it, "exposureArea=coupon_${targeting()}")
    } ?: "macarongapp:///selecttab/service"

    fun available(): Boolean = !used && !expired()

    /**
     * An empty expireDate means the coupon never expires.
     */
    fun expired(): Boolean = (if (expireDate.isNotEmpty()) DateUtils.dateFormat("yyyy-MM-dd HH:mm:ss").parse("$expireDate 23:59:59") else null)?.let {
        val calendar = Calendar.getInstance().apply { time = it }
        Date(calendar.timeInMillis).before(Date())
    } ?: false

    /**
     * Returns true once the given number of days has passed since midnight of the use date. A null
     * or empty date gives false.
     */
    fun isAfterUsed(days: Int): Boolean = useDateTime
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            DateUtils.dateFormat("yyyy-MM-dd").parse(it)
        }
        ?.let {
            val calendar = Calendar.getInstance().apply { time = it }
            calendar.add(Calendar.DAY_OF_YEAR, days)
            Date(calendar.timeInMillis)
        }
        ?.let {
            Date().after(it)
        }
        ?: false

    fun isAdditionalCoupon(): Boolean = couponType == CouponType.AddDiscount

    fun isForOnsiteOnly(): Boolean = targetingType == "DiscountCodeZero100"

    /**
     * Counts milliseconds until one second after 23:59:59, which is the next midnight. The value
     * turns negative after expiry, and an empty date gives 0.
     */
    fun remainingTime(): Long = (if (expireDate.isNotEmpty()) DateUtils.dateFormat("yyyy-MM-dd HH:mm:ss").parse("$expireDate 23:59:59") else null)?.let {
        val calendar = Calendar.getInstance().apply { time = it }
        calendar.add(Calendar.SECOND, 1)
        calendar.timeInMillis - Date().time
    } ?: 0

    fun timestamp(): Long = createTime
        .takeIf { it.isNotEmpty() }
        ?.let {
            DateUtils.reservationDateFormat().parse(it)
        }?.time ?: 0

    fun getExpireDate(): String = expireDate.takeIf { it.isNotEmpty() }?.let {
        DateUtils.dateFormat("yyyy-MM-dd").parse(expireDate)
    }?.let {
        DateUtils.dateFormat("yyyy.M.d 까지").format(it)
    } ?: ""

    /**
     * Because the day count is truncated, the warning colour starts when less than 8 full days
     * remain.
     */
    fun getExpireDateColor(): Int {
        return if (available()) {
            if (getDaysUntilExpire() <= 7) {
                MDSColor.textWarning
            } else {
                MDSColor.textSecondary
            }
        } else {
            MDSColor.textTertiary
        }
    }

    /**
     * Compares raw milliseconds against exactly 7 days (604,800,000, which fits in an Int), so
     * expired coupons with a negative remaining time stay hidden.
     */
    fun getVisibilityDDayLabel(): Boolean = remainingTime().let { it in 0..(1000 * 60 * 60 * 24 * 7) }
    fun getDaysUntilExpireText(): String = when {
        getDaysUntilExpire() == 0 -> "오늘 만료"
        getDaysUntilExpire() > 0 -> "${getDaysUntilExpire()} 일 남음"
        else -> ""
    }

    /**
     * Division truncates toward zero, so 30 hours left gives 1.
     */
    private fun getDaysUntilExpire(): Int = (remainingTime() / (1000 * 60 * 60 * 24)).toInt()
}
