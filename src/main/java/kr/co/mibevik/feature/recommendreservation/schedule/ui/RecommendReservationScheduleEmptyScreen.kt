/*
 * Lays out a full-size column with a tinted alert icon above a secondary-coloured message, pushed
 * slightly above centre by weighted spacers; a private preview renders it inside the app theme.
 */
package kr.co.mibevik.feature.recommendreservation.schedule.ui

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
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R

import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
internal fun RecommendReservationScheduleEmptyScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weights 1 here and 1.5 below split the leftover height 40/60, e.g. 250dp free gives
        // 100dp above and 150dp below, so the content sits above centre; the Center arrangement
        // has no space left to act on.
        Spacer(modifier = Modifier.weight(1f))

        // Tinted with the theme's empty-state colour at a fixed 56dp square.
        MibevikImage(
            model = MibevikIcons.SystemIcon.AlertCircle,
            modifier = Modifier.size(56.dp),
            colorFilter = ColorFilter.tint(MibevikTheme.colors.emptyStateIcon),
        )

        Spacer(modifier = Modifier.size(12.dp))

        Text(
            text = stringResource(R.string.reservation_schedule_location_not_found_description),
            style = MibevikTheme.typography.title2Medium,
            color = MibevikTheme.colors.textSecondary,
        )

        Spacer(modifier = Modifier.weight(1.5f))
    }
}

@Composable
private fun ReservationScheduleEmptyScreenPreview() {
    // The content reads theme colours and typography, so it is wrapped in MibevikTheme.
    MibevikTheme {
        // Default Modifier, so fillMaxSize spans the whole preview.
        RecommendReservationScheduleEmptyScreen()
    }
}
