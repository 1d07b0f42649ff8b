/*
 * Declares Retrofit calls for the reservation flow: coupons and gift cards, available payment
 * methods, purchase-remind info, creating, reading and deleting reservations, hourly and daily
 * schedules, and reservation images. Two Kotlin names are overloaded. Both getCoupons overloads
 * hit reservation/coupon, one with product filters and one without. The argument-less
 * getReservations hits reservation/reservation, while the paged one hits reservation/reservations.
 */
package kr.co.mibevik.core.network.api

import kr.co.mibevik.core.network.model.request.reservation.RequestReservation
import kr.co.mibevik.core.network.model.response.ResponsePaginationWrapper
import kr.co.mibevik.core.network.model.response.image.ResponseImage
import kr.co.mibevik.core.network.model.response.reservation.ResponseCoupon
import kr.co.mibevik.core.network.model.response.reservation.ResponseGiftCard
import kr.co.mibevik.core.network.model.response.reservation.ResponsePaymentMethod
import kr.co.mibevik.core.network.model.response.reservation.ResponsePurchaseRemindUserInfo
import kr.co.mibevik.core.network.model.response.reservation.ResponseReservation
import kr.co.mibevik.core.network.model.response.reservation.ResponseReservationSchedule
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReservationApi {
    @GET("reservation/coupon")
    suspend fun getCoupons(
        @Query("macarId") macarId: Long,
        @Query("productId") productId: Long,
        @Query("productGroupId") productGroupId: Long,
    ): List<ResponseCoupon>

    /**
     * Uses the same path as the three-argument overload but sends only macarId, leaving productId
     * and productGroupId out of the query.
     */
    @GET("reservation/coupon")
    suspend fun getCoupons(
        @Query("macarId") macarId: Long,
    ): List<ResponseCoupon>

    /**
     * Posts the discount code as a query parameter, not a body, and decodes the single coupon the
     * server returns.
     */
    @POST("reservation/coupon")
    suspend fun inputCouponCode(
        @Query("macarId") macarId: Long,
        @Query("discountCode") discountCode: String,
    ): ResponseCoupon

    @GET("reservation/giftCard")
    suspend fun getGiftCard(): ResponseGiftCard

    @GET("reservation/payment/availableMethod")
    suspend fun getAvailableMethods(
        @Query("macarId") macarId: Long,
        @Query("placeId") placeId: Long,
    ): List<ResponsePaymentMethod>

    @GET("reservation/purchaseRemindUserInfo")
    suspend fun getPurchaseRemindUserInfo(
        @Query("macarId") macarId: Long,
    ): ResponsePurchaseRemindUserInfo

    /**
     * Takes no macarId and returns a plain list, unlike the paged overload that takes macarId,
     * status, page and size.
     */
    @GET("reservation/reservation")
    suspend fun getReservations(): List<ResponseReservation>

    @POST("reservation/reservation")
    suspend fun createReservation(
        @Body param: RequestReservation,
    ): ResponseReservation

    /**
     * partialCancel has no default, so every caller must decide whether to send true or false.
     */
    @GET("reservation/reservation/{reservationId}")
    suspend fun getReservation(
        @Path("reservationId") reservationId: Long,
        @Query("partialCancel") isPartialCancel: Boolean,
    ): ResponseReservation

    /**
     * Declares no return type, so the response body is discarded. A non-2xx reply still throws
     * from the suspend call.
     */
    @DELETE("reservation/reservation/{reservationId}")
    suspend fun deleteReservation(
        @Path("reservationId") reservationId: Long,
    )

    /**
     * Each status in the list is sent as its own status query pair. page and size select one page
     * of the wrapped result.
     */
    @GET("reservation/reservations")
    suspend fun getReservations(
        @Query("macarId") macarId: Long,
        @Query("status") status: List<String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ResponsePaginationWrapper<List<ResponseReservation>>

    /**
     * The query key is placeIdList, not placeIds as in PlaceApi. Each id becomes one repeated
     * pair, and date names a single day string.
     */
    @GET("reservation/hourlySchedules")
    suspend fun getReservationHourlySchedules(
        @Query("placeIdList") placeIds: List<Long>,
        @Query("date") date: String,
        @Query("macarId") macarId: Long,
        @Query("productId") productId: Long,
        @Query("groupType") groupType: String,
    ): List<ResponseReservationSchedule>

    /**
     * Takes one placeId and a startDate to endDate string range. checkDelayTime has no default and
     * must be passed on every call.
     */
    @GET("reservation/dailySchedule")
    suspend fun getReservationDailySchedules(
        @Query("placeId") placeId: Long,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("checkDelayTime") isCheckDelayTime: Boolean,
        @Query("macarId") macarId: Long,
        @Query("productId") productId: Long,
        @Query("groupType") groupType: String,
    ): List<ResponseReservationSchedule>

    /**
     * reservationCount defaults to 10 and is non-null, so the parameter is always sent.
     */
    @GET("reservation/v1/reservations/images")
    suspend fun getReservationImagesByPlaceAndProduct(
        @Query("placeId") placeId: Long,
        @Query("productId") productId: Long,
        @Query("reservationCount") reservationCount: Long = 10,
    ): List<ResponseImage>
}
