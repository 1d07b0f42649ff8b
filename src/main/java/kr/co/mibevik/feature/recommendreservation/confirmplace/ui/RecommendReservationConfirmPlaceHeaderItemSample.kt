package kr.co.mibevik.feature.recommendreservation.confirmplace.ui

import androidx.compose.runtime.Composable
import java.time.LocalDateTime

// Sample header item showing a fixed area and the current time at half past the hour.
internal val recommendReservationConfirmPlaceHeaderItemSample: @Composable () -> Unit = {
    val time = LocalDateTime.now().withMinute(30)
    RecommendReservationConfirmPlaceHeaderItem(
        address = "성남시 삼평동",
        reservationDate = time,
        onClickDate = {},
    )
}
