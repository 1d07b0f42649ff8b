/*
 * Contract for coupon state stored per macarId: a change flag, a count, and the two combined.
 */
package kr.co.mibevik.core.data.repository.coupon

interface CouponRepository {
    suspend fun isNewCoupon(macarId: Long): Boolean
    suspend fun isCouponChange(macarId: Long): Boolean
    suspend fun getCouponCount(macarId: Long): Int
}
