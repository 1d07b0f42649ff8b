package kr.co.mibevik.feature.mycar

import kr.co.mibevik.core.model.macar.Macar
import kr.co.mibevik.core.model.report.AverageIntervalDistributionSummary
import kr.co.mibevik.feature.mycar.model.MyCarMaintenanceSection

/**
 * Loads the average mileage interval distribution of the engine oil and tire sections for [macar].
 */
internal suspend fun MyCarViewModel.fetchMacarStatistics(
    macar: Macar,
): AverageIntervalDistributionSummary {
    val serverId = macar.serverId
    // Only the engine oil and tire sections are requested, and only their mileage field, so the
    // summary covers nothing else.
    val sections = listOf(
        MyCarMaintenanceSection.SECTION_ENGINE_OIL.section,
        MyCarMaintenanceSection.SECTION_TIRE.section,
    )
    val fields = listOf("mileage")
    return reportRepository.getAverageIntervalDistribution(
        serverId,
        sections,
        fields,
    )
}
