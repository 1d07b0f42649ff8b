/*
 * Builds a lambda that composes one place card with hard-coded data: a statistic, coordinates,
 * tags and a logo image are built first, then combined into a single PlaceWithRecommend that is
 * handed to the card.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.mibevik.core.model.image.Image
import kr.co.mibevik.core.model.place.PlaceCarStatistic
import kr.co.mibevik.core.model.place.PlaceCoordinates
import kr.co.mibevik.core.model.place.PlaceWithRecommend

// Sample card item rendered with fixed place data inside a vertically padded column.
internal val recommendReservationConfirmPlaceCardItemSample: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(vertical = 24.dp)) {
        // The three values are passed by position, so their order must follow the
        // PlaceCarStatistic constructor.
        val statistic = PlaceCarStatistic(0L, 1234, 1200)
        val coordinates = PlaceCoordinates(address = "성남시 수정구 달래내로 32번길")
        val tags = listOf("아반떼 방문 1위", "리뷰 1위", "가장 가까워요")
        val image = Image(url = "www")
        // Only logoImage is named, so the positional arguments before it must keep the
        // constructor's exact order.
        val place =
            PlaceWithRecommend(
                1L,
                "삼성모토스 판교점1",
                12.15,
                coordinates,
                statistic,
                true,
                true,
                tags,
                logoImage = image,
            )
        // Both click callbacks are empty lambdas, so tapping the place or its review does nothing
        // here.
        RecommendReservationConfirmPlaceCardItem(
            place = place,
            addressState = "",
            onClickPlace = {},
            onClickReview = {},
        )
    }
}
