/*
 * Draws the header of the recommended reservation schedule screen: an address row above a title.
 * The title text depends on whether the location was not found. Taps on the address are reported
 * to the caller as an intent rather than handled here.
 */
package kr.co.mibevik.feature.recommendreservation.schedule.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R

import kr.co.mibevik.core.ui.address.AddressInfoItem
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleIntent

@Composable
fun RecommendReservationScheduleHeaderItem(
    modifier: Modifier = Modifier,
    address: String,
    isSelected: Boolean,
    isLocationNotFound: Boolean,
    onIntent: (RecommendReservationScheduleIntent) -> Unit
) {
    // Picks the "location not found" title when isLocationNotFound is true and the normal schedule
    // title otherwise.
    val title = stringResource(
        id = if (isLocationNotFound) {
            R.string.reservation_schedule_location_not_found_title
        } else {
            R.string.reservation_schedule_title
        }
    )

    // The caller's modifier comes first, so full width and 20dp horizontal padding are added on
    // top of it.
    Column(
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.size(12.dp))

        // The click only sends CurrentAddressClick through onIntent, so the parent decides what
        // the tap does.
        AddressInfoItem(
            address = address,
            isSelected = isSelected,
            onClick = {
                onIntent(RecommendReservationScheduleIntent.CurrentAddressClick)
            }
        )

        Spacer(Modifier.size(8.dp))

        Text(
            text = title,
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.heading3Bold
        )
    }
}

@Preview
@Composable
private fun ReservationScheduleHeaderItemPreview() {
    // MibevikTheme supplies the colors and typography that the header reads.
    MibevikTheme {
        RecommendReservationScheduleHeaderItem(
            address = "Sample address",
            isSelected = false,
            isLocationNotFound = false,
            onIntent = {}
        )
    }
}
