/*
 * Backs a tire-quantity bottom sheet. It reads prices, tire size, product ids and a date from the
 * navigation arguments, then on creation loads a remote config that sets the starting quantity and
 * decides whether price details are shown. When prices are shown, it fetches the product's coupons
 * and picks the best one for the selected date and sale price. It then marks the state loaded and
 * logs which display variant applies. User taps come in through onIntent: a quantity tap updates
 * the state, and a confirm sends a one-off navigation effect through a buffered channel.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository
import kr.co.mibevik.core.data.repository.remoteconfig.getReplacementCostForSize
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.core.model.reservation.Coupon
import kr.co.mibevik.core.model.reservation.getBestCoupon
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.model.TireReservationSelectQuantityUiModel

@HiltViewModel
class TireReservationSelectQuantityBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    remoteConfigRepository: RemoteConfigRepository,
    reservationRepository: ReservationRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * Missing arguments fall back to zero or an empty string instead of failing, so a missing
     * price is shown as 0.
     */
    private val salePrice: Int = savedStateHandle["salePrice"] ?: 0
    private val originalPrice: Int = savedStateHandle["originalPrice"] ?: 0
    private val tireSize: String = savedStateHandle["tireSize"] ?: ""
    private val macarId: Long = savedStateHandle["macarId"] ?: 0L
    private val productGroupId: Long = savedStateHandle["productGroupId"] ?: 0L
    private val productId: Long = savedStateHandle["productId"] ?: 0L
    private val selectedDate: String = savedStateHandle["selectedDate"] ?: ""

    /**
     * The buffer holds effects sent before the UI starts collecting, and receiveAsFlow hands each
     * effect to exactly one collector.
     */
    private val _sideEffect =
        Channel<TireReservationSelectQuantityBottomSheetSideEffect>(
            capacity = Channel.BUFFERED,
        )
    val sideEffect: Flow<TireReservationSelectQuantityBottomSheetSideEffect> = _sideEffect.receiveAsFlow()

    /**
     * The quantity starts at DEFAULT_QUANTITY until the config load replaces it.
     */
    private val _uiState =
        MutableStateFlow(
            TireReservationSelectQuantityBottomSheetUiState(
                quantity = DEFAULT_QUANTITY,
            ),
        )
    val uiState: StateFlow<TireReservationSelectQuantityBottomSheetUiState> = _uiState.asStateFlow()

    /**
     * Runs once per ViewModel instance, so the config is not reloaded when the sheet's UI is
     * recreated.
     */
    init {
        fetchTireQuantityFlowInfo(remoteConfigRepository, reservationRepository)
    }

    fun onIntent(intent: TireReservationSelectQuantityBottomSheetIntent) {
        when (intent) {
            is TireReservationSelectQuantityBottomSheetIntent.QuantityClick -> {
                // Only the state changes here; nothing is sent until a confirm intent arrives.
                _uiState.update { it.copy(quantity = intent.quantity) }
            }

            is TireReservationSelectQuantityBottomSheetIntent.QuantityConfirm -> {
                // Confirm uses the quantity carried in the intent, not the one in uiState, so the
                // caller must pass the chosen value.
                postSideEffect(
                    TireReservationSelectQuantityBottomSheetSideEffect.NavigateToReturn(intent.quantity),
                )
            }
        }
    }

    private fun postSideEffect(sideEffect: TireReservationSelectQuantityBottomSheetSideEffect) {
        // Launched in viewModelScope because send suspends; with the buffer it normally returns at
        // once.
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }

    private fun fetchTireQuantityFlowInfo(
        remoteConfigRepository: RemoteConfigRepository,
        reservationRepository: ReservationRepository,
    ) {
        viewModelScope.launch {
            val config = remoteConfigRepository.getTireQuantityFlowInfo()
            val pricingInfo =
                if (config.isDisplayPrice == true) {
                    val bestCoupon = getBestCoupon(reservationRepository)
                    val replacementCost = config.getReplacementCostForSize(tireSize)
                    TireReservationSelectQuantityUiModel(
                        salePrice = salePrice,
                        originalPrice = originalPrice,
                        replacementCost = replacementCost,
                        coupon = bestCoupon,
                    )
                } else {
                    null
                }
            // This overwrites quantity whenever loading finishes, so a tap made before then is
            // replaced by the config value or 4.
            _uiState.update {
                it.copy(
                    quantity = config.initialQuantity ?: DEFAULT_QUANTITY,
                    priceInfo = pricingInfo,
                    isLoaded = true,
                )
            }
            // The label reflects the variant: one for no price info, one for a positive
            // replacement cost, and one for prices shown with a replacement cost of 0 or less.
            analyticsHelper.logTireQuantityTestMode(
                when {
                    pricingInfo == null -> "수량"
                    pricingInfo.replacementCost > 0 -> "교체비"
                    else -> "가격"
                },
            )
        }
    }

    /**
     * runCatching turns any exception from the lookup or the selection into null, so the sheet
     * still loads without a coupon.
     */
    private suspend fun getBestCoupon(reservationRepository: ReservationRepository): Coupon? =
        runCatching {
            val coupons =
                reservationRepository.getCouponsForProduct(
                    macarId = macarId,
                    productGroupId = productGroupId,
                    productId = productId,
                )
            // If selectedDate does not convert to a date, the current time is used for coupon
            // validity.
            coupons.getBestCoupon(DateUtil.toLocalDateTime(selectedDate) ?: LocalDateTime.now(), salePrice)
        }.getOrNull()

    companion object {
        // Serves both as the initial state and as the fallback when the config gives no
        // initialQuantity.
        private const val DEFAULT_QUANTITY = 4
    }
}
