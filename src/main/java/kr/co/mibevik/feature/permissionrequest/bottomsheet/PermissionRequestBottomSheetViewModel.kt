/*
 * Turns intents from a permission-request bottom sheet into analytics logs and one-shot side
 * effects, moving through a fixed sequence. A bottom bar click asks for location permission. Every
 * location outcome (grant, deny or cancel) moves on to the notification request. Every
 * notification outcome leads back. Each analytics event carries the "from" value read once from
 * saved state, and side effects reach the view through a buffered channel exposed as a flow.
 */
package kr.co.mibevik.feature.permissionrequest.bottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

@HiltViewModel
class PermissionRequestBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    /**
     * Read once at construction from the saved-state arguments. A missing key falls back to an
     * empty string, which is still sent as the "from" param on every event.
     */
    private val from: String = savedStateHandle["from"] ?: ""

    /**
     * BUFFERED capacity lets sends complete without a waiting collector until the buffer fills.
     * receiveAsFlow hands each effect to one collector only, and an effect already received is not
     * replayed to a later collector.
     */
    private val _sideEffect = Channel<PermissionRequestBottomSheetSideEffect>(Channel.BUFFERED)
    val sideEffect: Flow<PermissionRequestBottomSheetSideEffect> = _sideEffect.receiveAsFlow()

    /**
     * The when is exhaustive over the intent type. Only the ScreenShow and PopupShow intents log
     * without posting an effect, and only the Cancel intents post without logging.
     */
    fun onIntent(intent: PermissionRequestBottomSheetIntent) {
        when (intent) {
            is PermissionRequestBottomSheetIntent.ScreenShow -> {
                analyticsHelper.sendScreenShowEvent(from)
            }

            is PermissionRequestBottomSheetIntent.BottomBarClick -> {
                // This is the only intent that starts the permission sequence. Every later step is
                // driven by the result intents the view sends back.
                postSideEffect(PermissionRequestBottomSheetSideEffect.RequestLocationPermission)
                analyticsHelper.sendBottomBarClickEvent(from)
            }

            is PermissionRequestBottomSheetIntent.LocationPermissionPopupShow -> {
                analyticsHelper.sendLocationPermissionPopupShowEvent(from)
            }

            is PermissionRequestBottomSheetIntent.LocationPermissionGrant -> {
                analyticsHelper.sendLocationPermissionAllowClickEvent(from)
                // Grant and deny both lead to the same notification request. The location result
                // is therefore recorded only in analytics, not in any state here.
                postSideEffect(PermissionRequestBottomSheetSideEffect.RequestNotificationPermission)
            }

            is PermissionRequestBottomSheetIntent.LocationPermissionDeny -> {
                analyticsHelper.sendLocationPermissionDenyClickEvent(from)
                postSideEffect(PermissionRequestBottomSheetSideEffect.RequestNotificationPermission)
            }

            is PermissionRequestBottomSheetIntent.LocationPermissionCancel -> {
                // Cancelling the location dialog logs nothing but still advances, so the sequence
                // never stalls on the location step.
                postSideEffect(PermissionRequestBottomSheetSideEffect.RequestNotificationPermission)
            }

            is PermissionRequestBottomSheetIntent.NotificationPermissionPopupShow -> {
                analyticsHelper.sendNotificationPermissionPopupShowEvent(from)
            }

            is PermissionRequestBottomSheetIntent.NotificationPermissionGrant -> {
                analyticsHelper.sendNotificationPermissionAllowClickEvent(from)
                // NavigateToBack ends the sequence. Notification grant, deny and cancel all post
                // it.
                postSideEffect(PermissionRequestBottomSheetSideEffect.NavigateToBack)
            }

            is PermissionRequestBottomSheetIntent.NotificationPermissionDeny -> {
                analyticsHelper.sendNotificationPermissionDenyClickEvent(from)
                postSideEffect(PermissionRequestBottomSheetSideEffect.NavigateToBack)
            }

            is PermissionRequestBottomSheetIntent.NotificationPermissionCancel -> {
                // The notification cancel also logs nothing, matching the location cancel.
                postSideEffect(PermissionRequestBottomSheetSideEffect.NavigateToBack)
            }
        }
    }

    /**
     * Sending in viewModelScope lets a full buffer suspend the coroutine instead of onIntent.
     * Pending sends are cancelled when the ViewModel is cleared.
     */
    private fun postSideEffect(effect: PermissionRequestBottomSheetSideEffect) {
        viewModelScope.launch {
            _sideEffect.send(effect)
        }
    }
}

/**
 * All seven helpers log tag "notification_guide" with three params in order: label, from and code.
 * Only label and code vary. For example, ScreenShow with from "home" logs label "Show", from
 * "home" and code "permission_bottomsheet".
 */
private fun AnalyticsHelper.sendScreenShowEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param(key = "label", value = "Show"),
                AnalyticsEvent.Param(key = "from", value = from),
                AnalyticsEvent.Param(key = "code", value = "permission_bottomsheet")
            )
        )
    )
}

/**
 * This shares code "permission_bottomsheet" with the screen show. Only the label "Click" tells the
 * two apart.
 */
private fun AnalyticsHelper.sendBottomBarClickEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param(key = "label", value = "Click"),
                AnalyticsEvent.Param(key = "from", value = from),
                AnalyticsEvent.Param(key = "code", value = "permission_bottomsheet")
            )
        )
    )
}

/**
 * The location helpers use code "location_bottomsheet" with the labels "Show", "Allow" or "Deny".
 * For cancel, no location helper exists.
 */
private fun AnalyticsHelper.sendLocationPermissionPopupShowEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param(key = "label", value = "Show"),
                AnalyticsEvent.Param(key = "from", value = from),
                AnalyticsEvent.Param(key = "code", value = "location_bottomsheet")
            )
        )
    )
}

private fun AnalyticsHelper.sendLocationPermissionAllowClickEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param(key = "label", value = "Allow"),
                AnalyticsEvent.Param(key = "from", value = from),
                AnalyticsEvent.Param(key = "code", value = "location_bottomsheet")
            )
        )
    )
}

private fun AnalyticsHelper.sendLocationPermissionDenyClickEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param(key = "label", value = "Deny"),
                AnalyticsEvent.Param(key = "from", value = from),
                AnalyticsEvent.Param(key = "code", value = "location_bottomsheet")
            )
        )
    )
}

/**
 * The notification helpers use code "notification_bottomsheet" with the same three labels as the
 * location helpers.
 */
private fun AnalyticsHelper.sendNotificationPermissionPopupShowEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param(key = "label", value = "Show"),
                AnalyticsEvent.Param(key = "from", value = from),
                AnalyticsEvent.Param(key = "code", value = "notification_bottomsheet")
            )
        )
    )
}

private fun AnalyticsHelper.sendNotificationPermissionAllowClickEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param(key = "label", value = "Allow"),
                AnalyticsEvent.Param(key = "from", value = from),
                AnalyticsEvent.Param(key = "code", value = "notification_bottomsheet")
            )
        )
    )
}

private fun AnalyticsHelper.sendNotificationPermissionDenyClickEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param(key = "label", value = "Deny"),
                AnalyticsEvent.Param(key = "from", value = from),
                AnalyticsEvent.Param(key = "code", value = "notification_bottomsheet")
            )
        )
    )
}
