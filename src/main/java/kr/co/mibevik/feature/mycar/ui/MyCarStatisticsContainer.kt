/*
 * Sends a card-section display event once through onIntent, then shows the expanded statistics
 * content inside a full-width rounded panel. The caller owns the PagerState and the intent
 * handler, and the container passes both straight through. A preview renders it in expanded mode
 * with three pages.
 */
package kr.co.mibevik.feature.mycar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.R
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.mycar.MyCarIntent

@Composable
fun MyCarStatisticsContainer(
    modifier: Modifier = Modifier,
    amount: Long,
    expanded: Boolean,
    ownerCount: Int,
    sectionIndex: Int,
    lottie: List<String>,
    comments: List<String>,
    pagerState: PagerState,
    onIntent: (MyCarIntent) -> Unit
) {
    // Keyed on Unit, so this runs only on first composition; if ownerCount changes later, no new
    // event is sent. For example, ownerCount 1234 sends status "1234" once.
    LaunchedEffect(Unit) {
        onIntent(
            MyCarIntent.CardSectionContentShow(
                label = "내 차 운전자 데이터",
                code = "publicdata",
                type = "card",
                status = ownerCount.toString()
            )
        )
    }

    Column(modifier = modifier) {
        // Clip comes before background so the colour fills only the 16dp rounded shape. Padding
        // comes after background so the 20dp inset sits inside the coloured area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(color = MibevikTheme.colors.backgroundGroupedSecondary)
                .padding(20.dp)
        ) {
            // Arguments are passed under other names: amount becomes macarId, expanded becomes
            // isScreenVisible and sectionIndex becomes startIndex.
            MyCarStatisticsExpendedContent(
                macarId = amount,
                isScreenVisible = expanded,
                startIndex = sectionIndex,
                lottie = lottie,
                comments = comments,
                pagerState = pagerState,
                onIntent = onIntent
            )
        }
    }
}

@Preview
@Composable
private fun MyCarStatisticsContainerForExpendedModePreview() {
    // stringResource works only inside a composable, so the list is built here rather than as a
    // constant.
    val comments = listOf(
        stringResource(R.string.my_car_engine_oil_care_count),
        stringResource(R.string.my_car_engine_oil_care_interval),
        stringResource(R.string.my_car_engine_oil_care_alarm),
    )

    MibevikTheme {
        Column(modifier = Modifier.padding(20.dp)) {
            // The lottie list, the comments list and pageCount each have three entries, so every
            // page has matching data.
            MyCarStatisticsContainer(
                amount = 0L,
                expanded = true,
                ownerCount = 1234,
                sectionIndex = 0,
                lottie = listOf("", "", ""),
                comments = comments,
                pagerState = rememberPagerState(pageCount = { 3 }),
                onIntent = {}
            )
        }
    }
}
