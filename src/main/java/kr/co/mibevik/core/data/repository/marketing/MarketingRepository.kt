/*
 * Declares the gas voucher operations callers suspend on: three reads that return domain models
 * and two writes that submit an invite code for a named promotion.
 */
package kr.co.mibevik.core.data.repository.marketing

import kr.co.mibevik.core.model.marketing.GasVoucher
import kr.co.mibevik.core.model.marketing.GasVoucherBanner
import kr.co.mibevik.core.model.marketing.GasVoucherStats

interface MarketingRepository {
    suspend fun getGasVoucherList(): List<GasVoucher>

    suspend fun getGasVoucherStats(): GasVoucherStats

    /**
     * The caller supplies the event key and gets back a single banner.
     */
    suspend fun getGasVoucherBanner(event: String): GasVoucherBanner

    suspend fun createInviteGasVoucherForOnboardingPromotion(code: String)

    suspend fun createInviteGasVoucherForFreeGasStation(code: String)
}
