/*
 * Drives a screen listing nearby places that are bookable at the chosen reservation time, where
 * the user can pick, inspect or review one. Navigation arguments come from SavedStateHandle, and
 * uiState runs a single load that gathers the address, the product group, candidate place ids,
 * bookable schedules and recommend data. That result is combined with a visible-count flow, so
 * expanding the list never refetches. onIntent maps each user action to a side effect posted on a
 * buffered channel and, when the state is Success, to an analytics event; full Place details for
 * the review screen are fetched lazily and cached.
 */
package kr.co.mibevik.feature.recommendreservation.places

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.enums.ProductGroupSection
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kr.co.mibevik.core.common.util.RestartableStateFlow
import kr.co.mibevik.core.common.util.Result
import kr.co.mibevik.core.common.util.asResult
import kr.co.mibevik.core.common.util.restartableStateIn
import kr.co.mibevik.core.data.repository.place.PlaceRepository
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.place.PlaceWithRecommend
import kr.co.mibevik.feature.recommendreservation.places.model.RecommendReservationPlacesUiModel

/**
 * Logs that the place change list was shown; the code param carries the number of listed places.
 */
private fun AnalyticsHelper.logProductReservationPlaceChangeShow(
    currentSelectedPlaceName: String,
    placeListSize: Int,
    flowStartName: String,
) {
    logEvent(
        AnalyticsEvent(
            tag = "product_reservation_place_change_show",
            extras = listOf(
                AnalyticsEvent.Param("label", currentSelectedPlaceName),
                AnalyticsEvent.Param("code", placeListSize),
                AnalyticsEvent.Param("flow_start", flowStartName),
            )
        )
    )
}

/**
 * Logs a tap on the place list with the lowercased touch area name as label, so EXPAND is sent as
 * expand; rank, when present, is a zero-based position in the shown list.
 */
private fun AnalyticsHelper.logProductReservationPlaceChangeClick(
    touchArea: PlaceItemTouchArea,
    placeRank: Int = -1,
    flowStartName: String,
) {
    val params = buildList {
        add(AnalyticsEvent.Param("label", touchArea.name.lowercase()))
        add(AnalyticsEvent.Param("flow_start", flowStartName))

        // -1 means no rank is known, so the param is left out
        if (placeRank != -1) {
            add(AnalyticsEvent.Param("rank", placeRank))
        }
    }

    logEvent(
        AnalyticsEvent(
            tag = "product_reservation_place_change_click",
            extras = params
        )
    )
}

/**
 * The three repositories without val are used only while building uiState and are not kept as
 * fields.
 */
class RecommendReservationPlacesViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper,
    private val placeRepository: PlaceRepository,
    reservationRepository: ReservationRepository,
    vehicleRepository: VehicleRepository,
    targetProductRepository: TargetProductRepository,
) : ViewModel() {

    /**
     * Each argument getter reads SavedStateHandle on every access, and missing ids fall back to
     * 0L.
     */
    private val productGroupId: Long
        get() = savedStateHandle.get<Long>("productGroupId") ?: 0L
    private val selectedProductId: Long
        get() = savedStateHandle.get<Long>("selectedProductId") ?: 0L
    private val selectedPlaceId: Long
        get() = savedStateHandle.get<Long>("selectedPlaceId") ?: 0L
    /**
     * There is no fallback here: uiState reads location in its initializer, so a missing argument
     * makes construction throw.
     */
    private val location: Location
        get() = requireNotNull(savedStateHandle.get<Location>("location"))
    /**
     * Read only once, when uiState is built, so a missing argument gives the construction time.
     */
    private val date: LocalDateTime
        get() = savedStateHandle.get<LocalDateTime>("selectReservationDate")
            ?: LocalDateTime.now()

    /**
     * Holds the running review lookup so that repeated review taps are ignored until it ends.
     */
    private var placeJob: Job? = null
    /**
     * Starts at 3, matching the Success default, and is combined into uiState so a new count
     * updates the list without a reload.
     */
    private val placeVisibleCount = MutableStateFlow(3)
    /**
     * Full Place objects by server id, filled by navigateToPlaceReview and kept for the view
     * model's lifetime.
     */
    private val placeInfos: MutableMap<Long, Place> = mutableMapOf()

    /**
     * BUFFERED lets sends finish without waiting for a collector, and receiveAsFlow hands each
     * effect to only one collector, once.
     */
    private val _sideEffect = Channel<RecommendReservationPlacesSideEffect>(Channel.BUFFERED)
    val sideEffect: Flow<RecommendReservationPlacesSideEffect> = _sideEffect.receiveAsFlow()

    /**
     * Lazily means nothing is fetched until the first collector arrives; until the load finishes
     * the value is Loading.
     */
    val uiState: RestartableStateFlow<RecommendReservationPlacesUiState> = getRecommendReservationPlacesUiState(
        date = date,
        productGroupId = productGroupId,
        selectedProductId = selectedProductId,
        selectedPlaceId = selectedPlaceId,
        location = location,
        placeRepository = placeRepository,
        placeVisibleCountAtFlow = placeVisibleCount,
        vehicleRepository = vehicleRepository,
        reservationRepository = reservationRepository,
        targetProductRepository = targetProductRepository,
    ).restartableStateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = RecommendReservationPlacesUiState.Loading,
    )

    /**
     * Navigation is posted before logging, and logging happens only in the Success state, because
     * flowStartName and the list come from it.
     */
    fun onIntent(intent: RecommendReservationPlacesIntent) {
        when (intent) {
            is RecommendReservationPlacesIntent.BackClick -> {
                navigateToBack()
            }

            is RecommendReservationPlacesIntent.RefreshClick -> {
                // The visible count is not reset, so an expanded list stays expanded after the
                // reload.
                uiState.restart()
            }

            is RecommendReservationPlacesIntent.MoreItemClick -> {
                // The count is stored even when the state is not Success, so it still applies once
                // loading finishes.
                setVisibleCount(intent.visibleCount)
                (uiState.value as? RecommendReservationPlacesUiState.Success)?.let {
                    analyticsHelper.logProductReservationPlaceChangeClick(
                        touchArea = PlaceItemTouchArea.EXPAND,
                        flowStartName = it.flowStartName,
                    )
                }
            }

            is RecommendReservationPlacesIntent.PlaceChangeClick -> {
                navigateToBack(placeId = intent.placeId)
                (uiState.value as? RecommendReservationPlacesUiState.Success)?.let {
                    // Rank is the id's position in the shown order, with the selected place first;
                    // an id not in the list gives -1, so rank is left out.
                    analyticsHelper.logProductReservationPlaceChangeClick(
                        touchArea = PlaceItemTouchArea.CHANGE,
                        placeRank = it.placeItems.map { it.place.serverId }.indexOf(intent.placeId),
                        flowStartName = it.flowStartName,
                    )
                }
            }

            is RecommendReservationPlacesIntent.PlaceItemClick -> {
                // Detail and review navigation always use the OIL_SET section.
                navigateToPlaceDetail(ProductGroupSection.OIL_SET, intent.place)
                (uiState.value as? RecommendReservationPlacesUiState.Success)?.let {
                    // Here the rank is found by comparing the whole place object instead of its
                    // server id.
                    analyticsHelper.logProductReservationPlaceChangeClick(
                        touchArea = PlaceItemTouchArea.DETAIL,
                        placeRank = it.placeItems.map { it.place }.indexOf(intent.place),
                        flowStartName = it.flowStartName,
                    )
                }
            }

            is RecommendReservationPlacesIntent.PlaceReviewClick -> {
                // The review screen opens only after a possible fetch, so this event can be logged
                // before navigation happens.
                navigateToPlaceReview(ProductGroupSection.OIL_SET, intent.place)
                (uiState.value as? RecommendReservationPlacesUiState.Success)?.let {
                    analyticsHelper.logProductReservationPlaceChangeClick(
                        touchArea = PlaceItemTouchArea.REVIEW,
                        placeRank = it.placeItems.map { it.place }.indexOf(intent.place),
                        flowStartName = it.flowStartName,
                    )
                }
            }

            is RecommendReservationPlacesIntent.ProductReservationPlaceChangeShow -> {
                (uiState.value as? RecommendReservationPlacesUiState.Success)?.let {
                    // With no selected item the label is empty.
                    val placeName = it.placeItems.firstOrNull { item -> item.isSelected }?.place?.placeName ?: ""
                    analyticsHelper.logProductReservationPlaceChangeShow(
                        currentSelectedPlaceName = placeName,
                        placeListSize = it.placeItems.size,
                        flowStartName = it.flowStartName,
                    )
                }
            }
        }
    }

    private fun navigateToBack(placeId: Long? = null) {
        postSideEffect(
            RecommendReservationPlacesSideEffect.NavigateToBack(placeId = placeId)
        )
    }

    /**
     * Only the id and distance are passed; the detail screen does not receive a full Place.
     */
    private fun navigateToPlaceDetail(group: ProductGroupSection, place: PlaceWithRecommend) {
        postSideEffect(
            RecommendReservationPlacesSideEffect.NavigateToPlaceDetail(
                productGroupSection = group,
                placeId = place.serverId,
                distance = place.distance,
            )
        )
    }

    /**
     * Taps during an active lookup are dropped rather than queued, so one lookup yields at most
     * one review navigation.
     */
    private fun navigateToPlaceReview(group: ProductGroupSection, place: PlaceWithRecommend) {
        if (placeJob?.isActive == true) return

        placeJob = viewModelScope.launch {
            // On failure the error is only printed: nothing is posted and the cache stays empty,
            // so the next tap fetches again.
            runCatching {
                // Place details are fetched once and cached per server id
                if (placeInfos[place.serverId] == null) {
                    val placeInfo = placeRepository.getPlace(placeServerId = place.serverId)
                    placeInfos[place.serverId] = placeInfo
                }
                postSideEffect(
                    RecommendReservationPlacesSideEffect.NavigateToPlaceReview(
                        productGroupSection = group,
                        place = requireNotNull(placeInfos[place.serverId])
                    )
                )
            }.onFailure {
                DLog.printStackTrace(it)
            }
        }
    }

    private fun setVisibleCount(visibleCount: Int) {
        // StateFlow ignores a value equal to the current one, so sending the same count again
        // causes no recomputation.
        placeVisibleCount.update { visibleCount }
    }

    /**
     * Builds a cold flow. The inner block emits one Success per run, combine re-emits it with each
     * visible count, and the asResult output is mapped so Loading, Error and Success become the
     * matching UI states.
     */
    private fun getRecommendReservationPlacesUiState(
        date: LocalDateTime,
        productGroupId: Long,
        selectedProductId: Long,
        selectedPlaceId: Long,
        location: Location,
        placeVisibleCountAtFlow: StateFlow<Int>,
        vehicleRepository: VehicleRepository,
        reservationRepository: ReservationRepository,
        placeRepository: PlaceRepository,
        targetProductRepository: TargetProductRepository,
    ): Flow<RecommendReservationPlacesUiState> = flow<RecommendReservationPlacesUiState.Success> {
        // coroutineScope ties both async calls to this block, so if either fails the other is
        // cancelled and the exception propagates.
        coroutineScope {
            // Missing coordinates, or no current vehicle, throw here and end the load.
            val latitude = requireNotNull(location.latitude)
            val longitude = requireNotNull(location.longitude)
            val macar = requireNotNull(vehicleRepository.currentMacar.first())

            // The address and the product group do not depend on each other, so they are fetched
            // in parallel.
            val addressDeferred = async {
                placeRepository.getPlaceAddress(
                    lat = latitude,
                    lng = longitude,
                )
            }
            val productGroupDeferred = async {
                targetProductRepository.getProductGroup(
                    productGroupId = productGroupId,
                )
            }

            val address = addressDeferred.await()
            val productGroup = productGroupDeferred.await()

            // At most MAX_PLACE_SIZE candidate ids are requested, within MAX_DISTANCE of the given
            // coordinates.
            val placeIds = placeRepository.getPlaceServerIdsWithLimit(
                productId = selectedProductId,
                productGroupId = productGroupId,
                latitude = latitude,
                longitude = longitude,
                maxSize = MAX_PLACE_SIZE,
                maxDistance = MAX_DISTANCE,
            )

            // A slot counts only if it is bookable and starts exactly at the chosen date-time; for
            // a date of 10:00, a 10:00 slot matches but a 10:30 slot does not.
            val schedules = reservationRepository
                .getReservationHourlySchedules(
                    placeIds = placeIds,
                    date = date,
                    groupType = productGroup.groupType.orEmpty(),
                    macarId = macar.serverId,
                    productId = selectedProductId,
                )
                .filter { it.isBookable && it.dateTime == date }

            // Keeps the repository order of ids and drops places that have no matching slot.
            val placeIdsWithSchedule = placeIds.filter { placeId ->
                schedules.any { it.placeId == placeId }
            }
            // Selected place first, the rest ordered by distance
            val placesItems = (
                if (placeIdsWithSchedule.isEmpty()) {
                    // The recommend lookup is skipped when nothing is bookable, which gives an
                    // empty list.
                    listOf()
                } else {
                    placeRepository.getPlacesWithRecommend(
                        macarId = macar.serverId,
                        placeIds = placeIdsWithSchedule,
                        latitude = latitude,
                        longitude = longitude,
                    )
                }
                ).map {
                RecommendReservationPlacesUiModel(
                    place = it,
                    isSelected = selectedPlaceId == it.serverId,
                )
            }.sortedBy {
                it.place.distance
            }.sortedBy {
                // sortedBy is stable, so this second sort keeps the distance order inside each
                // group, and false sorts before true. For example, a selected place at 2.0 with
                // others at 1.0 and 3.0 ends up as 2.0, 1.0, 3.0.
                !it.isSelected
            }

            // visibleCount is left at its default here because combine below overwrites it;
            // flowStartName becomes empty when the repository returns null.
            emit(
                RecommendReservationPlacesUiState.Success(
                    address = address,
                    selectedDate = date,
                    placeItems = placesItems,
                    flowStartName = reservationRepository.getReservationStartFlow() ?: "",
                )
            )
        }
    }.combine(placeVisibleCountAtFlow) { success: RecommendReservationPlacesUiState.Success, visibleCount: Int ->
        success.copy(
            visibleCount = visibleCount
        )
    }.asResult().map {
        when (it) {
            is Result.Loading -> RecommendReservationPlacesUiState.Loading
            is Result.Error -> RecommendReservationPlacesUiState.Error
            is Result.Success -> it.data
        }
    }

    /**
     * Each effect is sent from its own coroutine, so callers never suspend on the channel.
     */
    private fun postSideEffect(sideEffect: RecommendReservationPlacesSideEffect) {
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }

    companion object {
        /**
         * Passed to getPlaceServerIdsWithLimit as maxSize and maxDistance.
         */
        private const val MAX_PLACE_SIZE = 10
        private const val MAX_DISTANCE = 30.0
    }
}
