/*
 * Reads per-macarId coupon values from PreferencesDataSource on the IO dispatcher. isNewCoupon
 * combines the stored change flag and count, while the other two methods return their stored value
 * unchanged.
 */
package kr.co.mibevik.core.data.repository.coupon

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.sharedpreference.PreferencesDataSource

@Singleton
class CouponRepositoryImpl @Inject constructor(
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val preferencesDataSource: PreferencesDataSource
) : CouponRepository {
    override suspend fun isNewCoupon(macarId: Long) = withContext(ioDispatcher) {
        val isCouponChange = preferencesDataSource.getCouponChange(macarId)
        val getCouponCount = preferencesDataSource.getCouponCount(macarId)
        // A coupon counts as new only when the change flag is set and the count is positive. For
        // example, flag true with count 0 gives false, flag true with count 3 gives true, and any
        // zero or negative count gives false.
        isCouponChange && getCouponCount > 0
    }
    override suspend fun isCouponChange(macarId: Long) = withContext(ioDispatcher) {
        preferencesDataSource.getCouponChange(macarId)
    }
    override suspend fun getCouponCount(macarId: Long) = withContext(ioDispatcher) {
        preferencesDataSource.getCouponCount(macarId)
    }
}
