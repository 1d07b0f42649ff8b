/*
 * Fetches place data from PlaceApi and converts each response into domain models for the
 * repository interface. Every method switches to the injected IO dispatcher with withContext, so
 * callers can use it from any coroutine without blocking their own thread. The class holds no
 * mutable state; its only fields are the API and the dispatcher, so calls can run in any order or
 * at the same time. Dates are sent to the API as yyyy-MM-dd strings, and the two place-ID lookups
 * turn a KotlinNullPointerException into an empty list.
 */
package kr.co.mibevik.core.data.repository.place

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.model.place.DailyReservablePlace
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.place.PlaceAddress
import kr.co.mibevik.core.model.place.PlaceCarStatistic
import kr.co.mibevik.core.model.place.PlaceWithRecommend
import kr.co.mibevik.core.model.place.ReservablePlace
import kr.co.mibevik.core.network.api.PlaceApi
import kr.co.mibevik.core.network.model.response.place.toDomain

/**
 * Scoped as a singleton, so the injector hands out one shared instance; the dispatcher is picked
 * by the IO qualifier.
 */
@Singleton
class PlaceRepositoryImpl
@Inject
constructor(
    private val placeApi: PlaceApi,
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : PlaceRepository {
    // Looks up one place by its server ID and maps the single response to a Place.
    override suspend fun getPlace(placeServerId: Long): Place =
        withContext(ioDispatcher) { placeApi.getPlace(placeServerId).toDomain() }

    // Resolves a coordinate pair to an address; the response is mapped as a whole, not item by
    // item.
    override suspend fun getPlaceAddress(lat: Double, lng: Double): PlaceAddress =
        withContext(ioDispatcher) { placeApi.getPlaceAddress(lat, lng).toDomain() }

    override suspend fun getDailyReservablePlaces(
        productId: Long,
        dateFrom: LocalDate,
        dateTo: LocalDate,
        placeIds: List<Long>,
        latitude: Double,
        longitude: Double,
    ): List<DailyReservablePlace> =
        withContext(ioDispatcher) {
            placeApi
                .getDailyReservablePlaces(
                    productId,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd").let {
                        dateFrom.format(it)
                    },
                    DateTimeFormatter.ofPattern("yyyy-MM-dd").let {
                        dateTo.format(it)
                    },
                    placeIds,
                    latitude,
                    longitude,
                ).toDomain()
        }

    override suspend fun getPlaceServerIds(
        productId: Long,
        productGroupId: Long,
        latitude: Double,
        longitude: Double,
    ): List<Long> =
        withContext(ioDispatcher) {
            // Only KotlinNullPointerException is caught, as when the call yields null where a list
            // is expected; the caller then gets an empty list, while network and other errors
            // still propagate.
            try {
                placeApi.getPlaceServerIds(
                    productId = productId,
                    productGroupId = productGroupId,
                    latitude = latitude,
                    longitude = longitude,
                )
            } catch (e: KotlinNullPointerException) {
                emptyList()
            }
        }

    // Sends the same request as getPlaceServerIds plus maxSize and maxDistance to bound the
    // result, with the same empty-list handling.
    override suspend fun getPlaceServerIdsWithLimit(
        productId: Long,
        productGroupId: Long,
        latitude: Double,
        longitude: Double,
        maxSize: Int,
        maxDistance: Double,
    ): List<Long> =
        withContext(ioDispatcher) {
            try {
                placeApi.getPlaceServerIds(
                    productId = productId,
                    productGroupId = productGroupId,
                    latitude = latitude,
                    longitude = longitude,
                    maxSize = maxSize,
                    maxDistance = maxDistance,
                )
            } catch (e: KotlinNullPointerException) {
                emptyList()
            }
        }

    // Formats both dates the same way as getDailyReservablePlaces, but maps each response item to
    // a ReservablePlace separately.
    override suspend fun getPlaceReservableDatedPlaces(
        productGroupId: Long,
        productId: Long,
        dateFrom: LocalDate,
        dateTo: LocalDate,
        placeIds: List<Long>,
        latitude: Double,
        longitude: Double,
    ): List<ReservablePlace> =
        withContext(ioDispatcher) {
            placeApi
                .getPlaceReservableDatedPlaces(
                    productGroupId = productGroupId,
                    productId = productId,
                    dateFrom =
                        DateTimeFormatter.ofPattern("yyyy-MM-dd").let {
                            dateFrom.format(it)
                        },
                    dateTo =
                        DateTimeFormatter.ofPattern("yyyy-MM-dd").let {
                            dateTo.format(it)
                        },
                    placeIds = placeIds,
                    latitude = latitude,
                    longitude = longitude,
                ).map { item ->
                    item.toDomain()
                }
        }

    // Sends the place IDs and coordinates together with macarId and maps each returned item to a
    // PlaceWithRecommend, keeping the API's order.
    override suspend fun getPlacesWithRecommend(
        macarId: Long,
        placeIds: List<Long>,
        latitude: Double,
        longitude: Double,
    ): List<PlaceWithRecommend> =
        withContext(ioDispatcher) {
            placeApi
                .getPlacesWithRecommend(
                    macarId = macarId,
                    placeIds = placeIds,
                    latitude = latitude,
                    longitude = longitude,
                ).map { it.toDomain() }
        }

    // The argument order here is placeIds before macarId, unlike getPlacesWithRecommend; each
    // returned statistic is mapped on its own.
    override suspend fun getPlaceCarStatistics(placeIds: List<Long>, macarId: Long): List<PlaceCarStatistic> =
        withContext(ioDispatcher) { placeApi.getPlaceCarStatistics(placeIds, macarId).map { it.toDomain() } }
}
