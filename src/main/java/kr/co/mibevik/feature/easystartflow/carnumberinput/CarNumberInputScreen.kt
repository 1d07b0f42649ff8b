/*
 * Hosts the car number input screen. It collects the view model's UI state, sends intents when the
 * screen is shown and when back is clicked, and turns the view model's side effects into the
 * navigation callbacks. The content container receives the state and sends intents back to the
 * same view model, and a loading overlay covers everything while the state reports loading.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.ui.LoadingScreen
import kr.co.mibevik.designsystem.component.MibevikTopNavigation
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.IconButtonAttributes
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carnumberinput.ui.CarNumberInputContainer

@Composable
internal fun CarNumberInputScreen(
    navigateToBack: (Boolean) -> Unit,
    navigateToNext: (licensePlate: String) -> Unit,
    viewModel: CarNumberInputViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The next-screen plate comes from the latest collected uiState rather than from the side
    // effect, so it is whatever car number the state held when the effect is handled.
    ObserveAsSideEffect(viewModel.sideEffect) { sideEffect ->
        when (sideEffect) {
            is CarNumberInputSideEffect.NavigateToNext -> navigateToNext(uiState.carNumber)
            is CarNumberInputSideEffect.NavigateToBack -> {
                // Passes along the effect's isFromSignUp flag so the caller can choose where to
                // return.
                navigateToBack(sideEffect.isFromSignUp)
            }
        }
    }

    // Keyed on Unit, ScreenShow is sent once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.onIntent(CarNumberInputIntent.ScreenShow) }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            MibevikTopNavigation(
                leadingIconButton = IconButtonAttributes(
                    icon = MibevikIcons.SystemIcon.ArrowLeft,
                    color = MibevikTheme.colors.textPrimary,
                    onClick = { viewModel.onIntent(CarNumberInputIntent.BackClick) },
                ),
            )
        },
        contentColor = MibevikTheme.colors.backgroundBasePrimary,
    ) { innerPadding ->
        Box(
            modifier = Modifier.padding(innerPadding),
        ) {
            CarNumberInputContent(uiState, viewModel)
        }
    }

    // Drawn after the Scaffold, so the loading screen is layered over it.
    if (uiState.isLoading) {
        LoadingScreen()
    }
}

@Composable
private fun CarNumberInputContent(
    state: CarNumberInputUiState,
    model: CarNumberInputViewModel,
) {
    CarNumberInputContainer(
        state = state,
        onIntent = model::onIntent,
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewCarNumberRegistrationScreen() {
    MibevikTheme {
    }
}
