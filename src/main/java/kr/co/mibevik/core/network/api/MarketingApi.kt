/*
 * Declares Retrofit calls for gas voucher promotions: posting an invitation code for a promotion,
 * and reading the banner, the voucher list and the voucher stats.
 */
package kr.co.mibevik.core.network.api

import kr.co.mibevik.core.network.model.response.marketing.ResponseGasVoucher
import kr.co.mibevik.core.network.model.response.marketing.ResponseGasVoucherBanner
import kr.co.mibevik.core.network.model.response.marketing.ResponseGasVoucherStats
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MarketingApi {
    /**
     * Declares no return type, so any response body is discarded. A non-2xx reply still surfaces
     * as an exception from the suspend call.
     */
    @POST("marketing/{promotion}/invitation")
    suspend fun createInviteGasVoucher(
        @Path("promotion") promotion: String,
        @Query("code") code: String,
    )

    @GET("marketing/gasVoucher/banner")
    suspend fun getGasVoucherBanner(
        @Query("event") event: String,
    ): ResponseGasVoucherBanner

    @GET("marketing/gasVoucher")
    suspend fun getGasVoucherList(): List<ResponseGasVoucher>

    @GET("marketing/gasVoucher/stats")
    suspend fun getGasVoucherStats(): ResponseGasVoucherStats
}
