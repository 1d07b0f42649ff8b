/*
 * Renders the header for the recommended reservation places list: the address, then one row with
 * the appointment date and time, then a fixed title. The date and time patterns are string
 * resources chosen from the appointment value, and both are passed with it to
 * DateUtil.toStringFormatDate. All three heading texts go through the shared single-line
 * TitleText.
 */
package kr.co.mibevik.feature.recommendreservation.places.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.ui.address.AddressInfoItem
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
internal fun RecommendReservationPlacesHeaderItem(
    modifier: Modifier = Modifier,
    address: String,
    date: LocalDateTime,
) {
    // Truncating both sides to days compares only the calendar day, using the system clock and
    // zone. For example, an appointment at 23:30 checked at 09:00 on the same day truncates to the
    // same midnight and takes the today pattern.
    val todayAppointmentDate = date.truncatedTo(ChronoUnit.DAYS).isEqual(LocalDateTime.now().truncatedTo(ChronoUnit.DAYS))
    val acceptableDateFormat = if (todayAppointmentDate) {
        stringResource(R.string.regex_date_month_day_today)
    } else {
        stringResource(R.string.regex_date_month_day_e)
    }
    // Only the minute is checked, so seconds are ignored: 14:00 takes the hour_half resource and
    // 14:30 takes the with_minute one.
    val halfAppointmentTime = date.minute == 0
    val acceptableTimeFormat = if (halfAppointmentTime) {
        stringResource(R.string.regex_date_time_hour_half)
    } else {
        stringResource(R.string.regex_date_time_hour_with_minute)
    }

    // The spacers set fixed gaps: 12dp above the address, 8dp before the date row and 24dp after
    // the title.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(12.dp))
        AddressInfoItem(
            address = address,
        )
        Spacer(modifier = Modifier.size(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TitleText(
                text = DateUtil.toStringFormatDate(date, acceptableDateFormat),
            )
            // The 4dp circle with 6dp padding on each side draws a separator dot between the date
            // and the time.
            Box(
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(MibevikTheme.colors.textDisabled),
            )
            TitleText(
                text = DateUtil.toStringFormatDate(date, acceptableTimeFormat),
            )
        }
        TitleText(
            text = stringResource(R.string.reservation_places_title),
        )
        Spacer(modifier = Modifier.size(24.dp))
    }
}

/**
 * Long text is cut to one line with an ellipsis instead of wrapping, which keeps the header height
 * fixed.
 */
@Composable
private fun TitleText(
    modifier: Modifier = Modifier,
    text: String = "",
) {
    Text(
        text = text,
        modifier = modifier,
        color = MibevikTheme.colors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MibevikTheme.typography.heading3Bold,
    )
}

@Preview(showBackground = true)
@Composable
private fun RecommendReservationPlacesHeaderItemPreview() {
    MibevikTheme {
        // The preview uses a time one day ahead, so it shows only the non-today date pattern.
        RecommendReservationPlacesHeaderItem(
            address = "예시시 샘플구 테스트로 1",
            date = LocalDateTime.now().plusDays(1),
        )
    }
}
