package kr.co.mibevik.feature.mycar

import java.time.LocalDateTime
import kr.co.mibevik.core.model.diary.Maintenance
import kr.co.mibevik.core.model.macar.Macar

/**
 * Looks up the maintenance list for the macar's type and pairs it with the macar.
 */
internal suspend fun MyCarViewModel.loadMacarWithType(
    pair: Pair<Macar, LocalDateTime>,
): Pair<Macar, List<Maintenance>> {
    val car = pair.first
    // The pair's time value is ignored here. A null objectId is looked up as an empty string
    // instead of skipping the lookup.
    val macarType = vehicleRepository.getMacarType(car.objectId ?: "")
    return car to macarType
}
