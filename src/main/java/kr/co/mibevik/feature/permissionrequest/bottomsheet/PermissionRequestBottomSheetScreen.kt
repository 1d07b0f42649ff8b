/*
 * Shows a bottom sheet that asks for location and notification permissions and opens the system
 * permission dialogs when the view model asks for them. The stateful overload creates two
 * activity-result launchers, and their results go back to the view model as grant or deny intents.
 * Side effects from the view model either launch a dialog, after checking whether the permission
 * is already held, or navigate back. The stateless overload sends ScreenShow once and lays out the
 * content, whose Next button sends BottomBarClick.
 */
package kr.co.mibevik.feature.permissionrequest.bottomsheet

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bellemex.milavo.R
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.ui.permission.PermissionChecker
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.permissionrequest.ui.PermissionRequestList
import kr.co.mibevik.feature.permissionrequest.ui.PermissionRequestTitle
import kr.co.mibevik.feature.permissionrequest.ui.PermissionRequestWarning

@Composable
fun PermissionRequestBottomSheetScreen(
    permissionChecker: PermissionChecker,
    navigateToBack: () -> Unit,
    viewModel: PermissionRequestBottomSheetViewModel = hiltViewModel(),
) {
    // Either permission counts as a grant. If the user allows only approximate location, the map
    // holds fine=false and coarse=true, so LocationPermissionGrant is sent. A key missing from the
    // map is read as false.
    val locationPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
    ) { resultsMap ->
        val isFineGranted = resultsMap[ACCESS_FINE_LOCATION] ?: false
        val isCoarseGranted = resultsMap[ACCESS_COARSE_LOCATION] ?: false
        if (isFineGranted || isCoarseGranted) {
            viewModel.onIntent(PermissionRequestBottomSheetIntent.LocationPermissionGrant)
        } else {
            viewModel.onIntent(PermissionRequestBottomSheetIntent.LocationPermissionDeny)
        }
    }

    // Handles the single POST_NOTIFICATIONS request; the Boolean is the system's answer for that
    // one permission.
    val notificationPermissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
        ) { success ->
            if (success) {
                viewModel.onIntent(PermissionRequestBottomSheetIntent.NotificationPermissionGrant)
            } else {
                viewModel.onIntent(PermissionRequestBottomSheetIntent.NotificationPermissionDeny)
            }
        }

    ObserveAsSideEffect(viewModel.sideEffect) { sideEffect ->
        when (sideEffect) {
            is PermissionRequestBottomSheetSideEffect.RequestLocationPermission -> {
                // When location is already granted, no dialog opens and LocationPermissionCancel
                // is sent instead, so the view model still gets an answer to its request.
                if (!permissionChecker.isLocationPermissionGranted()) {
                    locationPermissionLauncher.launch(
                        arrayOf(
                            ACCESS_FINE_LOCATION,
                            ACCESS_COARSE_LOCATION,
                        ),
                    )
                    // launch returns before the user answers, so this popup-show intent reaches
                    // the view model before the grant or deny intent sent from the launcher
                    // callback.
                    viewModel.onIntent(PermissionRequestBottomSheetIntent.LocationPermissionPopupShow)
                } else viewModel.onIntent(PermissionRequestBottomSheetIntent.LocationPermissionCancel)
            }

            is PermissionRequestBottomSheetSideEffect.RequestNotificationPermission -> {
                // Same pattern as location: a notification permission that is already held
                // produces NotificationPermissionCancel instead of a dialog.
                if (!permissionChecker.isNotificationPermissionGranted()) {
                    notificationPermissionLauncher.launch(POST_NOTIFICATIONS)
                    viewModel.onIntent(PermissionRequestBottomSheetIntent.NotificationPermissionPopupShow)
                } else viewModel.onIntent(PermissionRequestBottomSheetIntent.NotificationPermissionCancel)
            }

            is PermissionRequestBottomSheetSideEffect.NavigateToBack -> {
                navigateToBack()
            }
        }
    }

    // This is true when notifications are NOT granted, and it is passed under the parameter named
    // isNotificationPermissionEnabled. The checker is queried during composition rather than read
    // from state.
    val isNotificationPermissionDisabled = !permissionChecker.isNotificationPermissionGranted()
    PermissionRequestBottomSheetScreen(
        isNotificationPermissionEnabled = isNotificationPermissionDisabled,
        onIntent = viewModel::onIntent,
    )
}

@Composable
fun PermissionRequestBottomSheetScreen(
    isNotificationPermissionEnabled: Boolean,
    onIntent: (PermissionRequestBottomSheetIntent) -> Unit,
) {
    // Keyed on Unit, so ScreenShow is sent once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        onIntent(PermissionRequestBottomSheetIntent.ScreenShow)
    }

    // Only the top two corners are rounded, at 16dp; the Surface fills the width and uses the
    // elevated background color.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        color = MibevikTheme.colors.backgroundElevatedPrimary,
    ) {
        PermissionRequestBottomSheetContent(
            isNotificationPermissionEnabled = isNotificationPermissionEnabled,
            onIntent = onIntent,
        )
    }
}

@Composable
fun PermissionRequestBottomSheetContent(
    isNotificationPermissionEnabled: Boolean,
    onIntent: (PermissionRequestBottomSheetIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 20.dp,
            ),
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        PermissionRequestTitle(
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The second list item is shown only when the flag is true, which with the stateful caller
        // means notifications are not yet granted.
        PermissionRequestList(
            showSecondItem = isNotificationPermissionEnabled,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(vertical = 12.dp),
        )

        Spacer(modifier = Modifier.height(16.dp))

        PermissionRequestWarning(
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Besides ScreenShow, this button is the content's only way to send an intent; dialogs and
        // navigation happen in the stateful overload's side-effect handler.
        MibevikButton(
            label = stringResource(R.string.common_next),
            onClick = { onIntent(PermissionRequestBottomSheetIntent.BottomBarClick) },
            modifier = Modifier.padding(vertical = 12.dp),
            size = ButtonSize.FullWidth,
        )
    }
}

@Preview
@Composable
fun PermissionRequestBottomSheetScreenPreview() {
    MibevikTheme {
        // Renders with the second list item visible and a no-op intent handler, so no view model
        // or permission checker is needed.
        PermissionRequestBottomSheetScreen(
            isNotificationPermissionEnabled = true,
            onIntent = {},
        )
    }
}
