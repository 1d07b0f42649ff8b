/*
 * Shows the confirmation step of a tire reservation and turns user actions into intents for the
 * view model. State flows down: the screen collects the view model's UI state and hands it to a
 * stateless container along with `onIntent`. Intents flow up: clicks and one-time "shown" events
 * from the container go back to the view model. Navigation comes back as side effects, which the
 * screen maps onto the two navigation callbacks. The container draws its top bar, bottom button
 * and body from which of the three UI states is current.
 */
package kr.co.mibevik.feature.tirereservation.confirm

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bellemex.milavo.R
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.model.reservation.Reservation
import kr.co.mibevik.core.ui.NetworkErrorScreen
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.component.MibevikTopNavigation
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.model.IconButtonAttributes
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.tirereservation.confirm.ui.TireReservationConfirmCardView

@Composable
fun TireReservationConfirmScreen(
    viewModel: TireReservationConfirmViewModel,
    navigateToBack: () -> Unit,
    navigateToConfirm: (Reservation) -> Unit
) {
    // Collection pauses when the lifecycle drops below STARTED, so the screen keeps the last value
    // it received until it is visible again.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Each side effect maps to exactly one callback. NavigateToConfirm passes its reservation on
    // unchanged to the caller's navigation.
    kr.co.mibevik.core.common.util.ObserveAsSideEffect(viewModel.sideEffect) {
        when (it) {
            is TireReservationConfirmSideEffect.NavigateToBack -> navigateToBack()
            is TireReservationConfirmSideEffect.NavigateToConfirm -> navigateToConfirm(it.reservation)
        }
    }
    // The container takes plain state and a lambda rather than the view model, so it can be driven
    // by any state and intent handler.
    TireReservationConfirmContainer(
        uiState = state,
        onIntent = viewModel::onIntent
    )
}

@Composable
fun TireReservationConfirmContainer(
    uiState: TireReservationConfirmUiState,
    onIntent: (TireReservationConfirmIntent) -> Unit
) {
    // The system bar padding sits on the Scaffold itself, so the top bar, bottom bar and body all
    // stay clear of the status and navigation bars.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            if (uiState !is TireReservationConfirmUiState.None) {
                // This shows for both Success and Error but not for None. The empty title leaves
                // only the back arrow, which sends BackClick rather than navigating directly.
                MibevikTopNavigation(
                    title = "",
                    leadingIconButton = IconButtonAttributes(
                        icon = MibevikIcons.SystemIcon.ArrowLeft,
                        color = MibevikTheme.colors.textPrimary,
                        onClick = { onIntent(TireReservationConfirmIntent.BackClick) }
                    ),
                    backgroundColor = MibevikTheme.colors.backgroundGroupedPrimary
                )
            }
        },
        bottomBar = {
            if (uiState is TireReservationConfirmUiState.Success) {
                // This runs once each time the Success bottom bar enters composition. A Success to
                // Error to Success sequence therefore sends ConfirmShow twice.
                LaunchedEffect(Unit) {
                    onIntent(TireReservationConfirmIntent.ConfirmShow)
                }
                // 하단 버튼
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The reservation is read from the Success state at composition time. A click
                    // always confirms the reservation that is currently displayed.
                    MibevikButton(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.common_next),
                        size = ButtonSize.XLarge,
                        onClick = { onIntent(TireReservationConfirmIntent.ConfirmClick(uiState.reservation)) }
                    )
                }
            }
        },
        containerColor = MibevikTheme.colors.backgroundGroupedPrimary
    ) {
        // Scaffold padding is applied after the scroll modifier, so the bar heights become padding
        // inside the scrolled content and nothing is hidden behind the bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(it)
        ) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // None draws nothing in the body, and it also draws no bars. That leaves the
                // screen blank until the view model emits Success or Error.
                when (uiState) {
                    is TireReservationConfirmUiState.None -> {}
                    is TireReservationConfirmUiState.Success -> {
                        // 페이지 진입
                        LaunchedEffect(Unit) {
                            // Like ConfirmShow, PageShow is keyed on Unit. It fires once per entry
                            // into the Success branch, not on every recomposition.
                            onIntent(TireReservationConfirmIntent.PageShow)
                        }
                        // 컨텐츠
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 20.dp)
                        ) {
                            // 간격
                            Spacer(modifier = Modifier.size(12.dp))

                            // 타이틀
                            Text(
                                text = stringResource(R.string.tire_reservation_confirm_title),
                                style = MibevikTheme.typography.heading3Bold,
                                color = MibevikTheme.colors.textPrimary
                            )

                            // 간격
                            Spacer(modifier = Modifier.size(32.dp))

                            // 무료 서비스 노출
                            LaunchedEffect(Unit) {
                                // This fires when the card enters composition, whether or not the
                                // user has scrolled it into view.
                                onIntent(TireReservationConfirmIntent.FreeServiceShow)
                            }

                            // 예약확인 뷰
                            TireReservationConfirmCardView(
                                model = uiState.model,
                                onFreeServiceClick = { onIntent(TireReservationConfirmIntent.FreeServiceClick) }
                            )
                        }
                    }
                    is TireReservationConfirmUiState.Error -> {
                        // Retry only sends RefreshClick. Reloading, and moving back to Success, is
                        // up to the view model.
                        NetworkErrorScreen(
                            onRetry = { onIntent(TireReservationConfirmIntent.RefreshClick) }
                        )
                    }
                }
            }
        }
    }
}
