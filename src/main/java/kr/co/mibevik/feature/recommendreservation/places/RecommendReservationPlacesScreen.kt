/*
 * Shows the recommended reservation places for an address and date, driven by a view model's state
 * flow and intents. The entry composable collects the UI state with lifecycle awareness and routes
 * one-shot side effects to navigation callbacks supplied by the caller. The container holds no
 * state of its own: it renders the Loading, Success or Error state and reports every user action
 * back as an intent, so the view model owns all changes. In Success it shows a header, a list
 * trimmed to the visible count, an optional "more" button, and an empty placeholder when the list
 * has at most one place.
 */
package kr.co.mibevik.feature.recommendreservation.places

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bellemex.milavo.R
import com.bellemex.milavo.util.enums.ProductGroupSection
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.place.toSimpleAddress
import kr.co.mibevik.core.ui.LoadingScreen
import kr.co.mibevik.core.ui.NetworkErrorScreen
import kr.co.mibevik.designsystem.component.MibevikTextButton
import kr.co.mibevik.designsystem.component.MibevikTopNavigation
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonVariant
import kr.co.mibevik.designsystem.model.IconButtonAttributes
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.recommendreservation.places.ui.RecommendReservationPlacesEmptyItem
import kr.co.mibevik.feature.recommendreservation.places.ui.RecommendReservationPlacesHeaderItem
import kr.co.mibevik.feature.recommendreservation.places.ui.RecommendReservationPlacesPlaceItem

@Composable
fun RecommendReservationPlacesScreen(
    model: RecommendReservationPlacesViewModel = hiltViewModel(),
    navigateToBack: (placeId: Long?) -> Unit,
    navigateToPlaceReview: (ProductGroupSection, Place) -> Unit,
    navigateToPlaceDetail: (ProductGroupSection, placeId: Long, distance: Double) -> Unit,
) {
    // The Loading initial value means the first frame always shows the loading screen until the
    // flow emits, and collection pauses while the lifecycle is below started.
    val uiState by model.uiState.collectAsStateWithLifecycle(
        initialValue = RecommendReservationPlacesUiState.Loading
    )

    // Each effect kind is passed to its matching callback with its own payload, so navigation
    // happens here and never inside the container.
    ObserveAsSideEffect(model.sideEffect) { effect ->
        when (effect) {
            is RecommendReservationPlacesSideEffect.NavigateToBack ->
                navigateToBack(effect.placeId)

            is RecommendReservationPlacesSideEffect.NavigateToPlaceDetail ->
                navigateToPlaceDetail(effect.productGroupSection, effect.placeId, effect.distance)

            is RecommendReservationPlacesSideEffect.NavigateToPlaceReview ->
                navigateToPlaceReview(effect.productGroupSection, effect.place)
        }
    }

    // Passing the method reference keeps the container independent of the view model, which lets
    // the preview supply a no-op handler.
    RecommendReservationPlacesContainer(
        state = uiState,
        onIntent = model::onIntent,
    )
}

@Composable
internal fun RecommendReservationPlacesContainer(
    modifier: Modifier = Modifier,
    state: RecommendReservationPlacesUiState,
    onIntent: (RecommendReservationPlacesIntent) -> Unit,
) {
    // The background is applied before the system bar padding, so its color also fills the area
    // behind the bars while the content stays clear of them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = MibevikTheme.colors.backgroundBasePrimary)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back arrow only sends BackClick; leaving the screen waits for the view model to emit
        // NavigateToBack.
        MibevikTopNavigation(
            leadingIconButton = IconButtonAttributes(
                icon = MibevikIcons.SystemIcon.ArrowLeft,
                color = MibevikTheme.colors.textPrimary,
                onClick = {
                    onIntent(RecommendReservationPlacesIntent.BackClick)
                }
            )
        )

        when (state) {
            is RecommendReservationPlacesUiState.Loading -> LoadingScreen()
            is RecommendReservationPlacesUiState.Success -> {
                // Keyed on Unit, this runs once each time the Success branch enters composition.
                // It does not rerun when a new Success state arrives, such as a larger visible
                // count, but it runs again after a switch to Loading or Error and back.
                LaunchedEffect(Unit) {
                    onIntent(RecommendReservationPlacesIntent.ProductReservationPlaceChangeShow)
                }
                RecommendReservationPlacesHeaderItem(
                    address = state.address.toSimpleAddress(),
                    date = state.selectedDate,
                )
                // Bottom padding is 56dp unless there is exactly one place. For example, four
                // places leave 56dp below the last row, while a single place gets no padding.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(bottom = if (state.placeItems.size == 1) 0.dp else 56.dp)
                ) {
                    // With seven places and a visible count of three, only the first three are
                    // built. The visible count must not be negative, because take throws in that
                    // case.
                    val places = state.placeItems.take(state.visibleCount)
                    // The server id is the item key, so ids must be unique within the list. Stable
                    // keys also let animateItem animate rows as the list grows.
                    items(items = places, key = { it.place.serverId }) { place ->
                        RecommendReservationPlacesPlaceItem(
                            Modifier.animateItem(),
                            place.place,
                            state.address.state,
                            place.isSelected,
                            onIntent,
                        )
                    }
                    // Offer a "more" button while only the first three of a longer list are shown
                    if (state.placeItems.size > 3 && places.size == 3) {
                        item {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .animateItem(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The click passes the total number of places, for example
                                // MoreItemClick(7) for a list of seven.
                                MibevikTextButton(
                                    label = stringResource(R.string.reservation_places_more),
                                    onClick = {
                                        onIntent(RecommendReservationPlacesIntent.MoreItemClick(state.placeItems.size))
                                    },
                                    trailingIcon = MibevikIcons.SystemIcon.ChevronDown,
                                    variant = ButtonVariant.Tertiary
                                )
                            }
                        }
                    }
                }
                // This placeholder is shown for zero or one place, so a lone place appears with
                // the placeholder below it.
                if (state.placeItems.size <= 1) RecommendReservationPlacesEmptyItem(
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is RecommendReservationPlacesUiState.Error -> {
                // Retrying only sends RefreshClick; reloading and the return to Loading are left
                // to the view model.
                NetworkErrorScreen(
                    onRetry = { onIntent(RecommendReservationPlacesIntent.RefreshClick) }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RecommendReservationPlacesContainerPreview() {
    MibevikTheme {
        // The preview renders only the Loading state, with intents ignored.
        RecommendReservationPlacesContainer(
            state = RecommendReservationPlacesUiState.Loading,
            onIntent = {}
        )
    }
}
