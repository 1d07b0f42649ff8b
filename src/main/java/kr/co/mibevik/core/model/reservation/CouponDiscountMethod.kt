/*
 * Selects how getDiscountPrice applies a coupon's discountValue.
 */
package kr.co.mibevik.core.model.reservation

enum class CouponDiscountMethod {
    Price, Percentage, None
}
