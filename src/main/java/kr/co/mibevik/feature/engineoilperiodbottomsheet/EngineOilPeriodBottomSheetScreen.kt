package kr.co.mibevik.feature.engineoilperiodbottomsheet

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bellemex.milavo.R
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.engineoilperiodbottomsheet.ui.EngineOilPeriodBottomSheetWheelPicker

@Composable
fun EngineOilPeriodBottomSheetScreen(
    viewModel: EngineOilPeriodBottomSheetViewModel = hiltViewModel(),
    navigateToMaintenanceList: () -> Unit,
    navigateToEngineOilDistanceBottomSheet: (diaryId: Long) -> Unit
) {
    val context = LocalContext.current
    // Collected with lifecycle awareness; a null state means there is nothing to show, and the
    // sheet stays hidden.
    val uiState by viewModel.engineOilPeriodBottomSheetUiState.collectAsStateWithLifecycle()

    // Maps each one-shot side effect from the view model to UI work: a toast for errors, or one of
    // the two navigation callbacks.
    kr.co.mibevik.core.common.util.ObserveAsSideEffect(viewModel.sideEffect) {
        when (it) {
            is EngineOilPeriodBottomSheetSideEffect.ShowErrorMessage -> {
                // Every error shows the same generic connection-failure message, whatever the
                // cause.
                Toast.makeText(
                    context,
                    R.string.common_error_connect_fail,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is EngineOilPeriodBottomSheetSideEffect.NavigateToEngineOilDistanceBottomSheet -> {
                // The diary id comes from the side effect itself, so the next sheet opens for the
                // record the view model chose.
                navigateToEngineOilDistanceBottomSheet(it.diaryId)
            }

            is EngineOilPeriodBottomSheetSideEffect.NavigateToMaintenanceList -> {
                navigateToMaintenanceList()
            }
        }
    }

    // Shown only while uiState is non-null; the offset lambdas receive the content's full height,
    // so the sheet slides up from just below its own bottom edge and leaves the same way.
    AnimatedVisibility(
        visible = (uiState != null),
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        // State changes flow down as uiState, and user actions flow back up through the view
        // model's onIntent method reference.
        EngineOilPeriodBottomSheetContainer(
            state = requireNotNull(uiState),
            onIntent = viewModel::onIntent
        )
    }
}

@Composable
fun EngineOilPeriodBottomSheetContainer(
    modifier: Modifier = Modifier,
    state: EngineOilPeriodBottomSheetUiState,
    onIntent: (EngineOilPeriodBottomSheetIntent) -> Unit
) {
    // The Unit key makes this run once each time the container enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        onIntent(EngineOilPeriodBottomSheetIntent.EngineOilPeriodBottomSheetShow)
    }

    // Clip comes before background so the fill takes the rounded top corners; padding comes after
    // background so it insets the content inside the coloured area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            )
            .background(MibevikTheme.colors.backgroundElevatedPrimary)
            .padding(
                horizontal = 20.dp,
                vertical = 24.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.engin_oil_period_bottom_sheet_month_title),
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.heading3Bold
        )

        Spacer(modifier = Modifier.size(8.dp))

        Text(
            text = stringResource(R.string.engin_oil_period_bottom_sheet_description),
            color = MibevikTheme.colors.textSecondary,
            style = MibevikTheme.typography.body1Medium
        )

        // The picker gets the month list and the current selection, and reports its own changes
        // through the same onIntent.
        EngineOilPeriodBottomSheetWheelPicker(
            months = state.months,
            selectedMonth = state.selectMonth,
            onIntent = onIntent
        )

        // The label is resolved once and reused as both the button text and the buttonName in the
        // intent, so the reported name matches what the user saw.
        val nextString = stringResource(R.string.common_next)
        // The month sent is the state.selectMonth from the last recomposition, so it is the
        // current selection when the click happens.
        MibevikButton(
            label = nextString,
            onClick = {
                onIntent(
                    EngineOilPeriodBottomSheetIntent.NextClick(
                        buttonName = nextString,
                        selectedMonth = state.selectMonth
                    )
                )
            },
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.XLarge
        )

        // Sets a fixed 12dp gap between the Next button and the unknown-period link below it.
        Spacer(modifier = Modifier.size(12.dp))

        // As with the Next label, this localized string serves both as the displayed text and as
        // the buttonName sent with the intent.
        val unknownString = stringResource(R.string.engin_oil_period_bottom_sheet_unknown)
        // With fillMaxWidth, the whole row is tappable; because padding comes after
        // singleClickable, the 4dp vertical padding also falls inside the tap area.
        Text(
            text = unknownString,
            modifier = Modifier
                .fillMaxWidth()
                .singleClickable(onClick = {
                    onIntent(EngineOilPeriodBottomSheetIntent.UnknownClick(buttonName = unknownString))
                })
                .padding(
                    vertical = 4.dp
                ),
            color = MibevikTheme.colors.textButtonTertiary,
            style = MibevikTheme.typography.title1Medium,
            textAlign = TextAlign.Center
        )
    }
}
