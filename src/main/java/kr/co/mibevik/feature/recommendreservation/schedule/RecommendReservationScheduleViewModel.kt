/*
 * Drives a schedule-picking screen for reservations. The saved "location" entry feeds a pipeline
 * that builds the screen state for each new location; an init block copies every state it emits
 * into uiState. onIntent turns user actions into state edits, hourly-schedule fetches for a chosen
 * day, and one-shot side effects (navigation, messages) sent through a buffered channel. Picking a
 * day and checking the chosen time before moving on both work on a Success snapshot of uiState.
 * The AnalyticsHelper extension functions at the end build the tagged events that onIntent logs.
 */
package kr.co.mibevik.feature.recommendreservation.schedule

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.common.util.RestartableStateFlow
import kr.co.mibevik.core.common.util.Result
import kr.co.mibevik.core.common.util.asResult
import kr.co.mibevik.core.common.util.restartableStateIn
import kr.co.mibevik.core.data.repository.place.PlaceRepository
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.reservation.ReservationSchedule
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsEvent.Param
import kr.co.mibevik.core.common.util.DateUtil.toStringFormatDate

/**
 * Hilt injects the navigation arguments through SavedStateHandle. vehicleRepository,
 * placeRepository and targetProductRepository are plain constructor parameters, used only while
 * reservationScheduleResult is built. reservationRepository is kept as a property because day
 * selection needs it again later.
 */
@HiltViewModel
class RecommendReservationScheduleViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper,
    vehicleRepository: VehicleRepository,
    placeRepository: PlaceRepository,
    targetProductRepository: TargetProductRepository,
    private val reservationRepository: ReservationRepository,
) : ViewModel() {

    /**
     * Holds the coroutine of the latest day selection so that a newer day click can cancel a fetch
     * still running. The starting Job() is active, so the first day click cancels it, and that has
     * no other effect.
     */
    private var scheduleSelectedJob: Job = Job()

    /**
     * Read from the navigation arguments on every access. It falls back to 0 when the key is
     * absent and is passed on in the confirm navigation.
     */
    internal val productGroupId: Long
        get() = savedStateHandle["productGroupId"] ?: 0

    /**
     * Defaults to true when the argument is missing. When false, LocationUpdate intents are
     * ignored, so the schedule stays tied to the location that was passed in.
     */
    private val isEnableLocationChange: Boolean
        get() = savedStateHandle["isEnableLocationChange"] ?: true

    /**
     * Passed into the loader. The Success state's copy of this flag decides which confirm side
     * effect navigateToReservationCardType posts.
     */
    private val isUpdateSchedule: Boolean
        get() = savedStateHandle["isUpdateSchedule"] ?: false

    private val from: String
        get() = savedStateHandle["from"] ?: ""

    /**
     * Backed by the saved "location" key, so every setLocation call emits here. It starts null,
     * which holds the schedule pipeline back until a location is set.
     */
    private val currentLocation: StateFlow<Location?> =
        savedStateHandle.getStateFlow("location", null as Location?)

    /**
     * Starts as None and changes only through setUiState.
     */
    private val _uiState: MutableStateFlow<RecommendReservationScheduleUiState> =
        MutableStateFlow(RecommendReservationScheduleUiState.None)
    /**
     * Exposes the same flow typed as a read-only StateFlow, so the screen cannot write to it.
     */
    val uiState: StateFlow<RecommendReservationScheduleUiState> =
        _uiState

    /**
     * Side effects are queued in a buffered channel. Effects posted while no one is collecting
     * wait until a collector arrives.
     */
    private val _sideEffect: Channel<RecommendReservationScheduleSideEffect> =
        Channel(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to a single collector exactly once. It is not replayed to
     * later collectors.
     */
    val sideEffect: Flow<RecommendReservationScheduleSideEffect> = _sideEffect.receiveAsFlow()

    /**
     * flatMapLatest cancels the load for the previous location as soon as a new one arrives.
     * SharingStarted.Lazily starts the upstream at the first subscriber, which is the init
     * collector, and Loading is the value until then. restart() runs the load again for the
     * current location.
     */
    private val reservationScheduleResult: RestartableStateFlow<RecommendReservationScheduleUiState> =
        currentLocation
            .filterNotNull()
            .flatMapLatest { location ->
                getReservationScheduleUiState(
                    lat = location.latitude,
                    lng = location.longitude,
                    isEnableLocationChange = isEnableLocationChange,
                    isUpdateSchedule = isUpdateSchedule,
                    from = from,
                    placeRepository = placeRepository,
                    targetProductRepository = targetProductRepository,
                    reservationRepository = reservationRepository,
                    vehicleRepository = vehicleRepository,
                )
            }
            .restartableStateIn(
                viewModelScope,
                SharingStarted.Lazily,
                RecommendReservationScheduleUiState.Loading
            )

    /**
     * Starts collecting reservationScheduleResult when the view model is created.
     */
    init {
        viewModelScope.launch {
            // Each emitted state overwrites uiState completely. A reload after a refresh, a
            // timeout or a new location therefore replaces any day or time picked before it.
            reservationScheduleResult.collect { setUiState(it) }
        }
    }

    /**
     * Single entry point for screen events. Most branches act only while uiState is Success, and
     * analytics use the values of that Success snapshot.
     */
    fun onIntent(intent: RecommendReservationScheduleIntent) {
        when (intent) {
            is RecommendReservationScheduleIntent.RefreshClick -> {
                // Runs the whole schedule load again for the current location.
                reservationScheduleResult.restart()
            }

            is RecommendReservationScheduleIntent.BackClick -> {
                postSideEffect(RecommendReservationScheduleSideEffect.NavigateToBack)
            }

            is RecommendReservationScheduleIntent.NextClick -> {
                // Navigates first, then logs. The log carries the selected time, which may be
                // null.
                navigateToReservationCardType()
                (uiState.value as? RecommendReservationScheduleUiState.Success)?.let {
                    analyticsHelper.logProductReservationNextClick(
                        time = it.selectedScheduleTime,
                        flowStartName = it.flowStartName
                    )
                }
            }

            is RecommendReservationScheduleIntent.ScheduleDayClick -> {
                (uiState.value as? RecommendReservationScheduleUiState.Success)?.let {
                    // The snapshot was taken before this call. beforeDate is therefore the day
                    // selected before the click, even if the new fetch has already updated
                    // uiState.
                    setSelectedScheduleDay(intent.scheduleDay)
                    analyticsHelper.logProductReservationDateClick(
                        selectedDate = intent.scheduleDay,
                        beforeDate = it.selectedScheduleDay,
                        flowStartName = it.flowStartName
                    )
                }
            }

            is RecommendReservationScheduleIntent.ScheduleTimeClick -> {
                // Updates the selection before logging; the log then reads flowStartName from the
                // new state.
                setSelectedScheduleTime(intent.scheduleTime)
                (uiState.value as? RecommendReservationScheduleUiState.Success)?.let {
                    analyticsHelper.logProductReservationTimeClick(
                        selectedTime = intent.scheduleTime,
                        flowStartName = it.flowStartName
                    )
                }
            }

            is RecommendReservationScheduleIntent.CurrentAddressClick -> {
                // The navigation is posted even when the state is not Success; only the analytics
                // event needs Success.
                postSideEffect(RecommendReservationScheduleSideEffect.NavigateToAddress)
                (uiState.value as? RecommendReservationScheduleUiState.Success)?.let {
                    analyticsHelper.logProductReservationRegionClick(
                        flowStartName = it.flowStartName
                    )
                }
            }

            is RecommendReservationScheduleIntent.PermissionRequestClick -> {
                postSideEffect(RecommendReservationScheduleSideEffect.NavigateToPermissionSetting)
            }

            is RecommendReservationScheduleIntent.LocationUpdate -> {
                // A location is accepted only when location changes are enabled. Writing it
                // re-triggers the schedule pipeline.
                if (isEnableLocationChange) {
                    setLocation(intent.location)
                }
            }

            is RecommendReservationScheduleIntent.ReservationCouponShow -> {
                (uiState.value as? RecommendReservationScheduleUiState.Success)?.let {
                    // With no best coupon, the message shows a price of 0 and is not limited to
                    // weekdays.
                    val discountValue = it.bestCoupon?.discountValue ?: 0
                    val isContainDayOfWeekFilters =
                        it.bestCoupon?.isContainDayOfWeekFilters ?: false
                    postSideEffect(
                        RecommendReservationScheduleSideEffect.ShowCouponMessage(
                            couponPrice = discountValue,
                            isWeekOnly = isContainDayOfWeekFilters
                        )
                    )
                    // Logs the same discount value with the state's from and flow start name.
                    analyticsHelper.logProductReservationBenefitShow(
                        couponPrice = it.bestCoupon?.discountValue ?: 0,
                        from = it.from,
                        flowStart = it.flowStartName
                    )
                }
            }

            is RecommendReservationScheduleIntent.ReservationScheduleScreenShow -> {
                (uiState.value as? RecommendReservationScheduleUiState.Success)?.let {
                    // The Success state's flag selects the event. Screens with location changes
                    // enabled log the regular show event, and all others log the diff-time event.
                    if (it.isEnableLocationChange) {
                        analyticsHelper.logProductReservationShow(
                            from = it.from,
                            productGroupType = it.productGroupType,
                            flowStartName = it.flowStartName
                        )
                    } else {
                        analyticsHelper.logProductReservationDiffTimeShow(
                            from = it.from,
                            productGroupType = it.productGroupType,
                            flowStartName = it.flowStartName
                        )
                    }
                }
            }
        }
    }

    /**
     * Always stores a new Location, even for a null input; that Location then carries null
     * coordinates. Because the stored value is not null, it passes filterNotNull and reaches the
     * loader.
     */
    private fun setLocation(location: Location?) =
        savedStateHandle.set(
            "location",
            Location(latitude = location?.latitude, longitude = location?.longitude)
        )

    /**
     * Loads hourly slots for the chosen day and picks the earliest bookable time. If the day has
     * none, the day is disabled instead.
     */
    private fun setSelectedScheduleDay(scheduleDay: LocalDateTime) {
        // Cancels an unfinished fetch for an earlier click, so an older response cannot overwrite
        // a newer selection.
        if (scheduleSelectedJob.isActive) {
            scheduleSelectedJob.cancel()
        }

        // The Success snapshot is read inside the coroutine. Every later setUiState here copies
        // from that one snapshot, so changes made to the state in the meantime are replaced.
        scheduleSelectedJob = viewModelScope.launch {
            (uiState.value as? RecommendReservationScheduleUiState.Success)?.let {
                // Clicking the day already selected does nothing, and no request is sent.
                if (scheduleDay == it.selectedScheduleDay) {
                    return@launch
                }

                // Wraps the single suspend call in a flow so that it can go through onStart and
                // asResult; the Result cases are handled below.
                flow {
                    emit(
                        reservationRepository.getReservationHourlySchedules(
                            it.placeIds,
                            scheduleDay,
                            it.productGroupType,
                            it.macarId,
                            it.productId
                        )
                    )
                }
                    .onStart {
                        // Marks the new day and shows the hourly loader before the request is
                        // sent.
                        setUiState(
                            it.copy(
                                selectedScheduleDay = scheduleDay,
                                isShowHourlyScheduleLoading = true
                            )
                        )
                    }.asResult()
                    .collect { result ->
                        when (result) {
                            is Result.Success -> {
                                // Keeps one slot per dateTime, preferring a bookable one, then
                                // sorts by time. For example, three 10:00 entries where only the
                                // second is bookable keep the second. Two unbookable 11:00 entries
                                // keep the first.
                                val hourlySchedules = result.data
                                    .groupBy { schedule -> schedule.dateTime }
                                    .map { entry -> entry.value.find { schedule -> schedule.isBookable } ?: entry.value.first() }
                                    .sortedBy { schedule -> schedule.dateTime }
                                // After sorting, this is the earliest bookable slot of the day.
                                val firstBookable = hourlySchedules.find { schedule -> schedule.isBookable }
                                if (firstBookable != null) {
                                    // Takes the new slot list and selects the earliest bookable
                                    // time automatically.
                                    setUiState(
                                        it.copy(
                                            selectedScheduleDay = scheduleDay,
                                            selectedScheduleTime = firstBookable.dateTime,
                                            hourlySchedules = hourlySchedules,
                                            isShowHourlyScheduleLoading = false
                                        )
                                    )
                                } else {
                                    // No bookable slot: the chosen day's chip is disabled. The
                                    // snapshot still holds the old selectedScheduleDay, old
                                    // hourlySchedules and old time, so the selection returns to
                                    // the previous day.
                                    setUiState(
                                        it.copy(
                                            dailySchedules = it.dailySchedules.map { day -> day.copy(isEnabled = day.isEnabled && scheduleDay != day.date) },
                                            isShowHourlyScheduleLoading = false
                                        )
                                    )
                                    // Tells the user that the chosen day has no open slots.
                                    postSideEffect(RecommendReservationScheduleSideEffect.ShowNoReservationMessage(scheduleDay))
                                }
                            }

                            is Result.Error -> setUiState(
                                it.copy(isShowHourlyScheduleLoading = false)
                            )

                            is Result.Loading -> Unit
                        }
                    }
            }
        }
    }

    /**
     * Any time is accepted while the state is Success, with no bookability check. In any other
     * state the click is ignored.
     */
    private fun setSelectedScheduleTime(scheduleTime: LocalDateTime) {
        (uiState.value as? RecommendReservationScheduleUiState.Success)?.let {
            setUiState(it.copy(selectedScheduleTime = scheduleTime))
        }
    }

    /**
     * Checks the chosen day and time, then posts either a timeout message or a confirm navigation.
     */
    private fun navigateToReservationCardType() {
        // Does nothing unless the screen is in Success.
        val state =
            uiState.value as? RecommendReservationScheduleUiState.Success ?: return

        // Blocks navigation while hourly slots are loading, since the selected time may still
        // belong to the previous day.
        if (state.isShowHourlyScheduleLoading) return

        // Truncating to days gives midnight of the chosen day. With no day selected, the method
        // returns without any effect.
        val selectedScheduleDayTruncatedMinutes = state.selectedScheduleDay
            ?.truncatedTo(ChronoUnit.DAYS) ?: return

        // True only when the chosen day is today on the device clock.
        val isNow = selectedScheduleDayTruncatedMinutes.isEqual(
            LocalDateTime.now().truncatedTo(ChronoUnit.DAYS)
        )
        // On today, only times more than an hour from now can be booked.
        val nextHour = LocalDateTime.now().plusHours(1)

        // Example: at 14:20 the limit is 15:20. A selected time of 15:00 or exactly 15:20 fails,
        // and 15:30 passes. A null time on today also fails.
        if (isNow && (state.selectedScheduleTime == null || !state.selectedScheduleTime.isAfter(
                nextHour
            ))
        ) {
            // Shows the timeout message, then reloads so that the slot list reflects the current
            // time.
            postSideEffect(RecommendReservationScheduleSideEffect.ShowReservationTimeoutMessage)
            // 선택 가능한 시간이 지나 스케줄을 다시 불러옴
            reservationScheduleResult.restart()
        } else {
            // On days other than today the time is not compared with the clock.
            // selectedScheduleTime must be non-null here, or requireNotNull throws
            // IllegalArgumentException.
            val reservationCardTypeConfirmArguments = if (state.isUpdateSchedule) {
                RecommendReservationScheduleSideEffect.NavigateToReservationCardTypeConfirmUpdate(
                    selectDateTime = requireNotNull(state.selectedScheduleTime)
                )
            } else {
                // For a new reservation, currentLocation must also be set, or requireNotNull
                // throws.
                RecommendReservationScheduleSideEffect.NavigateToReservationCardTypeConfirm(
                    selectDateTime = requireNotNull(state.selectedScheduleTime),
                    location = requireNotNull(currentLocation.value),
                    productGroupId = productGroupId
                )
            }

            // The chosen confirm target is delivered through the side-effect channel.
            postSideEffect(reservationCardTypeConfirmArguments)
        }
    }

    /**
     * Builds the state stream for one set of coordinates. asResult and map turn a Loading result
     * into the Loading state and an error into the Error state, and pass each emitted state
     * through on success.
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
        // coroutineScope lets the loader start child coroutines. The flow does not complete until
        // all of them have finished.
        coroutineScope {
            // The loader receives this flow's collector so that it can emit states itself. It also
            // receives the view model, so it can reach helpers such as setUiState and
            // getHourlySchedulesWithRetry.
            loadReservationScheduleUiState(
                vehicleRepository = vehicleRepository,
                reservationRepository = reservationRepository,
                isEnableLocationChange = isEnableLocationChange,
                isUpdateSchedule = isUpdateSchedule,
                from = from,
                lat = lat,
                lng = lng,
                flowCollector = this@flow,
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

    // 예약 가능한 시간이 있는 첫 날짜의 시간별 스케줄을 반환
    internal suspend fun getHourlySchedulesWithRetry(
        macarId: Long,
        productId: Long,
        dateRange: List<LocalDateTime>,
        placeIds: List<Long>,
        productGroupType: String,
        reservationRepository: ReservationRepository,
    ): List<ReservationSchedule> {
        // Queries the dates one at a time, in order. For example, if the first date has no
        // bookable slot and the second has a 10:00 slot, the second date's list is returned after
        // two requests.
        dateRange.forEach { date ->
            val schedules = reservationRepository
                .getReservationHourlySchedules(placeIds, date, productGroupType, macarId, productId)
                .groupBy { it.dateTime }
                .map { (_, sameTimeSchedules) ->
                    sameTimeSchedules.firstOrNull { it.isBookable } ?: sameTimeSchedules.first()
                }
                .sortedBy { it.dateTime }
            // A date qualifies only if at least one of its de-duplicated slots is bookable.
            if (schedules.any { it.isBookable }) {
                return schedules
            }
        }
        // Returned when no date has a bookable slot, or when dateRange is empty.
        return emptyList()
    }

    /**
     * Replaces the whole state. It is internal so that the loader can push intermediate states.
     */
    internal fun setUiState(uiState: RecommendReservationScheduleUiState) {
        _uiState.update { uiState }
    }

    /**
     * Launches the send in viewModelScope so that callers need not suspend. A send still pending
     * is cancelled along with the scope.
     */
    private fun postSideEffect(sideEffect: RecommendReservationScheduleSideEffect) {
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }

    companion object {
        private const val MAX_DISTANCE = 30.0
        private const val MAX_PLACE_SIZE = 10
        /**
         * An inclusive range of 14 values, 0 through 13.
         */
        internal val DAY_LANGE = 0..13
    }

    /**
     * A suspending form of day selection that works on a caller-supplied Success state. Unlike the
     * private version, it neither skips the current day nor cancels an earlier fetch, and it shows
     * an error message when the request fails.
     */
    suspend fun setSelectedScheduleDay(
        uiState: RecommendReservationScheduleUiState.Success,
        scheduleDay: LocalDateTime,
    ) {
        // A single-emission flow, so that onStart and asResult apply to one repository call.
        flow<List<ReservationSchedule>> {
            emit(
                reservationRepository.getReservationHourlySchedules(
                    placeIds = uiState.placeIds,
                    date = scheduleDay,
                    groupType = uiState.productGroupType,
                    macarId = uiState.macarId,
                    productId = uiState.productId,
                ),
            )
        }
            .onStart {
                // Shows the hourly loader and marks the new day before the request.
                setUiState(
                    uiState.copy(
                        selectedScheduleDay = scheduleDay,
                        isShowHourlyScheduleLoading = true,
                    ),
                )
            }
            .asResult()
            .collect { result ->
                when (result) {
                    is Result.Loading -> {}
                    is Result.Success -> {
                        // Same de-duplication as in the private version: one slot per time,
                        // preferring a bookable one, sorted ascending.
                        val hourlySchedules = result.data
                            // 시간값이 같은 스케줄 중 예약 가능한 스케줄을 우선 선택
                            .groupBy { it.dateTime }
                            .map { it.value.find { schedule -> schedule.isBookable } ?: it.value.first() }
                            // 시간 순서 정렬
                            .sortedBy { it.dateTime }
                        // The earliest bookable slot, or null when none exists.
                        val firstBookable = hourlySchedules.find { it.isBookable }

                        // Updates the list and the selected time only when a bookable slot exists.
                        if (hourlySchedules.isNotEmpty() && firstBookable != null) {
                            // Selects the earliest bookable time together with the new slot list.
                            this.setUiState(
                                uiState.copy(
                                    selectedScheduleDay = scheduleDay,
                                    selectedScheduleTime = firstBookable.dateTime,
                                    hourlySchedules = hourlySchedules,
                                    isShowHourlyScheduleLoading = false,
                                ),
                            )
                        } else {
                            // Disables the chosen day and keeps the passed state's slot list and
                            // day. The screen therefore stays on the previous selection.
                            this.setUiState(
                                uiState.copy(
                                    dailySchedules = uiState.dailySchedules.map { it.copy(isEnabled = it.isEnabled && scheduleDay != it.date) },
                                    hourlySchedules = uiState.hourlySchedules,
                                    isShowHourlyScheduleLoading = false,
                                ),
                            )

                            // Tells the user that this day has no open slots.
                            this.postSideEffect(RecommendReservationScheduleSideEffect.ShowNoReservationMessage(scheduleDay))
                        }
                    }
                    is Result.Error -> {
                        // On failure, hides the loader and leaves the passed state's day and slots
                        // in place.
                        this.setUiState(
                            uiState.copy(
                                isShowHourlyScheduleLoading = false,
                            ),
                        )

                        // Unlike the private version, a failed request also surfaces an error
                        // message.
                        this.postSideEffect(RecommendReservationScheduleSideEffect.ShowErrorMessage)
                    }
                }
            }
    }

    /**
     * Applies the same per-location loading as reservationScheduleResult to a caller-supplied
     * location flow. A new location cancels the previous load.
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
            isEnableLocationChange = isEnableLocationChange,
            isUpdateSchedule = isUpdateSchedule,
            from = from,
            placeRepository = placeRepository,
            targetProductRepository = targetProductRepository,
            reservationRepository = reservationRepository,
            vehicleRepository = vehicleRepository,
        )
    }
}

/**
 * Logs the regular show event with a fixed label, the product group type, the entry point and the
 * flow start name.
 */
internal fun AnalyticsHelper.logProductReservationShow(from: String, productGroupType: String, flowStartName: String) {
    logEvent(
        AnalyticsEvent(
            tag = "product_reservation_show",
            extras = listOf(
                Param("label", "엔진오일"),
                Param("type", productGroupType),
                Param("from", from),
                Param("flow_start", flowStartName),
            ),
        ),
    )
}

/**
 * Same parameters as the regular show event under a separate tag. It is logged when location
 * changes are disabled.
 */
internal fun AnalyticsHelper.logProductReservationDiffTimeShow(from: String, productGroupType: String, flowStartName: String) {
    logEvent(
        AnalyticsEvent(
            tag = "product_reservation_diff_time_show",
            extras = listOf(
                Param("label", "엔진오일"),
                Param("type", productGroupType),
                Param("from", from),
                Param("flow_start", flowStartName),
            ),
        ),
    )
}

/**
 * Logs the region tap with the fixed label and the flow start name only.
 */
internal fun AnalyticsHelper.logProductReservationRegionClick(flowStartName: String) {
    logEvent(
        AnalyticsEvent(
            tag = "product_reservation_region_click",
            extras = listOf(
                Param("label", "엔진오일"),
                Param("flow_start", flowStartName),
            ),
        ),
    )
}

/**
 * The label holds the chosen time formatted as hours and minutes.
 */
internal fun AnalyticsHelper.logProductReservationTimeClick(selectedTime: LocalDateTime, flowStartName: String) {
    logEvent(
        AnalyticsEvent(
            tag = "product_reservation_time_click",
            extras = listOf(
                Param("label", toStringFormatDate(selectedTime, "HH:mm")),
                Param("flow_start", flowStartName),
            ),
        ),
    )
}

/**
 * The label holds the new date and the code holds the previous date, both as year-month-day. The
 * code is empty when no day was selected before.
 */
internal fun AnalyticsHelper.logProductReservationDateClick(selectedDate: LocalDateTime, beforeDate: LocalDateTime?, flowStartName: String) {
    listOf(
        Param("label", toStringFormatDate(selectedDate, "yyyy-MM-dd")),
        Param("code", beforeDate?.let { toStringFormatDate(it, "yyyy-MM-dd") } ?: ""),
        Param("flow_start", flowStartName),
    ).run {
        logEvent(
            AnalyticsEvent(
                tag = "product_reservation_date_click",
                extras = this,
            ),
        )
    }
}

/**
 * The code parameter is added only when a time is known, so the event carries either two or three
 * parameters.
 */
internal fun AnalyticsHelper.logProductReservationNextClick(time: LocalDateTime?, flowStartName: String) {
    mutableListOf(
        Param("label", "다음"),
        Param("flow_start", flowStartName),
    ).apply {
        time?.let {
            this.add(Param("code", toStringFormatDate(it, "HH:mm")))
        }
    }.run {
        logEvent(
            AnalyticsEvent(
                tag = "product_reservation_next_click",
                extras = this,
            ),
        )
    }
}

/**
 * The label carries the coupon discount as a number. This event names its flow key "flowStart",
 * where the other events use "flow_start".
 */
internal fun AnalyticsHelper.logProductReservationBenefitShow(couponPrice: Int, from: String, flowStart: String) {
    logEvent(
        AnalyticsEvent(
            tag = "product_reservation_benefit_show",
            extras = mutableListOf(
                Param(key = "label", value = couponPrice),
                Param(key = "from", value = from),
                Param(key = "flowStart", value = flowStart),
            ),
        ),
    )
}
