@file:JvmName("ResponseDashBoardSummaryKt")

package kr.co.mibevik.core.network.model.response.social.dashboard

import kr.co.mibevik.core.model.social.dashboard.DashBoardSummary
import kr.co.mibevik.core.model.social.dashboard.MacarStatistics
import kr.co.mibevik.core.model.social.dashboard.MacarVehicle
import kr.co.mibevik.core.model.social.dashboard.MacarVehicleId
import kr.co.mibevik.core.network.model.response.report.toDomain

fun ResponseDashBoardSummary.toDomain(): DashBoardSummary {
    return DashBoardSummary(
        vehicleStatistics = vehicleStatistics.toDomain(),
        macarStatistics = macarStatistics.toDomain(),
        vehicle = vehicle.toDomain()
    )
}

/**
 * Copies values unchanged; a defaulted response yields zero counts and a 0.0 average.
 */
fun ResponseMacarStatistics.toDomain(): MacarStatistics {
    return MacarStatistics(
        count = count,
        reviewCount = reviewCount,
        reviewScore = reviewScore,
        averageScore = averageScore
    )
}

/**
 * The nested id is converted too; every other field passes through as is.
 */
fun ResponseMacarVehicle.toDomain(): MacarVehicle {
    return MacarVehicle(
        id = id.toDomain(),
        brand = brand,
        brandIcon = brandIcon,
        car = car,
        model = model,
        grade = grade,
        detail = detail,
        fuelType = fuelType,
        vehicleTypeId = vehicleTypeId,
        vehicleType = vehicleType
    )
}

fun ResponseMacarVehicleId.toDomain(): MacarVehicleId {
    return MacarVehicleId(
        brandId = brandId,
        carId = carId,
        modelId = modelId,
        gradeId = gradeId,
        detailId = detailId
    )
}
