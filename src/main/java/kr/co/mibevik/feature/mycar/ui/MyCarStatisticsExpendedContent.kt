/*
 * Shows an expanded statistics card as a horizontal pager: each page has a comment line and a
 * lottie animation, and a row of dots marks the current page. The entry composable moves the
 * caller's pager to a start page once per car, and only while the screen is visible. It then hands
 * off to the pager composable, which advances pages by itself and reports page views and user
 * swipes through onIntent. A shared isAutoScrolling flag lets the swipe report skip programmatic
 * scrolls. Each page loops its animation by pairing its end callback with playLottie.
 */
package kr.co.mibevik.feature.mycar.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.R
import kotlinx.coroutines.delay
import kr.co.mibevik.designsystem.component.MibevikLottie
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.mycar.MyCarIntent

@Composable
internal fun MyCarStatisticsExpendedContent(
    macarId: Long,
    isScreenVisible: Boolean,
    startIndex: Int,
    lottie: List<String>,
    comments: List<String>,
    pagerState: PagerState,
    onIntent: (MyCarIntent) -> Unit
) {
    // Holds the car id the pager was last positioned for. It starts as null, so the first visible
    // composition always scrolls.
    var currentMacarId by remember { mutableStateOf<Long?>(null) }

    LaunchedEffect(macarId, isScreenVisible) {
        // Any restart for a car that is already positioned is ignored, so hiding and showing the
        // screen again does not move the pager. For example, car 7 with startIndex 2 scrolls once
        // to page 2, and only a change to car 8 scrolls again.
        if (currentMacarId == macarId) return@LaunchedEffect
        // While hidden, the id is not recorded. The effect is keyed on visibility, so it runs
        // again and scrolls once the screen is shown.
        if (!isScreenVisible) return@LaunchedEffect

        pagerState.scrollToPage(startIndex)
        currentMacarId = macarId
    }

    MyCarStatisticsExpendedPager(
        pagerState = pagerState,
        comments = comments,
        lottie = lottie,
        isScreenVisible = isScreenVisible,
        onIntent = onIntent
    )
}

@Composable
private fun MyCarStatisticsExpendedPager(
    pagerState: PagerState,
    comments: List<String>,
    lottie: List<String>,
    isScreenVisible: Boolean,
    onIntent: (MyCarIntent) -> Unit
) {
    // The comment count sets the number of dots and is the modulus for wrapping pager indices. The
    // lottie list must have at least this many entries, because it is indexed the same way.
    val pageCount = comments.size
    val isAutoScrolling = remember { mutableStateOf(false) }

    // Advances to the next page two seconds after the pager settles, unless it is on the last page
    LaunchedEffect(pagerState.settledPage) {
        // Every settle, whether from a swipe or from this effect's own animation, restarts the
        // effect. This chains one advance every two seconds until the last page, and a swipe
        // resets the wait.
        delay(2000)

        val nextPage = if (pagerState.currentPage != pagerState.pageCount - 1) {
            pagerState.currentPage + 1
        } else null

        nextPage?.let {
            // The flag is cleared in finally, so it is reset even when a new settle cancels the
            // effect mid-animation.
            isAutoScrolling.value = true
            try {
                pagerState.animateScrollToPage(it, animationSpec = tween(durationMillis = 800))
            } finally {
                isAutoScrolling.value = false
            }
        }
    }

    // Sends a show event for each new current page, and sends it again for the same page when the
    // screen becomes visible. With 3 comments, page 5 reports comments[2] with rank 5.
    LaunchedEffect(pagerState.currentPage, isScreenVisible) {
        if (!isScreenVisible) return@LaunchedEffect

        onIntent(
            MyCarIntent.CardItemContentShow(
                label = comments[pagerState.currentPage % comments.size],
                code = "publicdata",
                type = "card",
                rank = pagerState.currentPage,
                status = "open"
            )
        )
    }

    // Only scrolls started by the user are reported as swipes
    LaunchedEffect(pagerState.isScrollInProgress) {
        // The flag is read at the moment a scroll begins, so swipes are reported only when no
        // auto-advance is running.
        if (!isAutoScrolling.value && pagerState.isScrollInProgress) {
            onIntent(
                MyCarIntent.CardItemContentClick(
                    label = "swipe",
                    code = "publicdata",
                    type = "card",
                    rank = pagerState.currentPage
                )
            )
        }
    }

    // The pager is padded 28dp from the top so its pages sit below the header row.
    Box {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.my_car_engine_oil_care_title),
                color = MibevikTheme.colors.textSecondary,
                style = MibevikTheme.typography.body3Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            MyCarStatisticsExpendedPagerIndex(
                count = pageCount,
                selected = pagerState.currentPage % pageCount
            )
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth()
                .padding(top = 28.dp)
        ) { page ->
            val lottieUrl = lottie[page % pageCount]
            // This state is remembered per page composition, so each page pauses and replays on
            // its own.
            val shouldPlay = remember { mutableStateOf(true) }
            val isLottieEnded = remember { mutableStateOf(false) }

            // Keyed on the ended flag: the end callback sets it true, which makes playLottie pause
            // and resume this page. The start callback sets it back to false, which restarts the
            // effect again, but playLottie then returns early.
            LaunchedEffect(isLottieEnded.value) {
                playLottie(
                    lottieUrl = lottieUrl,
                    shouldPlay = shouldPlay,
                    isLottieEnded = isLottieEnded
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Text(
                    text = comments[page % pageCount],
                    color = MibevikTheme.colors.textPrimary,
                    style = MibevikTheme.typography.heading4SemiBold
                )

                MibevikLottie(
                    data = lottieUrl,
                    isPlaying = shouldPlay.value && !pagerState.isScrollInProgress && page == pagerState.currentPage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 120.dp)
                        .padding(vertical = 12.dp),
                    iterations = 1,
                    onAnimationStart = { isLottieEnded.value = false },
                    onAnimationEnd = { isLottieEnded.value = true }
                )
            }
        }
    }
}

/**
 * Replays a page's lottie: once a run has ended it stops the page for a moment and then plays it
 * again from the start. Before the end, or with no animation url, there is nothing to do.
 */
private suspend fun playLottie(
    lottieUrl: String,
    shouldPlay: MutableState<Boolean>,
    isLottieEnded: MutableState<Boolean>,
) {
    if (lottieUrl.isEmpty() || !isLottieEnded.value) return
    shouldPlay.value = false
    delay(1000)
    shouldPlay.value = true
}

@Composable
private fun MyCarStatisticsExpendedPagerIndex(
    modifier: Modifier = Modifier,
    count: Int,
    selected: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        // Draws one 6dp circle per comment and gives only the selected index the active colour.
        repeat(count) {
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(
                        color = if (it == selected) MibevikTheme.colors.paginationBlueActive else
                            MibevikTheme.colors.paginationBlueInactive
                    )
            )
        }
    }
}
