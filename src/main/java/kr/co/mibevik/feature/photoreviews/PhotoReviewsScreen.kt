/*
 * Shows review photos full screen on a black background, one per page of a swipeable pager. The
 * stateful entry point collects the view model's UI state, sends its side effects to the back
 * callback, and passes state plus an intent callback to a stateless overload. That overload draws
 * content only for the success state. The content reports page moves to the previous or next photo
 * as intents, toggles the top bar when a photo is tapped, and shows the current page's feed
 * details at the bottom with an expandable text and a dim overlay.
 */
package kr.co.mibevik.feature.photoreviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bellemex.milavo.R
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.data.McImage
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.photoreviews.model.PhotoReviewsFeedImage
import kr.co.mibevik.feature.photoreviews.ui.PhotoReviewsBottomInfo
import kr.co.mibevik.feature.photoreviews.ui.PhotoReviewsBottomToTopDim
import kr.co.mibevik.feature.photoreviews.ui.PhotoReviewsFullScreenDim
import kr.co.mibevik.feature.photoreviews.ui.PhotoReviewsPagerSwipeState
import kr.co.mibevik.feature.photoreviews.ui.PhotoReviewsTopNavigation
import kr.co.mibevik.feature.photoreviews.ui.PhotoReviewsVisibilityState
import kr.co.mibevik.feature.photoreviews.ui.rememberPhotoReviewExpandableState
import kr.co.mibevik.feature.photoreviews.ui.rememberPhotoReviewsPagerSwipeState
import kr.co.mibevik.feature.photoreviews.ui.rememberPhotoReviewsVisibilityState
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

@Composable
fun PhotoReviewsScreen(
    model: PhotoReviewsViewModel = hiltViewModel<PhotoReviewsViewModel>(),
    navigateToBack: () -> Unit,
) {
    // Side effects are handled here rather than in the view model, so leaving the screen stays
    // with the caller; NavigateToBack is the only case this when handles.
    kr.co.mibevik.core.common.util.ObserveAsSideEffect(model.sideEffect) { sideEffect ->
        when (sideEffect) {
            is PhotoReviewsSideEffect.NavigateToBack -> navigateToBack()
        }
    }

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates are not collected while the screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    PhotoReviewsScreen(
        uiState = uiState,
        onIntent = model::onIntent,
    )
}

/**
 * This stateless overload takes state and an intent callback, which lets the preview below drive
 * it without a view model.
 */
@Composable
fun PhotoReviewsScreen(
    uiState: PhotoReviewsUiState,
    onIntent: (PhotoReviewsIntent) -> Unit,
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
            .systemBarsPadding(),
    ) {
        // Any state other than Success leaves just the empty black box.
        if (uiState is PhotoReviewsUiState.Success) {
            // The pager opens at initialPage and counts pages from the list size. For example,
            // initialPage 2 with five images opens on the third photo.
            val pagerSwipeState = rememberPhotoReviewsPagerSwipeState(
                rememberPagerState(
                    initialPage = uiState.initialPage,
                    pageCount = { uiState.feedImageList.size },
                ),
            )
            // This visibility flag is shared by the photo tap handler and the top navigation check
            // below.
            val topNavigationVisibilityState = rememberPhotoReviewsVisibilityState()

            PhotoReviewsContent(
                pagerSwipeState = pagerSwipeState,
                topNavigationVisibilityState = topNavigationVisibilityState,
                isShownVisitCount = uiState.isShownVisitCount,
                feedImageMetadataList = uiState.feedImageList,
                onIntent = onIntent,
            )
        }
    }
}

@Composable
fun PhotoReviewsContent(
    pagerSwipeState: PhotoReviewsPagerSwipeState,
    topNavigationVisibilityState: PhotoReviewsVisibilityState,
    isShownVisitCount: Boolean,
    feedImageMetadataList: List<PhotoReviewsFeedImage>,
    onIntent: (PhotoReviewsIntent) -> Unit,
) {
    // The effect restarts each time the flag changes, and the body acts only when the flag has
    // become true. That sends one intent for each false-to-true change, using the page and image
    // at that moment. currentPage is used to index the list, so it must stay within the list's
    // bounds.
    LaunchedEffect(pagerSwipeState.isMovedToLeft) {
        if (pagerSwipeState.isMovedToLeft) {
            val currentPage = pagerSwipeState.pagerState.currentPage
            onIntent(
                PhotoReviewsIntent.PageToPrevMove(
                    page = currentPage,
                    feedImageMetadata = feedImageMetadataList[currentPage],
                ),
            )
        }
    }
    // This mirrors the previous-move effect, sending a next-move intent for each false-to-true
    // change of the right-move flag.
    LaunchedEffect(pagerSwipeState.isMovedToRight) {
        if (pagerSwipeState.isMovedToRight) {
            val currentPage = pagerSwipeState.pagerState.currentPage
            onIntent(
                PhotoReviewsIntent.PageToNextMove(
                    page = currentPage,
                    feedImageMetadata = feedImageMetadataList[currentPage],
                ),
            )
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        HorizontalPager(
            state = pagerSwipeState.pagerState,
            modifier = Modifier.fillMaxSize(),
        ) { page ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Placeholder icon shown behind the photo while it loads
                MibevikImage(
                    MibevikIcons.SystemIcon.PhotoFill,
                    modifier = Modifier
                        .size(56.dp)
                        .align(alignment = Alignment.Center),
                    colorFilter = ColorFilter.tint(MibevikTheme.colors.textDisabled),
                )
                // Each page remembers its own zoom state. A tap on the photo toggles the top
                // navigation. The photo is drawn after the placeholder icon, so it covers the icon
                // once loaded.
                MibevikImage(
                    feedImageMetadataList[page].image.url,
                    modifier = Modifier
                        .fillMaxSize()
                        .zoomable(
                            zoomState = rememberZoomState(),
                            onTap = { topNavigationVisibilityState.toggle() },
                        )
                        .align(alignment = Alignment.Center),
                )
            }
        }

        // currentPage is zero-based, so one is added for display. For example, index 0 of 3 pages
        // passes 1 and 3 to the pagination string.
        if (topNavigationVisibilityState.isVisible) {
            PhotoReviewsTopNavigation(
                title = stringResource(
                    R.string.photo_reviews_pagination,
                    pagerSwipeState.pagerState.currentPage + 1,
                    pagerSwipeState.pagerState.pageCount,
                ),
                rightActionImageModel = MibevikIcons.SystemIcon.X,
                onClickRightAction = { onIntent(PhotoReviewsIntent.BackClick) },
            )
        }

        // This 250 dp bottom dim is drawn before the bottom info, so the info text sits on top of
        // it.
        PhotoReviewsBottomToTopDim(
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .fillMaxWidth()
                .height(height = 250.dp),
        )

        // One expandable state links the full-screen dim and the bottom info: the dim shows while
        // the text is expanded.
        val photoReviewExpandableState = rememberPhotoReviewExpandableState()

        // Clicking the dim collapses the text. It is drawn before the bottom info so the info
        // stays above it.
        PhotoReviewsFullScreenDim(visible = photoReviewExpandableState.isExpanded, onClick = photoReviewExpandableState::collapse)

        // The feed is looked up from the pager's current page, so the bottom info recomposes with
        // the details of whichever photo is current.
        PhotoReviewsBottomInfo(
            modifier = Modifier.align(alignment = Alignment.BottomStart),
            expandableTextState = photoReviewExpandableState,
            showVisitCount = isShownVisitCount,
            feed = feedImageMetadataList[pagerSwipeState.pagerState.currentPage].feed,
        )
    }
}

@Preview(name = "PhotoReviewsScreen")
@Composable
fun PhotoReviewsScreenPreview() {
    // The preview uses a default image and a single feed, so the pager has exactly one page and
    // the title shows page 1 of 1.
    val firebaseImage = McImage()
    val feedImage = PhotoReviewsFeedImage(
        feed = McFeed(placeName = "가나다라마바사"),
        image = firebaseImage,
    )

    MibevikTheme {
        PhotoReviewsScreen(
            uiState = PhotoReviewsUiState.Success(
                isShownVisitCount = true,
                feedImageList = listOf(feedImage),
                initialPage = 0,
            ),
            onIntent = {},
        )
    }
}
