/*
 * Drives the coupon screen that follows an engine-oil reminder, turning the repository's current
 * car into one UI state and turning user intents into one-shot side effects and analytics events.
 * uiState maps each emitted car through transformLatest, so work for a superseded car is
 * cancelled. Each car becomes Error, SuccessReminderSetting, or the result of redeeming a remotely
 * configured coupon code. The state starts lazily in viewModelScope with Loading, so nothing is
 * fetched until the first collector arrives. Period and label are reread from the saved-state
 * handle on every access.
 */
package kr.co.mibevik.feature.firstcouponissue

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.common.util.JsonUtil
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.macar.Macar
import kr.co.mibevik.core.network.model.ResponseError
import timber.log.Timber

@HiltViewModel
internal class FirstCouponIssueViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    vehicleRepository: VehicleRepository,
    private val reservationRepository: ReservationRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    companion object {
        private const val KEY_ENGINE_OIL_PERIOD = "period"
        private const val KEY_PERIOD_EVENT_LABEL = "period_event_label"
    }

    /**
     * A missing argument yields 0, which sends the screen down the coupon-issue branch rather than
     * the reminder-setting branch.
     */
    private val period: Int
        get() = savedStateHandle.get<Int>(KEY_ENGINE_OIL_PERIOD) ?: 0
    /**
     * Falls back to an empty label, so analytics calls still log their event when the argument is
     * absent.
     */
    private val periodEventLabel: String
        get() = savedStateHandle.get<String>(KEY_PERIOD_EVENT_LABEL) ?: ""

    /**
     * With a buffered channel, send suspends only once the buffer is full. receiveAsFlow hands
     * each effect to a single collector, and nothing is replayed to later collectors.
     */
    private val _sideEffect = Channel<FirstCouponIssueSideEffeect>(Channel.BUFFERED)
    val sideEffect = _sideEffect.receiveAsFlow()

    /**
     * Example: a car is present with period 3, so the state is SuccessReminderSetting and no
     * network call is made. With period 0 or 1, the coupon is redeemed instead.
     */
    val uiState: StateFlow<FirstCouponIssueUiState> = vehicleRepository.currentMacar.transformLatest { macar ->
        emitAll(
            flow {
                if (macar == null) {
                    emit(FirstCouponIssueUiState.Error)
                } else if (period > 1) {
                    emit(FirstCouponIssueUiState.SuccessReminderSetting)
                } else {
                    val couponIssueUiState = handleCouponIssueUiState(macar)
                    emit(couponIssueUiState)
                }
            },
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = FirstCouponIssueUiState.Loading,
    )

    /**
     * Reads the coupon code from remote config. A blank code returns Error without contacting the
     * reservation repository; otherwise the code is redeemed against the car's serverId. A failure
     * from either call is handled in the catch block.
     */
    private suspend fun handleCouponIssueUiState(macar: Macar): FirstCouponIssueUiState {
        return try {
            val couponCode = remoteConfigRepository.getEngineOilReminderPopupInfo().couponCode

            if (couponCode.isNotBlank()) {
                val coupon = reservationRepository.inputCouponCode(macar.serverId, couponCode)
                FirstCouponIssueUiState.SuccessFirstCouponIssue(coupon)
            } else {
                FirstCouponIssueUiState.Error
            }
        } catch (e: Exception) {
            // Only 4xx HTTP errors are inspected further. A 5xx, an I/O failure or a remote-config
            // failure all become Error.
            if (e is retrofit2.HttpException && e.code() in 400..499) {
                // A null error body leaves responseError null, which falls through to Error.
                val errorMessage = e.response()?.errorBody()?.string()
                val responseError = errorMessage?.let {
                    // An unparsable body is logged together with its raw text and treated as
                    // having no message.
                    try {
                        JsonUtil.json.decodeFromString<ResponseError>(it)
                    } catch (jsonException: Exception) {
                        Timber.e("JsonUtil=[Exception]:${jsonException.message}")
                        Timber.e("JsonUtil=[Content]:$errorMessage")
                        null
                    }
                }
                val message = responseError?.message
                // A duplicate is recognised only by the server message containing both fixed
                // substrings. Example: a 400 whose message has both becomes DuplicateCouponIssue,
                // while the same code with any other message becomes Error.
                if (message?.contains("이미") == true && message.contains("발급")) {
                    Timber.e("inputCouponCode Duplicate Error: ${e.code()} - $message")
                    FirstCouponIssueUiState.DuplicateCouponIssue
                } else {
                    FirstCouponIssueUiState.Error
                }
            } else {
                // 400번대 에러가 아닌 경우
                FirstCouponIssueUiState.Error
            }
        }
    }

    /**
     * The success-feedback click both finishes the screen and logs an event. The fail and
     * already-issued clicks only finish, and the show intents only log.
     */
    fun onIntent(intent: FirstCouponIssueIntent) {
        when (intent) {
            is FirstCouponIssueIntent.NextButtonCommonRemindFeedBackClick -> {
                // Finish is queued asynchronously by a launched coroutine, so the analytics call
                // below may run before the send completes.
                postSideEffect(FirstCouponIssueSideEffeect.Finish)
                analyticsHelper.commonEngineRemindFeedbackClick(label = periodEventLabel)
            }

            is FirstCouponIssueIntent.NextButtonCommonRemindFeedBackFailClick,
            FirstCouponIssueIntent.NextButtonCommonRemindFeedBackAlreadyClick,
            -> postSideEffect(FirstCouponIssueSideEffeect.Finish)

            is FirstCouponIssueIntent.CustomerServiceClick -> postSideEffect(
                FirstCouponIssueSideEffeect.NavigateToCustomerService(
                    landingUrl = "https://app.example/app-data/contents/customer_service.html?adbridge=true",
                    from = "common_engine_remind_feedback",
                ),
            )

            // region Analytics
            is FirstCouponIssueIntent.CommonEngineRemindFeedbackShow -> {
                analyticsHelper.commonEngineRemindFeedbackShow(label = periodEventLabel)
            }

            is FirstCouponIssueIntent.CommonEngineRemindFeedbackFailShow -> {
                analyticsHelper.commonEngineRemindFeedbackFailShow(label = periodEventLabel)
            }

            is FirstCouponIssueIntent.CommonEngineRemindFeedbackAlreadyShow -> {
                analyticsHelper.commonEngineRemindFeedbackPastShow(label = periodEventLabel)
            }
            // endregion
        }
    }

    /**
     * Launching keeps onIntent non-suspending. Sends still pending when viewModelScope is
     * cancelled are dropped.
     */
    private fun postSideEffect(sideEffect: FirstCouponIssueSideEffeect) {
        viewModelScope.launch { _sideEffect.send(sideEffect) }
    }
}

/**
 * Each of these extensions logs one event with a single "label" parameter, and they differ only in
 * the event name.
 */
private fun AnalyticsHelper.commonEngineRemindFeedbackShow(label: String) {
    logEvent(
        AnalyticsEvent(
            "common_engine_remind_feedback_show",
            listOf(
                AnalyticsEvent.Param("label", label),
            ),
        ),
    )
}

private fun AnalyticsHelper.commonEngineRemindFeedbackFailShow(label: String) {
    logEvent(
        AnalyticsEvent(
            "common_engine_remind_feedback_fail_show",
            listOf(
                AnalyticsEvent.Param("label", label),
            ),
        ),
    )
}

/**
 * Sent for the already-issued state's show intent, even though the event name uses "past".
 */
private fun AnalyticsHelper.commonEngineRemindFeedbackPastShow(label: String) {
    logEvent(
        AnalyticsEvent(
            "common_engine_remind_feedback_past_show",
            listOf(
                AnalyticsEvent.Param("label", label),
            ),
        ),
    )
}

/**
 * Logged only for the success-feedback next-button click, right after Finish is posted.
 */
private fun AnalyticsHelper.commonEngineRemindFeedbackClick(label: String) {
    logEvent(
        AnalyticsEvent(
            "common_engine_remind_feedback_click",
            listOf(
                AnalyticsEvent.Param("label", label),
            ),
        ),
    )
}
