/*
 * Shows a report's images as a three-column grid of square thumbnails under a top bar with a back
 * button, plus a snackbar that slides in and fades out. The Hilt-backed entry point collects the
 * view model's state and turns its side effects into a snackbar message, back navigation or
 * opening the image pager. It then hands the state to a stateless overload that lays out the
 * screen. User actions travel back as intents through onIntent to model::onIntent. The grid
 * appears only on success, and it reports ScreenShow when it first composes.
 */
package kr.co.mibevik.feature.reportimagelist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bellemex.milavo.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.common.util.getData
import kr.co.mibevik.core.model.image.Image
import kr.co.mibevik.core.ui.LoadingScreen
import kr.co.mibevik.core.ui.NetworkErrorScreen
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.component.MibevikTopNavigation
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.IconButtonAttributes
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
internal fun ReportImageListScreen(
    model: ReportImageListViewModel = hiltViewModel(),
    navigateToBack: () -> Unit,
    navigateToReportImagePager: (imageId: Long, placeId: Long, productId: Long, from: String?) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // state stops updating when the screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Remembered so the same host survives recomposition. It is shared between the side-effect
    // handler that shows messages and AnimatedSnackbarHost that draws them.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // stringResource is a composable call, so the text is resolved here during composition and
    // captured for use inside the side-effect lambda.
    val reportImageListScreenOpenMessage = stringResource(R.string.report_image_list_screen_open_message)

    ObserveAsSideEffect(model.sideEffect) {
        when (it) {
            is ReportImageListSideEffect.ShowScreenOpenMessage -> {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                // coroutine from the screen's scope.
                scope.launch {
                    snackbarHostState.showSnackbar(reportImageListScreenOpenMessage)
                }
            }

            is ReportImageListSideEffect.NavigateToBack -> {
                navigateToBack()
            }

            is ReportImageListSideEffect.NavigateToReportImagePager -> {
                navigateToReportImagePager(it.imageId, it.placeId, it.productId, it.from)
            }

        }
    }

    // Moving all layout into the stateless overload lets it be previewed with a plain state object
    // and no view model.
    ReportImageListScreen(
        uiState = uiState,
        snackbarHostState = snackbarHostState,
        onIntent = model::onIntent
    )
}

/**
 * The default snackbar host lets previews and other callers leave this parameter out.
 */
@Composable
fun ReportImageListScreen(
    uiState: ReportImageListUiState,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onIntent: (ReportImageListIntent) -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MibevikTheme.colors.backgroundBasePrimary)
            .systemBarsPadding(),
        topBar = {
            MibevikTopNavigation(
                title = stringResource(R.string.common_see_all),
                leadingIconButton = IconButtonAttributes(
                    icon = MibevikIcons.SystemIcon.ArrowLeft,
                    onClick = { onIntent(ReportImageListIntent.BackClick) }
                )
            )
        },
        snackbarHost = {
            AnimatedSnackbarHost(snackbarHostState = snackbarHostState)
        },
    ) { innerPadding ->
        if (uiState.isSuccess()) {
            // Images whose url is null or empty are dropped here, so they are never shown or
            // clickable. getData is reached only in the success branch.
            ReportImageListContent(
                modifier = Modifier.padding(innerPadding),
                images = uiState.reportImageState.getData().filter { it.url.isNullOrEmpty().not() },
                onIntent = onIntent
            )
        }
    }

    // These views are emitted outside the Scaffold's content slot, so innerPadding does not apply
    // to them. If the state is none of success, loading or error, only the bare Scaffold shows.
    if (uiState.isLoading()) {
        LoadingScreen()
    } else if (uiState.isError()) {
        NetworkErrorScreen(onRetry = { onIntent(ReportImageListIntent.RetryClick) })
    }
}

@Composable
fun ReportImageListContent(
    images: List<Image>,
    modifier: Modifier = Modifier,
    onIntent: (ReportImageListIntent) -> Unit,
) {
    // Keyed on Unit, so this runs once each time the content enters composition. Because the
    // content is composed only on success, leaving success and returning sends ScreenShow again.
    LaunchedEffect(Unit) {
        onIntent(ReportImageListIntent.ScreenShow)
    }
    // Three fixed columns with 2dp gaps between cells in both directions.
    LazyVerticalGrid(
        modifier = modifier
            .fillMaxSize(),
        columns = GridCells.Fixed(3),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        items(images) { image ->
            MibevikImage(
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(1f)
                    .clickable {
                        // The whole Image is sent rather than an id.
                        onIntent(ReportImageListIntent.ImageClick(image))
                    },
                model = image.url.toString(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Composable
@Preview
fun ReportImagePagerScreenPreview() {
    // A default ReportImageListUiState is used, so the preview shows whatever that state's flags
    // select.
    MibevikTheme {
        ReportImageListScreen(
            uiState = ReportImageListUiState(),
            onIntent = {}
        )
    }
}

@Composable
private fun AnimatedSnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // currentSnackbarData is snapshot state, so this host recomposes whenever a snackbar appears
    // or is dismissed.
    val currentSnackbarData = snackbarHostState.currentSnackbarData
    // Dismiss the shown snackbar automatically after 3 seconds
    LaunchedEffect(currentSnackbarData) {
        if (currentSnackbarData != null) {
            delay(3000L)
            currentSnackbarData.dismiss()
        }
    }

    // Visible while snackbar data exists. It enters by sliding up from its own full height
    // (initialOffsetY returns it) over 300 ms, and leaves by fading to zero alpha over 150 ms.
    AnimatedVisibility(
        visible = currentSnackbarData != null,
        modifier = modifier,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            ),
            initialOffsetY = { it }
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = 150,
                easing = LinearEasing
            ),
            targetAlpha = 0f
        )
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 12.dp),
            shape = RoundedCornerShape(10.dp),
            color = MibevikTheme.colors.snackbarBackground,
            contentColor = MibevikTheme.colors.textOnInverse
        ) {
            Text(
                modifier = Modifier.padding(
                    horizontal = 16.dp, vertical = 13.dp
                ),
                text = currentSnackbarData?.visuals?.message ?: "",
                style = MibevikTheme.typography.body2Medium
            )
        }
    }
}
