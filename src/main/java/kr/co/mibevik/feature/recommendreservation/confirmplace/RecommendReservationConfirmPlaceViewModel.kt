/*
 * Backs a screen that confirms a recommended place for a reservation at a chosen time. The saved
 * date drives a loading flow that fetches the vehicle, address, product group, nearby places and
 * hourly schedules, then emits Loading followed by Success or Error into uiState. placeUiState
 * combines each Success with the saved place id to pick the place shown. onIntent turns user
 * actions into one-shot side effects and analytics logs. Date and place updates are written back
 * to SavedStateHandle, which re-drives both flows.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.ProductGroupSection
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.common.util.RestartableStateFlow
import kr.co.mibevik.core.common.util.restartableStateIn
import kr.co.mibevik.core.data.repository.place.PlaceRepository
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.product.ProductGroup

/**
 * targetProductRepository and vehicleRepository are not kept as properties; they reach the loader
 * only through the recommendFlow initializer.
 */
class RecommendReservationConfirmPlaceViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper,
    private val reservationRepository: ReservationRepository,
    private val placeRepository: PlaceRepository,
    targetProductRepository: TargetProductRepository,
    vehicleRepository: VehicleRepository,
) : ViewModel() {
    /**
     * Read from saved state on every access; a missing key yields 0L rather than failing.
     */
    private val productGroupId
        get() = savedStateHandle.get<Long>("productGroupId") ?: 0L
    /**
     * Callers wrap this in requireNotNull, so a missing "location" key throws when the load starts
     * or when ScheduleChangeClick is handled.
     */
    private val location
        get() = savedStateHandle.get<Location>("location")

    /**
     * Cache for the place last fetched for review navigation; only navigateToPlaceReview reads or
     * writes it.
     */
    private var placeInfo: Place? = null

    /**
     * LocalDateTime.now() is used only when the key is absent; the loader later compares schedule
     * times to this value with exact equality.
     */
    private val selectedDate: StateFlow<LocalDateTime> = savedStateHandle.getStateFlow("selectReservationDate", LocalDateTime.now())
    /**
     * Null means the user has not chosen a place, so placeUiState falls back to a recommended one.
     */
    private val selectedPlaceId = savedStateHandle.getStateFlow<Long?>("selectedPlaceId", null)
    /**
     * Buffered so postSideEffect rarely suspends; receiveAsFlow hands each effect to a single
     * collector, so every effect is consumed once.
     */
    private val _sideEffect = Channel<RecommendReservationConfirmPlaceSideEffect>(Channel.BUFFERED)
    val sideEffect = _sideEffect.receiveAsFlow()

    /**
     * flatMapLatest cancels an in-flight load when the date changes, so only the newest date's
     * result reaches uiState; location is read when each load starts.
     */
    private val recommendFlow: Flow<RecommendReservationConfirmPlaceUiState> = selectedDate.flatMapLatest {
        getRecommendReservationConfirmPlace(
            selectedDate = it,
            productGroupId = productGroupId,
            location = requireNotNull(location),
            reservationRepository = reservationRepository,
            placeRepository = placeRepository,
            targetProductRepository = targetProductRepository,
            vehicleRepository = vehicleRepository,
        )
    }

    /**
     * Lazily starts loading on the first subscriber and keeps it in viewModelScope; RefreshClick
     * calls restart on this flow.
     */
    val uiState: RestartableStateFlow<RecommendReservationConfirmPlaceUiState> = recommendFlow.restartableStateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = RecommendReservationConfirmPlaceUiState.None,
    )

    /**
     * Only Success states pass the filter, so Loading or Error leaves the last chosen place in
     * place until a new Success arrives.
     */
    val placeUiState: StateFlow<RecommendReservationConfirmPlaceChangeUiState> = uiState
        .filterIsInstance<RecommendReservationConfirmPlaceUiState.Success>()
        .combine(selectedPlaceId) { success, placeId -> success to placeId }
        .mapLatest { (state, placeId) ->
            // The selected place if any, otherwise the first recommended one, otherwise the first place
            val recommendPlace = state.places.find {
                // Example: with placeId null, the first place with isRecommended wins; with
                // placeId 42 absent from the list, nothing matches and first() is used. The loader
                // rejects empty lists, so first() cannot throw here.
                if (placeId != null) placeId == it.serverId else it.isRecommended
            } ?: state.places.first()
            RecommendReservationConfirmPlaceChangeUiState.RecommendPlace(recommendPlace)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = RecommendReservationConfirmPlaceChangeUiState.None,
        )

    /**
     * Single entry point for screen events; navigation goes out as side effects and most branches
     * also log a click.
     */
    fun onIntent(intent: RecommendReservationConfirmPlaceIntent) {
        when (intent) {
            is RecommendReservationConfirmPlaceIntent.BackClick -> postSideEffect(RecommendReservationConfirmPlaceSideEffect.NavigateToBack)
            is RecommendReservationConfirmPlaceIntent.RefreshClick -> uiState.restart()
            is RecommendReservationConfirmPlaceIntent.PlaceChangeClick -> {
                // Place changing is ignored until both the load and the place selection have
                // produced values.
                val state = uiState.value as? RecommendReservationConfirmPlaceUiState.Success ?: return
                val placeState = placeUiState.value as? RecommendReservationConfirmPlaceChangeUiState.RecommendPlace ?: return
                navigateToRecommendReservationPlaces(
                    placeId = placeState.place.serverId,
                    productId = state.product.serverId,
                    productGroupId = state.productGroup.serverId,
                    location = state.location,
                    date = state.selectedDate,
                )
                // Logged after the navigation effect is queued, using the start name captured
                // during loading.
                analyticsHelper.logProductReservationRecommendClick(
                    touchArea = ConfirmPlaceScreenTouchArea.PLACE_CHANGE,
                    flowStartName = state.flowStartName,
                )
            }

            is RecommendReservationConfirmPlaceIntent.ScheduleChangeClick -> {
                // Navigation is posted even before loading succeeds; only the analytics log needs
                // a Success state.
                postSideEffect(RecommendReservationConfirmPlaceSideEffect.NavigateToRecommendReservationSchedule(requireNotNull(location)))
                val flowStartName = (uiState.value as? RecommendReservationConfirmPlaceUiState.Success)?.flowStartName ?: return
                analyticsHelper.logProductReservationRecommendClick(
                    touchArea = ConfirmPlaceScreenTouchArea.TIME_CHANGE,
                    flowStartName = flowStartName,
                )
            }

            is RecommendReservationConfirmPlaceIntent.PlaceCardClick -> {
                // The section is resolved from the tapped card's product group, not from the
                // loaded state.
                val sideEffect = RecommendReservationConfirmPlaceSideEffect.NavigateToPlaceDetail(
                    productGroupSection = ProductGroupSection.getSection(intent.productGroup.section),
                    placeId = intent.place.serverId,
                    distance = intent.place.distance,
                )
                postSideEffect(sideEffect)
                val flowStartName = (uiState.value as? RecommendReservationConfirmPlaceUiState.Success)?.flowStartName ?: return
                analyticsHelper.logProductReservationRecommendClick(
                    touchArea = ConfirmPlaceScreenTouchArea.PLACE_DETAIL,
                    flowStartName = flowStartName,
                )
            }

            is RecommendReservationConfirmPlaceIntent.PlaceReviewClick -> {
                // The review navigation runs in its own coroutine, so this log can be written
                // before that side effect is posted.
                navigateToPlaceReview(intent.productGroup, intent.place.serverId)
                val flowStartName = (uiState.value as? RecommendReservationConfirmPlaceUiState.Success)?.flowStartName ?: return
                analyticsHelper.logProductReservationRecommendClick(
                    touchArea = ConfirmPlaceScreenTouchArea.PLACE_REVIEW,
                    flowStartName = flowStartName,
                )
            }

            is RecommendReservationConfirmPlaceIntent.NextClick -> {
                // These locals shadow the properties of the same name, so below this point uiState
                // and placeUiState mean the unwrapped values.
                val uiState = (uiState.value as? RecommendReservationConfirmPlaceUiState.Success) ?: return
                val placeUiState = (placeUiState.value as? RecommendReservationConfirmPlaceChangeUiState.RecommendPlace) ?: return
                // placeRank is the 0-based position in the recommended-first list, or -1 when the
                // place equals no entry.
                navigateToRecommendConfirmProduct(
                    productGroupId = uiState.productGroup.serverId,
                    placeRank = uiState.places.indexOf(placeUiState.place),
                    placeId = placeUiState.place.serverId,
                    date = uiState.selectedDate,
                )
                analyticsHelper.logProductReservationRecommendClick(
                    touchArea = ConfirmPlaceScreenTouchArea.CTA_BUTTON,
                    flowStartName = uiState.flowStartName,
                )
            }

            is RecommendReservationConfirmPlaceIntent.ReservationPlaceUpdate -> {
                // Writing the key updates selectedPlaceId, and placeUiState recomputes its place.
                savedStateHandle["selectedPlaceId"] = intent.placeId
            }

            is RecommendReservationConfirmPlaceIntent.ReservationDateUpdate -> {
                // Writing the key updates selectedDate, which cancels the current load and starts
                // a new one.
                savedStateHandle["selectReservationDate"] = intent.date
            }

            is RecommendReservationConfirmPlaceIntent.ReservationCardTypeConfirmShow -> {
                // Logs the display of the recommendation card; a null group type is sent as an
                // empty string.
                val uiState = uiState.value as? RecommendReservationConfirmPlaceUiState.Success ?: return
                val placeUiState = placeUiState.value as? RecommendReservationConfirmPlaceChangeUiState.RecommendPlace ?: return
                analyticsHelper.logProductReservationRecommendShow(
                    selectedDate = uiState.selectedDate,
                    selectedProductGroupType = uiState.productGroup.groupType ?: "",
                    tagNames = placeUiState.place.recommendLabels.joinToString(", "),
                    flowStartName = uiState.flowStartName,
                )
            }
        }
    }

    /**
     * Any exception from fetching or building the effect becomes ShowErrorMessage instead of
     * navigation.
     */
    private fun navigateToPlaceReview(productGroup: ProductGroup, placeId: Long) {
        viewModelScope.launch {
            try {
                // Reuse the cached place when it is the requested one
                if (placeInfo?.serverId != placeId) {
                    // Example: opening reviews for place 5 twice fetches it once; switching to
                    // place 7 fetches again and replaces the cache.
                    placeInfo = placeRepository.getPlace(placeId)
                }
                val sideEffect = RecommendReservationConfirmPlaceSideEffect.NavigateToPlaceReview(
                    productGroupSection = ProductGroupSection.getSection(productGroup.section),
                    place = placeInfo ?: error("Required value was null."),
                )
                postSideEffect(sideEffect)
            } catch (e: Exception) {
                postSideEffect(RecommendReservationConfirmPlaceSideEffect.ShowErrorMessage)
            }
        }
    }

    /**
     * Packs the current place, product, group, location and date into one navigation effect.
     */
    private fun navigateToRecommendReservationPlaces(
        placeId: Long,
        productId: Long,
        productGroupId: Long,
        location: Location,
        date: LocalDateTime,

        ) {
        val sideEffect = RecommendReservationConfirmPlaceSideEffect.NavigateToRecommendReservationPlaces(
            selectedPlaceId = placeId,
            selectedProductId = productId,
            productGroupId = productGroupId,
            location = location,
            date = date,
        )
        postSideEffect(sideEffect)
    }

    /**
     * Packs the group, place, its rank and date into the effect that moves to product
     * confirmation.
     */
    private fun navigateToRecommendConfirmProduct(
        productGroupId: Long,
        placeRank: Int,
        placeId: Long,
        date: LocalDateTime,
    ) {
        val sideEffect = RecommendReservationConfirmPlaceSideEffect.NavigateToRecommendConfirmProduct(
            productGroupId = productGroupId,
            placeId = placeId,
            placeRank = placeRank,
            selectedDate = date,
        )
        postSideEffect(sideEffect)
    }

    /**
     * coroutineScope ties the async requests to this collection, so one failing request cancels
     * the others and the exception reaches catch.
     */
    private fun getRecommendReservationConfirmPlace(
        selectedDate: LocalDateTime,
        productGroupId: Long,
        location: Location,
        reservationRepository: ReservationRepository,
        placeRepository: PlaceRepository,
        targetProductRepository: TargetProductRepository,
        vehicleRepository: VehicleRepository,
    ) = flow {
        coroutineScope {
            // Uses the vehicle current at load time; a null vehicle raises and ends in Error.
            val vehicle = vehicleRepository.currentMacar.first() ?: error("Required value was null.")
            // Slashes are stripped from the name for display; a null name becomes an empty string.
            val vehicleName = vehicle.name?.replace("/", "") ?: ""
            val vehicleImageUrl = SessionUtils.getCarImageUrl(
                vehicle.company,
                vehicle.name,
                vehicle.type != 0,
            )
            val latitude = location.latitude ?: error("Required value was null.")
            val longitude = location.longitude ?: error("Required value was null.")
            // A missing start name is kept as an empty string for analytics.
            val flowStartName = reservationRepository.getReservationStartFlow() ?: ""
            // Loading is emitted before any network call, so the vehicle name and image can show
            // during the fetch; a null image URL throws here and yields Error.
            emit(
                RecommendReservationConfirmPlaceUiState.Loading(
                    macarName = vehicleName,
                    macarImageUrl = vehicleImageUrl!!,
                    flowStartName = flowStartName,
                ),
            )
            // The address, group and product requests run concurrently; the await order only sets
            // when each result is used.
            val address = async { placeRepository.getPlaceAddress(lat = latitude, lng = longitude) }
            val productGroup = async { targetProductRepository.getProductGroup(productGroupId) }
            val product = async { targetProductRepository.getProductsByGroupId(productGroupId) }
            val placeAddress = address.await()
            val productGroupInfo = productGroup.await()
            // The group's first product is used; an empty list throws and yields Error.
            val productInfo = product.await().first()
            // Asks for at most MAX_PLACE_SIZE place ids within MAX_DISTANCE of the location.
            val placeIds = placeRepository.getPlaceServerIdsWithLimit(
                productId = productInfo.serverId,
                productGroupId = productGroupId,
                latitude = latitude,
                longitude = longitude,
                maxSize = MAX_PLACE_SIZE,
                maxDistance = MAX_DISTANCE,
            )
            // Hourly schedules for all candidate places on the selected date, scoped to this
            // vehicle and product.
            val reservationSchedules = reservationRepository.getReservationHourlySchedules(
                placeIds = placeIds,
                date = selectedDate,
                groupType = productGroupInfo.groupTypePrefix ?: error("Required value was null."),
                macarId = vehicle.serverId,
                productId = productInfo.serverId,
            )
            // Keeps only bookable slots whose time exactly equals the selected date-time.
            val availableScheduleIds = reservationSchedules.filter {
                it.isBookable && it.dateTime == selectedDate
            }
            // Keep only places that have a bookable slot at the selected time
            val filteredIds = placeIds.filter { id ->
                availableScheduleIds.any { it.placeId == id }
            }
            // sortedBy on the negated flag puts recommended places first and, being stable, keeps
            // the repository order within each group: [A no, B yes, C no] becomes [B, A, C]. An
            // empty result raises and yields Error.
            val places = placeRepository.getPlacesWithRecommend(
                macarId = vehicle.serverId,
                placeIds = filteredIds,
                latitude = latitude,
                longitude = longitude,
            ).sortedBy { place ->
                !place.isRecommended
            }.ifEmpty { error("recommended place must not be empty") }
            // Success carries everything later intents need, so they read it from uiState.value
            // instead of refetching.
            emit(
                RecommendReservationConfirmPlaceUiState.Success(
                    macar = vehicle,
                    location = location,
                    address = placeAddress,
                    selectedDate = selectedDate,
                    product = productInfo,
                    productGroup = productGroupInfo,
                    places = places,
                    flowStartName = flowStartName,
                ),
            )
        }
    }.catch {
        // Any failure upstream becomes a single Error state; the flow then ends until the date
        // changes or a refresh is requested.
        emit(RecommendReservationConfirmPlaceUiState.Error)
    }

    /**
     * Launching lets onIntent stay non-suspending while send waits if the buffer is full.
     */
    private fun postSideEffect(sideEffect: RecommendReservationConfirmPlaceSideEffect) {
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }

    companion object {
        /**
         * Passed as maxDistance when fetching nearby place ids.
         */
        private const val MAX_DISTANCE = 30.0
        /**
         * Upper bound on how many place ids are requested.
         */
        private const val MAX_PLACE_SIZE = 10
    }
}
