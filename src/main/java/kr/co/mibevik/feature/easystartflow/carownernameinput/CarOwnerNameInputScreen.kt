/*
 * Shows the owner-name input step of the easy start flow, driven entirely by its view model. State
 * flows down into the container, user actions flow back up as intents, and the view model answers
 * with side effects that are turned into the caller's navigation callbacks.
 */
package kr.co.mibevik.feature.easystartflow.carownernameinput

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.designsystem.component.MibevikTopNavigation
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.IconButtonAttributes
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carownernameinput.ui.CarOwnerNameInputContainer

@Composable
internal fun CarOwnerNameInputScreen(
    navigateToBack: () -> Unit,
    navigateToNext: (String, String) -> Unit,
    navigateToCarModelRegistration: (Boolean) -> Unit,
    viewModel: CarOwnerNameInputViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so no state updates are processed
    // for a hidden screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Leaving this screen happens only through these side effects, so the view model decides when
    // to navigate and with which car number, owner name or sign-up flag.
    ObserveAsSideEffect(viewModel.sideEffect) { sideEffect ->
        when (sideEffect) {
            is CarOwnerNameInputSideEffect.NavigateToNext -> navigateToNext(sideEffect.carNumber, sideEffect.ownerName)
            is CarOwnerNameInputSideEffect.NavigateToBack -> navigateToBack()
            is CarOwnerNameInputSideEffect.NavigateToCarModelRegistration -> navigateToCarModelRegistration(sideEffect.isFromSignUp)
        }
    }

    // Keyed on Unit, so ScreenShow is sent once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.onIntent(CarOwnerNameInputIntent.ScreenShow)
    }


    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            MibevikTopNavigation(
                leadingIconButton = IconButtonAttributes(
                    icon = MibevikIcons.SystemIcon.ArrowLeft,
                    color = MibevikTheme.colors.textPrimary,
                ) { viewModel.onIntent(CarOwnerNameInputIntent.BackClick) }
            )
        },
        containerColor = MibevikTheme.colors.backgroundBasePrimary
    ) { innerPadding ->

        Box(
            modifier = Modifier
                .padding(innerPadding),
        ) {
            // The view model's onIntent is passed directly, so input from the content reaches the
            // same entry point as the top bar's back button.
            CarOwnerNameInputContainer(
                state = uiState,
                onIntent = viewModel::onIntent
            )
        }
    }
}
