/*
 * Declares Retrofit calls for a vehicle's statistics report and its average interval distribution,
 * both selected by macarId.
 */
package kr.co.mibevik.core.network.api

import kr.co.mibevik.core.network.model.response.report.ResponseAverageIntervalDistributionSummary
import kr.co.mibevik.core.network.model.response.report.ResponseVehicleStatistics
import retrofit2.http.GET
import retrofit2.http.Query

interface ReportApi {
    @GET("report-v2/vehicleStatistics")
    suspend fun getVehicleStatisticsById(
        @Query("macarId") macarId: Long,
    ): ResponseVehicleStatistics

    /**
     * Each list is sent as repeated productGroupSections and intervalTypes query pairs, one per
     * element. The Kotlin parameter productGroupSection is singular, but its query key is plural.
     */
    @GET("report-v3/averageIntervalDistribution")
    suspend fun getAverageIntervalDistribution(
        @Query("macarId") macarId: Long,
        @Query("productGroupSections") productGroupSection: List<String>,
        @Query("intervalTypes") intervalTypes: List<String>,
    ): ResponseAverageIntervalDistributionSummary
}
