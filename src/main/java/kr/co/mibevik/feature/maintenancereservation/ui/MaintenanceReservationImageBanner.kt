/*
 * Pages through the banner list with a horizontal pager and overlays a page counter at the bottom
 * end when there is more than one banner. Nothing is handled here: shows and taps become intents
 * passed to onIntent. The pager's current page drives both the counter and the per-page show
 * report.
 */
package kr.co.mibevik.feature.maintenancereservation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.component.MibevikNumberPagination
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationIntent
import kr.co.mibevik.feature.maintenancereservation.model.MaintenanceReservationUiModel

/**
 * The service tab's top banners, one image a page; a tap opens the banner's product group. The
 * section is reported once, and each page as it comes into view.
 */
@Composable
internal fun MaintenanceReservationImageBanner(
    banners: List<MaintenanceReservationUiModel.Banner>,
    onIntent: (MaintenanceReservationIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val pagerState = rememberPagerState { banners.size }

    // Keyed on Unit, so it runs once when the banner enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        onIntent(MaintenanceReservationIntent.TopBannerSectionShow)
    }
    // The effect restarts on each page change, and it also runs for page 0 at first composition.
    // getOrNull skips the report when the page index is past the end of the list.
    LaunchedEffect(pagerState.currentPage) {
        banners.getOrNull(pagerState.currentPage)?.let { onIntent(MaintenanceReservationIntent.TopBannerItemShow(it)) }
    }

    Box(modifier = modifier.fillMaxWidth()) {
        HorizontalPager(state = pagerState) { page ->
            val banner = banners[page]
            // The 360f / 160f ratio keeps each image 2.25 times as wide as it is high, so at 360dp
            // wide it is 160dp tall. Crop fills that box and trims any overflow. singleClickable
            // sends the tapped page's own banner.
            MibevikImage(
                model = banner.imageUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(360f / 160f)
                    .singleClickable { onIntent(MaintenanceReservationIntent.TopBannerItemClick(banner)) },
                contentScale = ContentScale.Crop,
            )
        }
        // currentPage is zero-based, so the counter adds one: with three banners on the first page
        // it shows 1 of 3. A single banner gets no counter.
        if (banners.size > 1) {
            MibevikNumberPagination(
                total = banners.size,
                current = pagerState.currentPage + 1,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(12.dp),
            )
        }
    }
}
