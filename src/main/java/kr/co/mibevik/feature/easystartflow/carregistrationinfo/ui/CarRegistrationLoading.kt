/*
 * Shows a car-registration loading screen: a Lottie animation with a car image centered on it, and
 * above them a message that slides and fades in, stays, then fades out before the next one
 * appears. rememberLoadingState drives the timing by restarting an effect each time currentIndex
 * changes, and each run advances the index until the last message, which then stays on screen.
 * CarRegistrationLoading sends LoadingShow once and hands the state to
 * CarRegistrationAnimatedVisibilityText, which reads only isVisible and currentIndex.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInCubic
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.R
import kotlinx.coroutines.delay
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.component.MibevikLottie
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoIntent

@Composable
fun rememberLoadingState(): CarRegistrationLoadingState {
    // Each step replaces the whole state with a copy, so every assignment triggers a
    // recomposition.
    var state by remember { mutableStateOf(CarRegistrationLoadingState()) }

    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on Unit, so the keyboard is hidden once each time this enters composition.
    LaunchedEffect(Unit) {
        keyboardController?.hide()
    }

    // The effect below is keyed on this index and bumps it at its end, so each bump relaunches the
    // effect for the next message, forming the loop.
    val currentIndex = state.currentIndex

    // 로딩 타이밍
    LaunchedEffect(currentIndex) {
        // 초기 딜레이 후 표시
        delay(500)
        // Visible at 500 ms, then 300 ms for the enter animation and 1200 ms of holding, so hiding
        // starts 2000 ms after each run begins.
        state = state.copy(isVisible = true)
        delay(300)

        // 메시지 표시 시간
        delay(1200)

        // 다음 메시지가 있으면 전환
        if (state.currentIndex < state.messages.size - 1) {
            // 숨긴 뒤 다음 메시지로 전환
            state = state.copy(isVisible = false)
            // Waits out the 300 ms fade-out before changing the index, so the old text is gone
            // before the new one is set. With three messages, indices 0 and 1 each take about 2350
            // ms, and index 2 stays visible.
            delay(350)
            state = state.copy(currentIndex = state.currentIndex + 1)
        }
    }

    return state
}

@Composable
fun CarRegistrationLoading(
    onIntent: (intent: CarRegistrationInfoIntent) -> Unit,
    modifier: Modifier = Modifier,
    state: CarRegistrationLoadingState = rememberLoadingState()
) {
    // Sent once on entering composition, not on each recomposition.
    LaunchedEffect(Unit) {
        onIntent(CarRegistrationInfoIntent.LoadingShow)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Lottie 애니메이션
        Box (
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ){
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp
            val screenWidthDp = remember(screenWidth) { screenWidth }
            // Keeps the image at 136/360 of the screen width, e.g. 136 dp on a 360 dp screen and
            // about 151 dp on a 400 dp screen.
            val imageWidth = remember(screenWidth) { screenWidthDp * 136 / 360 }
            MibevikLottie(
                "https://lottie-assets.example/resources/images/contents/img_circledata.json",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth()
            )
            // Declared after the Lottie, so the Box draws it on top.
            MibevikImage(
                R.drawable.img_mycar_carandshadow,
                modifier = Modifier.width(imageWidth),
            )
        }
        // 텍스트
        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            CarRegistrationAnimatedVisibilityText(
                state = state,
            )
        }

    }
}

@Composable
fun CarRegistrationAnimatedVisibilityText(
    state: CarRegistrationLoadingState,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Enter slides up from half the text's height on a spring while fading in over 300 ms;
        // exit only fades.
        AnimatedVisibility(
            visible = state.isVisible,
            enter = slideInVertically(
                animationSpec = spring(
                    stiffness = 400f,
                    visibilityThreshold = IntOffset.VisibilityThreshold
                ),
                initialOffsetY = { it / 2 }
            ) + fadeIn(
                animationSpec = tween(
                    durationMillis = 300
                )
            ) ,
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = EaseInCubic
                )
            )
        ) {
            // currentIndex must stay inside messages, which the effect ensures by never going past
            // the last index.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 156.dp),
                text = stringResource(state.messages[state.currentIndex]),
                color = MibevikTheme.colors.textPrimary,
                style = MibevikTheme.typography.heading3Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewCarRegistrationWithNumberLoading() {
    // Uses the default remembered state, so the message sequence runs only in interactive preview.
    MibevikTheme {
        CarRegistrationLoading(
            onIntent = {},
        )
    }
}
