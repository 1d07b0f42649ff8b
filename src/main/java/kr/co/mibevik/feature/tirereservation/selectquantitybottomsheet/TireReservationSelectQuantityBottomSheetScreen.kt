/*
 * Shows a bottom sheet for picking a quantity from 1 to 4, slides it in once the view model
 * reports it is loaded, and turns taps into intents. The screen collects the view model's uiState
 * and side-effect stream. The stateless content draws the title, four option buttons, an optional
 * price view and a confirm button, and sends QuantityClick or QuantityConfirm to model.onIntent.
 * Confirming does not navigate by itself: navigateToReturn runs only when the view model emits
 * NavigateToReturn, and it receives that event's quantity.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bellemex.milavo.R
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.component.MibevikOutlinedButton
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.model.ButtonVariant
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.ui.TireReservationSelectQuantityBottomSheetPriceView

/**
 * The view model comes from Hilt by default, so a caller can pass its own. Leaving the screen is
 * handed to the caller through navigateToReturn.
 */
@Composable
fun TireReservationSelectQuantityBottomSheetScreen(
    model: TireReservationSelectQuantityBottomSheetViewModel = hiltViewModel(),
    navigateToReturn: (quantity: Int) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates sent while the app is in the background are not drawn until it returns.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Navigation arrives as a one-off event rather than a uiState field. The quantity in the
    // event, not the quantity shown on screen, is what reaches the caller.
    kr.co.mibevik.core.common.util.ObserveAsSideEffect(model.sideEffect) { sideEffect ->
        when (sideEffect) {
            is TireReservationSelectQuantityBottomSheetSideEffect.NavigateToReturn -> {
                navigateToReturn(sideEffect.quantity)
            }
        }
    }
    // Nothing is shown until isLoaded is true. An offset of it equals the sheet's full height, so
    // a 300px sheet starts 300px down, slides up into place, and slides back down by the same
    // amount when hidden.
    AnimatedVisibility(
        visible = uiState.isLoaded,
        enter = slideInVertically(
            initialOffsetY = { it }
        ),
        exit = slideOutVertically(
            targetOffsetY = { it }
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp)
        ) {
            TireReservationSelectQuantityBottomSheetContent(
                uiState = uiState,
                onIntent = model::onIntent
            )
        }
    }
}

/**
 * All user actions leave through onIntent, and no state is held here, so the same uiState always
 * draws the same sheet.
 */
@Composable
internal fun TireReservationSelectQuantityBottomSheetContent(
    uiState: TireReservationSelectQuantityBottomSheetUiState,
    onIntent: (TireReservationSelectQuantityBottomSheetIntent) -> Unit
) {
    // Only the top corners are rounded, so the bottom edge sits flush.
    Surface(
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        color = MibevikTheme.colors.backgroundBasePrimary
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(20.dp)
            ) {
                Text(
                    text = stringResource(R.string.tire_reservation_select_quantity_title),
                    color = MibevikTheme.colors.textPrimary,
                    style = MibevikTheme.typography.heading3Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.tire_reservation_select_quantity_description),
                    color = MibevikTheme.colors.textSecondary,
                    style = MibevikTheme.typography.body1Medium
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    (1..4).forEach { quantity ->
                        val title =
                            stringResource(R.string.tire_reservation_select_quantity_menu, quantity)
                        // Each button has weight 1f, so the four share the row width equally.
                        // Every tap sends only a QuantityClick; the highlight moves only when the
                        // view model updates uiState.quantity.
                        MibevikOutlinedButton(
                            label = title,
                            onClick = {
                                onIntent(
                                    TireReservationSelectQuantityBottomSheetIntent.QuantityClick(
                                        quantity
                                    )
                                )
                            },
                            modifier = Modifier.weight(1f),
                            size = ButtonSize.Medium,
                            variant = if (uiState.quantity == quantity) {
                                ButtonVariant.Secondary
                            } else {
                                ButtonVariant.Tertiary
                            }
                        )
                    }
                }
            }
            // The price section is left out entirely while priceInfo is null. When shown, it also
            // receives the current quantity.
            uiState.priceInfo?.let { priceInfo ->
                TireReservationSelectQuantityBottomSheetPriceView(
                    priceInfo = priceInfo,
                    quantity = uiState.quantity
                )
            }
            // The label and the QuantityConfirm intent both use uiState.quantity, so the button
            // always states the quantity it will confirm.
            MibevikButton(
                label = stringResource(
                    R.string.tire_reservation_select_quantity_button,
                    uiState.quantity
                ),
                onClick = {
                    onIntent(
                        TireReservationSelectQuantityBottomSheetIntent.QuantityConfirm(
                            uiState.quantity
                        )
                    )
                },
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                size = ButtonSize.FullWidth
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TireReservationSelectQuantityBottomSheetPreview() {
    // The theme wraps no content, so this preview shows an empty background.
    MibevikTheme {}
}
