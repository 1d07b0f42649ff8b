/*
 * Shows a schedule picker for recommended reservations, driven by a view model that takes intents
 * and emits UI state and one-shot side effects. The screen forwards location changes and
 * permission results to the model as intents. It turns side effects into navigation callbacks or
 * snackbar messages. It also shows a coupon snackbar once per composition lifetime. The private
 * container draws the scaffold and picks a body for each UI state, sending every user action back
 * through the same onIntent channel.
 */
package kr.co.mibevik.feature.recommendreservation.schedule

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDateTime
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.common.util.DecimalUtil
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.common.util.PermissionLauncherForLocation
import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.place.toSimpleAddress
import kr.co.mibevik.core.ui.LoadingScreen
import kr.co.mibevik.core.ui.NetworkErrorScreen
import kr.co.mibevik.core.ui.location.LocationPermissionRequestScreen
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.component.MibevikTopNavigation
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.model.IconButtonAttributes
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.recommendreservation.schedule.ui.RecommendReservationScheduleDailyListContainer
import kr.co.mibevik.feature.recommendreservation.schedule.ui.RecommendReservationScheduleEmptyScreen
import kr.co.mibevik.feature.recommendreservation.schedule.ui.RecommendReservationScheduleHeaderItem
import com.bellemex.milavo.R

/**
 * Location can arrive from the caller or from the permission launcher, and both paths send the
 * same LocationUpdate intent. Navigation is left to the five callbacks, so this function holds no
 * navigation logic of its own.
 */
@Composable
fun RecommendReservationScheduleScreen(
    model: RecommendReservationScheduleViewModel = hiltViewModel(),
    location: Location?,
    isPermissionGranted: Boolean,
    navigateToBack: () -> Unit,
    navigateToPermissionSetting: () -> Unit,
    navigateToAddress: () -> Unit,
    navigateToConfirmUpdate: (LocalDateTime) -> Unit,
    navigateToRecommendCardTypeConfirm: (Long, Location, LocalDateTime) -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Plain remember, not rememberSaveable, so this one-time coupon guard resets when the
    // composable leaves composition or the activity is recreated, and the coupon snackbar can then
    // show again.
    val isShowCouponSnackbar = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }

    // filterIsInstance drops anything that is not this state type. Until the first matching
    // emission arrives, the screen reads Loading. Collection pauses while the lifecycle is below
    // STARTED.
    val uiState by model.uiState
        .filterIsInstance<RecommendReservationScheduleUiState>()
        .collectAsStateWithLifecycle(RecommendReservationScheduleUiState.Loading)

    LaunchedEffect(location) {
        // A null location sends nothing, so the model keeps whatever location it last had until a
        // non-null value or the permission launcher supplies one.
        location ?: return@LaunchedEffect
        model.onIntent(RecommendReservationScheduleIntent.LocationUpdate(location))
    }

    // The effect runs again on every new uiState. Example: with Success(isUpdateSchedule = false,
    // bestCoupon non-null) and the flag false, it sets the flag and sends ReservationCouponShow.
    // Any later Success skips this because the flag stays true. Error, Loading or an update-mode
    // Success cast to null or fail the check, so they never trigger it.
    LaunchedEffect(uiState) {
        (uiState as? RecommendReservationScheduleUiState.Success).also { state ->
            if (!isShowCouponSnackbar.value && state?.isUpdateSchedule == false && state.bestCoupon != null) {
                isShowCouponSnackbar.value = true
                model.onIntent(RecommendReservationScheduleIntent.ReservationCouponShow)
            }
        }
    }

    // When a current location is found, it is fed straight into the model. The isPermissionGranted
    // flag is passed as the restart trigger for the launcher.
    PermissionLauncherForLocation(
        isRestartPermissionLauncher = isPermissionGranted,
        onCurrentLocation = {
            model.onIntent(RecommendReservationScheduleIntent.LocationUpdate(it))
        },
    )

    // Every side effect maps to exactly one outcome: one of the navigation callbacks, or a
    // snackbar on the shared snackbarHostState.
    kr.co.mibevik.core.common.util.ObserveAsSideEffect(model.sideEffect) {
        when (it) {
            RecommendReservationScheduleSideEffect.NavigateToBack -> navigateToBack()
            is RecommendReservationScheduleSideEffect.NavigateToAddress -> navigateToAddress()
            is RecommendReservationScheduleSideEffect.NavigateToPermissionSetting -> {
                navigateToPermissionSetting()
            }

            is RecommendReservationScheduleSideEffect.NavigateToReservationCardTypeConfirmUpdate -> {
                navigateToConfirmUpdate(it.selectDateTime)
            }
            is RecommendReservationScheduleSideEffect.NavigateToReservationCardTypeConfirm -> {
                navigateToRecommendCardTypeConfirm(
                    it.productGroupId,
                    it.location,
                    it.selectDateTime,
                )
            }
            is RecommendReservationScheduleSideEffect.ShowErrorMessage -> {
                // showSnackbar suspends until the snackbar is dismissed, so each message runs in
                // its own coroutine from the remembered scope rather than blocking the collector.
                coroutineScope.launch {
                    val message = context.getString(R.string.common_error_connect_fail)
                    snackbarHostState.showSnackbar(message)
                }
            }
            is RecommendReservationScheduleSideEffect.ShowNoReservationMessage -> {
                coroutineScope.launch {
                    val message =
                        context.getString(R.string.reservation_schedule_time_not_found)
                            .let { message ->
                                DateUtil.toStringFormatDate(it.dateTime, message)
                            }

                    snackbarHostState.showSnackbar(message = message)
                }
            }

            is RecommendReservationScheduleSideEffect.ShowReservationTimeoutMessage -> {
                coroutineScope.launch {
                    val message = context.getString(R.string.reservation_schedule_timeout)

                    snackbarHostState.showSnackbar(message = message)
                }
            }

            is RecommendReservationScheduleSideEffect.ShowCouponMessage -> {
                coroutineScope.launch {
                    // isWeekOnly picks the weekly coupon text instead of the general one. Both
                    // take the coupon price formatted by DecimalUtil as their single format
                    // argument.
                    val res = if (it.isWeekOnly) {
                        R.string.reservation_schedule_week_coupon
                    } else {
                        R.string.reservation_schedule_coupon
                    }
                    val message = context.getString(res, DecimalUtil.decimalFormatString(it.couponPrice))

                    // The action label is the literal string "coupon", not a string resource. The
                    // result of showSnackbar is not read, so tapping the action only dismisses the
                    // snackbar.
                    snackbarHostState.showSnackbar(
                        message = message,
                        actionLabel = "coupon",
                        duration = SnackbarDuration.Short,
                    )
                }
            }
        }
    }

    RecommendReservationScheduleContainer(
        uiState = uiState,
        snackbarHostState = snackbarHostState,
        onIntent = model::onIntent,
    )
}

/**
 * Stateless apart from the scroll state, so everything it draws comes from uiState and every click
 * goes out through onIntent.
 */
@Composable
private fun RecommendReservationScheduleContainer(
    uiState: RecommendReservationScheduleUiState,
    snackbarHostState: SnackbarHostState,
    onIntent: (RecommendReservationScheduleIntent) -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            MibevikTopNavigation(
                leadingIconButton = IconButtonAttributes(
                    icon = MibevikIcons.SystemIcon.ArrowLeft,
                    color = MibevikTheme.colors.textPrimary,
                    onClick = { onIntent(RecommendReservationScheduleIntent.BackClick) },
                ),
            )
        },
        bottomBar = {
            if (uiState is RecommendReservationScheduleUiState.Success && !uiState.placeIds.isEmpty()) {
                // The Next button appears only in Success with at least one place id. Empty
                // results, loading and error states have no bottom bar.
                MibevikButton(
                    label = stringResource(R.string.reservation_schedule_next),
                    onClick = {
                        onIntent(RecommendReservationScheduleIntent.NextClick)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    size = ButtonSize.XLarge,
                )
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) {
                SnackbarContainer(state = snackbarHostState)
            }
        },
        contentColor = MibevikTheme.colors.backgroundBasePrimary,
    ) { contentPadding ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
        ) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                when (uiState) {
                    // None draws an empty body, with no loader and no error.
                    RecommendReservationScheduleUiState.None -> Unit
                    RecommendReservationScheduleUiState.Loading -> LoadingScreen()
                    is RecommendReservationScheduleUiState.PermissionDenied -> {
                        LocationPermissionRequestScreen(
                            onClick = {
                                onIntent(RecommendReservationScheduleIntent.PermissionRequestClick)
                            },
                        )
                    }
                    is RecommendReservationScheduleUiState.Success -> {
                        val isEmptyPlaceIds = uiState.placeIds.isEmpty()

                        // Keyed on Unit, so the effect fires once each time the Success branch
                        // enters composition. Leaving Success for Loading and returning sends
                        // ReservationScheduleScreenShow again.
                        LaunchedEffect(Unit) {
                            onIntent(RecommendReservationScheduleIntent.ReservationScheduleScreenShow)
                        }

                        // The empty place list is passed to the header as well, so it can reflect
                        // "location not found" while the body shows the empty screen.
                        RecommendReservationScheduleHeaderItem(
                            address = uiState.address.toSimpleAddress(),
                            isSelected = uiState.isEnableLocationChange,
                            isLocationNotFound = isEmptyPlaceIds,
                            onIntent = onIntent,
                        )

                        if (isEmptyPlaceIds) {
                            RecommendReservationScheduleEmptyScreen(modifier = Modifier.weight(1f))
                        } else {
                            // requireNotNull throws IllegalArgumentException if the model reports
                            // places but has not chosen a day or time. The model must set both
                            // whenever placeIds is non-empty.
                            RecommendReservationScheduleDailyListContainer(
                                selectedScheduleTime = requireNotNull(uiState.selectedScheduleTime),
                                selectedScheduleDay = requireNotNull(uiState.selectedScheduleDay),
                                dailySchedules = uiState.dailySchedules,
                                hourlySchedules = uiState.hourlySchedules,
                                showHourly = uiState.isShowHourlyScheduleLoading,
                                onIntent = onIntent,
                            )
                        }
                    }
                    is RecommendReservationScheduleUiState.Error -> {
                        // Retry sends RefreshClick, leaving the refetch to the model.
                        NetworkErrorScreen(
                            onRetry = {
                                onIntent(RecommendReservationScheduleIntent.RefreshClick)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the default snackbar for whatever the given host state is currently showing, with an
 * optional modifier.
 */
@Composable
private fun SnackbarContainer(
    modifier: Modifier = Modifier,
    state: SnackbarHostState,
) {
    SnackbarHost(
        hostState = state,
        modifier = modifier,
    )
}

/**
 * Applies MibevikTheme around an empty body and calls none of the screen's composables.
 */
@Composable
private fun RecommendReservationScheduleContainerPreview() {
    MibevikTheme {
    }
}
