/*
 * Shows the recommended product for a reservation and lets the user confirm it or pick another
 * one. The screen is driven by a view model's state flow and its one-shot side effects. The entry
 * composable collects the UI state, turns each side effect into a navigation callback or a
 * snackbar, and feeds navigation results (a chosen product index, a removed reservation id) back
 * to the model as intents. The container draws the loading, success or error state inside a
 * Scaffold whose bottom bar appears only on success. Every user action goes back through onIntent,
 * so beyond the snackbar host and scroll state the UI holds no state of its own.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.util.HashMap
import com.bellemex.milavo.R
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.model.reservation.Reservation
import kr.co.mibevik.core.ui.LoadingScreen
import kr.co.mibevik.core.ui.NetworkErrorScreen
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.component.MibevikSnackbar
import kr.co.mibevik.designsystem.component.MibevikTextButton
import kr.co.mibevik.designsystem.component.MibevikTopNavigation
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.model.ButtonVariant
import kr.co.mibevik.designsystem.model.IconButtonAttributes
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.recommendreservation.confirmproduct.ui.RecommendReservationConfirmProductCardItem
import kr.co.mibevik.feature.recommendreservation.confirmproduct.ui.RecommendReservationConfirmProductHeaderItem

@Composable
internal fun RecommendReservationConfirmProductScreen(
    model: RecommendReservationConfirmProductViewModel = hiltViewModel(),
    selectedTargetProductIndex: Int?,
    removeReservationId: Long?,
    navigateToBack: () -> Unit,
    navigateToProductTabSelect: (date: LocalDateTime, selectedProductGroup: ProductGroup, tempSelectedProduct: Product) -> Unit,
    navigateToProductPayment: (Place, Reservation, ProductGroup, Product, HashMap<String, Any>) -> Unit,
) {
    // The context resolves snackbar strings inside launched coroutines, where the composable
    // stringResource cannot be called.
    val context = LocalContext.current
    // showSnackbar is a suspend function, so each message needs a coroutine. This scope is
    // cancelled when the screen leaves composition, which also drops any snackbar still waiting.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so that one host instance survives recomposition. The side-effect handler and the
    // Scaffold's snackbar slot share this same instance, so a message posted by one is drawn by
    // the other.
    val snackbarHostState = remember { SnackbarHostState() }

    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below the started state.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val sideEffect = model.sideEffect

    // Side effects are single events rather than state. Navigation branches call the matching
    // callback with the event's payload, and the two message branches each launch a snackbar with
    // a fixed string resource.
    kr.co.mibevik.core.common.util.ObserveAsSideEffect(model.sideEffect) { sideEffect ->
        when (sideEffect) {
            is RecommendReservationConfirmProductSideEffect.NavigateToBack -> navigateToBack()

            is RecommendReservationConfirmProductSideEffect.NavigateToProductTabSelected ->
                navigateToProductTabSelect(
                    sideEffect.date,
                    sideEffect.productGroup,
                    sideEffect.product,
                )

            is RecommendReservationConfirmProductSideEffect.NavigateToProductPayment ->
                navigateToProductPayment(
                    sideEffect.place,
                    sideEffect.reservation,
                    sideEffect.productGroup,
                    sideEffect.product,
                    sideEffect.extraInfo,
                )

            is RecommendReservationConfirmProductSideEffect.ShowNoReservationMessage ->
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(context.getString(R.string.recommend_reservation_confirm_product_reservation_fail))
                }

            is RecommendReservationConfirmProductSideEffect.ShowErrorMessage ->
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(context.getString(R.string.common_error_connect_fail))
                }
        }
    }

    // Keyed on the index, so this runs again only when the value changes. Null means no selection
    // came back. For example, returning with index 2 sends ProductIndexUpdate(2), but returning 2
    // a second time does not rerun the effect.
    LaunchedEffect(selectedTargetProductIndex) {
        if (selectedTargetProductIndex == null) return@LaunchedEffect
        model.onIntent(RecommendReservationConfirmProductIntent.ProductIndexUpdate(selectedTargetProductIndex))
    }

    // Works the same way for a removed reservation id: null is ignored, and only a new id value
    // sends ReservationStateUpdate.
    LaunchedEffect(removeReservationId) {
        if (removeReservationId == null) return@LaunchedEffect
        model.onIntent(RecommendReservationConfirmProductIntent.ReservationStateUpdate(removeReservationId))
    }

    // The container receives only the state, the shared snackbar host and a reference to onIntent,
    // so every interaction inside it reaches the model as an intent.
    RecommendReservationConfirmProductContainer(
        uiState = uiState,
        snackbarHostState = snackbarHostState,
        onIntent = model::onIntent,
    )
}

@Composable
private fun RecommendReservationConfirmProductContainer(
    modifier: Modifier = Modifier,
    uiState: RecommendReservationConfirmProductUiState,
    snackbarHostState: SnackbarHostState,
    onIntent: (RecommendReservationConfirmProductIntent) -> Unit,
) {
    // systemBarsPadding insets the whole Scaffold, including the top bar, bottom bar and snackbar
    // slot, away from the status and navigation bars.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            MibevikTopNavigation(
                leadingIconButton = IconButtonAttributes(
                    icon = MibevikIcons.SystemIcon.ArrowLeft,
                    color = MibevikTheme.colors.textPrimary,
                ) { onIntent(RecommendReservationConfirmProductIntent.BackClick) },
            )
        },
        bottomBar = {
            if (uiState is RecommendReservationConfirmProductUiState.Success) {
                // The bottom padding depends on the tip flag: 20dp when the sale-price tip is
                // shown below the button and 12dp when it is not. This keeps spacing under the
                // last visible element.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .padding(
                            top = 12.dp,
                            bottom = if (uiState.isShowSalePriceDescription) 20.dp else 12.dp,
                        ),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    MibevikButton(
                        label = stringResource(R.string.recommend_reservation_confirm_product_total_price_check),
                        onClick = {
                            onIntent(RecommendReservationConfirmProductIntent.ReservationClick)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        size = ButtonSize.XLarge,
                    )
                    // The tip line and its 6dp spacer are added only when the state flag is true,
                    // so without it the button is the only child.
                    if (uiState.isShowSalePriceDescription) {
                        Spacer(modifier = Modifier.size(6.dp))
                        Text(
                            text = stringResource(R.string.recommend_reservation_confirm_product_total_price_check_tip),
                            color = MibevikTheme.colors.textAccent,
                            style = MibevikTheme.typography.body3Medium,
                            modifier = Modifier.padding(vertical = 4.dp)
                        )
                    }
                }
            }
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState) {
                SnackbarContainer(state = snackbarHostState)
            }
        },
        contentColor = MibevikTheme.colors.backgroundBasePrimary,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each of the three UI states replaces the whole body. Loading and Error show
                // shared full screens, and only Success draws the header and product card.
                when (uiState) {
                    is RecommendReservationConfirmProductUiState.Loading -> {
                        LoadingScreen()
                    }

                    is RecommendReservationConfirmProductUiState.Success -> {
                        // Keyed on Unit, so this runs once each time the Success branch enters
                        // composition. If the state passes through Loading or Error and returns to
                        // Success, the show intent is sent again.
                        LaunchedEffect(Unit) {
                            onIntent(RecommendReservationConfirmProductIntent.RecommendReservationConfirmProductShow)
                        }

                        // isChange and the card's hideBayLeaf share one rule: any
                        // selectedProductIndex other than 0 counts as a changed product. For
                        // example, index 0 gives false and index 3 gives true.
                        RecommendReservationConfirmProductHeaderItem(
                            carName = uiState.macarName,
                            productGrade = uiState.productCommentInfo.productType.orEmpty(),
                            isChange = uiState.selectedProductIndex != 0,
                        )

                        // The Box stacks its children and centres them. The gradient is added
                        // first, so it is drawn beneath the card column.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            PlaceCardGradientBackground()

                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // The card shows the selected product's image and sale price, with
                                // the comment taken from productCommentInfo; a null sub-comment
                                // becomes an empty string. Tapping the card sends the same
                                // ProductChangeClick intent as the text button below it.
                                RecommendReservationConfirmProductCardItem(
                                    carName = uiState.macarName,
                                    productImageUrl = uiState.selectedProduct.imageUrl,
                                    productComment = uiState.productCommentInfo.subComment.orEmpty(),
                                    price = uiState.selectedProduct.salePrice,
                                    hideBayLeaf = uiState.selectedProductIndex != 0,
                                    onClickCard = {
                                        onIntent(RecommendReservationConfirmProductIntent.ProductChangeClick)
                                    },
                                )

                                Spacer(modifier = Modifier.size(20.dp))
                                // An underlined tertiary text button, offered as a second way to
                                // open product change.
                                MibevikTextButton(
                                    label = stringResource(R.string.recommend_reservation_confirm_product_product_change),
                                    onClick = {
                                        onIntent(RecommendReservationConfirmProductIntent.ProductChangeClick)
                                    },
                                    size = ButtonSize.Small,
                                    variant = ButtonVariant.Tertiary,
                                    underline = true,
                                )
                            }
                        }
                    }

                    is RecommendReservationConfirmProductUiState.Error -> {
                        // Retry sends RefreshClick, and the model decides how to reload.
                        NetworkErrorScreen(onRetry = {
                            onIntent(RecommendReservationConfirmProductIntent.RefreshClick)
                        })
                    }
                }
            }
        }
    }
}

@Composable
private fun SnackbarContainer(
    modifier: Modifier = Modifier,
    state: SnackbarHostState,
) {
    // Every snackbar is drawn as MibevikSnackbar with only its message, so any action label or
    // dismiss action in the visuals is not shown.
    SnackbarHost(
        hostState = state,
        modifier = modifier,
    ) {
        MibevikSnackbar(
            text = it.visuals.message,
        )
    }
}

/**
 * Draws a vertical gradient that starts and ends in the theme's base background with a fixed tint
 * color in the middle. The tint fades out at the top and bottom edges instead of ending in a hard
 * line.
 */
@Composable
private fun PlaceCardGradientBackground() {
    // fillMaxSize makes the gradient cover the whole enclosing Box, not just the area of the card.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        MibevikTheme.colors.backgroundBasePrimary,
                        Color(0xFFC3DFFF),
                        MibevikTheme.colors.backgroundBasePrimary,
                    ),
                )
            )
    )
}
