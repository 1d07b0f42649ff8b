/*
 * Shows report images as a full-screen, swipeable and zoomable pager with a bottom bar naming the
 * product and the capture date. The first overload collects the ViewModel's state and one-off side
 * effects, maps the side effects to the navigation callbacks, and hands the state and the intent
 * handler to the stateless overload. The stateless overload chooses between loading, pager content
 * and the error screen. The pager reports its first display and every page change back as intents.
 * Navigation happens only when the ViewModel emits a side effect, never directly from a click.
 */
package kr.co.mibevik.feature.reportimagepager

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.common.util.getData
import kr.co.mibevik.core.common.util.getDataOrNull
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.ui.LoadingScreen
import kr.co.mibevik.core.ui.NetworkErrorScreen
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.component.MibevikTopNavigation
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.IconButtonAttributes
import kr.co.mibevik.designsystem.theme.MibevikTheme
import net.engawapg.lib.zoomable.ZoomState
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

@Composable
fun ReportImagePagerScreen(
    model: ReportImagePagerViewModel = hiltViewModel(),
    navigateToBack: () -> Unit,
    navigateToReportImageList: (Long, Long, String?) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // state is read only while the screen is visible.
    val uiState = model.uiState.collectAsStateWithLifecycle().value
    val sideEffect = model.sideEffect

    // Each side effect becomes exactly one navigation callback; the report-image-list case passes
    // the place id, the product id and the optional origin in that order.
    kr.co.mibevik.core.common.util.ObserveAsSideEffect(model.sideEffect) {
        when (it) {
            is ReportImagePagerSideEffect.NavigateToBack -> navigateToBack()
            is ReportImagePagerSideEffect.NavigateToReportImageList ->
                navigateToReportImageList(it.placeId, it.productId, it.from)
        }
    }

    // Passing model::onIntent keeps the overload below free of the ViewModel, which is what lets
    // the previews call it.
    ReportImagePagerScreen(uiState, model::onIntent)
}

@Composable
fun ReportImagePagerScreen(
    uiState: ReportImagePagerUiState,
    onIntent: (ReportImagePagerIntent) -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MibevikTheme.colors.backgroundBasePrimary)
            .systemBarsPadding(),
        topBar = {
            MibevikTopNavigation(
                title = "",
                iconButtons = listOf(
                    IconButtonAttributes(
                        icon = MibevikIcons.SystemIcon.X,
                        onClick = { onIntent(ReportImagePagerIntent.BackClick) },
                    ),
                ),
            )
        },
        bottomBar = {
            if (!uiState.isError()) {
                // While loading, the bar is still shown with empty strings so its layout exists
                // before data arrives; only the error state hides it.
                val (productName, createdAt) =
                    if (uiState.isSuccess()) {
                        val productName =
                            uiState.productDataState.getDataOrNull()?.productName ?: ""
                        // createTime is read as a UTC instant, converted to local date-time, then
                        // formatted; a null at any step gives an empty description.
                        val createdAt =
                            uiState.currentImage
                                ?.createTime
                                ?.let { DateUtil.toUtcInstant(it) }
                                ?.let { DateUtil.toLocalDateTime(it) }
                                ?.let { DateUtil.toStringFormatDate(it) } ?: ""
                        productName to createdAt
                    } else {
                        "" to ""
                    }

                ReportImagePagerBottomBar(
                    title = productName,
                    description = createdAt,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onIntent(ReportImagePagerIntent.BottomBarClick) },
                )
            }
        },
    ) { innerPadding ->
        when {
            // There is no error branch here on purpose: the error screen is drawn after the
            // Scaffold so it covers it.
            uiState.isLoading() -> LoadingScreen()
            uiState.isSuccess() -> {
                // mapNotNull drops images without a URL, so page indices count only the kept URLs;
                // for three images whose second URL is null there are two pages, and page 1 shows
                // the third image.
                ReportImagePagerContent(
                    imageUrls = uiState.reportImageState.getData().mapNotNull { it.url },
                    initialImageIndex = uiState.initialImageIndex,
                    modifier = Modifier.padding(innerPadding),
                    onIntent = onIntent,
                )
            }
        }
    }

    if (uiState.isError()) {
        NetworkErrorScreen(onRetry = { onIntent(ReportImagePagerIntent.RetryClick) })
    }
}

/**
 * initialPage is used only when the pager state is first remembered, while pageCount is a lambda
 * that reads imageUrls.size on each use.
 */
@Composable
fun ReportImagePagerContent(
    imageUrls: List<String>,
    initialImageIndex: Int,
    modifier: Modifier = Modifier,
    state: PagerState =
        rememberPagerState(
            initialPage = initialImageIndex,
            pageCount = { imageUrls.size },
        ),
    zoomState: ZoomState = rememberZoomState(),
    onIntent: (ReportImagePagerIntent) -> Unit,
) {
    // Keyed on Unit, this fires once each time the content enters composition, so it fires again
    // if loading hides the content and then shows it again.
    LaunchedEffect(Unit) { onIntent(ReportImagePagerIntent.ScreenShow) }
    // This restarts on every page change and also fires once at start with the initial page, so
    // the ViewModel always learns the visible index.
    LaunchedEffect(state.currentPage) { onIntent(ReportImagePagerIntent.CurrentImageIndexChange(state.currentPage)) }

    // One zoomState is shared by all pages, so a zoom made on one image stays in effect after
    // swiping.
    HorizontalPager(state = state, modifier = modifier) { index ->
        MibevikImage(
            model = imageUrls[index],
            modifier = Modifier
                .fillMaxSize()
                .zoomable(zoomState),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun ReportImagePagerBottomBar(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(MibevikTheme.colors.backgroundBasePrimary)
            .padding(20.dp),
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.title3Medium,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = description,
            color = MibevikTheme.colors.textSecondary,
            style = MibevikTheme.typography.body3Regular,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // A transparent container plus a 1.dp border gives an outlined button.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = MibevikTheme.colors.buttonTextTertiaryOutlined,
                ),
            border = BorderStroke(1.dp, MibevikTheme.colors.buttonBorderTertiary),
        ) {
            Text(text = "전체 이미지 보기")
        }
    }
}

@Preview
@Composable
fun ReportImagePagerScreenPreview() {
    MibevikTheme {
        // The stateless overload with a default state needs no ViewModel or Hilt in preview.
        ReportImagePagerScreen(
            uiState = ReportImagePagerUiState(),
            onIntent = {},
        )
    }
}

@Preview
@Composable
fun ReportImagePagerBottomBarPreview() {
    MibevikTheme {
        // Fixed sample strings stand in for the product name and the formatted date.
        ReportImagePagerBottomBar(
            title = "상품명",
            description = "2024.01.01",
            onClick = {},
        )
    }
}
