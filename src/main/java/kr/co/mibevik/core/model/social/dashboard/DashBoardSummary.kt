/*
 * Groups two statistics objects and one vehicle into a single value; none of the three may be
 * null.
 */
package kr.co.mibevik.core.model.social.dashboard

import kr.co.mibevik.core.model.report.VehicleStatistics

data class DashBoardSummary(
    val vehicleStatistics: VehicleStatistics,
    val macarStatistics: MacarStatistics,
    val vehicle: MacarVehicle,
)
