/*
 * Supplies two dim overlays for the photo reviews screen, with a preview of each inside the app
 * theme. One is a full-screen tappable tint that animates in and out with visibility. The other is
 * a gradient strip that darkens from its bottom edge upward.
 */
@file:JvmName("PhotoReviewsDimKt")

package kr.co.mibevik.feature.photoreviews.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
fun PhotoReviewsFullScreenDim(modifier: Modifier = Modifier, visible: Boolean, onClick: () -> Unit) {
    // The clickable sits on the AnimatedVisibility modifier, so taps are caught across the full
    // area only while the dim is shown or animating out.
    AnimatedVisibility(
        modifier = modifier
            .fillMaxSize()
            .clickable(onClick = onClick),
        visible = visible,
    ) {
        // Color.Transparent is black with zero alpha, so this copy gives a black tint at 10
        // percent opacity.
        Box(modifier = Modifier.fillMaxSize().background(color = Color.Transparent.copy(alpha = 0.1f)))
    }
}

/**
 * A y of Float.POSITIVE_INFINITY resolves to the bottom of the drawn area, so the gradient spans
 * the full height of whatever size the caller gives.
 */
@Composable
fun PhotoReviewsBottomToTopDim(modifier: Modifier) {
    // Vertical gradient from black at the bottom to transparent at the top
    Box(
        modifier = modifier.background(
            brush = Brush.linearGradient(
                colors = listOf(Color.Black, Color.Transparent),
                start = Offset(x = 0f, y = Float.POSITIVE_INFINITY),
                end = Offset(x = 0f, y = 0f),
            ),
        ),
    )
}

@Preview
@Composable
fun PhotoReviewsDimPreview() {
    MibevikTheme {
        // Shown with an empty click handler because the preview only checks appearance.
        PhotoReviewsFullScreenDim(visible = true) {
        }
    }
}

@Preview
@Composable
fun PhotoReviewsBottomToTopDimPreview() {
    MibevikTheme {
        // An explicit size is needed because the Box has no content and would otherwise measure to
        // nothing.
        PhotoReviewsBottomToTopDim(modifier = Modifier.height(100.dp).fillMaxWidth())
    }
}
