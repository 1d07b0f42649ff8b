/*
 * Holds the dashboard summary payload for kotlinx.serialization: the vehicle statistics are
 * required, and the other two parts fall back to default-constructed objects when their keys are
 * absent.
 */
package kr.co.mibevik.core.network.model.response.social.dashboard

import kotlinx.serialization.Serializable
import kr.co.mibevik.core.network.model.response.report.ResponseVehicleStatistics

@Serializable
data class ResponseDashBoardSummary(
    val vehicleStatistics: ResponseVehicleStatistics,
    val macarStatistics: ResponseMacarStatistics = ResponseMacarStatistics(),
    val vehicle: ResponseMacarVehicle = ResponseMacarVehicle()
)
