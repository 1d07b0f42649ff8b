/*
 * Declares Retrofit calls under place-v3: turning coordinates into a region, loading one place,
 * finding place server ids near a point for a product, and fetching reservable dates,
 * recommendations and car statistics for a list of place ids. Every List<Long> placeIds parameter
 * is expanded by Retrofit into one repeated placeIds query pair per element. An empty list sends
 * no placeIds pair at all.
 */
package kr.co.mibevik.core.network.api

import kr.co.mibevik.core.network.model.response.place.ResponseDailyReservablePlaces
import kr.co.mibevik.core.network.model.response.place.ResponsePlace
import kr.co.mibevik.core.network.model.response.place.ResponsePlaceAddress
import kr.co.mibevik.core.network.model.response.place.ResponsePlaceCarStatistic
import kr.co.mibevik.core.network.model.response.place.ResponsePlaceWithRecommend
import kr.co.mibevik.core.network.model.response.place.ResponseReservableDatedPlaceItem
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaceApi {
    @GET("place-v3/region")
    suspend fun getPlaceAddress(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
    ): ResponsePlaceAddress

    @GET("place-v3/place/{placeServerId}")
    suspend fun getPlace(
        @Path("placeServerId") placeServerId: Long,
    ): ResponsePlace

    /**
     * maxSize and maxDistance default to null, and Retrofit leaves a query parameter out when its
     * value is null. They therefore appear in the URL only when a caller passes them.
     */
    @GET("place-v3/place/serverIds")
    suspend fun getPlaceServerIds(
        @Query("productId") productId: Long,
        @Query("productGroupId") productGroupId: Long,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("maxSize") maxSize: Int? = null,
        @Query("maxDistance") maxDistance: Double? = null,
    ): List<Long>

    /**
     * dateFrom and dateTo are plain strings, so the caller must format them the way the server
     * expects. Coordinates go under the keys lat and lng.
     */
    @GET("place-v3/place/dailyReservablePlaces")
    suspend fun getDailyReservablePlaces(
        @Query("productId") productId: Long,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("placeIds") placeIds: List<Long>,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
    ): List<ResponseDailyReservablePlaces>

    /**
     * Takes the same inputs as getDailyReservablePlaces plus productGroupId, and decodes the reply
     * as dated place items instead of daily summaries.
     */
    @GET("place-v3/place/reservableDatedPlaces")
    suspend fun getPlaceReservableDatedPlaces(
        @Query("productGroupId") productGroupId: Long,
        @Query("productId") productId: Long,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("placeIds") placeIds: List<Long>,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
    ): List<ResponseReservableDatedPlaceItem>

    /**
     * Sends the macarId together with the place ids and the current coordinates, and returns one
     * ResponsePlaceWithRecommend per decoded item.
     */
    @GET("place-v3/place/placesWithRecommend")
    suspend fun getPlacesWithRecommend(
        @Query("macarId") macarId: Long,
        @Query("placeIds") placeIds: List<Long>,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
    ): List<ResponsePlaceWithRecommend>

    /**
     * Unlike the other list-taking calls, this one sends no coordinates, only the place ids and
     * the macarId.
     */
    @GET("place-v3/places/carStatistic")
    suspend fun getPlaceCarStatistics(
        @Query("placeIds") placeIds: List<Long>,
        @Query("macarId") macarId: Long,
    ): List<ResponsePlaceCarStatistic>
}
