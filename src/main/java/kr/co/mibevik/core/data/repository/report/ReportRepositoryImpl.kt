package kr.co.mibevik.core.data.repository.report

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.model.report.AverageIntervalDistributionSummary
import kr.co.mibevik.core.model.report.VehicleStatistics
import kr.co.mibevik.core.network.api.ReportApi
import kr.co.mibevik.core.network.model.response.report.toDomain

@Singleton
internal class ReportRepositoryImpl @Inject constructor(
    private val reportApi: ReportApi,
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : ReportRepository {
    /**
     * The three filter lists are passed through unchanged, and any exception from the API call or
     * the mapping reaches the caller.
     */
    override suspend fun getAverageIntervalDistribution(
        macarId: Long,
        productGroupSection: List<String>,
        intervalTypes: List<String>
    ): AverageIntervalDistributionSummary = withContext(ioDispatcher) {
        reportApi.getAverageIntervalDistribution(
            macarId = macarId,
            productGroupSection = productGroupSection,
            intervalTypes = intervalTypes,
        ).toDomain()
    }


    override suspend fun getVehicleStatisticsById(
        macarId: Long,
    ): VehicleStatistics = withContext(ioDispatcher) {
        // A missing response body falls back to empty statistics
        try {
            reportApi
                .getVehicleStatisticsById(
                    macarId = macarId
                )
                .toDomain()
        } catch (e: KotlinNullPointerException) {
            // Only KotlinNullPointerException is caught, so network or HTTP errors still propagate
            // to the caller.
            VehicleStatistics.EMPTY
        }
    }
}
