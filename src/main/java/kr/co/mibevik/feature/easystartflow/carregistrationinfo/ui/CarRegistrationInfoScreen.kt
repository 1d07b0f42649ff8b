/*
 * Renders one step of a car registration flow: a car image, an info card and a bottom button
 * stacked in a column, plus a back arrow drawn over them. The public entry reads the screen width
 * and derives a visibility flag from the current card, then passes both to a private overload that
 * does the layout. All three animated sections share that one flag, so they hide and reappear
 * together. The current card type decides which content fills the card, which label and intent the
 * button uses, and whether the back arrow appears.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.R
import kotlinx.coroutines.delay
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoIntent
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoRootState
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.Type
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.Type.CarInfoCard
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.Type.DefaultInfoCard
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.Type.MaintenanceInfoCard
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.model.CarInfoUiModel
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.model.MaintenanceInfoUiModel
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui.card.CarInfoContent
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui.card.CarMaintenanceInfoContent
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui.card.DefaultInfoContent
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui.card.InfoCard

@Composable
fun CarRegistrationInfoScreen(
    state: CarRegistrationInfoRootState.Success,
    onIntent: (CarRegistrationInfoIntent) -> Unit,
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp

    // CarInfoCard일 때는 애니메이션을 잠시 비활성화
    val isCarInfoCard = state.currentContent == Type.CarInfoCard

    // Starts false when the screen first opens on CarInfoCard, so the sections begin hidden and
    // play their enter animations once the effect below sets the flag to true; any other card
    // starts visible.
    var showAnimation by remember { mutableStateOf(!isCarInfoCard) }

    // Keyed on the boolean, not on the card type, so moving between DefaultInfoCard and
    // MaintenanceInfoCard does not restart it and nothing replays. Only a change to or from
    // CarInfoCard does.
    LaunchedEffect(isCarInfoCard) {
        if (!isCarInfoCard) {
            // DefaultInfoCard나 MaintenanceInfoCard는 애니메이션 활성화
            showAnimation = true
        } else {
            // CarInfoCard는 애니메이션 비활성화
            showAnimation = false
            // If the card changes before the delay ends, this effect is cancelled, and the new run
            // sets the flag to true straight away.
            delay(300) // 300ms 후 다시 활성화
            showAnimation = true
        }
    }

    CarRegistrationInfoScreen(
        visible = showAnimation,
        state = state,
        screenWidth = screenWidth,
        onIntent = onIntent
    )
}

/**
 * Takes visibility as a parameter, so callers such as the preview can show the content without the
 * delayed toggle.
 */
@Composable
private fun CarRegistrationInfoScreen(
    visible: Boolean,
    state: CarRegistrationInfoRootState.Success,
    screenWidth: Dp,
    onIntent: (CarRegistrationInfoIntent) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Together with the weight-1 spacer below, this splits the leftover height 1.5 to 1,
            // so 60% goes above the image and 40% goes between the card and the button.
            Spacer(Modifier.weight(1.5f))

            // The slide lambda returns a fixed 50 px start offset. The exit is a zero-length fade,
            // so hiding is instant, and only re-showing is animated.
            AnimatedVisibility(
                visible = visible,
                enter = slideInVertically(tween(300, easing = EaseIn)) { 50 } + fadeIn(),
                exit = fadeOut(tween(0)),
            ) {
                CarImageSection(
                    carImageUrl = state.carImageUrl,
                    isBike = state.isBike,
                    screenWidth = screenWidth,
                )
            }

            // This section starts 300 px lower than the image, so it travels farther in the same
            // 300 ms. The -20dp offset moves it up to overlap the image's bottom edge, and because
            // offset does not change the measured size, the spacers are not affected.
            AnimatedVisibility(
                visible = visible,
                enter = slideInVertically(tween(300, easing = EaseIn)) { 300 } + fadeIn(),
                exit = fadeOut(tween(0)),
                modifier = Modifier
                    .offset(y = (-20).dp)
            ) {
                CarRegistrationInfoCardContent(
                    state = state,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .height(447.dp),
                    onIntent = onIntent
                )
            }

            Spacer(Modifier.weight(1f))

            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(tween(300)),
                exit = fadeOut(tween(0)),
            ) {
                // The label and the click intent test the same condition. CarInfoCard gives
                // NextClick, and every other content type gives StartMibevikClick.
                MibevikButton(
                    label = if (state.currentContent == CarInfoCard) {
                        stringResource(R.string.common_next)
                    } else {
                        stringResource(R.string.car_number_registration_start_button)
                    },
                    onClick = {
                        if (state.currentContent == CarInfoCard) {
                            onIntent(CarRegistrationInfoIntent.NextClick)
                        } else {
                            onIntent(CarRegistrationInfoIntent.StartMibevikClick)
                        }
                    },
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)
                )
            }
        }

        // 이전 버튼 (MaintenanceInfoCard, DefaultInfoCard일 때만 표시)
        if (state.currentContent in setOf(MaintenanceInfoCard, DefaultInfoCard)) {
            // It is drawn after the Column inside the Box, so it sits on top at the top-start
            // corner. Padding is applied after size, which leaves a 24dp icon area inside the 48dp
            // box.
            MibevikImage(
                MibevikIcons.SystemIcon.ArrowLeft,
                modifier = Modifier
                    .size(48.dp)
                    .padding(12.dp)
                    .singleClickable { onIntent(CarRegistrationInfoIntent.BackClick) }
            )
        }
    }
}

@Composable
fun CarRegistrationInfoCardContent(
    state: CarRegistrationInfoRootState.Success,
    modifier: Modifier = Modifier,
    onIntent: (CarRegistrationInfoIntent) -> Unit
) {
    InfoCard(modifier = modifier) {
        // Any Type not listed here falls to the empty branch and leaves the card blank.
        when (state.currentContent) {
            DefaultInfoCard -> {
                DefaultInfoContent(onIntent = onIntent)
            }

            CarInfoCard -> {
                CarInfoContent(carInfo = state.carInfo, onIntent = onIntent)
            }

            MaintenanceInfoCard -> {
                CarMaintenanceInfoContent(
                    maintenanceInfo = state.maintenanceInfo,
                    onIntent = onIntent
                )
            }

            else -> {}
        }
    }
}

@Composable
fun CarImageSection(
    carImageUrl: String,
    isBike: Boolean,
    screenWidth: Dp,
    modifier: Modifier = Modifier
) {
    // Subtracts 80dp to match the wave image's 40dp side padding. The height keeps an 81:280
    // ratio, so a 400dp screen gives 320dp of width and about 92.6dp of height.
    val contentWidth = remember(screenWidth) { screenWidth - 80.dp }
    val imageHeight = remember(screenWidth) { contentWidth * 81 / 280 }
    // The wave image uses the box's bottom-center alignment. The vehicle image overrides this with
    // center alignment.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        // 베이스 이미지 (파도 효과)
        MibevikImage(
            "https://images.example/resources/images/contents/img_mycar_bluewave.png",
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.Fit,
        )

        // 차량/자전거 이미지
        MibevikImage(
            carImageUrl,
            placeholder = painterResource(
                if (isBike) R.drawable.img_default_bike
                else R.drawable.img_default_car
            ),
            modifier = Modifier
                .padding(bottom = imageHeight / 2)
                .height(imageHeight)
                .align(Alignment.Center),
            contentScale = ContentScale.Fit,
        )
    }
}

@Preview
@Composable
private fun PreviewCarRegistrationInfoScreen() {
    MibevikTheme {
        // Calls the private overload with visible set to true and a fixed width, so the preview
        // renders CarInfoCard with no delay.
        CarRegistrationInfoScreen(
            visible = true,
            state = CarRegistrationInfoRootState.Success(
                currentContent = CarInfoCard,
                carInfo = CarInfoUiModel(
                    macarServerId = 1L,
                    brandLogoImageUrl = "",
                    displayCarModelName = "bmw m5 cs",
                    firstRegistrationDate = "2021.02.16",
                    displacement = "4,395cc",
                    fuelType = "휘발유",
                    tireSize = "275/35R20",
                ),
                maintenanceInfo = MaintenanceInfoUiModel(expectedDistanceKm = 12000),
            ),
            screenWidth = 400.dp,
            onIntent = {},
        )
    }
}
