/*
 * Renders the tire product selection step of a reservation flow as a Compose screen. The entry
 * composable collects the view model's UI state with lifecycle awareness and turns its one-shot
 * side effects into navigation callbacks. The container draws a scaffold whose top bar, bottom bar
 * and body each switch on the state subtype. User actions go back to the view model only as
 * intents through onIntent. In the Success state the bottom bar reports a ConfirmShow intent and
 * sends the selected product on confirm.
 */
package kr.co.mibevik.feature.tirereservation.selectproduct

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.ui.NetworkErrorScreen
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.component.MibevikIconButton
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.tirereservation.selectproduct.ui.TireReservationSelectProductContent
import kr.co.mibevik.feature.tirereservation.selectproduct.ui.TireReservationSelectProductLoadingScreen
import com.bellemex.milavo.R

/**
 * Binds the view model to navigation: each side-effect subtype maps to one callback, and its
 * fields are passed through unchanged.
 */
@Composable
fun TireReservationSelectProductScreen(
    viewModel: TireReservationSelectProductViewModel,
    navigateToBack: () -> Unit,
    navigateToTireSize: (String, ProductGroup) -> Unit,
    navigateToOtherTire: (List<Product>, String, Int, Int, Int) -> Unit,
    navigateToConfirm: (Product, ProductGroup) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops taking state updates in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Navigation is driven by emissions of viewModel.sideEffect rather than by fields of uiState,
    // so it follows events and not recomposition.
    ObserveAsSideEffect(viewModel.sideEffect) { sideEffect ->
        when (sideEffect) {
            is TireReservationSelectProductSideEffect.NavigateToBack -> navigateToBack()
            is TireReservationSelectProductSideEffect.NavigateToTireSize -> navigateToTireSize(sideEffect.tireSize, sideEffect.productGroup)
            is TireReservationSelectProductSideEffect.NavigateToOtherTire -> navigateToOtherTire(
                sideEffect.products,
                sideEffect.productGroupCode,
                sideEffect.baseIndex,
                sideEffect.selectedIndex,
                sideEffect.replacementCost
            )
            is TireReservationSelectProductSideEffect.NavigateToConfirm -> navigateToConfirm(
                sideEffect.product,
                sideEffect.productGroup
            )
        }
    }

    // Passing viewModel::onIntent as a function reference means the container sees only state and
    // a callback, never the view model itself.
    TireReservationSelectProductContainer(
        uiState = uiState,
        onIntent = viewModel::onIntent
    )
}

/**
 * Holds no state of its own apart from scroll position; every visible part is chosen from the
 * uiState subtype, and every action becomes an intent.
 */
@Composable
internal fun TireReservationSelectProductContainer(
    uiState: TireReservationSelectProductUiState,
    onIntent: (TireReservationSelectProductIntent) -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            if(uiState !is TireReservationSelectProductUiState.None) {
                // The top bar is shown for every state except None, so a None state leaves both
                // bars and the body empty.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Back is sent as a BackClick intent instead of calling navigation directly,
                    // so the view model decides when NavigateToBack is emitted.
                    MibevikIconButton(
                        icon = MibevikIcons.SystemIcon.ArrowLeft,
                        onClick = { onIntent(TireReservationSelectProductIntent.BackClick) },
                        modifier = Modifier.padding(4.dp)
                    )
                }
            }
        },
        bottomBar = {
            if (uiState is TireReservationSelectProductUiState.Success) {
                // The bottom bar, with its confirm button and ConfirmShow report, exists only in
                // Success.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .padding(vertical = 12.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Keyed on tireSize, this runs when the Success bottom bar first enters
                    // composition, again whenever tireSize changes, and again after the state
                    // leaves Success and comes back; a change of selectedIndex alone does not
                    // rerun it.
                    LaunchedEffect(uiState.tireSize) {
                        // The second argument is the selection offset from the base product; with
                        // baseIndex 2 and selectedIndex 4 it is 2, and with selectedIndex 1 it is
                        // -1. selectedIndex must be a valid index into products, or the lookup
                        // throws.
                        onIntent(
                            TireReservationSelectProductIntent.ConfirmShow(
                                uiState.productGroup.code,
                                uiState.selectedIndex - uiState.baseIndex,
                                uiState.products[uiState.selectedIndex].serverId,
                            )
                        )
                    }

                    // The click reads uiState at the time of the click, so it sends whichever
                    // product is selected then, together with the same relative offset used for
                    // ConfirmShow.
                    MibevikButton(
                        label = stringResource(id = R.string.tire_reservation_select_product_confirm),
                        onClick = {
                            onIntent(
                                TireReservationSelectProductIntent.ConfirmClick(
                                    uiState.products[uiState.selectedIndex],
                                    uiState.productGroup,
                                    uiState.selectedIndex - uiState.baseIndex
                                )
                            )
                        },
                        modifier = Modifier.fillMaxWidth(),
                        size = ButtonSize.XLarge
                    )
                }
            }
        },
        containerColor = MibevikTheme.colors.backgroundBasePrimary,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Box draws its children in order, so in Loading and Success the gradient is drawn
            // first and sits under the screen content.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Each state fills the body differently; None draws nothing here.
                when(uiState) {
                    is TireReservationSelectProductUiState.None -> {
                    }
                    is TireReservationSelectProductUiState.Loading -> {
                        GradientBackground()

                        // Only the image URL from the Loading state is needed while products are
                        // being fetched.
                        TireReservationSelectProductLoadingScreen(
                            macarImageUrl = uiState.macarImageUrl
                        )
                    }
                    is TireReservationSelectProductUiState.Success -> {
                        GradientBackground()

                        // The content gets onIntent directly, so selection changes made inside it
                        // reach the view model and come back as a new Success state.
                        TireReservationSelectProductContent(
                            products = uiState.products,
                            productGroup = uiState.productGroup,
                            tireSize = uiState.tireSize,
                            baseIndex = uiState.baseIndex,
                            selectedIndex = uiState.selectedIndex,
                            replacementCost = uiState.replacementCost,
                            onIntent = onIntent
                        )
                    }
                    is TireReservationSelectProductUiState.NoTireSize -> {
                        // This state carries no size to hand on, so retry sends TireSizeClick with
                        // the current product group and no previous size, unlike NotFound.
                        NetworkErrorScreen(
                            icon = MibevikIcons.GraphicIcon.MaintenanceTire,
                            title = stringResource(R.string.tire_reservation_select_product_no_tire_size_title),
                            description = stringResource(R.string.tire_reservation_select_product_no_tire_size_description),
                            buttonText = stringResource(R.string.tire_reservation_select_product_no_tire_size_button),
                            onRetry = {
                                onIntent(TireReservationSelectProductIntent.TireSizeClick("", uiState.productGroup))
                            },
                        )
                    }
                    is TireReservationSelectProductUiState.NotFound -> {
                        // The size that found no products is formatted into the title and passed
                        // back with TireSizeClick, so the size screen can start from it.
                        NetworkErrorScreen(
                            title = stringResource(R.string.tire_reservation_select_product_not_found_title, uiState.tireSize),
                            description = stringResource(R.string.tire_reservation_select_product_not_found_description),
                            buttonText = stringResource(R.string.tire_reservation_select_product_not_found_button),
                            onRetry = {
                                onIntent(TireReservationSelectProductIntent.TireSizeClick(uiState.tireSize, uiState.productGroup))
                            },
                        )
                    }
                    is TireReservationSelectProductUiState.Error -> {
                        // Uses the error screen's default icon and texts; retry sends
                        // RefreshClick.
                        NetworkErrorScreen(
                            onRetry = {
                                onIntent(TireReservationSelectProductIntent.RefreshClick)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Fills its parent and draws a vertical gradient that fades from the theme's primary background to
 * a fixed accent color and back again.
 */
@Composable
private fun GradientBackground() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        MibevikTheme.colors.backgroundBasePrimary,
                        Color(0xFFC3DFFF),
                        MibevikTheme.colors.backgroundBasePrimary
                    )
                )
            )
    )
}
