/*
 * Shows a reservation's place and timing in a ComposeView list row. The view holder reads the
 * place image URL, place name, reservation date and optional free-cancellation date from the list
 * item by string key, and converts the dates through DateUtil. It passes them to
 * PlaceInfoHeaderContent, which draws a heading, a round shop image beside the reservation's date,
 * time and place name, and, only when a cancellation time exists, a tinted notice with that
 * deadline. Two private helpers serve both times: one checks whether a time falls on the current
 * calendar day, the other picks the hour pattern resource.
 */
package com.bellemex.milavo.list.adapter.viewholder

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.R
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme

class ProductPaymentPlaceInfoViewHolder(private val composeView: ComposeView)
    : MilavoRecyclerViewHolder(composeView) {

    /**
     * A null item returns before setContent, so the view keeps whatever content an earlier bind
     * gave it.
     */
    override fun bind(item: MilavoRecyclerItem?) {
        if (item == null) return

        // Missing keys fall back to empty strings instead of stopping the bind.
        val imageUrl = item.getItem<String>("placeImageUrl").orEmpty()
        val placeName = item.getItem<String>("placeName").orEmpty()

        // If reservationDate is absent or converts to null, the elvis returns from bind before any
        // content is set, because the header cannot be drawn without a reservation time.
        val date = item.getItem<String>("reservationDate")?.let { DateUtil.toLocalDateTime(it) } ?: return
        // Optional: a null here makes PlaceInfoHeaderContent omit the whole free-cancellation
        // notice.
        val reservationCancellableDate = item.getItem<String>("reservationCancellableDate")?.let { DateUtil.toLocalDateTime(it) }

        // setContent replaces the composition on every bind, so a recycled holder shows only the
        // newest item's values.
        composeView.setContent {
            MibevikTheme(false) {
                // Evaluated on each composition so the "today" state follows the current date
                val isToday = fallsOnToday(date)

                PlaceInfoHeaderContent(
                    imageUrl = imageUrl,
                    placeName = placeName,
                    isToday = isToday,
                    reservationTime = date,
                    freeCancelTime = reservationCancellableDate,
                )
            }
        }
    }

}

/**
 * isToday comes from the caller and is not recomputed here, so the first date label follows
 * whatever the caller decided. The free-cancel branch instead checks its own time with
 * fallsOnToday.
 */
@Composable
fun PlaceInfoHeaderContent(
    modifier: Modifier = Modifier,
    imageUrl: String,
    placeName: String,
    isToday: Boolean,
    reservationTime: LocalDateTime,
    freeCancelTime: LocalDateTime?,
) {
    // Picked once from reservationTime's minute for the reservation time's hour/minute pattern.
    val reservationTimeFormat = hourMinuteFormat(reservationTime)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 12.dp, bottom = 24.dp)

        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = "이제 결제만 하면 끝이에요",
            color = MibevikTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MibevikTheme.typography.heading3SemiBold
        )

        Spacer(modifier = Modifier.size(20.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // Placeholder and error both use the default shop drawable. The clip comes before
            // background, so the grey fill behind the 48dp image is circular too.
            MibevikImage(
                model = imageUrl,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(MibevikTheme.colors.backgroundGroupedTertiary)
                    .size(48.dp),
                placeholder = painterResource(id = R.drawable.ic_reservation_shop_default),
                error = painterResource(id = R.drawable.ic_reservation_shop_default),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.size(12.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The resource chosen by isToday is a format pattern that DateUtil applies to
                    // reservationTime, not display text itself.
                    ReservationDateText(
                        reservationTime,
                        stringResource(
                            if (isToday) {
                                R.string.regex_date_month_day_today
                            } else {
                                R.string.regex_date_month_day_e
                            }
                        )
                    )

                    // This draws a 3dp dot separator. Padding comes before clip and size, so the
                    // 4dp gap on each side stays outside the dot.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .clip(CircleShape)
                            .size(3.dp)
                            .background(color = MibevikTheme.colors.textQuaternary)
                    )

                    // The same reservationTime is formatted again, this time with the hour pattern
                    // chosen above, to form the time label.
                    ReservationDateText(
                        reservationTime,
                        stringResource(reservationTimeFormat)
                    )
                }

                // Long place names wrap to a second line before being ellipsized.
                Text(
                    text = placeName,
                    color = MibevikTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MibevikTheme.typography.title3Medium
                )
            }
        }

        if (freeCancelTime != null) {
            // When freeCancelTime falls on the current date the label shows the plain "today"
            // string, otherwise freeCancelTime's own month/day.
            val dayText = if (fallsOnToday(freeCancelTime)) {
                stringResource(id = R.string.common_today)
            } else {
                DateUtil.toStringFormatDate(
                    freeCancelTime,
                    stringResource(R.string.regex_date_month_day_e_dot)
                )
            }
            // The cancellation time picks its own pattern: for example, 14:00 takes the hour-only
            // resource and 14:30 the hour-with-minute one, independent of the reservation time's
            // pattern.
            val timeText = DateUtil.toStringFormatDate(
                freeCancelTime,
                stringResource(hourMinuteFormat(freeCancelTime))
            )
            // The 16dp gap is inside the null check, so no space is left when there is no
            // cancellation time.
            Spacer(modifier = Modifier.size(16.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(MibevikTheme.colors.backgroundBaseSecondary)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                MibevikImage(
                    MibevikIcons.SystemIcon.InfoCircleFill,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(MibevikTheme.colors.textSecondary),
                )
                Spacer(modifier = Modifier.size(6.dp))
                // The day text, a space, the time text and a fixed suffix are joined into one
                // line.
                Text(
                    text = "$dayText ${timeText}까지 무료 취소 가능",
                    color = MibevikTheme.colors.textSecondary,
                    style = MibevikTheme.typography.title3Medium
                )
            }

        }
    }
}

/**
 * Both sides are truncated to midnight, so any two times on the same calendar day match: for
 * example, 00:05 and 23:59 today both give true. LocalDateTime.now() reads the system default
 * clock and zone.
 */
private fun fallsOnToday(time: LocalDateTime) =
    time.truncatedTo(ChronoUnit.DAYS).isEqual(LocalDateTime.now().truncatedTo(ChronoUnit.DAYS))

/** On the hour, the hour-only pattern; otherwise the hour and minute one. */
private fun hourMinuteFormat(time: LocalDateTime) = if (time.minute == 0) {
    R.string.regex_date_time_hour_half
} else {
    R.string.regex_date_time_hour_with_minute
}

/**
 * Both reservation labels share this style. The format argument is a pattern already resolved from
 * resources.
 */
@Composable
private fun ReservationDateText(time: LocalDateTime, format: String) {
    Text(
        text = DateUtil.toStringFormatDate(time, format),
        color = MibevikTheme.colors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MibevikTheme.typography.title1SemiBold
    )
}

/**
 * Using now() for both times exercises the today branches of the date label and the cancel notice,
 * and the empty URL shows the fallback drawable path.
 */
@Preview(showSystemUi = true)
@Composable
private fun PlaceInfoHeaderContentPreview() {
    MibevikTheme {
        PlaceInfoHeaderContent(
            imageUrl = "",
            placeName = "Sample Shop",
            isToday = true,
            reservationTime = LocalDateTime.now(),
            freeCancelTime = LocalDateTime.now(),
        )
    }
}
