/*
 * Maps a vehicle statistics response to the domain VehicleStatistics, keeping the counts, score
 * totals and per-fuel efficiency values exactly as received.
 */
package kr.co.mibevik.core.network.model.response.report

import kr.co.mibevik.core.model.report.VehicleStatistics

fun ResponseVehicleStatistics.toDomain(): VehicleStatistics {
    return VehicleStatistics(
        id = id.toDomain(),
        count = count,
        reviewCount = reviewCount,
        scoreCount = scoreCount,
        scoreTotal = scoreTotal,
        efficiencyPremium = efficiencyPremium,
        efficiencyGasoline = efficiencyGasoline,
        efficiencyDiesel = efficiencyDiesel,
        efficiencyLpg = efficiencyLpg,
        efficiencyEv = efficiencyEv,
        ownerCount = ownerCount
    )
}
