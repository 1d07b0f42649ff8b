/*
 * Declares the suspending place queries. The id queries return List<Long>, the same form that the
 * detail queries take as placeIds, so their results can be passed straight on.
 */
package kr.co.mibevik.core.data.repository.place

import java.time.LocalDate
import kr.co.mibevik.core.model.place.DailyReservablePlace
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.place.PlaceAddress
import kr.co.mibevik.core.model.place.PlaceCarStatistic
import kr.co.mibevik.core.model.place.PlaceWithRecommend
import kr.co.mibevik.core.model.place.ReservablePlace

interface PlaceRepository {
    /**
     * Takes a product group id as well as the product id, while getDailyReservablePlaces takes
     * only the product id.
     */
    suspend fun getPlaceReservableDatedPlaces(
        productGroupId: Long,
        productId: Long,
        dateFrom: LocalDate,
        dateTo: LocalDate,
        placeIds: List<Long>,
        latitude: Double,
        longitude: Double,
    ): List<ReservablePlace>

    suspend fun getDailyReservablePlaces(
        productId: Long,
        dateFrom: LocalDate,
        dateTo: LocalDate,
        placeIds: List<Long>,
        latitude: Double,
        longitude: Double,
    ): List<DailyReservablePlace>

    /**
     * Like getPlaceServerIds but also takes maxSize and maxDistance; here maxDistance is a Double,
     * while getTargetPlace takes an Int.
     */
    suspend fun getPlaceServerIdsWithLimit(
        productId: Long,
        productGroupId: Long,
        latitude: Double,
        longitude: Double,
        maxSize: Int,
        maxDistance: Double,
    ): List<Long>

    suspend fun getPlaceServerIds(
        productId: Long,
        productGroupId: Long,
        latitude: Double,
        longitude: Double,
    ): List<Long>

    /**
     * The result is non-null, so a missing place cannot be reported as null.
     */
    suspend fun getPlace(placeServerId: Long): Place

    suspend fun getPlacesWithRecommend(
        macarId: Long,
        placeIds: List<Long>,
        latitude: Double,
        longitude: Double,
    ): List<PlaceWithRecommend>

    suspend fun getPlaceCarStatistics(placeIds: List<Long>, macarId: Long): List<PlaceCarStatistic>

    /**
     * Takes coordinates only, with no place id.
     */
    suspend fun getPlaceAddress(lat: Double, lng: Double):PlaceAddress
}
