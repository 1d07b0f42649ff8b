package kr.co.mibevik.feature.recommendreservation.schedule

import java.time.LocalDateTime
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kr.co.mibevik.core.common.util.Result
import kr.co.mibevik.core.common.util.asResult
import kr.co.mibevik.core.data.repository.place.PlaceRepository
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.reservation.ReservationSchedule

class RecommendReservationScheduleViewModel {
    private lateinit var reservationRepository: ReservationRepository

    private lateinit var uiState: RecommendReservationScheduleUiState

    private fun getFrom(): String {
        return TODO("savedStateHandle DI")
    }
    private fun isEnableLocationChange(): Boolean {
        return TODO("savedStateHandle DI")
    }
    private fun isUpdateSchedule(): Boolean = TODO()

    private fun setUiState(uiState: RecommendReservationScheduleUiState) {
        this.uiState = uiState
    }

    private fun postSideEffect(effect: RecommendReservationScheduleSideEffect) {
    }

    /**
     * Loading and Error results become their matching UI states; only Success carries the loaded
     * data.
     */
    fun getReservationScheduleUiState(
        lat: Double?,
        lng: Double?,
        isEnableLocationChange: Boolean,
        isUpdateSchedule: Boolean,
        from: String,
        placeRepository: PlaceRepository,
        targetProductRepository: TargetProductRepository,
        reservationRepository: ReservationRepository,
        vehicleRepository: VehicleRepository,
    ): Flow<RecommendReservationScheduleUiState> = flow<RecommendReservationScheduleUiState> {
        // coroutineScope keeps the flow from completing until every child the loader launches has
        // finished.
        coroutineScope {
            loadReservationScheduleUiState(
                vehicleRepository = vehicleRepository,
                reservationRepository = reservationRepository,
                isEnableLocationChange = isEnableLocationChange,
                isUpdateSchedule = isUpdateSchedule,
                from = from,
                lat = lat,
                lng = lng,
                dispatcher = this@flow,
                viewModel = this@RecommendReservationScheduleViewModel,
                placeRepository = placeRepository,
                targetProductRepository = targetProductRepository,
            )
        }
    }
        .asResult()
        .map { result ->
            when (result) {
                is Result.Loading -> RecommendReservationScheduleUiState.Loading
                is Result.Error -> RecommendReservationScheduleUiState.Error
                is Result.Success -> result.data
            }
        }

    /**
     * Suspends until the single hourly request has completed and the final state has been set.
     */
    suspend fun setSelectedScheduleDay(
        uiState: RecommendReservationScheduleUiState.Success,
        scheduleDay: LocalDateTime,
    ) {
        flow<List<ReservationSchedule>> {
            emit(
                reservationRepository.getReservationHourlySchedules(
                    placeIds = uiState.placeIds,
                    scheduleDate = scheduleDay,
                    carType = uiState.productGroupType,
                    macarId = uiState.macarId,
                    macarProductId = uiState.productId,
                ),
            )
        }
            .onStart {
                // This interim state is overwritten by later updates, because those copy the
                // uiState argument rather than this state.
                setUiState(
                    uiState.copy(
                        selectedDay = scheduleDay,
                        isLoading = true,
                    ),
                )
            }
            .asResult()
            .collect { result ->
                when (result) {
                    is Result.Loading -> {}
                    is Result.Success -> {
                        // Keeps one schedule per time slot, the bookable one if any. For example,
                        // two 10:00 entries, one bookable, reduce to that bookable one.
                        val hourlySchedules = result.data
                            // 시간값이 같은 스케줄 중 예약 가능한 스케줄을 우선 선택
                            .groupBy { it.dateTime }
                            .map { it.value.find { schedule -> schedule.isBookable() } ?: it.value.first() }
                            // 시간 순서 정렬
                            .sortedBy { it.dateTime }
                        // The earliest bookable hour becomes the default selected time.
                        val firstBookable = hourlySchedules.find { it.isBookable() }

                        // A day counts as available only if at least one hour on it is bookable.
                        if (hourlySchedules.isNotEmpty() && firstBookable != null) {
                            this.setUiState(
                                uiState.copy(
                                    selectedDay = scheduleDay,
                                    selectedTime = firstBookable.dateTime,
                                    hourlySchedules = hourlySchedules,
                                    isLoading = false,
                                ),
                            )
                        } else {
                            // Disables only the requested day and keeps days that were already
                            // disabled. The previous hourly schedules and the earlier selected day
                            // and time stay in place.
                            this.setUiState(
                                uiState.copy(
                                    dailySchedules = uiState.dailySchedules.map { it.copy(isEnabled = it.isEnabled && scheduleDay != it.date) },
                                    hourlySchedules = uiState.hourlySchedules,
                                    isLoading = false,
                                ),
                            )

                            this.postSideEffect(RecommendReservationScheduleSideEffect.ShowNoReservationMessage(scheduleDay))
                        }
                    }
                    is Result.Error -> {
                        // Selection falls back to the uiState argument's selectedDay, undoing the
                        // interim selection made before the request.
                        this.setUiState(
                            uiState.copy(
                                isLoading = false,
                            ),
                        )

                        this.postSideEffect(RecommendReservationScheduleSideEffect.ShowErrorMessage)
                    }
                }
            }
    }

    /**
     * Each new location cancels the schedule load still running for the previous one, so only the
     * latest location's state is emitted.
     */
    private fun locationScheduleFlow(
        locationFlow: Flow<Location>,
        placeRepository: PlaceRepository,
        targetProductRepository: TargetProductRepository,
        vehicleRepository: VehicleRepository,
    ): Flow<RecommendReservationScheduleUiState> = locationFlow.flatMapLatest { location ->
        getReservationScheduleUiState(
            lat = location.latitude,
            lng = location.longitude,
            isEnableLocationChange = isEnableLocationChange(),
            isUpdateSchedule = isUpdateSchedule(),
            from = getFrom(),
            placeRepository = placeRepository,
            targetProductRepository = targetProductRepository,
            reservationRepository = reservationRepository,
            vehicleRepository = vehicleRepository,
        )
    }
}
