/*
 * Confirms a tire size in a bottom sheet: the size and its origin are read once from saved state,
 * shown through a fixed UI state and attached to each analytics event. onIntent logs first, then,
 * for the two click intents, queues a one-shot navigation effect on a channel that the UI collects
 * as a Flow.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsHelper

@HiltViewModel
class TireReservationTireSizeConfirmBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * A missing key yields an empty string, which is passed unchanged to analytics and to
     * navigation effects.
     */
    private val tireSize = savedStateHandle.get<String>("tireSize") ?: ""
    private val from = savedStateHandle.get<String>("from") ?: ""
    /**
     * Buffered, so send rarely suspends; receiveAsFlow hands each effect to a single collector, so
     * each effect is consumed once.
     */
    private val _sideEffect: Channel<TireReservationTireSizeConfirmBottomSheetSideEffect> = Channel(Channel.BUFFERED)
    val sideEffect: Flow<TireReservationTireSizeConfirmBottomSheetSideEffect> = _sideEffect.receiveAsFlow()

    val uiState = TireReservationTireSizeConfirmBottomSheetUiState(tireSize)

    fun onIntent(intent: TireReservationTireSizeConfirmBottomSheetIntent) {
        when (intent) {
            is TireReservationTireSizeConfirmBottomSheetIntent.TireSizeGuideClick -> {
                analyticsHelper.logTireSizeGuideClick(tireSize, from)
                postSideEffect(TireReservationTireSizeConfirmBottomSheetSideEffect.NavigateToGuide(tireSize))
            }
            is TireReservationTireSizeConfirmBottomSheetIntent.TireSizeConfirm -> {
                analyticsHelper.logTireSizeClick(tireSize, from)
                postSideEffect(TireReservationTireSizeConfirmBottomSheetSideEffect.NavigateToReturn(tireSize))
            }
            is TireReservationTireSizeConfirmBottomSheetIntent.TireSizeShow -> {
                // Showing the sheet only logs; no effect is posted.
                analyticsHelper.logTireSizeShow(tireSize, from)
            }
        }
    }

    private fun postSideEffect(sideEffect: TireReservationTireSizeConfirmBottomSheetSideEffect) {
        // send can suspend, so it runs in viewModelScope; effects not yet sent are dropped when
        // the ViewModel is cleared.
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }
}
