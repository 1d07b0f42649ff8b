/*
 * Shows the result of issuing a first coupon as one of several full-screen states, driven by a
 * Hilt-provided view model. The entry composable collects the view model's UI state and hands it
 * to a stateless container, which picks a screen for each state. It also relays one-off side
 * effects to the caller's finish and customer-service callbacks. User actions and screen
 * appearances flow back only as FirstCouponIssueIntent values sent to the view model's onIntent,
 * so the screens hold no state of their own. CouponIssueScreen and CouponErrorScreen are reusable
 * layouts that take their title and description text as parameters.
 */
package kr.co.mibevik.feature.firstcouponissue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.model.reservation.daysUntilExpire
import kr.co.mibevik.core.ui.LoadingScreen
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.component.MibevikEmptyState
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme
import com.bellemex.milavo.R

/**
 * Connects the view model to the UI; navigation is left to the two callbacks, which run only when
 * the view model emits a matching side effect.
 */
@Composable
internal fun FirstCouponIssueStateScreen(
    onFinish: () -> Unit,
    navigateToCustomerService: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    model: FirstCouponIssueViewModel = hiltViewModel(),
) {
    // Loading is the value shown before the flow delivers anything, and collection pauses while
    // the lifecycle is below STARTED, so no state updates are drawn while the screen is stopped.
    val uiState by model.uiState.collectAsStateWithLifecycle(FirstCouponIssueUiState.Loading)

    FirstCouponIssueStateContainer(
        uiState = uiState,
        onIntent = model::onIntent,
        modifier = modifier,
    )

    // Side effects arrive on their own stream, apart from uiState, so rendering a state never
    // triggers navigation by itself.
    ObserveAsSideEffect(model.sideEffect) { sideEffect ->
        when (sideEffect) {
            is FirstCouponIssueSideEffeect.Finish -> onFinish()
            is FirstCouponIssueSideEffeect.NavigateToCustomerService -> {
                // The view model supplies both arguments, passed in the callback's order:
                // landingUrl first, then from.
                navigateToCustomerService(sideEffect.landingUrl, sideEffect.from)
            }
        }
    }
}

@Composable
private fun FirstCouponIssueStateContainer(
    uiState: FirstCouponIssueUiState,
    onIntent: (FirstCouponIssueIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each of the five handled states decides both the text and which intents the button and the
    // screen-show effect send, so a new state needs its own branch here.
    when (uiState) {
        is FirstCouponIssueUiState.Error -> {
            // The error layout gets the common email string as its link text; tapping that link
            // sends CustomerServiceClick.
            CouponErrorScreen(
                title = stringResource(R.string.first_coupon_error_title),
                description = stringResource(R.string.first_coupon_error_description),
                onIntent = onIntent,
                modifier = modifier,
                inquiryText = stringResource(R.string.common_email),
            )
        }

        is FirstCouponIssueUiState.DuplicateCouponIssue -> {
            // A duplicate issue reuses the success layout but sends the Already variants of the
            // next-click and show intents, which lets the view model distinguish this outcome from
            // a fresh issue.
            CouponIssueScreen(
                title = stringResource(R.string.first_coupon_duplicate_title),
                description = stringResource(R.string.first_coupon_duplicate_description),
                modifier = modifier,
                onNextClick = { onIntent(FirstCouponIssueIntent.NextButtonCommonRemindFeedBackAlreadyClick) },
                onScreenShow = { onIntent(FirstCouponIssueIntent.CommonEngineRemindFeedbackAlreadyShow) },
            )
        }

        is FirstCouponIssueUiState.Loading -> {
            LoadingScreen()
        }

        is FirstCouponIssueUiState.SuccessFirstCouponIssue -> {
            // The value from daysUntilExpire on the issued coupon is the only format argument of
            // the success description.
            val daysUntilExpire = uiState.coupon.daysUntilExpire()
            CouponIssueScreen(
                title = stringResource(R.string.first_coupon_success_title),
                description = stringResource(R.string.first_coupon_success_description, daysUntilExpire),
                modifier = modifier,
                onNextClick = { onIntent(FirstCouponIssueIntent.NextButtonCommonRemindFeedBackClick) },
                onScreenShow = { onIntent(FirstCouponIssueIntent.CommonEngineRemindFeedbackShow) },
            )
        }

        is FirstCouponIssueUiState.SuccessReminderSetting -> {
            // Reminder-setting success shares the first-coupon success intents, so the view model
            // receives the same click and show events for both; only the text differs.
            CouponIssueScreen(
                title = stringResource(R.string.first_coupon_success_reminder_setting_title),
                description = stringResource(R.string.first_coupon_success_reminder_setting_description),
                modifier = modifier,
                onNextClick = { onIntent(FirstCouponIssueIntent.NextButtonCommonRemindFeedBackClick) },
                onScreenShow = { onIntent(FirstCouponIssueIntent.CommonEngineRemindFeedbackShow) },
            )
        }
    }
}

/**
 * Stateless layout with an image, title and description stacked in the centre and a Next button
 * pinned to the bottom; both callbacks default to no-ops, which the preview relies on.
 */
@Composable
fun CouponIssueScreen(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    onNextClick: () -> Unit = { },
    onScreenShow: () -> Unit = { },
) {
    // Keyed on Unit, this fires once when the screen enters composition and not on later
    // recompositions, even if title or description change.
    LaunchedEffect(Unit) {
        onScreenShow()
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(MibevikTheme.colors.backgroundBasePrimary),
    ) {
        // A bottom padding of 72dp on a centred column makes it 72dp taller, so its content sits
        // 36dp above the true centre, leaving room for the bottom button.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = 72.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MibevikImage(
                modifier = Modifier.fillMaxWidth(),
                model = R.drawable.img_engineoil_first,
            )

            Text(
                modifier = Modifier.padding(top = 48.dp),
                text = title,
                color = MibevikTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = MibevikTheme.typography.heading3Bold,
            )

            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = description,
                color = MibevikTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = MibevikTheme.typography.title2Medium,
            )
        }

        // Aligned to the bottom of the whole box and drawn after the column, so it is on top
        // wherever the two overlap.
        MibevikButton(
            label = stringResource(R.string.common_next),
            onClick = onNextClick,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 20.dp, vertical = 12.dp),
        )
    }
}

/**
 * Error layout with an alert-icon empty state in the centre and a Next button at the bottom;
 * unlike CouponIssueScreen it sends intents itself, so its fail-specific intents are fixed here
 * rather than chosen by the caller.
 */
@Composable
internal fun CouponErrorScreen(
    title: String,
    description: String,
    onIntent: (FirstCouponIssueIntent) -> Unit,
    modifier: Modifier = Modifier,
    inquiryText: String? = null,
) {
    // Reports the failure screen as shown once per entry into composition, like onScreenShow in
    // CouponIssueScreen.
    LaunchedEffect(Unit) {
        onIntent(FirstCouponIssueIntent.CommonEngineRemindFeedbackFailShow)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MibevikTheme.colors.backgroundBasePrimary),
    ) {
        // Uses the same 72dp bottom padding as the success layout, which lifts the centred content
        // by 36dp; inquiryText may be null, and a link tap sends CustomerServiceClick.
        MibevikEmptyState(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(bottom = 72.dp),
            title = title,
            description = description,
            icon = MibevikIcons.GraphicIcon.AlertTriangle,
            linkText = inquiryText,
            onLinkClick = { onIntent(FirstCouponIssueIntent.CustomerServiceClick) },
        )

        // Next on the error screen sends the Fail variant, which differs from both the success and
        // duplicate next clicks.
        MibevikButton(
            label = stringResource(R.string.common_next),
            onClick = { onIntent(FirstCouponIssueIntent.NextButtonCommonRemindFeedBackFailClick) },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 20.dp, vertical = 12.dp),
        )
    }
}

@Preview
@Composable
private fun CouponErrorScreenPreview() {
    // The theme wrapper is needed because both layouts read colours and typography from
    // MibevikTheme.
    MibevikTheme {
        // Modifier.padding() with no arguments adds zero padding, and the no-op onIntent means the
        // launched effect and clicks do nothing here.
        CouponErrorScreen(
            modifier = Modifier.padding(),
            title = "요청을 처리하는 과정에서 문제가 발생했습니다.",
            description = "요청을 처리하는 과정에서 문제가 발생했습니다.",
            onIntent = { },
            inquiryText = "support@company.example",
        )
    }
}

@Preview
@Composable
private fun CouponIssueScreenPreview() {
    MibevikTheme {
        // Leaves onNextClick and onScreenShow at their default no-op values.
        CouponIssueScreen(
            modifier = Modifier.padding(),
            title = "제목",
            description = "쿠폰발급 설명",
        )
    }
}
