/*
 * Shows the car registration info flow in Compose. The root screen collects the view model's UI
 * state in a lifecycle-aware way and maps its side effects to the navigation callbacks the caller
 * passes in. The content composable chooses what to draw from the state: a loading view, an error
 * popup that offers retry or model registration, the loading-done view, or the main info screen.
 * All children report user actions only through the one onIntent callback, which the root wires to
 * the view model's onIntent.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bellemex.milavo.R

import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.ui.TextTwoButtonPopup
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui.CarRegistrationInfoScreen
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui.CarRegistrationLoadingDone
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui.CarRegistrationLoading

@Composable
fun CarRegistrationInfoRootScreen(
    model: CarRegistrationInfoViewModel = hiltViewModel(),
    navigateToCarModelRegistration: (Boolean) -> Unit,
    navigateToNext: (Boolean, Long) -> Unit,
    navigateToBack: () -> Unit,
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    // Navigation arrives as side effects rather than as state. Each side effect maps to exactly
    // one caller callback, and its payload is passed through unchanged.
    val effect = model.sideEffect
    kr.co.mibevik.core.common.util.ObserveAsSideEffect(effect) { sideEffect ->
        when (sideEffect) {
            is CarRegistrationInfoSideEffect.NavigateToBack -> navigateToBack()
            is CarRegistrationInfoSideEffect.NavigateToCarModelRegistration -> navigateToCarModelRegistration(sideEffect.isExistCar)
            is CarRegistrationInfoSideEffect.NavigateToNext -> navigateToNext(sideEffect.isFromSignUp, sideEffect.macarServerId)
        }
    }
    CarRegistrationInfoRootContent(
        state = state,
        onIntent = model::onIntent,
    )
}

@Composable
fun CarRegistrationInfoRootContent(
    state: CarRegistrationInfoRootState,
    onIntent: (CarRegistrationInfoIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .backgroundNaviGradient(),
        contentAlignment = Alignment.TopStart,
    ) {
        when (state) {
            is CarRegistrationInfoRootState.Loading -> {
                // The loading view also receives onIntent, so it can send intents while loading is
                // in progress.
                CarRegistrationLoading(onIntent, Modifier.fillMaxSize())
            }

            is CarRegistrationInfoRootState.Error -> {
                val messageInfo = state.messageInfo
                // The button labels are resolved once here, so the text shown on each button is
                // the same text sent with its click intent.
                val retryRequest = stringResource(R.string.common_retry)
                val modelRegistration =
                    stringResource(R.string.car_number_registration_another_type_button_text)
                // The Unit key makes this effect run once while the Error branch stays in
                // composition. It does not run again on recomposition, but leaving the error state
                // and returning to it sends the intent again.
                LaunchedEffect(Unit) {
                    onIntent(CarRegistrationInfoIntent.ErrorPopupShow(messageInfo.code))
                }
                // Because dismissible is false, the user must choose one of the two buttons. Both
                // buttons send the error code together with their own label.
                TextTwoButtonPopup(
                    title = stringResource(id = messageInfo.title),
                    description = stringResource(id = messageInfo.content),
                    firstButtonLabel = retryRequest,
                    onFirstButtonClick = {
                        onIntent(
                            CarRegistrationInfoIntent.RetryClick(
                                messageInfo.code,
                                retryRequest
                            )
                        )
                    },
                    secondButtonLabel = modelRegistration,
                    onSecondButtonClick = { onIntent(CarRegistrationInfoIntent.ModelRegistrationClick(messageInfo.code,modelRegistration)) },
                    dismissible = false,
                )
            }

            is CarRegistrationInfoRootState.Success -> {
                when (state.currentContent) {
                    // Only LoadingComplete shows the done view. Every other Type value falls
                    // through to the main info screen.
                    Type.LoadingComplete -> {
                        // The configuration's screen width, an Int in dp, is turned into a Dp
                        // value. For example, 360 becomes 360.dp, which is passed as the title
                        // width.
                        val screenWidthDp = LocalConfiguration.current.screenWidthDp
                        val suitableWidthTitle = screenWidthDp.dp
                        CarRegistrationLoadingDone(
                            modifier = Modifier.fillMaxSize(),
                            carModel = state.carInfo.displayCarModelName,
                            carImageUrl = state.carImageUrl,
                            width = suitableWidthTitle,
                            isBike = state.isBike,
                            onIntent = onIntent,
                        )
                    }

                    else -> {
                        CarRegistrationInfoScreen(state = state, onIntent = onIntent)
                    }
                }
            }
        }
    }
}

/**
 * The gradient uses the theme base color at the top and bottom, with a fixed light blue in the
 * middle. Because it reads MibevikTheme, it is marked Composable and can only be called during
 * composition.
 */
@Composable
fun Modifier.backgroundNaviGradient() = background(
    brush = Brush.verticalGradient(
        listOf(
            MibevikTheme.colors.backgroundBasePrimary,
            Color(0xFFC3DFFF),
            MibevikTheme.colors.backgroundBasePrimary,
        )
    )
)
