/*
 * Forwards reservation, schedule, coupon, gift card, payment method and image requests to
 * ReservationApi and maps each response to a domain model, mostly inside the IO dispatcher.
 * Fetching the full reservation list also refreshes three cached statistics in
 * PreferencesDataSource: the total reservation count for the stored user, the set of purchased
 * product IDs, and a count for each product group section. Those updates run in order on the same
 * IO context before the list is returned. Some calls turn a KotlinNullPointerException into an
 * empty or null result instead of throwing.
 */
package kr.co.mibevik.core.data.repository.reservation

import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.KotlinNullPointerException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.database.dao.user.UserDao
import kr.co.mibevik.core.model.image.Image
import kr.co.mibevik.core.model.paging.PaginationWrapper
import kr.co.mibevik.core.model.payment.PaymentMethod
import kr.co.mibevik.core.model.reservation.Coupon
import kr.co.mibevik.core.model.reservation.GiftCard
import kr.co.mibevik.core.model.reservation.PurchaseRemindUserInfo
import kr.co.mibevik.core.model.reservation.Reservation
import kr.co.mibevik.core.model.reservation.ReservationSchedule
import kr.co.mibevik.core.network.api.ReservationApi
import kr.co.mibevik.core.network.model.request.reservation.RequestReservation
import kr.co.mibevik.core.network.model.request.reservation.RequestReservationProduct
import kr.co.mibevik.core.network.model.response.toDomain
import kr.co.mibevik.core.network.model.response.image.toDomain
import kr.co.mibevik.core.network.model.response.reservation.toDomain
import kr.co.mibevik.core.sharedpreference.PreferencesDataSource

@Singleton
class ReservationRepositoryImpl @Inject constructor(
    private val reservationApi: ReservationApi,
    private val userDao: UserDao,
    private val preferencesDataSource: PreferencesDataSource,
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : ReservationRepository {

    /**
     * Builds one RequestReservation from the flat arguments and maps the API response to a
     * Reservation. The productGroupType argument is not passed into the request.
     */
    override suspend fun createReservation(
        begin: String,
        end: String,
        fuelType: String,
        placeId: Long,
        placeName: String,
        placeAddress: String,
        price: Int,
        productGroupId: Long,
        productGroupName: String,
        productGroupSection: String,
        productGroupType: String,
        productId: Long,
        productName: String,
        productImageUrl: String,
        macarId: Long,
        macarCompany: String,
        macarName: String,
        macarGrade: String,
        requestReservationProducts: List<RequestReservationProduct>
    ): Reservation = withContext(ioDispatcher) {
        reservationApi.createReservation(
            RequestReservation(
                begin = begin,
                end = end,
                fuelType = fuelType,
                placeId = placeId,
                placeName = placeName,
                placeAddress = placeAddress,
                price = price,
                productGroupId = productGroupId,
                productGroupName = productGroupName,
                productGroupSection = productGroupSection,
                productId = productId,
                productName = productName,
                productImageUrl = productImageUrl,
                macarId = macarId,
                macarCompany = macarCompany,
                macarName = macarName,
                macarGrade = macarGrade,
                requestReservationProducts = requestReservationProducts,
            )
        ).toDomain()
    }

    override suspend fun getReservations(
        macarId: Long,
        status: List<String>,
        page: Int,
        size: Int,
    ): PaginationWrapper<List<Reservation>> = withContext(ioDispatcher) {
        // A KotlinNullPointerException from the call or from the page mapping yields an empty page
        // with isEmpty set, instead of an exception.
        try {
            reservationApi.getReservations(
                macarId = macarId,
                status = status,
                page = page,
                size = size
            ).toDomain { dtoList ->
                dtoList.map { it.toDomain() }
            }
        } catch (e: KotlinNullPointerException) {
            PaginationWrapper(
                content = emptyList(),
                isEmpty = true,
            )
        }
    }

    /**
     * The API result is discarded, so callers only see completion or an exception.
     */
    override suspend fun deleteReservation(reservationId: Long): Unit = withContext(ioDispatcher) {
        reservationApi.deleteReservation(reservationId = reservationId)
    }

    /**
     * The returned list is the full mapped list, cancelled and blocked entries included. Only the
     * cached statistics use the filtered list.
     */
    override suspend fun getReservations(macarId: Long): List<Reservation> =
        withContext(ioDispatcher) {
            val reservations = reservationApi.getReservations().map {
                it.toDomain()
            }
            val filteredReservations = reservations.filter {
                // Any reservation whose status is one of these three strings is left out of every
                // cached statistic.
                it.status !in listOf("PaymentCancelled", "Cancelled", "Blocked")
            }

            // These writes run synchronously inside the IO context, so they finish before the
            // caller receives the list.
            updateReservationTotalCount(reservations = filteredReservations)
            updatePurchaseProductIds(macarId, reservations = filteredReservations)
            updatePurchaseProductGroupSections(reservations = filteredReservations)

            reservations
        }

    override suspend fun getReservation(
        reservationId: Long,
        isPartialCancel: Boolean,
    ): Reservation = withContext(ioDispatcher) {
        reservationApi.getReservation(
            reservationId = reservationId,
            isPartialCancel = isPartialCancel
        ).toDomain()
    }

    override suspend fun getReservationDailySchedules(
        placeId: Long,
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        productId: Long,
        groupType: String,
        macarId: Long,
        isCheckDelayTime: Boolean
    ): List<ReservationSchedule> {
        return withContext(ioDispatcher) {
            // Only the day part is sent, so the time of day in startDate and endDate has no effect
            // on the query.
            val formatStartDate = DateUtil.toStringFormatDate(startDate, "yyyy-MM-dd")
            val formatEndDate = DateUtil.toStringFormatDate(endDate, "yyyy-MM-dd")
            reservationApi.getReservationDailySchedules(
                placeId = placeId,
                startDate = formatStartDate,
                endDate = formatEndDate,
                isCheckDelayTime = isCheckDelayTime,
                macarId = macarId,
                productId = productId,
                groupType = groupType
            ).map { it.toDomain() }
        }
    }

    override suspend fun getReservationHourlySchedules(
        placeIds: List<Long>,
        date: LocalDateTime,
        groupType: String,
        macarId: Long,
        productId: Long
    ): List<ReservationSchedule> {
        return withContext(ioDispatcher) {
            reservationApi.getReservationHourlySchedules(
                placeIds = placeIds,
                date = DateUtil.toStringFormatDate(date, "yyyy-MM-dd"),
                macarId = macarId,
                productId = productId,
                groupType = groupType
            ).map { it.toDomain() }
        }
    }

    /**
     * Unlike most methods here, this one does not switch to ioDispatcher and runs on the caller's
     * context.
     */
    override suspend fun getCoupons(macarId: Long): List<Coupon> {
        return reservationApi.getCoupons(macarId).map { it.toDomain() }
    }

    /**
     * Uses the same API method as getCoupons, adding the product and group IDs to narrow the
     * coupons.
     */
    override suspend fun getCouponsForProduct(macarId: Long, productId: Long, productGroupId: Long): List<Coupon> {
        return reservationApi.getCoupons(macarId, productId, productGroupId).map { it.toDomain() }
    }

    /**
     * Reads only the local preferences and makes no network call.
     */
    override suspend fun getReservationStartFlow(): String? = withContext(ioDispatcher) {
        preferencesDataSource.getReservationStartFlow()
    }

    /**
     * Nothing is written when no user is stored or the user has no socialId. The count is keyed by
     * that socialId.
     */
    private fun updateReservationTotalCount(reservations: List<Reservation>) {
        userDao.getUser()?.run {
            socialId?.let {
                preferencesDataSource.putReservationTotalCount(
                    socialId = it,
                    reservationCount = reservations.size
                )
            }
        }
    }

    /**
     * Starts from the stored set, so IDs only accumulate across calls and are never removed here.
     */
    private fun updatePurchaseProductIds(macarId: Long, reservations: List<Reservation>) {
        val purchaseProductIds =
            preferencesDataSource.getPurchasedProductIds()?.toMutableSet() ?: mutableSetOf()
        reservations.forEach { reservation ->
            reservation.reservationProducts.filter { reservation.macarId == macarId }
                .distinctBy { reservationProduct -> reservationProduct.productGroupSection }
                .forEach { reservationProduct ->
                    purchaseProductIds.add(reservationProduct.productId.toString())
                }
        }
        // The whole merged set is written back as strings produced by productId.toString().
        preferencesDataSource.putPurchasedProductIds(purchaseProductIds)
    }

    private fun updatePurchaseProductGroupSections(reservations: List<Reservation>) {
        // Maps each non-null group section to the reservations that contain a product in it.
        val groupSectionsWithReservations = mutableMapOf<String, MutableList<Reservation>>()

        reservations.forEach { reservation ->
            reservation.reservationProducts.forEach { reservationProduct ->
                // A product without a group section is skipped
                val groupSection = reservationProduct.productGroupSection ?: return@forEach
                // Works like getOrPut: a new list is stored in the map only the first time, and
                // later products add to that same list.
                val reservations = groupSectionsWithReservations[groupSection] ?: mutableListOf()
                if (!groupSectionsWithReservations.containsKey(groupSection)) {
                    groupSectionsWithReservations[groupSection] = reservations
                }
                // A reservation is added once per matching product. For example, reservation A
                // with two products in section X plus reservation B with one product in X gives X
                // a count of 3.
                reservations.add(reservation)
            }
        }

        // Only sections found in this batch are written. Sections cached before and missing now
        // keep their old count.
        groupSectionsWithReservations.keys.forEach { groupSection ->
            val count = groupSectionsWithReservations[groupSection]?.size ?: 0
            preferencesDataSource.putPurchaseGroupSectionCount(
                groupSection = groupSection,
                purchaseGroupSectionCount = count
            )
        }
    }

    /**
     * Fetches the remind info for one macar and maps it without any local caching.
     */
    override suspend fun getPurchaseRemindUserInfo(macarId: Long): PurchaseRemindUserInfo = withContext(ioDispatcher) {
        reservationApi.getPurchaseRemindUserInfo(macarId).toDomain()
    }

    /**
     * Returns the payment methods the API lists for this macar and place, mapped in the order
     * received.
     */
    override suspend fun getAvailableMethods(macarId: Long, placeId: Long): List<PaymentMethod> = withContext(ioDispatcher) {
        reservationApi.getAvailableMethods(macarId, placeId).map { it.toDomain() }
    }

    /**
     * Returns null instead of throwing when fetching or mapping the gift card raises a
     * KotlinNullPointerException.
     */
    override suspend fun getGiftCard(): GiftCard? = withContext(ioDispatcher) {
        try {
            reservationApi.getGiftCard().toDomain()
        } catch (e: KotlinNullPointerException) {
            null
        }
    }

    /**
     * Any error from the API propagates to the caller unchanged. Only a successful response is
     * mapped to a Coupon.
     */
    override suspend fun inputCouponCode(macarId: Long, couponCode: String): Coupon = withContext(ioDispatcher) {
        reservationApi.inputCouponCode(macarId, couponCode).toDomain()
    }

    override suspend fun getReservationImagesByPlaceAndProduct(
        placeId: Long,
        productId: Long
    ): List<Image> = withContext(ioDispatcher) {
        // A KotlinNullPointerException during the call or the image mapping gives an empty list,
        // so callers cannot tell it apart from a place with no images.
        try {
            reservationApi.getReservationImagesByPlaceAndProduct(
                placeId = placeId,
                productId = productId
            ).map { it.toDomain() }
        } catch (e: KotlinNullPointerException) {
            emptyList()
        }
    }
}
