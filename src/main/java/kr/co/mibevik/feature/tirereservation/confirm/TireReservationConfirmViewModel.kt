/*
 * Loads the reservation whose id sits in saved state, picks the best coupon for its first product
 * and turns both into a screen state that starts as None and ends as Success or Error. The state
 * is shared lazily in the view model scope, so the first collector starts the load, and it can be
 * rerun on request. onIntent takes each UI event and either logs an analytics event, restarts the
 * state, or queues a one-shot navigation effect on a buffered channel exposed as a flow.
 */
package kr.co.mibevik.feature.tirereservation.confirm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.common.util.Result
import kr.co.mibevik.core.common.util.asResult
import kr.co.mibevik.core.common.util.restartableStateIn
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.core.model.reservation.getBestCoupon
import kr.co.mibevik.core.model.reservation.getDiscountPrice
import kr.co.mibevik.feature.tirereservation.confirm.model.TireReservationConfirmUiModel

@HiltViewModel
class TireReservationConfirmViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    reservationRepository: ReservationRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    /**
     * The id is 0 when the key is missing. Because this is a state flow, a new id reruns the whole
     * chain, and mapLatest cancels work still running for the old id.
     */
    private val reservationId = savedStateHandle.getStateFlow("reservationId", 0L)

    /**
     * The buffer keeps effects until the screen collects them. receiveAsFlow hands each effect to
     * one collector only.
     */
    private val _sideEffect = Channel<TireReservationConfirmSideEffect>(Channel.BUFFERED)
    val sideEffect = _sideEffect.receiveAsFlow()

    val uiState = reservationId
        .mapLatest { id -> reservationRepository.getReservation(id, isPartialCancel = true) }
        .mapLatest { reservation ->
            val productId = reservation.productId
            val productGroupId = reservation.productGroupId
            val macarId = reservation.macarId
            val begin = reservation.begin
            val product = reservation.reservationProducts.firstOrNull()
            // A reservation with no products gets a total of 0 here, but it still ends in the
            // Error state in the next step.
            val totalPrice = product?.totalPrice ?: 0L
            val coupons = reservationRepository
                .getCouponsForProduct(macarId, productId, productGroupId)
            // The coupon is judged against the reservation start and the first product's total.
            // Only that product and the coupon go on, paired with the reservation.
            val bestCoupon = coupons.getBestCoupon(begin, totalPrice)

            reservation to bestCoupon
        }
        .mapLatest { (reservation, bestCoupon) ->
            val product = reservation.reservationProducts.firstOrNull()

            if (product != null) {
                // With no coupon the total passes through unchanged, so 50000 becomes a payment of
                // 50000. With a coupon, the discount helper's result is used. The value is
                // narrowed to Int below.
                val finalPrice = bestCoupon?.let { coupon ->
                    coupon.getDiscountPrice(product.totalPrice)
                } ?: product.totalPrice.toLong()
                val tireSize = extractTireSize(product.productSpec)

                TireReservationConfirmUiState.Success(
                    reservation = reservation,
                    model = TireReservationConfirmUiModel(
                        productImageUrl = product.productImageUrl,
                        placeName = reservation.placeName,
                        reservationBegin = reservation.begin,
                        productName = product.productName,
                        productQuantity = product.quantity.toInt(),
                        paymentPrice = finalPrice.toInt(),
                        tireSize = tireSize
                    )
                )
            } else {
                // An empty product list becomes Error instead of throwing.
                TireReservationConfirmUiState.Error
            }
        }

        .asResult()
        .mapLatest {
            // Loading maps to None, the same as the initial value, and any failure upstream, such
            // as a repository call, becomes Error.
            when (it) {
                is Result.Loading -> TireReservationConfirmUiState.None
                is Result.Error -> TireReservationConfirmUiState.Error
                is Result.Success -> it.data
            }
        }
        .restartableStateIn(
            viewModelScope,
            SharingStarted.Lazily,
            TireReservationConfirmUiState.None
        )

    fun onIntent(intent: TireReservationConfirmIntent) {
        when (intent) {
            is TireReservationConfirmIntent.BackClick -> postSideEffect(TireReservationConfirmSideEffect.NavigateToBack)

            is TireReservationConfirmIntent.RefreshClick -> uiState.restart()

            is TireReservationConfirmIntent.ConfirmClick -> {
                // The click is logged before the effect is queued. The effect carries the
                // reservation from the intent, not the one in the state.
                analyticsHelper.logTireReservationBriefClick("다음", "cta")
                postSideEffect(TireReservationConfirmSideEffect.NavigateToConfirm(intent.reservation))
            }
            TireReservationConfirmIntent.FreeServiceClick ->
                analyticsHelper.logTireReservationBriefClick("부가서비스 포함", "free_service")
            TireReservationConfirmIntent.ConfirmShow ->
                analyticsHelper.logTireReservationBriefShow("다음", "cta")
            TireReservationConfirmIntent.FreeServiceShow ->
                analyticsHelper.logTireReservationBriefShow("부가서비스 포함", "free_service")
            TireReservationConfirmIntent.PageShow ->
                analyticsHelper.logTireReservationBriefShow("예약서", "page")
        }
    }

    /**
     * Sending from a coroutine keeps onIntent non-suspending. With a buffered channel the send
     * normally completes at once.
     */
    private fun postSideEffect(sideEffect: TireReservationConfirmSideEffect) {
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }

    /** 상품 규격 문자열에서 `225/45R18` 형식의 타이어 사이즈를 찾아 반환한다. 없으면 null. */
    private fun extractTireSize(productSpec: String?): String? {
        // Takes the first match of three digits, a slash, two digits, R and two digits. For
        // example, "Tire 225/45R18 94W" gives "225/45R18". A null spec is searched as an empty
        // string, so the result is null.
        val standardNumbers = """\d{3}/\d{2}R\d{2}""".toRegex()
        return standardNumbers.find(productSpec.orEmpty())?.value
    }
}

/**
 * Sends an event with the show tag and two params, label and type.
 */
private fun AnalyticsHelper.logTireReservationBriefShow(label: String, type: String) {
    logEvent(
        AnalyticsEvent(
            tag = "tire_reservation_brief_show",
            extras = listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("type", type)
            )
        )
    )
}

/**
 * Same shape as the show logger, under the click tag.
 */
private fun AnalyticsHelper.logTireReservationBriefClick(label: String, type: String) {
    logEvent(
        AnalyticsEvent(
            tag = "tire_reservation_brief_click",
            extras = listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("type", type)
            )
        )
    )
}
