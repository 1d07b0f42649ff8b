/*
 * Converts the network brand and model identifier into the domain VehicleStatisticsId, copying
 * both values unchanged.
 */
package kr.co.mibevik.core.network.model.response.report

import kr.co.mibevik.core.model.report.VehicleStatisticsId

fun ResponseVehicleStatisticsId.toDomain(): VehicleStatisticsId {
    return VehicleStatisticsId(
        brand = brand,
        model = model
    )
}
