/*
 * Renders a bottom sheet that asks the user to confirm a tire size and routes its buttons back
 * through a view model. The screen composable slides the sheet in, sends a show intent once on
 * entry, and turns the view model's side effects into the caller's navigation lambdas, passing
 * along the tire size. The content composable holds no state of its own. It reads only the tire
 * size from the UI state and reports each button press as an intent, so the view model decides
 * what happens next.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bellemex.milavo.R
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.component.MibevikTextButton
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.model.ButtonVariant
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet.ui.TireReservationTireSizeConfirmBottomSheetWarningItem

@Composable
fun TireReservationTireSizeConfirmBottomSheetScreen(
    viewModel: TireReservationTireSizeConfirmBottomSheetViewModel = hiltViewModel(),
    navigateToGuide: (String) -> Unit,
    navigateToReturn: (String) -> Unit
) {
    val uiState = viewModel.uiState

    // Each navigation side effect carries its own tire size, and that value is what reaches the
    // caller's lambda, rather than the size currently in uiState.
    kr.co.mibevik.core.common.util.ObserveAsSideEffect(viewModel.sideEffect) { sideEffect ->
        when (sideEffect) {
            is TireReservationTireSizeConfirmBottomSheetSideEffect.NavigateToGuide -> {
                navigateToGuide(sideEffect.tireSize)
            }
            is TireReservationTireSizeConfirmBottomSheetSideEffect.NavigateToReturn -> {
                navigateToReturn(sideEffect.tireSize)
            }
        }
    }

    // Visibility is fixed at true, so only the enter transition plays here. An offset equal to the
    // sheet's full height (it) starts it just below its final position.
    AnimatedVisibility(
        visible = true,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keyed on Unit, this sends TireSizeShow once when the sheet enters composition, not
            // on every recomposition. It fires again only if the sheet leaves composition and
            // comes back.
            LaunchedEffect(Unit) {
                viewModel.onIntent(TireReservationTireSizeConfirmBottomSheetIntent.TireSizeShow)
            }
            TireReservationTireSizeConfirmBottomSheetContent(
                uiState = uiState,
                onIntent = viewModel::onIntent
            )
        }
    }
}

@Composable
internal fun TireReservationTireSizeConfirmBottomSheetContent(
    uiState: TireReservationTireSizeConfirmBottomSheetUiState,
    onIntent: (TireReservationTireSizeConfirmBottomSheetIntent) -> Unit
) {
    Surface(
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        color = MibevikTheme.colors.backgroundBasePrimary,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is formatted with the size and then split on that same size, giving
                // the text before and after it so the size can be styled alone. For "225/60 R17"
                // and a title like "A 225/60 R17 B", texts is ["A ", " B"]. Reading texts[1]
                // requires the formatted title to contain the size at least once. If it appears
                // more than once, pieces after index 1 are not shown.
                val tireSize = uiState.tireSize
                val texts =
                    stringResource(R.string.tire_reservation_tire_size_confirm_title, tireSize)
                        .split(tireSize)
                Text(
                    text = buildAnnotatedString {
                        append(texts[0])

                        // Only the size gets the accent color. The text around it falls back to
                        // textPrimary, which is set on the Text below.
                        withStyle(
                            SpanStyle(
                                color = MibevikTheme.colors.textAccent,
                            )
                        ) {
                            append(tireSize)
                        }

                        append(texts[1])
                    },
                    color = MibevikTheme.colors.textPrimary,
                    style = MibevikTheme.typography.heading3Bold,
                )
                Spacer(modifier = Modifier.height(16.dp))

                TireReservationTireSizeConfirmBottomSheetWarningItem(
                    iconRes = MibevikIcons.SystemIcon.AlertTriangleFill,
                    iconTint = MibevikTheme.colors.textWarning,
                    title = stringResource(R.string.tire_reservation_tire_size_confirm_warning_replace_impossible)
                )

                Spacer(modifier = Modifier.height(12.dp))

                // Unlike the first warning row, this one also passes a description line under its
                // title.
                TireReservationTireSizeConfirmBottomSheetWarningItem(
                    iconRes = MibevikIcons.SystemIcon.WonCircleFill,
                    iconTint = MibevikTheme.colors.textAccent,
                    title = stringResource(R.string.tire_reservation_tire_size_confirm_warning_return_shipping),
                    desc = stringResource(R.string.tire_reservation_tire_size_confirm_warning_shipping_cost)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The click only emits TireSizeGuideClick. Navigation to the guide happens only if
                // the view model answers with a NavigateToGuide side effect.
                MibevikTextButton(
                    label = stringResource(R.string.tire_reservation_tire_size_confirm_guide_button),
                    onClick = { onIntent(TireReservationTireSizeConfirmBottomSheetIntent.TireSizeGuideClick) },
                    modifier = Modifier.fillMaxWidth(),
                    size = ButtonSize.Medium,
                    variant = ButtonVariant.Tertiary,
                    trailingIcon = MibevikIcons.SystemIcon.ChevronRight
                )
            }
            // The confirm button sits outside the padded column, so it uses its own 12/20 dp
            // padding instead of the 20 dp inner padding.
            MibevikButton(
                label = stringResource(R.string.tire_reservation_tire_size_confirm_button),
                onClick = { onIntent(TireReservationTireSizeConfirmBottomSheetIntent.TireSizeConfirm) },
                size = ButtonSize.FullWidth,
                modifier = Modifier.padding(vertical = 12.dp, horizontal = 20.dp)
            )
        }
    }
}

/**
 * Two previews render the same content in light and dark night modes.
 */
@Preview(
    name = "라이트 모드",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL
)
@Preview(
    name = "다크 모드",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
private fun TireReservationTireSizeConfirmBottomSheetPreview() {
    MibevikTheme {
        // The preview calls the content directly with a fixed size and an onIntent that ignores
        // every intent, so no view model, show intent or navigation is involved.
        TireReservationTireSizeConfirmBottomSheetContent(
            uiState = TireReservationTireSizeConfirmBottomSheetUiState(tireSize = "225/60 R17"),
            onIntent = {}
        )
    }
}
