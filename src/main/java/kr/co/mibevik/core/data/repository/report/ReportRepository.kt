package kr.co.mibevik.core.data.repository.report

import kr.co.mibevik.core.model.report.AverageIntervalDistributionSummary
import kr.co.mibevik.core.model.report.VehicleStatistics

/**
 * Vehicle report queries. Both calls suspend and return domain models rather than network
 * responses.
 */
interface ReportRepository {
    /**
     * 예상 점검 작업 통계 조회
     * @param macarId 차량 ID
     * @param productGroupSection 상품 종류
     * **/
    suspend fun getAverageIntervalDistribution(
        macarId: Long,
        productGroupSection: List<String>,
        intervalTypes: List<String>
    ): AverageIntervalDistributionSummary

    /**
     * 차량 리포트 - 요약정보 조회
     * @param macarId 차량 ID
     **/
    suspend fun getVehicleStatisticsById(
        macarId: Long,
    ): VehicleStatistics
}
