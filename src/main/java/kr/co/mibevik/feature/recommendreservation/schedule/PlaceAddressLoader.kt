/*
 * Resolves a latitude and longitude pair to a PlaceAddress by suspending on the place repository's
 * lookup.
 */
package kr.co.mibevik.feature.recommendreservation.schedule

import kr.co.mibevik.core.data.repository.place.PlaceRepository
import kr.co.mibevik.core.model.place.PlaceAddress

internal suspend fun loadPlaceAddress(
    placeRepository: PlaceRepository,
    lat: Double,
    lng: Double,
): PlaceAddress {
    return placeRepository.getPlaceAddress(lat, lng)
}
