/*
 * Shows a bottom sheet that asks for an engine oil distance. It slides in while the view model's
 * UI state is non-null and sends the user's input back to the view model as intents. The screen
 * collects state and side effects from the view model, and the container draws the form. The
 * container sends a show intent when it enters composition, a distance intent on each edit, and
 * confirm or skip intents that carry their label text. Navigating back and error toasts come back
 * from the view model as side effects.
 */
package kr.co.mibevik.feature.engineoildistancebottomsheet

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.mibevik.core.common.util.DecimalUtil
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.engineoildistancebottomsheet.ui.EngineOilDistanceBottomSheetTextField
import com.bellemex.milavo.R

@Composable
fun EngineOilDistanceBottomSheetScreen(
    model: EngineOilDistanceBottomSheetViewModel = hiltViewModel(),
    navigateToBack: () -> Unit,
) {
    val context = LocalContext.current

    // A null state means the sheet is hidden; the AnimatedVisibility below shows or hides the
    // sheet based on this value alone.
    val engineOilDistanceBottomSheetUiState by model.engineOilDistanceBottomSheetUiState.collectAsStateWithLifecycle()

    kr.co.mibevik.core.common.util.ObserveAsSideEffect(model.sideEffect) {
        when (it) {
            is EngineOilDistanceBottomSheetSideEffect.NavigateToBack -> {
                navigateToBack()
            }

            is EngineOilDistanceBottomSheetSideEffect.ShowErrorMessage -> {
                // Every ShowErrorMessage shows the same connection-failure string, whatever the
                // effect carries.
                Toast.makeText(
                    context,
                    R.string.common_error_connect_fail,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    // Both offsets equal the sheet's own height, so the sheet moves in from just below its resting
    // place and leaves the same way; a sheet 400px tall starts 400px lower.
    AnimatedVisibility(
        visible = engineOilDistanceBottomSheetUiState != null,
        enter = slideInVertically(
            initialOffsetY = { it },
        ),
        exit = slideOutVertically(
            targetOffsetY = { it },
        ),
    ) {
        EngineOilDistanceBottomSheetContainer(
            uiState = requireNotNull(engineOilDistanceBottomSheetUiState),
            onIntent = model::onIntent,
        )
    }
}

@Composable
fun EngineOilDistanceBottomSheetContainer(
    modifier: Modifier = Modifier,
    uiState: EngineOilDistanceBottomSheetUiState,
    onIntent: (EngineOilDistanceBottomSheetIntent) -> Unit,
) {
    // Keyed on Unit, this runs once each time the container enters composition, not on
    // recomposition, so the show intent is sent again each time the sheet reappears.
    LaunchedEffect(Unit) {
        onIntent(EngineOilDistanceBottomSheetIntent.EngineOilDistanceBottomSheetShow)
    }

    // imePadding comes before verticalScroll so the form stays above the keyboard and can still
    // scroll. clip comes before background so only the top corners are rounded. padding comes
    // last, so it sits inside the coloured area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                ),
            )
            .background(MibevikTheme.colors.backgroundElevatedPrimary)
            .padding(
                horizontal = 20.dp,
                vertical = 24.dp,
            ),
    ) {
        Text(
            text = stringResource(id = R.string.engin_oil_distance_bottom_sheet_distance_title),
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.heading3Bold,
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource(id = R.string.engin_oil_distance_bottom_sheet_distance_description),
            color = MibevikTheme.colors.textSecondary,
            style = MibevikTheme.typography.body1Medium,
        )
        Spacer(modifier = Modifier.size(16.dp))
        // A distance of 0 is shown as an empty field, and an empty field is read back as 0, so
        // clearing the field sends 0. Commas from the formatted value are removed before parsing,
        // so "12,345" is sent as 12345.
        EngineOilDistanceBottomSheetTextField(
            value = if (uiState.distance == 0) "" else DecimalUtil.decimalFormatString(uiState.distance),
            onValueChange = {
                onIntent(
                    EngineOilDistanceBottomSheetIntent.DistanceChange(
                        it.replace(",", "")
                            .ifEmpty { "0" }
                            .toInt(),
                    ),
                )
            },
        )
        Spacer(modifier = Modifier.size(36.dp))
        // stringResource can only be called during composition, not inside onClick, so the label
        // is read here and passed with the intent.
        val confirmText = stringResource(R.string.common_confirm)
        MibevikButton(
            label = confirmText,
            onClick = {
                onIntent(
                    EngineOilDistanceBottomSheetIntent.ConfirmClick(
                        confirmText,
                    ),
                )
            },
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.XLarge,
            enabled = uiState.enableConfirm,
        )
        Spacer(modifier = Modifier.size(12.dp))
        // This label is read here for the same reason and sent with the skip intent.
        val distanceSkipText = stringResource(id = R.string.engin_oil_distance_bottom_sheet_distance_skip)
        Text(
            text = distanceSkipText,
            color = MibevikTheme.colors.textButtonTertiary,
            style = MibevikTheme.typography.title1Medium,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .singleClickable {
                    // padding comes after singleClickable, so the 4dp of vertical space is inside
                    // the touch area and the tap target is taller than the text.
                    onIntent(
                        EngineOilDistanceBottomSheetIntent.UnknownClick(
                            distanceSkipText,
                        ),
                    )
                }
                .padding(vertical = 4.dp),
        )
    }
}
