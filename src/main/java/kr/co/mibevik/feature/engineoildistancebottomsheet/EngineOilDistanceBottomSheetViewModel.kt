/*
 * Backs a bottom sheet that changes the distance stored on an existing diary entry. The current
 * vehicle from the vehicle repository and a locally held distance are combined into a UI state
 * that enables confirming only for positive distances. Screen actions arrive through onIntent.
 * Confirming reads the distance back from that state, loads the diary whose id is in the saved
 * state, and saves it again with only the distance replaced. Results reach the screen as one-shot
 * side effects through a channel, and analytics events are logged when the sheet is shown and when
 * its buttons are clicked.
 */
package kr.co.mibevik.feature.engineoildistancebottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.event.MacarEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.data.repository.diary.DiaryRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.macar.Macar

@HiltViewModel
class EngineOilDistanceBottomSheetViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val diaryRepository: DiaryRepository,
    private val analyticsHelper: AnalyticsHelper,
    vehicleRepository: VehicleRepository,
) : ViewModel() {
    /**
     * Holds the running update coroutine, so a repeated confirm is ignored while an update is
     * still in progress.
     */
    private var diaryJob: Job? = null

    /**
     * A Channel created with no arguments is a rendezvous channel, so each send waits until a
     * collector receives it, and each effect goes to only one collector.
     */
    private val _sideEffect = Channel<EngineOilDistanceBottomSheetSideEffect>()
    val sideEffect: Flow<EngineOilDistanceBottomSheetSideEffect> = _sideEffect.receiveAsFlow()

    /**
     * Null vehicles are dropped, so the combined state below stays null until a vehicle is
     * present.
     */
    private val currentMacar: Flow<Macar> = vehicleRepository.currentMacar.filterNotNull()
    private val distance = MutableStateFlow(0)

    /**
     * Created lazily with a null initial value, so the state starts on the first subscriber and
     * stays active for the ViewModel scope. For example, a distance of 0 or less gives
     * enableConfirm = false, and 1500 gives true.
     */
    val engineOilDistanceBottomSheetUiState: StateFlow<EngineOilDistanceBottomSheetUiState?> = combine(
        currentMacar,
        distance
    ) { macar, distance ->
        macar to distance
    }.mapLatest { (macar, distance) ->
        EngineOilDistanceBottomSheetUiState(
            macar = macar,
            distance = distance,
            enableConfirm = distance > 0
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = null
    )

    fun onIntent(intent: EngineOilDistanceBottomSheetIntent) {
        when (intent) {
            is EngineOilDistanceBottomSheetIntent.EngineOilDistanceBottomSheetShow -> {
                analyticsHelper.logServiceMycarDataItemShow()
            }

            is EngineOilDistanceBottomSheetIntent.DistanceChange -> {
                setDistance(intent.distance)
            }

            is EngineOilDistanceBottomSheetIntent.UnknownClick -> {
                analyticsHelper.logServiceMycarDataItemClick(intent.buttonName)
                postSideEffect(EngineOilDistanceBottomSheetSideEffect.NavigateToBack)
            }

            is EngineOilDistanceBottomSheetIntent.ConfirmClick -> {
                // Falls back to 0 when the UI state has not emitted yet, for example before any
                // vehicle is present.
                val distance = engineOilDistanceBottomSheetUiState.value?.distance ?: 0
                analyticsHelper.logServiceMycarDataItemClick(intent.buttonName, distance.toString())
                updateMaintenanceDistance(distance)
            }
        }
    }

    private fun setDistance(distance: Int) {
        this.distance.value = distance
    }

    private fun updateMaintenanceDistance(distance: Int) {
        // Drops the call if an earlier update coroutine is still active.
        if (diaryJob?.isActive == true) return

        diaryJob = viewModelScope.launch {
            // A thrown failure and a null diary both end with an error message. A missing id in
            // the saved state becomes 0L.
            val diary = runCatching { diaryRepository.getDiary(getDiaryId()) }.getOrNull()
            if (diary == null) {
                postSideEffect(EngineOilDistanceBottomSheetSideEffect.ShowErrorMessage)
                return@launch
            }

            // Every field except distance is copied from the loaded diary, and serverId is passed
            // as a string.
            val result = runCatching {
                diaryRepository.updateDiary(
                    serverId = diary.serverId.toString(),
                    objectId = diary.objectId,
                    socialId = diary.socialId,
                    macarObjectId = diary.macarId,
                    classification = diary.classification,
                    category = diary.category,
                    placeId = diary.placeId,
                    fuelGage = diary.gage,
                    totalPrice = diary.totalPrice,
                    unitPrice = diary.unitPrice,
                    distance = distance,
                    liter = diary.liter,
                    date = diary.date,
                )
            }

            if (result.isFailure) {
                postSideEffect(EngineOilDistanceBottomSheetSideEffect.ShowErrorMessage)
            }

            if (result.isSuccess) {
                // After a successful save, a MacarEvent tagged "actionUpdate" is posted through
                // EventUtils before the sheet closes.
                EventUtils.post(MacarEvent("actionUpdate", null))
                postSideEffect(EngineOilDistanceBottomSheetSideEffect.NavigateToBack)
            }
        }
    }

    private fun getDiaryId() = savedStateHandle.get<Long>("diaryId") ?: 0L

    /**
     * Sends in a new coroutine so callers never suspend on the rendezvous channel while no
     * collector is present.
     */
    private fun postSideEffect(sideEffect: EngineOilDistanceBottomSheetSideEffect) {
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }
}

/**
 * Logs the sheet-shown event with fixed label, code and type parameters.
 */
private fun AnalyticsHelper.logServiceMycarDataItemShow() {
    logEvent(
        event = AnalyticsEvent(
            tag = "service_mycardata_item_show",
            extras = listOf(
                AnalyticsEvent.Param("label", "교체거리"),
                AnalyticsEvent.Param("code", "replacement_distance"),
                AnalyticsEvent.Param("type", "bottom_sheet")
            )
        )
    )
}

/**
 * listOfNotNull adds the status parameter only when one is given. Confirm passes the distance as
 * its status, while the unknown button passes none.
 */
private fun AnalyticsHelper.logServiceMycarDataItemClick(
    label: String,
    status: String? = null,
) {
    logEvent(
        event = AnalyticsEvent(
            tag = "service_mycardata_item_click",
            extras = listOfNotNull(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("code", "replacement_distance"),
                AnalyticsEvent.Param("type", "button"),
                status?.let { AnalyticsEvent.Param("status", it) },
            )
        )
    )
}
