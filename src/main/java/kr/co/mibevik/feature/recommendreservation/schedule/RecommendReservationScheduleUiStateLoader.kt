/*
 * Builds the reservation schedule screen state and emits it to the given collector. It reads the
 * current vehicle and stored flow start name, then loads the address, product group and products
 * concurrently. Next it looks up nearby places for the first product and fetches hourly schedules
 * for those places over a range of days. Finally it fetches a best coupon before emitting a full
 * Success state. Each empty result along the way stops early with a base Success carrying only the
 * address.
 */
package kr.co.mibevik.feature.recommendreservation.schedule

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kr.co.mibevik.core.data.repository.place.PlaceRepository
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.reservation.getBestCoupon
import kr.co.mibevik.feature.recommendreservation.schedule.model.ReservationDailyModel

internal suspend fun CoroutineScope.loadReservationScheduleUiState(
  vehicleRepository: VehicleRepository,
  reservationRepository: ReservationRepository,
  isEnableLocationChange: Boolean,
  isUpdateSchedule: Boolean,
  from: String,
  lat: Double?,
  lng: Double?,
  flowCollector: FlowCollector<RecommendReservationScheduleUiState>,
  viewModel: RecommendReservationScheduleViewModel,
  placeRepository: PlaceRepository,
  targetProductRepository: TargetProductRepository,
) {
  // first() suspends until the vehicle flow emits; requireNotNull throws if there is no current
  // vehicle, so nothing is emitted then.
  val macar = requireNotNull(vehicleRepository.currentMacar.first())

  // The ?: falls back to an empty string when no start is stored.
  val startDate =
    reservationRepository.getReservationStartFlow() ?: ""

  val successState = RecommendReservationScheduleUiState.Success(
    macarId = macar.serverId,
    isEnableLocationChange = isEnableLocationChange,
    isUpdateSchedule = isUpdateSchedule,
    from = from,
    flowStartName = startDate
  )

  // Checked only after the vehicle and start reads, so those still run, and can throw, when
  // coordinates are missing.
  if (lat == null || lng == null) {
    flowCollector.emit(RecommendReservationScheduleUiState.PermissionDenied)
    return
  }

  // The three loads run concurrently as children of the receiver scope; await rethrows a child's
  // failure here instead of yielding a value.
  val addressDeferred = async {
    loadPlaceAddress(placeRepository, lat, lng)
  }
  val productGroupDeferred = async {
    loadProductGroup(targetProductRepository, viewModel)
  }

  val productDeferred = async {
    loadProducts(targetProductRepository, viewModel)
  }

  // 1️⃣ 위치/상품 데이터 먼저 받기 (병렬)
  val address = addressDeferred.await()
  val productGroup = productGroupDeferred.await()
  val products = productDeferred.await()
  // With no products, the screen gets only the base fields plus the address.
  if (products.isEmpty()) {
    flowCollector.emit(
      successState.copy(
        address = address
      )
    )
    return
  }

  // Only the first product drives places, schedules and coupons.
  val product = products.first()

  // 2️⃣ place는 product.serverId가 필요하므로 순차 처리
  val places = placeRepository.getPlaceServerIdsWithLimit(
    productId = product.serverId,
    productGroupId = viewModel.productGroupId,
    latitude = lat,
    longitude = lng,
    maxSize = 10,
    maxDistance = 30.0

  )


  // Empty when no place matched the limits passed above, at most 10 ids within distance 30.0.
  if (places.isEmpty()) {
    flowCollector.emit(
      successState.copy(
        address = address
      )
    )
    return
  }

  // 3️⃣ rental schedule 먼저 조회
  val startDateTimeNow =
    LocalDateTime.now().truncatedTo(ChronoUnit.DAYS)

  // Each offset becomes a midnight date; with today at midnight, an offset of 2 gives midnight two
  // days later.
  val requestedDateList =
    RecommendReservationScheduleViewModel.DAY_LANGE.map { addDay ->
      startDateTimeNow.plusDays(addDay.toLong())
    }

  // A null group type is sent as an empty string.
  val rentalSchedule = viewModel.getHourlySchedulesWithRetry(
    macarId = macar.serverId,
    productId = product.serverId,
    dateRange = requestedDateList,
    placeIds = places,
    productGroupType = productGroup.groupType ?: "",
    reservationRepository = reservationRepository
  )

  // No slots at all ends with the same address-only state.
  if (rentalSchedule.isEmpty()) {
    flowCollector.emit(
      successState.copy(
        address = address
      )
    )
    return
  }

  // Requested days on or after the first bookable slot's day are enabled; if that slot falls on
  // day 2, days 0 and 1 are disabled.
  val firstDate =
    rentalSchedule.firstOrNull { it.isBookable }?.dateTime?.truncatedTo(ChronoUnit.DAYS)

  val reservationDailyList =
    requestedDateList.map { date ->
      ReservationDailyModel(
        date = date,
        isEnabled = firstDate != null && (firstDate.isBefore(date) || firstDate.isEqual(date))
      )
    }

  // 4️⃣ 예약 가능한 날짜가 있으면 최적 쿠폰 조회
  val coupon = reservationDailyList
    .firstOrNull { it.isEnabled }
    ?.let {
      // runCatching turns any coupon lookup failure into a null coupon, so the schedule is still
      // emitted.
      runCatching {
        val coupons =
          reservationRepository.getCouponsForProduct(
            macarId = macar.serverId,
            productId = product.serverId,
            productGroupId = productGroup.serverId
          )

        coupons.getBestCoupon(
          date = it.date,
          price = product.salePrice
        )
      }.getOrNull()
    }

  // Same first enabled day the coupon was priced for, or null when every day is disabled.
  val selectedDate =
    reservationDailyList
      .firstOrNull { it.isEnabled }
      ?.date

  // Can be null only if no slot is bookable, which also disables every day.
  val firstAvailableTime =
    rentalSchedule.firstOrNull { it.isBookable }
      ?.dateTime

  // Keeps the base fields and fills in every loaded value.
  flowCollector.emit(
    successState.copy(
      address = address,
      placeIds = places,
      productId = product.serverId,
      productGroupType = productGroup.groupType ?: "",
      selectedScheduleDay = selectedDate,
      selectedScheduleTime = firstAvailableTime,
      dailySchedules = reservationDailyList,
      hourlySchedules = rentalSchedule,
      bestCoupon = coupon
    )
  )
}
