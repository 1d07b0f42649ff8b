/*
 * Shows the header of the place-confirmation step: a top spacer, the address row, a line with the
 * reservation date and time, then a title. The date and time patterns come from string resources
 * chosen from `reservationDate` itself: one date pattern for today and another for other days, and
 * one time pattern for whole hours and another for times with minutes. Only the time and its
 * chevron take clicks, which go to `onClickDate`. All three texts share the single-line style of
 * `TitleText`.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace.ui

import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.R
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kr.co.mibevik.core.common.util.DateUtil.toStringFormatDate
import kr.co.mibevik.core.ui.address.AddressInfoItem
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
internal fun RecommendReservationConfirmPlaceHeaderItem(
    modifier: Modifier = Modifier,
    address: String,
    reservationDate: LocalDateTime,
    onClickDate: () -> Unit
) {
    // Today's reservations use a "today" date pattern instead of the weekday one
    val datePattern = if (
        reservationDate.truncatedTo(ChronoUnit.DAYS) ==
        LocalDateTime.now().truncatedTo(ChronoUnit.DAYS)
    )
        stringResource(R.string.regex_date_month_day_today)
    else stringResource(R.string.regex_date_month_day_e)

    // A time such as 14:00 takes the whole-hour resource, while 14:30 takes the with-minute
    // resource.
    val timePattern = if (reservationDate.minute == 0)
        stringResource(R.string.regex_date_time_hour_half)
    else stringResource(R.string.regex_date_time_hour_with_minute)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        Spacer(modifier = Modifier.size(12.dp))
        AddressInfoItem(
            address = address
        )
        Spacer(modifier = Modifier.size(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The helper is given the pattern picked above, so the same `reservationDate` shows
            // differently for today and for other days.
            val date = toStringFormatDate(reservationDate, datePattern)
            TitleText(title = date)
            // A 4dp round dot in the disabled text colour, with 6dp on each side, separates the
            // date from the time.
            Box(
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(MibevikTheme.colors.textDisabled)
            )
            // The click handler sits on this inner row only, so tapping the date text or the dot
            // does not call `onClickDate`.
            Row(
                modifier = Modifier.singleClickable(onClick = onClickDate),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val time = toStringFormatDate(reservationDate, timePattern)
                TitleText(title = time)
                MibevikImage(
                    model = MibevikIcons.SystemIcon.ChevronDown,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(MibevikTheme.colors.textPrimary)
                )
            }
        }
        // The title sits below the date row, outside it, so it is not clickable.
        TitleText(title = stringResource(R.string.recommend_reservation_confirm_place_title))
    }
}

@Composable
private fun TitleText(title: String) {
    // With one line and an ellipsis, a long date, time or title is cut off instead of wrapping.
    Text(
        text = title,
        style = MibevikTheme.typography.heading3Bold,
        color = MibevikTheme.colors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}


/**
 * Because the preview passes `LocalDateTime.now()`, it always renders the today date pattern.
 */
@Preview
@Composable
private fun RecommendReservationConfirmPlaceHeaderItemPreview() {
    MibevikTheme {
        RecommendReservationConfirmPlaceHeaderItem(
            address = "123 Example Street",
            reservationDate = LocalDateTime.now(),
            onClickDate = {}
        )
    }
}
