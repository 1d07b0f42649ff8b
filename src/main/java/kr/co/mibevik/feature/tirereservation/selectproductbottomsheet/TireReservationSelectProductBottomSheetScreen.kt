/*
 * Shows a modal bottom sheet for picking a tire product during a reservation. It reads its UI
 * state from a Hilt view model and sends row clicks back to it as intents. The sheet only opens
 * once the product list is non-empty. Both the view model's NavigateToReturn side effect and
 * dismissing the sheet hand an index back through navigateToReturn. Row labels, the title and the
 * recommended marker are all worked out from each row's position relative to baseIndex, so
 * baseIndex must point into products whenever the list is shown.
 */
package kr.co.mibevik.feature.tirereservation.selectproductbottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bellemex.milavo.R
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.ui.TireReservationSelectProductBottomSheetListItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TireReservationSelectProductBottomSheetScreen(
    model: TireReservationSelectProductBottomSheetViewModel = hiltViewModel(),
    navigateToReturn: (selectedIndex: Int) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so the sheet does not react to state
    // in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Skipping the partially expanded state makes the sheet open straight to full expansion.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The view model chooses the index to return, for example after handling a TireClick intent.
    ObserveAsSideEffect(model.sideEffect) { effect ->
        when (effect) {
            is TireReservationSelectProductBottomSheetSideEffect.NavigateToReturn -> navigateToReturn(effect.index)
        }
    }

    // The sheet's content reads products[baseIndex], so it is composed only while products is
    // non-empty; the slide offsets use the full height, so the sheet enters and leaves from below.
    AnimatedVisibility(
        visible = uiState.products.isNotEmpty(),
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        ModalBottomSheet(
            onDismissRequest = { navigateToReturn(uiState.selectedIndex) },
            sheetState = sheetState,
            scrimColor = Color.Transparent,
            dragHandle = null,
        ) {
            TireReservationSelectProductBottomSheetContent(
                uiState = uiState,
                onIntent = model::onIntent,
            )
        }
    }
}

@Composable
internal fun TireReservationSelectProductBottomSheetContent(
    uiState: TireReservationSelectProductBottomSheetUiState,
    onIntent: (TireReservationSelectProductBottomSheetIntent) -> Unit,
) {
    val bottomSheetTitle = getBottomSheetTitle(uiState)
    val products = uiState.products
    // The list is capped at 70 percent of the screen height; an 800dp screen gives a 560dp
    // maximum.
    val contentMaxHeight = LocalConfiguration.current.screenHeightDp.dp * 0.7f

    Surface(
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        color = MibevikTheme.colors.backgroundBasePrimary,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .padding(horizontal = 20.dp),
            ) {
                Text(
                    text = bottomSheetTitle,
                    color = MibevikTheme.colors.textPrimary,
                    style = MibevikTheme.typography.heading3SemiBold,
                )
                Spacer(modifier = Modifier.height(16.dp))

                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 240.dp, max = contentMaxHeight)
                        .wrapContentHeight(),
                    contentPadding = PaddingValues(bottom = 36.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each price includes the replacement cost, so a salePrice of 100000 with a
                    // replacementCost of 20000 shows 120000.
                    itemsIndexed(products) { index, product ->
                        TireReservationSelectProductBottomSheetListItem(
                            productAlias = getProductAlias(uiState, index),
                            productName = product.productName,
                            price = product.salePrice + uiState.replacementCost,
                            productImageUrl = product.imageUrl,
                            isSelected = index == uiState.selectedIndex,
                            isRecommended = index == uiState.baseIndex,
                            onClick = {
                                onIntent(
                                    TireReservationSelectProductBottomSheetIntent.TireClick(
                                        index, uiState.baseIndex, product, uiState.productGroupCode,
                                    ),
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun getBottomSheetTitle(
    state: TireReservationSelectProductBottomSheetUiState,
): String {
    // The suffix depends on whether the base product is first, last or in between. With a single
    // product, baseIndex 0 matches the first branch before lastIndex is checked.
    val suffix = when (state.baseIndex) {
        0 -> stringResource(R.string.tire_reservation_select_product_bottom_sheet_suffix_expensive)

        state.products.lastIndex -> stringResource(R.string.tire_reservation_select_product_bottom_sheet_suffix_cheap)

        else -> stringResource(R.string.tire_reservation_select_product_bottom_sheet_suffix_base)
    }

    return getBaseProductAlias(state) + suffix
}

@Composable
internal fun getProductAlias(
    state: TireReservationSelectProductBottomSheetUiState,
    index: Int,
): String {
    // order is the signed distance from the base row; with baseIndex 2, index 3 gives 1 and index
    // 0 gives -2.
    val order = index - state.baseIndex

    return when {
        order == 0 -> getBaseProductAlias(state)
        order > 0 -> {
            // Only the row just after the base gets the popular highlight, and only when at least
            // two rows follow the base. With five products and baseIndex 2, 4 - 2 = 2, so index 3
            // is highlighted; with baseIndex 3, 4 - 3 = 1, so nothing is.
            val highlight = if (order == 1 && state.products.lastIndex - state.baseIndex > 1) {
                stringResource(R.string.tire_reservation_select_product_alias_popular)
            } else {
                ""
            }

            stringResource(R.string.tire_reservation_select_product_alias_expensive) + highlight
        }

        else -> {
            // This mirrors the rule above: the row just before the base is highlighted only when
            // at least two rows come before the base.
            val highlight = if (order == -1 && state.baseIndex > 1) {
                stringResource(R.string.tire_reservation_select_product_alias_popular)
            } else {
                ""
            }

            stringResource(R.string.tire_reservation_select_product_alias_cheap) + highlight
        }
    }
}

@Composable
private fun getBaseProductAlias(
    state: TireReservationSelectProductBottomSheetUiState,
): String {
    // This requires baseIndex to be a valid index into products.
    val baseProduct = state.products[state.baseIndex]

    // Any productType other than the two listed values falls to the aftermarket alias.
    return when (baseProduct.productType) {
        "TIRE_OE" -> {
            stringResource(R.string.tire_reservation_select_product_alias_oe)
        }

        "TIRE_OE_REPLACEMENT" -> {
            stringResource(R.string.tire_reservation_select_product_alias_oe_replacement)
        }

        else -> stringResource(R.string.tire_reservation_select_product_alias_aftermarket)
    }
}
