/*
 * Lays out a centred, stateless waiting view: the car picture, a status sentence containing the
 * car name, and a spinner, with fixed 24 dp gaps between them.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Shown while the recommended place is being looked up: the car's image and name over a progress
 * indicator.
 */
@Composable
internal fun RecommendReservationConfirmPlaceLoadingScreen(
    macarName: String,
    macarImageUrl: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before the full-size fill and the 20 dp side margins.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // At most 120 dp tall across the full width; ContentScale.Fit scales the whole image into
        // that box without cropping.
        MibevikImage(
            model = macarImageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp),
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Centred alignment keeps every line centred when a long car name makes the sentence wrap.
        Text(
            text = "${macarName}에 맞는 장소를 찾고 있어요",
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.heading3Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // No progress value is given, so it keeps spinning until the caller stops showing the
        // screen.
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = MibevikTheme.colors.indicatorCircular,
        )
    }
}
