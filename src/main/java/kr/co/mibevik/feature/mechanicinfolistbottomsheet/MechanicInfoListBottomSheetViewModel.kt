/*
 * Holds the bottom sheet's mechanic list as state and turns user intents into analytics calls or
 * one-off side effects. The list is read from saved state under "ARGUMENT_MECHANICS", sorted by
 * sequence, wrapped in a UI state and held in viewModelScope. onIntent either logs the show event
 * or queues a dismiss effect that collectors of sideEffect receive.
 */
package kr.co.mibevik.feature.mechanicinfolistbottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellemex.milavo.server.data.McPlace
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsHelper

@HiltViewModel
internal class MechanicInfoListBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * With receiveAsFlow, each effect goes to one collector only, and effects sent while nothing
     * collects wait in the buffer.
     */
    private val _sideEffect = Channel<MechanicInfoListBottomSheetSideEffect>(Channel.BUFFERED)
    val sideEffect = _sideEffect.receiveAsFlow()

    /**
     * Starts on the first subscriber and stays active afterwards; it shows the empty default state
     * until the first mapped list arrives. Sequences 3, 1, 2 come out as 1, 2, 3.
     */
    val mechanicsUiState = savedStateHandle
        .getStateFlow<List<McPlace.Mechanic>>("ARGUMENT_MECHANICS", emptyList())
        .mapLatest { list -> list.sortedBy { mechanic -> mechanic.sequence } }
        .map { list -> MechanicInfoListBottomSheetMechanicsUiState(list) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            MechanicInfoListBottomSheetMechanicsUiState(),
        )

    fun onIntent(intent: MechanicInfoListBottomSheetIntent) {
        when (intent) {
            is MechanicInfoListBottomSheetIntent.ScreenShow -> analyticsHelper.sendMechanicInfoListBottomSheetShowEvent()
            is MechanicInfoListBottomSheetIntent.ConfirmClick -> postSideEffect(MechanicInfoListBottomSheetSideEffect.DismissBottomSheet)
        }
    }

    private fun postSideEffect(sideEffect: MechanicInfoListBottomSheetSideEffect) {
        // Sending happens in a coroutine, so onIntent returns without suspending.
        viewModelScope.launch { _sideEffect.send(sideEffect) }
    }
}
