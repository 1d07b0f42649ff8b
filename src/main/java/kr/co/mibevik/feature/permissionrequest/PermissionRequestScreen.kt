/*
 * Runs a screen that asks for location and notification permissions. The view model emits side
 * effects asking for each permission, and this screen either launches the system dialog or reports
 * that no dialog is needed. Each dialog's outcome is sent back to the view model as an intent.
 * Navigation side effects turn the notification outcome into an optional popup message that is
 * passed to the caller's navigation lambdas. The stateful overload connects the view model and the
 * checker to a stateless overload, which lays out the content and a bottom button that sends its
 * click as an intent.
 */
package kr.co.mibevik.feature.permissionrequest

import android.Manifest
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.bellemex.milavo.R
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.ui.findContext
import kr.co.mibevik.core.ui.permission.PermissionChecker
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.permissionrequest.ui.PermissionRequestList
import kr.co.mibevik.feature.permissionrequest.ui.PermissionRequestTitle
import kr.co.mibevik.feature.permissionrequest.ui.PermissionRequestWarning

/**
 * Stateful entry point. It owns both permission launchers and the side-effect observer, and it
 * sends ScreenShow once it enters composition.
 */
@Composable
internal fun PermissionRequestScreen(
    permissionChecker: PermissionChecker,
    navigateToBack: (popUpMessage: String?) -> Unit,
    navigateToMain: (navFrom: String, popUpMessage: String?) -> Unit,
    viewModel: PermissionRequestViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    // Either permission in the result counts as a grant, and a missing key reads as false. For
    // example, fine denied and coarse granted still sends LocationPermissionGrant.
    val locationPermissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
            onResult = { permissionMap ->
                val isFineLocationGranted = permissionMap[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
                val isCoarseLocationGranted = permissionMap[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false

                if (isFineLocationGranted || isCoarseLocationGranted) {
                    viewModel.onIntent(PermissionRequestIntent.LocationPermissionGrant)
                } else {
                    viewModel.onIntent(PermissionRequestIntent.LocationPermissionDeny)
                }
            },
        )

    // The launcher reports only a boolean. On a denial it checks the rationale flag to tell a
    // plain denial apart from a "don't ask again" denial.
    val notificationPermissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                if (isGranted) {
                    viewModel.onIntent(PermissionRequestIntent.NotificationPermissionGrant)
                    // This early return keeps a granted result from also reaching the deny
                    // branches below.
                    return@rememberLauncherForActivityResult
                }

                val activity = context.findContext(Activity::class.java)
                val isDeniedWithNotAskAgain =
                    if (activity != null) {
                        // After a denial, a false rationale flag is read here as the user having
                        // blocked further prompts.
                        !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        false
                    }

                if (isDeniedWithNotAskAgain) {
                    viewModel.onIntent(PermissionRequestIntent.NotificationPermissionNotAskAgainDeny)
                } else {
                    viewModel.onIntent(PermissionRequestIntent.NotificationPermissionDeny)
                }
            },
        )

    // Each side effect is handled once. Permission requests come back to the view model as
    // intents, and navigation effects leave the screen through the caller's lambdas.
    kr.co.mibevik.core.common.util.ObserveAsSideEffect(viewModel.sideEffect) { sideEffect ->
        when (sideEffect) {
            is PermissionRequestSideEffect.RequestLocationPermission -> {
                // If location is already granted, no dialog is shown, and Cancel is sent so the
                // view model can move on.
                if (!permissionChecker.isLocationPermissionGranted()) {
                    locationPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                        ),
                    )

                    // This intent is sent right after launch, before the user answers. The Grant
                    // or Deny intent arrives later through the launcher callback.
                    viewModel.onIntent(PermissionRequestIntent.LocationPermissionPopupShow)
                } else {
                    viewModel.onIntent(PermissionRequestIntent.LocationPermissionCancel)
                }
            }

            is PermissionRequestSideEffect.RequestNotificationPermission -> {
                // The same guard as for location: an already granted notification permission skips
                // the dialog and sends NotificationPermissionCancel.
                if (!permissionChecker.isNotificationPermissionGranted()) {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

                    viewModel.onIntent(PermissionRequestIntent.NotificationPermissionPopupShow)
                } else {
                    viewModel.onIntent(PermissionRequestIntent.NotificationPermissionCancel)
                }
            }

            is PermissionRequestSideEffect.NavigateToBack -> {
                // The not-ask-again message is checked first, so it wins over the plain denied
                // message. With the flag false and permission granted, the message is null.
                val popUpMessage =
                    when {
                        sideEffect.isNotificationNotAskAgain -> {
                            context.getString(R.string.permission_request_notification_not_ask_again_denied_message)
                        }

                        !sideEffect.isNotificationPermissionGranted -> {
                            context.getString(R.string.permission_request_notification_denied_message)
                        }

                        else -> {
                            null
                        }
                    }
                // A null message means no popup is wanted, which is the case when notifications
                // are granted.
                navigateToBack(popUpMessage)
            }

            is PermissionRequestSideEffect.NavigateToMain -> {
                // This uses the same message rules as NavigateToBack. The side effect's from value
                // is forwarded unchanged as navFrom.
                val popUpMessage =
                    when {
                        sideEffect.isNotificationNotAskAgain -> {
                            context.getString(R.string.permission_request_notification_not_ask_again_denied_message)
                        }

                        !sideEffect.isNotificationPermissionGranted -> {
                            context.getString(R.string.permission_request_notification_denied_message)
                        }

                        else -> {
                            null
                        }
                    }
                navigateToMain(sideEffect.from, popUpMessage)
            }
        }
    }

    // The flag is inverted here: it is true when notification permission is not yet granted. It is
    // read from the checker on each recomposition rather than observed.
    PermissionRequestScreen(
        isNotificationPermissionEnabled = !permissionChecker.isNotificationPermissionGranted(),
        onIntent = viewModel::onIntent,
    )

    // Because the key is Unit, ScreenShow is sent once each time this composable enters
    // composition, not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.onIntent(PermissionRequestIntent.ScreenShow)
    }

    // Swallow back presses while this screen is shown.
    BackHandler(
        onBack = { },
    )
}

/**
 * This stateless overload takes all input as parameters, so the preview can render it without a
 * view model or a checker.
 */
@Composable
internal fun PermissionRequestScreen(
    isNotificationPermissionEnabled: Boolean,
    onIntent: (PermissionRequestIntent) -> Unit,
) {
    // The button sits in the bottomBar slot, and the content is padded by innerPadding so it does
    // not run under the button.
    Scaffold(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = MibevikTheme.colors.backgroundBasePrimary)
                .systemBarsPadding(),
        bottomBar = {
            MibevikButton(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                label = stringResource(id = R.string.common_next),
                size = ButtonSize.FullWidth,
                onClick = { onIntent(PermissionRequestIntent.BottomBarClick) },
            )
        },
    ) { innerPadding ->
        PermissionRequestContent(
            isNotificationPermissionEnabled = isNotificationPermissionEnabled,
            modifier = Modifier.padding(innerPadding),
        )
    }
}

/**
 * Lays out the title, the permission list and the warning from top to bottom, with fixed spacing
 * between them.
 */
@Composable
internal fun PermissionRequestContent(
    isNotificationPermissionEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(
                    start = 20.dp,
                    top = 56.dp,
                    end = 20.dp,
                    bottom = 16.dp,
                ),
    ) {
        PermissionRequestTitle()

        Spacer(modifier = Modifier.height(36.dp))

        // The 1f weight gives the list all height left over after the title and warning, which
        // pins the warning to the bottom. The second list item appears only when the flag is true.
        PermissionRequestList(
            showSecondItem = isNotificationPermissionEnabled,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(vertical = 12.dp),
        )

        Spacer(modifier = Modifier.height(16.dp))

        PermissionRequestWarning(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * The flag is set to true so that the preview includes the second list item.
 */
@Preview
@Composable
internal fun PermissionRequestScreenPreview() {
    MibevikTheme {
        PermissionRequestScreen(
            isNotificationPermissionEnabled = true,
            onIntent = {},
        )
    }
}
