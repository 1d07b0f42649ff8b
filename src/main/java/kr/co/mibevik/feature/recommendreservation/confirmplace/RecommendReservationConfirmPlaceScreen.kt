/*
 * Shows the place-confirmation step of a recommended reservation: an entry composable connects a
 * Hilt view model to a stateless container, which draws loading, error or success content from two
 * lifecycle-aware state flows. User actions go up as intents through onIntent. The view model
 * answers with side effects, and the entry point maps each one to a navigation callback or an
 * error snackbar. A date or place picked elsewhere arrives as a nullable argument and is forwarded
 * as an update intent only when non-null. The success view stacks a header, a gradient backdrop,
 * the recommended place card and a change-place link above a bottom Next button.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace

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
import androidx.compose.material3.Snackbar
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
import com.bellemex.milavo.R
import com.bellemex.milavo.util.enums.ProductGroupSection
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.place.toSimpleAddress
import kr.co.mibevik.core.ui.NetworkErrorScreen
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.component.MibevikTextButton
import kr.co.mibevik.designsystem.component.MibevikTopNavigation
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.model.ButtonVariant
import kr.co.mibevik.designsystem.model.IconButtonAttributes
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.recommendreservation.confirmplace.ui.RecommendReservationConfirmPlaceCardItem
import kr.co.mibevik.feature.recommendreservation.confirmplace.ui.RecommendReservationConfirmPlaceHeaderItem
import kr.co.mibevik.feature.recommendreservation.confirmplace.ui.RecommendReservationConfirmPlaceLoadingScreen

/**
 * Entry point that owns the view model, the snackbar host and the side-effect routing, then hands
 * plain state and the intent handler to the container.
 */
@Composable
internal fun RecommendReservationConfirmPlaceScreen(
    viewModel: RecommendReservationConfirmPlaceViewModel = hiltViewModel(),
    selectedDateTime: LocalDateTime?,
    selectedPlaceId: Long?,
    navigateToBack: () -> Unit,
    navigateToPlaceDetail: (ProductGroupSection, Long, Double) -> Unit,
    navigateToPlaceReview: (ProductGroupSection, Place) -> Unit,
    navigateToRecommendReservationSchedule: (location: Location) -> Unit,
    navigateToRecommendConfirmProduct: (
        productGroupId: Long,
        placeId: Long,
        placeRank: Int,
        selectedDate: LocalDateTime
    ) -> Unit,
    navigateToRecommendReservationPlaces: (
        selectedPlaceId: Long,
        selectedProductId: Long,
        productGroupId: Long,
        location: Location,
        date:LocalDateTime
    ) -> Unit
) {
    val context = LocalContext.current
    // This scope belongs to the composition, so snackbar work launched from it is cancelled when
    // the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one host across recompositions. The same instance goes to the container's
    // Scaffold, so a snackbar triggered here appears there.
    val snackbarHostState = remember { SnackbarHostState() }
    // Page state and place-card state are collected separately, so the card can change while the
    // page stays in Success. Collection pauses while the lifecycle is below started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val placeUiState by viewModel.placeUiState.collectAsStateWithLifecycle()
    // Each side-effect type maps to exactly one callback, and the effect's fields are passed in
    // the order the callback declares.
    kr.co.mibevik.core.common.util.ObserveAsSideEffect(viewModel.sideEffect) { effect ->
        when (effect) {
            is RecommendReservationConfirmPlaceSideEffect.NavigateToBack -> navigateToBack()
            is RecommendReservationConfirmPlaceSideEffect.NavigateToPlaceDetail ->
                navigateToPlaceDetail(effect.productGroupSection, effect.placeId, effect.distance)

            is RecommendReservationConfirmPlaceSideEffect.NavigateToPlaceReview ->
                navigateToPlaceReview(effect.productGroupSection, effect.place)

            is RecommendReservationConfirmPlaceSideEffect.NavigateToRecommendReservationSchedule ->
                navigateToRecommendReservationSchedule(effect.location)

            is RecommendReservationConfirmPlaceSideEffect.NavigateToRecommendConfirmProduct -> {
                // productGroupId and placeId are both Long, so swapping them would still compile
                // but route to the wrong product.
                navigateToRecommendConfirmProduct(
                    effect.productGroupId,
                    effect.placeId,
                    effect.placeRank,
                    effect.selectedDate
                )
            }

            is RecommendReservationConfirmPlaceSideEffect.NavigateToRecommendReservationPlaces -> {
                // Three of these arguments are Long, so the order must match the callback's
                // parameter list exactly or the ids get mixed up without any compile error.
                navigateToRecommendReservationPlaces(
                    effect.selectedPlaceId,
                    effect.selectedProductId,
                    effect.productGroupId,
                    effect.location,
                    effect.date
                )
            }

            is RecommendReservationConfirmPlaceSideEffect.ShowErrorMessage -> coroutineScope.launch {
                // The helper is built from the context and the host and then invoked. It runs
                // inside the launched coroutine because showing a snackbar suspends until the
                // message is dismissed.
                RecommendReservationConfirmPlaceErrorSnackbar(context, snackbarHostState)()
            }
        }
    }

    // Keyed on the argument, this runs on first composition and again only when the date changes,
    // not on every recomposition. For example, coming back from the schedule screen with a new
    // date sends one update.
    LaunchedEffect(selectedDateTime) {
        if (selectedDateTime == null) return@LaunchedEffect
        viewModel.onIntent(RecommendReservationConfirmPlaceIntent.ReservationDateUpdate(selectedDateTime))
    }

    // The same keyed pattern applies to the place id. A null id means nothing was picked, so the
    // view model's current place is left untouched.
    LaunchedEffect(selectedPlaceId) {
        if (selectedPlaceId == null) return@LaunchedEffect
        viewModel.onIntent(RecommendReservationConfirmPlaceIntent.ReservationPlaceUpdate(selectedPlaceId))
    }

    // The container receives only plain state values and the intent handler, never the view model
    // itself.
    RecommendReservationConfirmPlaceContainer(
        uiState = uiState,
        placeUiState = placeUiState,
        snackbarHostState = snackbarHostState,
        onIntent = viewModel::onIntent
    )
}

/**
 * Stateless layout. The branch on uiState picks the page body, while placeUiState only decides
 * whether the recommended card is drawn.
 */
@Composable
internal fun RecommendReservationConfirmPlaceContainer(
    modifier: Modifier = Modifier,
    uiState: RecommendReservationConfirmPlaceUiState,
    placeUiState: RecommendReservationConfirmPlaceChangeUiState,
    snackbarHostState: SnackbarHostState,
    onIntent: (RecommendReservationConfirmPlaceIntent) -> Unit,
) {
    // systemBarsPadding keeps content clear of the status and navigation bars. The back arrow
    // sends BackClick rather than navigating directly, so the view model decides when to leave.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            MibevikTopNavigation(
                leadingIconButton = IconButtonAttributes(
                    icon = MibevikIcons.SystemIcon.ArrowLeft,
                    color = MibevikTheme.colors.textPrimary,
                    onClick = { onIntent(RecommendReservationConfirmPlaceIntent.BackClick) },
                ),
            )
        },
        bottomBar = {
            if (uiState is RecommendReservationConfirmPlaceUiState.Success) {
                // The bottom bar exists only in Success, so Next cannot be tapped while the state
                // is None, Loading or Error.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .padding(top = 12.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Next sends NextClick. The tip text below it comes from a string resource and
                    // uses the tertiary button text color.
                    MibevikButton(
                        label = stringResource(R.string.common_next),
                        onClick = { onIntent(RecommendReservationConfirmPlaceIntent.NextClick) },
                        modifier = Modifier.fillMaxWidth(),
                        size = ButtonSize.XLarge,
                    )

                    Spacer(modifier = Modifier.size(6.dp))

                    Text(
                        modifier = Modifier.padding(vertical = 4.dp),
                        text = stringResource(R.string.recommend_reservation_confirm_place_tip),
                        color = MibevikTheme.colors.textButtonTertiary,
                        style = MibevikTheme.typography.body3Medium,
                    )
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { snackbarData ->
                Snackbar(snackbarData = snackbarData)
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
                // None draws nothing. Loading shows the name and image carried in the state. Error
                // shows a network error screen whose retry sends RefreshClick.
                when (uiState) {
                    is RecommendReservationConfirmPlaceUiState.None -> Unit
                    is RecommendReservationConfirmPlaceUiState.Loading ->
                        RecommendReservationConfirmPlaceLoadingScreen(
                            macarName = uiState.macarName,
                            macarImageUrl = uiState.macarImageUrl,
                        )

                    is RecommendReservationConfirmPlaceUiState.Success -> {
                        // Reports the recommended place card each time the place state changes
                        LaunchedEffect(placeUiState) {
                            RecommendReservationConfirmPlaceCardTypeShow(onIntent)()
                        }
                        // The header shows the simplified form of the address and the selected
                        // date. Tapping the date sends ScheduleChangeClick for the view model to
                        // handle.
                        RecommendReservationConfirmPlaceHeaderItem(
                            address = uiState.address.toSimpleAddress(),
                            reservationDate = uiState.selectedDate,
                            onClickDate = { onIntent(RecommendReservationConfirmPlaceIntent.ScheduleChangeClick) },
                        )

                        Box(
                            modifier = Modifier
                                .fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // The gradient is drawn first inside the Box, so it sits behind the
                            // column holding the card and the change link.
                            PlaceCardGradientBackground()

                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // The card appears only when the card state is RecommendPlace. The
                                // click lambdas capture productGroup from the smart-cast Success
                                // state, so both card and review clicks carry the same product
                                // group as the page.
                                if (placeUiState is RecommendReservationConfirmPlaceChangeUiState.RecommendPlace) {
                                    RecommendReservationConfirmPlaceCardItem(
                                        place = placeUiState.place,
                                        addressState = uiState.address.state,
                                        onClickPlace = { place ->
                                            onIntent(
                                                RecommendReservationConfirmPlaceIntent.PlaceCardClick(
                                                    uiState.productGroup,
                                                    place
                                                )
                                            )
                                        },
                                        onClickReview = { place ->
                                            onIntent(
                                                RecommendReservationConfirmPlaceIntent.PlaceReviewClick(
                                                    uiState.productGroup,
                                                    place
                                                )
                                            )
                                        },
                                    )
                                }
                                Spacer(modifier = Modifier.size(20.dp))
                                // The change-place link shows in Success whatever the card state
                                // is, so the user can still ask for another place when no card is
                                // drawn. It sends PlaceChangeClick.
                                MibevikTextButton(
                                    label = stringResource(R.string.recommend_reservation_confirm_place_change),
                                    onClick = { onIntent(RecommendReservationConfirmPlaceIntent.PlaceChangeClick) },
                                    size = ButtonSize.Small,
                                    variant = ButtonVariant.Tertiary,
                                    underline = true,
                                )
                            }
                        }
                    }

                    is RecommendReservationConfirmPlaceUiState.Error ->
                        NetworkErrorScreen(
                            onRetry = { onIntent(RecommendReservationConfirmPlaceIntent.RefreshClick) }
                        )
                }
            }
        }
    }
}

/**
 * Standalone snackbar host that renders the default Snackbar for each message the given host state
 * emits, the same way the Scaffold's snackbarHost slot does.
 */
@Composable
internal fun SnackbarContainer(
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState,
) {
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier,
    ) { snackbarData ->
        Snackbar(snackbarData = snackbarData)
    }
}

/**
 * Full-size vertical gradient whose top and bottom stops are the theme's primary background, so
 * its edges blend into the screen. The middle stop is a fixed color literal rather than a theme
 * color.
 */
@Composable
private fun PlaceCardGradientBackground() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        MibevikTheme.colors.backgroundBasePrimary,
                        Color(0xFFC3DFFF),
                        MibevikTheme.colors.backgroundBasePrimary,
                    )
                )
            )
    )
}
