/*
 * Loads the car's vehicle statistics from the report repository by its server id.
 */
package kr.co.mibevik.feature.mycar

import kr.co.mibevik.core.model.macar.Macar
import kr.co.mibevik.core.model.report.VehicleStatistics

internal suspend fun MyCarViewModel.macarAverageCount(macar: Macar): VehicleStatistics {
    return reportRepository.getVehicleStatisticsById(macar.serverId)
}
