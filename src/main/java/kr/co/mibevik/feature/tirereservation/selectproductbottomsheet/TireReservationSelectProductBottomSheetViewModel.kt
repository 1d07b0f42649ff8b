/*
 * Backs a bottom sheet for picking another tire product. It turns saved navigation arguments into
 * a UI state stream, and turns user intents into analytics events plus a one-shot navigation
 * effect. The product list comes from a saved-state flow that can change. The indexes, cost and
 * group code are read once, when the ViewModel is built.
 */
package kr.co.mibevik.feature.tirereservation.selectproductbottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.model.product.Product

public class TireReservationSelectProductBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * The buffered channel means a send only suspends when the buffer is full. receiveAsFlow hands
     * each effect to a single collector, so an effect is consumed once and is not replayed to
     * later collectors.
     */
    private val _sideEffect = Channel<TireReservationSelectProductBottomSheetSideEffect>(Channel.BUFFERED)
    public val sideEffect: Flow<TireReservationSelectProductBottomSheetSideEffect> = _sideEffect.receiveAsFlow()

    /**
     * These values are read once at construction. A missing argument falls back to 0, or to an
     * empty string for the group code. Later writes to these saved-state keys are not reflected in
     * uiState.
     */
    private val baseIndex: Int = savedStateHandle.get<Int>("baseIndex") ?: 0
    private val selectedIndex: Int = savedStateHandle.get<Int>("selectedIndex") ?: 0
    private val replacementCost: Int = savedStateHandle.get<Int>("replacementCost") ?: 0
    private val productGroupCode: String = savedStateHandle.get<String>("productGroupCode") ?: ""

    /**
     * A new state is emitted whenever the saved "targetProducts" list changes, with the fixed
     * fields copied into each one. Lazily starts collecting on the first subscriber and keeps
     * running until viewModelScope is cleared. Before the first mapped value, the state has no
     * products and zero indexes and cost.
     */
    public val uiState: StateFlow<TireReservationSelectProductBottomSheetUiState> =
        savedStateHandle.getStateFlow<List<Product>>("targetProducts", emptyList())
            .map { targetProducts ->
                TireReservationSelectProductBottomSheetUiState(
                    products = targetProducts,
                    baseIndex = baseIndex,
                    selectedIndex = selectedIndex,
                    replacementCost = replacementCost,
                    productGroupCode = productGroupCode,
                )
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                TireReservationSelectProductBottomSheetUiState(
                    products = emptyList(),
                    baseIndex = 0,
                    selectedIndex = 0,
                    replacementCost = 0,
                    productGroupCode = productGroupCode,
                )
            )

    public fun onIntent(intent: TireReservationSelectProductBottomSheetIntent) {
        when (intent) {
            is TireReservationSelectProductBottomSheetIntent.TireClick -> {
                // Navigation gets the absolute list index. The logged index is relative to
                // intent.baseIndex: index 5 with baseIndex 3 logs 2. Both use the intent's own
                // values, not this ViewModel's saved fields.
                postSideEffect(TireReservationSelectProductBottomSheetSideEffect.NavigateToReturn(intent.index))
                analyticsHelper.logTireProductSelectClick(
                    label = intent.product.productName,
                    type = "other_option_item",
                    target = intent.productGroupCode,
                    index = intent.index - intent.baseIndex,
                    productId = intent.product.serverId,
                )
            }

            is TireReservationSelectProductBottomSheetIntent.TireShow -> {
                // A show event is only logged; no side effect is posted.
                analyticsHelper.logTireProductSelectShow(
                    label = intent.product.productName,
                    type = "other_option_item",
                    target = intent.productGroupCode,
                    index = intent.index - intent.baseIndex,
                    productId = intent.product.serverId,
                )
            }
        }
    }

    private fun postSideEffect(effect: TireReservationSelectProductBottomSheetSideEffect) {
        // Sending from a coroutine keeps onIntent non-suspending. If the buffer is full, the send
        // waits here instead of in the caller.
        viewModelScope.launch {
            _sideEffect.send(effect)
        }
    }
}
