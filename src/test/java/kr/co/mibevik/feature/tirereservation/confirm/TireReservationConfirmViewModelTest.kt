/*
 * Checks two view models through fake repositories built with java.lang.reflect.Proxy, which
 * answer by method name and give null for every other call. state builds a
 * TireReservationConfirmViewModel around one reservation and a coupon list, then blocks until its
 * uiState leaves None and returns that state for the first two tests to check. The third test
 * drives RecommendReservationScheduleViewModel through intents and waits for its navigation side
 * effect. Dispatchers.Main is replaced before each test and restored after it, so coroutines the
 * view models start on Main run at once on the test thread.
 */
package kr.co.mibevik.feature.tirereservation.confirm

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.data.repository.place.PlaceRepository
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.reservation.Coupon
import kr.co.mibevik.core.model.reservation.CouponDiscountMethod
import kr.co.mibevik.core.model.reservation.Reservation
import kr.co.mibevik.core.model.reservation.ReservationProduct
import kr.co.mibevik.core.model.reservation.ReservationSchedule
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleIntent
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleSideEffect
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleUiState
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The tire reservation brief: what the confirm step shows for a reservation. */
@RunWith(AndroidJUnit4::class)
@OptIn(ExperimentalCoroutinesApi::class)
class TireReservationConfirmViewModelTest {
    private val begin = LocalDateTime.of(2025, 3, 5, 10, 0) // a Wednesday

    /**
     * An unconfined Main dispatcher runs launched coroutines on the test thread until they first
     * suspend, so no Android main looper is needed.
     */
    @Before
    fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Restores the real Main so the replacement does not carry over into other test classes.
     */
    @After
    fun reset() = Dispatchers.resetMain()

    private fun state(products: List<ReservationProduct>, coupons: List<Coupon>): TireReservationConfirmUiState {
        val reservation = Reservation(begin = begin, end = begin.plusHours(1), placeName = "샘플 정비소", reservationProducts = products)
        // The proxy ignores arguments, so every reservation id and product gets the same
        // reservation and coupons.
        val repository = Proxy.newProxyInstance(
            ReservationRepository::class.java.classLoader, arrayOf(ReservationRepository::class.java),
        ) { _, method, _ ->
            when (method.name) {
                "getReservation" -> reservation
                "getCouponsForProduct" -> coupons
                else -> null
            }
        } as ReservationRepository
        val analytics = object : AnalyticsHelper { override fun logEvent(event: AnalyticsEvent) {} }
        // The model reads the id from the SavedStateHandle, and the proxy above ignores it.
        val model = TireReservationConfirmViewModel(SavedStateHandle(mapOf("reservationId" to 7L)), repository, analytics)
        // Suspends until the first state other than None arrives; if the model never leaves None,
        // the test hangs here.
        return runBlocking { model.uiState.first { it !is TireReservationConfirmUiState.None } }
    }

    @Test
    fun theBriefShowsTheTireTheSizeAndThePriceAfterTheBestCoupon() {
        val tire = ReservationProduct(
            productName = "Kumho PS31", productSpec = "P225/45R18 94W", productImageUrl = "tire.png",
            quantity = 4, totalPrice = 400_000,
        )
        val coupon = Coupon(
            socialId = "", serverId = 1, expireDate = "", isUsed = false,
            discountMethod = CouponDiscountMethod.Price, discountValue = 10_000,
        )
        // The cast throws ClassCastException when the state is not Success, which fails the test.
        val model = (state(listOf(tire), listOf(coupon)) as TireReservationConfirmUiState.Success).model
        assertEquals("Kumho PS31", model.productName)
        // The spec "P225/45R18 94W" must come out as "225/45R18", without the leading P or the
        // trailing "94W".
        assertEquals("225/45R18", model.tireSize)
        assertEquals(4, model.productQuantity)
        // With the one price coupon, 400,000 - 10,000 = 390,000.
        assertEquals(390_000, model.paymentPrice)
        assertEquals(begin, model.reservationBegin)
        // Without a coupon the undiscounted total is shown.
        assertEquals(400_000, (state(listOf(tire), emptyList()) as TireReservationConfirmUiState.Success).model.paymentPrice)
    }

    @Test
    fun aReservationWithoutProductsIsAnError() {
        // An empty product list must give the Error object rather than a Success model.
        assertEquals(TireReservationConfirmUiState.Error, state(emptyList(), emptyList()))
    }

    @Test
    fun aDayWithNoBookableHourKeepsTheChosenTimeForNext() {
        // Two days after today at 10:00, so the chosen time is in the future on any run day. For
        // example, a run on 5 March gives 7 March 10:00.
        val time = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS).plusDays(2).withHour(10)
        // Midnight of the following day, 8 March in that example; the only hourly schedule the
        // repository returns falls on this day at 11:00.
        val fullDay = time.plusDays(1).truncatedTo(ChronoUnit.DAYS)
        val repository = Proxy.newProxyInstance(
            ReservationRepository::class.java.classLoader, arrayOf(ReservationRepository::class.java),
        ) { _, method, _ ->
            if (method.name == "getReservationHourlySchedules") listOf(ReservationSchedule(placeId = 1, dateTime = fullDay.withHour(11))) else null
        } as ReservationRepository
        // Any call on such a repository gives null, so none of them supplies data to the model.
        fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        val model = RecommendReservationScheduleViewModel(
            SavedStateHandle(), object : AnalyticsHelper { override fun logEvent(event: AnalyticsEvent) {} },
            none(VehicleRepository::class.java), none(PlaceRepository::class.java), none(TargetProductRepository::class.java), repository,
        )
        // Puts the model straight into Success with a day and time already chosen and the update
        // flag set, skipping the loading step.
        model.setUiState(RecommendReservationScheduleUiState.Success(placeIds = listOf(1), selectedScheduleDay = time.truncatedTo(ChronoUnit.DAYS), selectedScheduleTime = time, isUpdateSchedule = true))
        model.onIntent(RecommendReservationScheduleIntent.ScheduleDayClick(fullDay))
        model.onIntent(RecommendReservationScheduleIntent.NextClick)
        // After a different day is picked, Next must still carry the time chosen first, as the
        // Update variant of the navigation.
        assertEquals(
            RecommendReservationScheduleSideEffect.NavigateToReservationCardTypeConfirmUpdate(time),
            runBlocking { model.sideEffect.first { it is RecommendReservationScheduleSideEffect.NavigateToReservationCardTypeConfirmUpdate } },
        )
    }
}
