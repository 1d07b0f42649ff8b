package kr.co.mibevik.core.network.model.response.report

import kr.co.mibevik.core.model.report.VehicleStatistics

/**
 * The efficiency fields are renamed to plain fuel names here, so keep each source paired with its
 * matching target.
 */
fun ResponseVehicleStatistics.toDomain(): VehicleStatistics {
    return VehicleStatistics(
        id = id.toDomain(),
        count = count,
        reviewCount = reviewCount,
        scoreCount = scoreCount,
        scoreTotal = scoreTotal,
        premium = efficiencyPremium,
        gasoline = efficiencyGasoline,
        diesel = efficiencyDiesel,
        lpg = efficiencyLpg,
        ev = efficiencyEv,
        ownerCount = ownerCount
    )
}
