/*
 * Drives a bottom sheet where the user picks how many months ago the current vehicle's engine oil
 * was changed. The UI state combines the current non-null vehicle, a fixed list of month choices
 * and the selected month. Intents from the view log analytics events, change the selection, or
 * save a maintenance diary entry dated back by the chosen number of months. Results reach the view
 * as one-shot side effects through a channel, not through the state. The state stays null until it
 * has been collected, so a next click before then saves the entry with empty vehicle ids.
 */
package kr.co.mibevik.feature.engineoilperiodbottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.event.MacarEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.data.repository.diary.DiaryRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.macar.Macar

@HiltViewModel
class EngineOilPeriodBottomSheetViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val diaryRepository: DiaryRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    /**
     * Null emissions are dropped, so no state is built until a vehicle exists.
     */
    private val currentMacar: Flow<Macar> = vehicleRepository.currentMacar
        .filterNotNull()

    /**
     * Six is the selection until a MonthClick arrives.
     */
    private val selectedMonth = MutableStateFlow(6)

    /**
     * Twenty choices from -1 through 18; picking -1 opens the maintenance list instead of saving
     * an entry.
     */
    private val months = flowOf((-1..18).toList())

    /**
     * Null until the first subscriber starts it, because of Lazily, and until all three sources
     * have emitted. After that, each new vehicle or selection rebuilds the state, with missing ids
     * turned into empty strings.
     */
    val engineOilPeriodBottomSheetUiState: StateFlow<EngineOilPeriodBottomSheetUiState?> = combine(
        currentMacar,
        months,
        selectedMonth,
        ::Triple,
    ).mapLatest { (macar, months, selectedMonth) ->
        EngineOilPeriodBottomSheetUiState(
            macarSocialId = macar.socialId.orEmpty(),
            macarObjectId = macar.objectId.orEmpty(),
            months = months,
            selectMonth = selectedMonth,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = null,
    )

    /**
     * A default rendezvous channel: each effect goes to one collector and is not replayed to later
     * ones.
     */
    private val _sideEffect = Channel<EngineOilPeriodBottomSheetSideEffect>()
    val sideEffect: Flow<EngineOilPeriodBottomSheetSideEffect> = _sideEffect.receiveAsFlow()

    /**
     * Holds the diary save that is running, so repeated clicks cannot save duplicate entries.
     */
    private var diaryJob: Job? = null

    fun onIntent(intent: EngineOilPeriodBottomSheetIntent) {
        when (intent) {
            is EngineOilPeriodBottomSheetIntent.EngineOilPeriodBottomSheetShow -> {
                analyticsHelper.logServiceMycarDataItemShow()
            }

            is EngineOilPeriodBottomSheetIntent.NextClick -> {
                // Status is sent for any value from 0 up, e.g. 3 gives "3개월 전"; -1 leaves it out.
                analyticsHelper.logServiceMycarDataItemClick(
                    label = intent.buttonName,
                    status = if (intent.selectedMonth > -1) "${intent.selectedMonth}개월 전" else null,
                )
                // Ids come from the current state snapshot, so a null state passes empty strings.
                with(engineOilPeriodBottomSheetUiState.value) {
                    updateEngineOilPeriod(
                        macarSocialId = this?.macarSocialId.orEmpty(),
                        macarObjectId = this?.macarObjectId.orEmpty(),
                        beforeMonth = intent.selectedMonth,
                    )
                }
            }

            is EngineOilPeriodBottomSheetIntent.UnknownClick -> {
                analyticsHelper.logServiceMycarDataItemClick(
                    label = intent.buttonName,
                    status = null,
                )
                navigateToMaintenanceList()
            }

            is EngineOilPeriodBottomSheetIntent.MonthClick -> {
                setSelectedMonth(intent.selectedMonth)
            }
        }
    }

    private fun setSelectedMonth(month: Int) {
        selectedMonth.update { month }
    }

    private fun updateEngineOilPeriod(
        macarSocialId: String,
        macarObjectId: String,
        beforeMonth: Int,
    ) {
        // The -1 choice saves nothing and goes straight to the list.
        if (beforeMonth == -1) {
            navigateToMaintenanceList()
            return
        }

        // Clicks are ignored while an earlier save is still active.
        if (diaryJob?.isActive == true) return
        diaryJob = viewModelScope.launch {
            // Takes the first maintenance type whose name starts with the prefix; if none matches,
            // the user gets the error effect.
            val maintenance = vehicleRepository.getMacarType(macarObjectId)
                .firstOrNull { it.name.startsWith(CATEGORY_ENGINE_OIL_PREFIX) }

            if (maintenance == null) {
                postSideEffect(EngineOilPeriodBottomSheetSideEffect.ShowErrorMessage)
                return@launch
            }

            // A thrown exception becomes the error effect. The date is the current time moved back
            // with minusMonths, e.g. 6 gives the same day six months earlier, clamped to the
            // month's last day when that day does not exist.
            runCatching {
                diaryRepository.createDiary(
                    serverId = null,
                    objectId = null,
                    socialId = macarSocialId,
                    macarObjectId = macarObjectId,
                    classification = 1,
                    placeId = "0",
                    category = maintenance.name,
                    fuelGage = 0,
                    totalPrice = 0,
                    unitPrice = 0,
                    distance = 0,
                    liter = 0f,
                    date = DateUtil.toStringFormatDate(
                        LocalDateTime.now().minusMonths(beforeMonth.toLong()),
                    ),
                )
            }.onFailure {
                postSideEffect(EngineOilPeriodBottomSheetSideEffect.ShowErrorMessage)
            }.onSuccess { new ->
                MyPrefs.AppGuideMaintenanceTutorial.putBoolean(new.macarId, true)

                // Runs after the tutorial flag is set for the new entry's vehicle. Posts an
                // app-wide MacarEvent, then opens the distance sheet with the new entry's server
                // id.
                EventUtils.post(MacarEvent("actionUpdate", null))
                postSideEffect(
                    EngineOilPeriodBottomSheetSideEffect.NavigateToEngineOilDistanceBottomSheet(
                        diaryId = new.serverId,
                    ),
                )
            }
        }
    }

    /**
     * Sets the same tutorial flag as a successful save, keyed by the state's vehicle object id or
     * "" when the state is null.
     */
    private fun navigateToMaintenanceList() {
        MyPrefs.AppGuideMaintenanceTutorial.putBoolean(
            engineOilPeriodBottomSheetUiState.value?.macarObjectId.orEmpty(),
            true,
        )
        postSideEffect(EngineOilPeriodBottomSheetSideEffect.NavigateToMaintenanceList)
    }

    private fun postSideEffect(sideEffect: EngineOilPeriodBottomSheetSideEffect) {
        // Launching keeps the suspending send off the caller, so onIntent returns at once even
        // with no collector.
        viewModelScope.launch { _sideEffect.send(sideEffect) }
    }

    companion object {
        /**
         * Compared as a name prefix, not for equality.
         */
        private const val CATEGORY_ENGINE_OIL_PREFIX = "엔진오일"
    }
}

/**
 * Show event with a constant label, code and type.
 */
private fun AnalyticsHelper.logServiceMycarDataItemShow() {
    logEvent(
        AnalyticsEvent(
            tag = "service_mycardata_item_show",
            extras = listOf(
                AnalyticsEvent.Param("label", "교체시기"),
                AnalyticsEvent.Param("code", "replacement_date"),
                AnalyticsEvent.Param("type", "bottom_sheet"),
            ),
        ),
    )
}

private fun AnalyticsHelper.logServiceMycarDataItemClick(
    label: String,
    status: String?,
) {
    logEvent(
        AnalyticsEvent(
            tag = "service_mycardata_item_click",
            extras = buildList {
                add(AnalyticsEvent.Param("label", label))
                add(AnalyticsEvent.Param("code", "replacement_date"))
                add(AnalyticsEvent.Param("type", "button"))
                // The status parameter is added only when it is not null.
                if (status != null) add(AnalyticsEvent.Param("status", status))
            },
        ),
    )
}
