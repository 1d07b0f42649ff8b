/*
 * Carries a serializable report response of vehicle statistics: counts, score totals and per-fuel
 * efficiency figures.
 */
package kr.co.mibevik.core.network.model.response.report

import kotlinx.serialization.Serializable

/**
 * Only id and count must be present when decoding; any other missing field takes its default of
 * zero or an empty string.
 */
@Serializable
data class ResponseVehicleStatistics(
    val id: ResponseVehicleStatisticsId,
    val count: Int,
    val reviewCount: Int = 0,
    val scoreCount: Int = 0,
    val scoreTotal: Int = 0,
    val efficiencyPremium: Double = 0.toDouble(),
    val efficiencyGasoline: Double = 0.toDouble(),
    val efficiencyDiesel: Double = 0.toDouble(),
    val efficiencyLpg: Double = 0.toDouble(),
    val efficiencyEv: Double = 0.toDouble(),
    val ownerCount: String = ""
)
