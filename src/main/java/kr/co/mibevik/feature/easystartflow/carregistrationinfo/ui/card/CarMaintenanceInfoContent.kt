/*
 * Renders the car-registration maintenance card: an expected-distance header, a divider and a list
 * of maintenance schedules, each sliding up and fading in. CarMaintenanceInfoContent holds the
 * only state, three visibility flags, and on first composition reports the card's display through
 * onIntent before revealing the sections. ExpectedDistanceSection reads the whole
 * MaintenanceInfoUiModel. MaintenanceDetailSection receives only its maintenanceList and turns
 * each MaintenanceSchedule into a MaintenanceInfoItem. Data flows one way, from the model into
 * text and images, and the single intent is the only thing sent back.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.R
import kotlin.math.pow
import kr.co.mibevik.core.common.util.DecimalUtil
import kr.co.mibevik.core.model.macar.MaintenanceSchedule
import kr.co.mibevik.core.ui.CountUpAnimationText
import kr.co.mibevik.designsystem.component.MibevikDivider
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoIntent
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.model.MaintenanceInfoUiModel

@Composable
fun CarMaintenanceInfoContent(
    maintenanceInfo: MaintenanceInfoUiModel,
    onIntent: (CarRegistrationInfoIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // 각 섹션의 슬라이드 업 애니메이션 상태 관리
    var showExpectedDistance by remember { mutableStateOf(false) }
    // The flags start false because AnimatedVisibility plays its enter transition only when
    // visible changes from false to true, so starting at true would show the sections without
    // animation. Since remember does not survive configuration changes, a recreated screen resets
    // them and replays the animation.
    var showDivider by remember { mutableStateOf(false) }
    var showMaintenanceList by remember { mutableStateOf(false) }

    // 화면 진입 시 각 섹션들 애니메이션 시작
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once each time this composable enters composition. The
        // intent is sent before the flags flip, and leaving and re-entering composition sends it
        // again.
        onIntent(CarRegistrationInfoIntent.MaintenanceInfoCardShow)
        // All three flags become true in the same frame, so the sections animate together. The
        // visible stagger comes only from their starting offsets of 50, 60 and 100 pixels, each
        // covered by the same 300 ms tween.
        showExpectedDistance = true
        showDivider = true
        showMaintenanceList = true
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 1. 예상 주행거리 섹션
        AnimatedVisibility(
            visible = showExpectedDistance,
            enter = slideInVertically(
                initialOffsetY = { 50 },
                animationSpec = tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing,
                ),
            ) + fadeIn(animationSpec = tween(300)),
        ) {
            ExpectedDistanceSection(maintenanceInfo = maintenanceInfo)
        }

        // 2. 구분선
        AnimatedVisibility(
            visible = showDivider,
            enter = slideInVertically(
                initialOffsetY = { 60 },
                animationSpec = tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing,
                ),
            ) + fadeIn(animationSpec = tween(300)),
        ) {
            MibevikDivider(
                backgroundColor = MibevikTheme.colors.borderSecondary,
                modifier = Modifier.padding(vertical = 22.dp),
            )
        }

        // 3. 정비 상세 정보 리스트
        AnimatedVisibility(
            visible = showMaintenanceList,
            enter = slideInVertically(
                initialOffsetY = { 100 },
                animationSpec = tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing,
                ),
            ) + fadeIn(animationSpec = tween(300)),
        ) {
            // Only the list is passed down. Its 20 dp top and 10 dp bottom padding sits inside the
            // animated content, so it moves with the slide.
            MaintenanceDetailSection(
                maintenanceList = maintenanceInfo.maintenanceList,
                modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
            )
        }
    }
}

@Composable
private fun ExpectedDistanceSection(maintenanceInfo: MaintenanceInfoUiModel) {
    // Children are centered horizontally, so the label, distance row and message stack as a
    // centered block. The label's background is applied before its padding, so the rounded 6 dp
    // fill also covers the 6 dp horizontal padding.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(6.dp))

        // "예상 주행거리" 라벨
        Text(
            modifier = Modifier
                .background(
                    color = MibevikTheme.colors.backgroundElevatedSecondary,
                    shape = RoundedCornerShape(6.dp),
                )
                .padding(
                    vertical = 0.dp,
                    horizontal = 6.dp,
                ),
            text = stringResource(R.string.car_number_registration_expectedDistance_title),
            color = MibevikTheme.colors.textSecondary,
            style = MibevikTheme.typography.body3Medium,
        )

        // The count-up's first argument is 10 raised to one less than the length of
        // expectedDistanceKm's string form: 728 has three characters, giving 10^2 = 100, 5000
        // gives 1000, and 0 gives 1. A minus sign counts as a character, so -5 would give 10. The
        // power is computed as a Double and then truncated by toInt.
        Spacer(modifier = Modifier.height(6.dp))

        // 주행거리 표시
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // 카운트 단위는 주행거리 자릿수의 최상위 자리 (예: 728 -> 100)
            CountUpAnimationText(
                10.0.pow(maintenanceInfo.expectedDistanceKm.toString().length - 1).toInt(),
                maintenanceInfo.expectedDistanceKm,
                textStyle = MibevikTheme.typography.heading3SemiBold,
                color = MibevikTheme.colors.textPrimary,
            )
            // The unit text shares heading3SemiBold with the animated number so both sit on the
            // same line size, separated by a 2 dp gap.
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                text = stringResource(R.string.unit_kilometer),
                color = MibevikTheme.colors.textPrimary,
                style = MibevikTheme.typography.heading3SemiBold,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // 정비 안내 메시지
        Text(
            text = buildAnnotatedString {
                // Only the first message string gets textAccent through the span. The second is
                // appended outside withStyle, so it takes the Text's textPrimary color, and the
                // two are joined with nothing between them.
                withStyle(style = SpanStyle(color = MibevikTheme.colors.textAccent)) {
                    append(stringResource(R.string.car_number_registration_maintenance_message))
                }
                append(stringResource(R.string.car_number_registration_maintenance_message2))
            },
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.title2Medium,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun MaintenanceDetailSection(maintenanceList: List<MaintenanceSchedule>, modifier: Modifier = Modifier) {
    // Items are composed eagerly with forEach inside a plain Column, not lazily, so every schedule
    // is laid out at once. An empty list yields an empty column that still keeps its padding.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the image, title, both periods and alarmType are read from each schedule, and its
        // code is not passed on.
        maintenanceList.forEach { feature ->
            MaintenanceInfoItem(
                imageUrl = feature.image,
                title = feature.title,
                periodDistance = feature.periodDistance,
                periodMonth = feature.periodMonth,
                alarmType = feature.alarmType,
            )
        }
    }
}

@Composable
fun MaintenanceInfoItem(
    imageUrl: String,
    title: String,
    periodDistance: Int,
    periodMonth: Int,
    alarmType: String,
    modifier: Modifier = Modifier,
) {
    // The fixed 248 dp width, centered by the parent column, keeps icons and text aligned across
    // items regardless of title length. The text column takes whatever space remains after the
    // icon and the 18 dp gap through weight(1f).
    Row(
        modifier = modifier.width(248.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Background comes before padding in the modifier chain, so the circular fill covers the 8
        // dp padding plus the 24 dp image, a 40 dp circle.
        MibevikImage(
            model = imageUrl,
            modifier = Modifier
                .background(
                    shape = CircleShape,
                    color = MibevikTheme.colors.backgroundElevatedSecondary,
                )
                .padding(8.dp)
                .size(24.dp),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = MibevikTheme.colors.textPrimary,
                style = MibevikTheme.typography.title3Medium,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each period part appears only when positive. A schedule with periodMonth 7 and
                // periodDistance 0 shows the month text alone. With 6 and 5000, both texts appear
                // with a dot between them, and with both zero the row stays empty.
                if (periodMonth > 0) {
                    Text(
                        text = stringResource(
                            R.string.car_number_registration_maintenance_month,
                            periodMonth,
                        ),
                        color = MibevikTheme.colors.textTertiary,
                        style = MibevikTheme.typography.body3Regular,
                    )
                }
                if (periodMonth > 0 && periodDistance > 0) {
                    // The 4 dp horizontal padding comes before size, so the dot is 2 dp wide with
                    // 4 dp of space on each side. Its own vertical centering overrides the row's
                    // Top alignment.
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(2.dp)
                            .background(shape = CircleShape, color = MibevikTheme.colors.textDisabled)
                            .align(Alignment.CenterVertically),
                    )
                }
                if (periodDistance > 0) {
                    // The distance is formatted with DecimalUtil before insertion into the string
                    // resource, and alarmType fills the resource's second argument.
                    Text(
                        text = stringResource(
                            R.string.car_number_registration_periodDistance_massage,
                            DecimalUtil.decimalFormatString(periodDistance),
                            alarmType,
                        ),
                        color = MibevikTheme.colors.textTertiary,
                        style = MibevikTheme.typography.body3Regular,
                    )
                }
            }
        }
    }
}

/**
 * Shows the card in light and dark themes with a 20 dp horizontal inset around it.
 */
@PreviewLightDark
@Composable
private fun PreviewCarMaintenanceInfoCard() {
    MibevikTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
        ) {
            // The no-op handler drops the intent. The three sample schedules cover both periods
            // set and month only, and 728 km exercises a count unit of 100.
            CarMaintenanceInfoContent(
                onIntent = { },
                maintenanceInfo = MaintenanceInfoUiModel(
                    expectedDistanceKm = 728,
                    maintenanceList = listOf(
                        MaintenanceSchedule(
                            title = "주기적인 엔진 오일 교환!",
                            image = "https://media.example/images/ic_front.png",
                            periodDistance = 5000,
                            periodMonth = 6,
                            code = "",
                            alarmType = "",
                        ),
                        MaintenanceSchedule(
                            title = "엔진오일 등 각종 소모품 교체",
                            image = "https://media.example/images/ic_car_back_view.png",
                            periodDistance = 0,
                            periodMonth = 7,
                            code = "",
                            alarmType = "",
                        ),
                        MaintenanceSchedule(
                            title = "엔진냉각수 교환",
                            image = "https://media.example/images/ic_car_back_view.png",
                            periodDistance = 8765,
                            periodMonth = 9,
                            code = "",
                            alarmType = "",
                        ),
                    ),
                ),
            )
        }
    }
}
