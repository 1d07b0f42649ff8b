/*
 * Shows an empty-state view with an alert icon above a centered message in secondary text color,
 * filling all the space it is given. The preview wraps it in the app theme so that theme colors
 * and typography resolve.
 */
package kr.co.mibevik.feature.recommendreservation.places.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R

import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
fun RecommendReservationPlacesEmptyItem(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first and then fillMaxSize, which gives the weighted
    // spacers a height to divide.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 1 here and weight 2 below split the leftover height 1:2, so 300dp of free space
        // puts 100dp above the content and 200dp below it.
        Spacer(modifier = Modifier.weight(1f))
        // The tint comes from the theme's empty-state color, so the icon follows the active theme.
        MibevikImage(
            modifier = Modifier.size(56.dp),
            model = MibevikIcons.SystemIcon.AlertCircle,
            colorFilter = ColorFilter.tint(MibevikTheme.colors.emptyStateIcon),
        )
        Spacer(modifier = Modifier.size(12.dp))
        Text(
            text = stringResource(R.string.reservation_places_empty),
            textAlign = TextAlign.Center,
            color = MibevikTheme.colors.textSecondary,
            style = MibevikTheme.typography.title2Medium
        )
        Spacer(modifier = Modifier.weight(2f))
    }
}


@Preview
@Composable
private fun RecommendReservationPlacesEmptyItemPreview() {
    MibevikTheme {
        RecommendReservationPlacesEmptyItem()
    }
}
