/*
 * Shows the finished state of the car registration loading flow. A car or bike image sits on a
 * wave background with a confetti Lottie over it, and above them a centered headline shows the car
 * model in the accent color followed by a localized suffix. On entering composition it sends
 * LoadingCompleteShow, waits 1.5 seconds, then sends LoadingDoneAnimationFinish through onIntent,
 * so the caller decides what happens next. The width passed in sizes the private image-with-wave
 * helper, and two previews render both composables inside the theme.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.component.MibevikLottie
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoIntent
import com.bellemex.milavo.R

@Composable
fun CarRegistrationLoadingDone(
    carModel: String,
    carImageUrl: String,
    isBike: Boolean,
    onIntent: (CarRegistrationInfoIntent) -> Unit,
    modifier: Modifier = Modifier,
    width: Dp,
) {
    // Keyed on Unit, this runs once each time the composable enters composition, not on
    // recomposition; if it leaves composition before the 1500 ms delay ends, the coroutine is
    // cancelled and the finish intent is never sent.
    LaunchedEffect(Unit) {
        onIntent(CarRegistrationInfoIntent.LoadingCompleteShow)
        delay(1500)
        onIntent(CarRegistrationInfoIntent.LoadingDoneAnimationFinish)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Children of a Box draw in order, so the confetti declared after the car image is drawn
        // over it, both anchored to the bottom center.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            CarImageWithWave(
                carImageUrl = carImageUrl,
                isBike = isBike,
                width = width
            )

            MibevikLottie(
                data = "https://assets.example/post/images/tip/NewCar_outro_confetti.json",
                modifier = Modifier
                    .aspectRatio(1.6f),
            )
        }
        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The headline's fixed 156dp top padding does not depend on width, so its position
            // does not follow the image size.
            Text(
                modifier = Modifier
                    .padding(top = 156.dp),
                text = buildAnnotatedString {
                    // Only the model name gets textAccent; the appended string resource falls back
                    // to the textPrimary color passed to Text.
                    withStyle(
                        style = SpanStyle(
                            color = MibevikTheme.colors.textAccent
                        )
                    ) {
                        append(carModel)
                    }
                    append(stringResource(R.string.car_number_registration_loading_done))
                },
                color = MibevikTheme.colors.textPrimary,
                style = MibevikTheme.typography.heading3Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun CarImageWithWave(
    carImageUrl: String,
    isBike: Boolean,
    width: Dp,
    modifier: Modifier = Modifier
) {
    // Both values are recomputed only when width changes; imageHeight keeps the 104:360 ratio, so
    // 360dp gives 104dp and 720dp gives 208dp.
    val imageWidth = remember(width) { width }
    // Height of the car image scales with the width at a 104:360 ratio
    val imageHeight = remember(width) { imageWidth * 104 / 360 }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        // At full width with a 360:104 aspect, the wave's height equals imageHeight whenever the
        // Box is as wide as width.
        MibevikImage(
            model = "https://assets.example/resources/images/contents/img_mycar_whitewave.png",
            alignment = Alignment.BottomEnd,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .aspectRatio(360f / 104f)
                .fillMaxWidth()
        )
        // The car image is bounded by imageHeight at a 400:230 aspect, so a 104dp height gives
        // about 181dp of width. The bottom padding of half that height lifts the image so its
        // lower half overlaps the wave, and isBike picks which default drawable is passed as
        // placeholder.
        MibevikImage(
            model = carImageUrl,
            contentScale = ContentScale.FillHeight,
            placeholder = painterResource(
                if (isBike) R.drawable.img_default_bike
                else R.drawable.img_default_car
            ),
            modifier = Modifier
                .padding(
                    bottom = imageHeight / 2
                )
                .height(imageHeight)
                .aspectRatio(400f / 230f)
        )
    }
}


@PreviewLightDark
@Composable
private fun PreviewCarRegistrationWithNumberDone() {
    MibevikTheme {
        // The empty image URL and no-op onIntent let the preview render without a real image, and
        // the effect's intents go nowhere.
        CarRegistrationLoadingDone(
            carModel = "현대 그랜저 IG 가솔린 2.4 프리미엄 특별한정형",
            carImageUrl = "",
            isBike = false,
            width = 360.dp,
            onIntent = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCarImageWithWave() {
    MibevikTheme {
        // At 360dp the ratio's base width applies, so both the wave and the car image are 104dp
        // tall.
        CarImageWithWave(
            carImageUrl = "",
            isBike = false,
            width = 360.dp
        )
    }
}
