/*
 * Drives the permission request screen: the UI forwards each PermissionRequestIntent to onIntent,
 * which logs an analytics event and posts a one-shot side effect for the UI to carry out. Three
 * navigation arguments are read once from SavedStateHandle and stay fixed for the ViewModel's
 * life. The flow runs from a bottom bar click, through an optional location request, to a
 * notification request whose outcome becomes a navigation effect. Notification denials also store
 * the current time through UserRepository before navigating.
 */
package kr.co.mibevik.feature.permissionrequest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellemex.milavo.util.DateUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.data.repository.user.UserRepository
import kr.co.mibevik.feature.permissionrequest.model.PermissionRequestNextScreen

@HiltViewModel
class PermissionRequestViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Attached to every analytics event and passed on to NavigateToMain; a fallback is used when
     * the argument is absent.
     */
    private val from: String =
        savedStateHandle["from"] ?: ""
    /**
     * Without the argument this is NONE, which ends in NavigateToBack.
     */
    private val nextScreen =
        savedStateHandle.get<PermissionRequestNextScreen>("EXTRA_NEXT_SCREEN")
            ?: PermissionRequestNextScreen.NONE
    /**
     * When false or absent, the bottom bar click skips the location step and asks for notification
     * permission directly.
     */
    private val needLocationPermissionRequest: Boolean =
        savedStateHandle["EXTRA_NEED_LOCATION_PERMISSION_REQUEST"]
            ?: false

    /**
     * The buffer holds effects posted while no collector is active, and receiveAsFlow hands each
     * effect to one collector once, so a navigation is not replayed when the UI collects again.
     */
    private val _sideEffect = Channel<PermissionRequestSideEffect>(Channel.BUFFERED)
    val sideEffect: Flow<PermissionRequestSideEffect> = _sideEffect.receiveAsFlow()

    fun onIntent(intent: PermissionRequestIntent) {
        when (intent) {
            is PermissionRequestIntent.ScreenShow -> {
                analyticsHelper.sendScreenShowEvent(from)
            }

            is PermissionRequestIntent.BottomBarClick -> {
                analyticsHelper.sendBottomButtonClickEvent(from)

                if (needLocationPermissionRequest) {
                    postSideEffect(PermissionRequestSideEffect.RequestLocationPermission)
                } else {
                    postSideEffect(PermissionRequestSideEffect.RequestNotificationPermission)
                }
            }

            /* 위치 권한 */
            is PermissionRequestIntent.LocationPermissionPopupShow -> {
                analyticsHelper.sendLocationPermissionPopupShowEvent(from)
            }

            is PermissionRequestIntent.LocationPermissionGrant -> {
                analyticsHelper.sendLocationPermissionAllowButtonClickEvent(from)
                postSideEffect(PermissionRequestSideEffect.RequestNotificationPermission)
            }

            is PermissionRequestIntent.LocationPermissionDeny -> {
                analyticsHelper.sendLocationPermissionDenyButtonClickEvent(from)
                postSideEffect(PermissionRequestSideEffect.RequestNotificationPermission)
            }

            is PermissionRequestIntent.LocationPermissionCancel -> {
                // Grant, deny and cancel of the location popup all go on to the notification
                // request, so the location answer never changes where the user ends up; only
                // cancel logs no event.
                postSideEffect(PermissionRequestSideEffect.RequestNotificationPermission)
            }
            /* 위치 권한 끝 */

            /* 알림 권한 */
            is PermissionRequestIntent.NotificationPermissionPopupShow -> {
                analyticsHelper.sendNotificationPermissionPopupShowEvent(from)
            }

            is PermissionRequestIntent.NotificationPermissionGrant -> {
                // Example: with nextScreen MAIN, a grant posts NavigateToMain(true, false, from).
                analyticsHelper.sendNotificationPermissionAllowButtonClickEvent(from)
                navigateToNextScreen(
                    nextScreen,
                    true,
                    false,
                    from
                )
            }

            is PermissionRequestIntent.NotificationPermissionDeny -> {
                // Inside one coroutine the denial time is stored first, then the deny event is
                // logged, then navigation is posted.
                viewModelScope.launch {
                    userRepository.putLastNotificationDeniedTimeMillisString(DateUtils.getNowTimestamp())
                    analyticsHelper.sendNotificationPermissionDenyButtonClickEvent(from)
                    navigateToNextScreen(
                        nextScreen,
                        false,
                        false,
                        from
                    )
                }
            }

            is PermissionRequestIntent.NotificationPermissionNotAskAgainDeny -> {
                viewModelScope.launch {
                    userRepository.putLastNotificationDeniedTimeMillisString(DateUtils.getNowTimestamp())
                    analyticsHelper.sendNotificationPermissionDenyButtonClickEvent(from)

                    // Same as a plain deny except isNotificationNotAskAgain is true; both log the
                    // same analytics event.
                    navigateToNextScreen(
                        nextScreen,
                        false,
                        true,
                        from
                    )
                }
            }

            is PermissionRequestIntent.NotificationPermissionCancel -> {
                // Posts the same flags as a grant, with no event and no stored denial time.
                navigateToNextScreen(
                    nextScreen,
                    true,
                    false,
                    from
                )
            }
            /* 알림 권한 끝 */
        }
    }

    /**
     * send is a suspend function, so each effect gets its own coroutine; viewModelScope dispatches
     * immediately on the main thread, so effects posted from one call keep their order.
     */
    private fun postSideEffect(sideEffect: PermissionRequestSideEffect) {
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }

    private fun navigateToNextScreen(
        nextScreen: PermissionRequestNextScreen,
        isNotificationPermissionGranted: Boolean,
        isNotificationNotAskAgain: Boolean,
        from: String,
    ) {
        // Example: NotAskAgainDeny with MAIN yields NavigateToMain(false, true, from), while with
        // NONE it yields NavigateToBack(false, true).
        when (nextScreen) {
            PermissionRequestNextScreen.NONE -> {
                postSideEffect(
                    PermissionRequestSideEffect.NavigateToBack(
                        isNotificationPermissionGranted,
                        isNotificationNotAskAgain,
                    )
                )
            }

            PermissionRequestNextScreen.MAIN -> {
                postSideEffect(
                    PermissionRequestSideEffect.NavigateToMain(
                        isNotificationPermissionGranted,
                        isNotificationNotAskAgain,
                        from,
                    )
                )
            }
        }
    }
}
