package kr.co.mibevik.feature.recommendreservation.confirmplace.ui

import androidx.compose.runtime.Composable

// Sample loading screen with a long title to check line wrapping.
internal val recommendReservationConfirmPlaceLoadingScreenSample: @Composable () -> Unit = {
    RecommendReservationConfirmPlaceLoadingScreen(
        macarName = "일이삼사오육칠팔구십일이삼사오육 일이삼사오육칠팔구십일이삼사오육",
        macarImageUrl = "",
    )
}
