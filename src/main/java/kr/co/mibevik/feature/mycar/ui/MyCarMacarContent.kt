/*
 * Builds the vehicle header row on the my-car screen. It shows either a driving-distance block
 * with a relative record date, or just the vehicle name, with a thumbnail beside it. The public
 * composable works out the relative date once per composition. It reports a header-shown intent
 * through onIntent, and taps on the distance go back through the same callback. DistanceHeader
 * lays out the name, the kilometer value, the edit icon and the date. toRelativeTimeString turns
 * the gap between the record time and now into today, days, months or years.
 */
package kr.co.mibevik.feature.mycar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

import kr.co.mibevik.core.common.util.DecimalUtil
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.mycar.MyCarIntent

@Composable
fun MyCarMacarContent(
    macarName: String,
    macarImageUrl: String,
    distance: Int?,
    recordDate: LocalDateTime?,
    isBike: Boolean,
    modifier: Modifier = Modifier,
    onIntent: (MyCarIntent) -> Unit,
) {
    // The effect and the click handler both read this value. It is null only when recordDate is
    // null, and that case falls in the branches that never use it.
    val relativeTimeString = recordDate?.toRelativeTimeString()
    // The key is only macarName, so the intent is sent again only when the name changes. A change
    // in distance or recordDate alone does not resend it.
    LaunchedEffect(macarName) {
        onIntent(
            if (distance != null && recordDate != null) {
                MyCarIntent.HeaderSectionContentShow(
                    carName = macarName,
                    label = distance.toString(),
                    code = "header",
                    status = relativeTimeString,
                    type = "text"
                )
            } else {
                MyCarIntent.HeaderSectionContentShow(
                    carName = macarName,
                    label = "헤더",
                    code = "header",
                    status = null,
                    type = "text"
                )
            }
        )
    }

    // Children align to the top, but the image overrides this and centers itself vertically.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        // This is the same condition as in the effect, so the header variant that is reported
        // matches the one that is drawn.
        if (distance != null && recordDate != null) {
            DistanceHeader(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 10.dp),
                macarName = macarName,
                distance = distance,
                dateText = relativeTimeString ?: "",
                onClick = {
                    onIntent(
                        MyCarIntent.MyCarDistanceClick(
                            label = distance.toString(),
                            code = "driving_distance",
                            from = "MyDataMaintenance",
                            status = relativeTimeString ?: "",
                            type = "button"
                        )
                    )
                }
            )
        } else {
            // With softWrap off, the name breaks only at explicit newlines. Any longer line is cut
            // off with an ellipsis instead of wrapping.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 20.dp),
                text = macarName,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MibevikTheme.typography.heading2Bold.copy(
                    lineBreak = LineBreak.Heading,
                ),
                softWrap = false,
                color = MibevikTheme.colors.textPrimary,
            )
        }

        // isBike chooses which default drawable is passed as the placeholder.
        MibevikImage(
            model = macarImageUrl,
            modifier = Modifier
                .size(width = 100.dp, height = 56.dp)
                .align(Alignment.CenterVertically),
            placeholder = painterResource(
                id = if (isBike) R.drawable.img_default_bike else R.drawable.img_default_car
            )
        )
    }
}

/**
 * The caller passes a weighted modifier, so this column fills the width left over beside the
 * image.
 */
@Composable
private fun DistanceHeader(
    modifier: Modifier = Modifier,
    macarName: String,
    distance: Int,
    dateText: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
    ) {

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = macarName,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MibevikTheme.typography.body3Medium,
            softWrap = false,
            color = MibevikTheme.colors.textSecondary,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the distance and the icon sit inside the clickable row. The date text next to
            // them does not respond to taps.
            Row(
                modifier = Modifier.singleClickable(onClick = onClick),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The unit string is added straight after the formatted number. This code adds no
                // separator between them.
                Text(
                    text = DecimalUtil.decimalFormatString(distance) + stringResource(R.string.unit_kilometer),
                    style = MibevikTheme.typography.heading1SemiBold,
                    color = MibevikTheme.colors.textPrimary,
                )
                MibevikImage(
                    model = MibevikIcons.SystemIcon.WriteFill,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(MibevikTheme.colors.textQuaternary)
                )
            }
            Text(
                text = dateText,
                style = MibevikTheme.typography.caption1Regular,
                softWrap = false,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = MibevikTheme.colors.textTertiary,
            )
        }
    }
}

@Composable
private fun LocalDateTime.toRelativeTimeString(): String {
    val beforeDate = this
    val nowDate = LocalDateTime.now()

    // ChronoUnit.between counts only whole units. For example, yesterday 23:00 to today 01:00
    // gives 0 days. A record time later than now gives a negative count.
    val beforeDay = ChronoUnit.DAYS.between(beforeDate, nowDate)
    val beforeMonth = ChronoUnit.MONTHS.between(beforeDate, nowDate)
    val beforeYear = ChronoUnit.YEARS.between(beforeDate, nowDate)
    return when {
        // Any gap under one full day shows as today, even if the gap crosses midnight.
        beforeDay == 0L -> stringResource(R.string.common_today)
        // The month check catches gaps of 30 or more days that still make less than a whole month.
        // For example, Jan 1 to Jan 31 is 30 days and 0 months, so it shows "30" days. Negative
        // counts from future times also land here.
        beforeDay < 30 || beforeMonth == 0L -> stringResource(R.string.my_car_date_before_day, beforeDay.toString())
        // For example, 45 days that span one full month give beforeMonth 1 and show "1" month.
        // Twelve or more months fall through to the year count.
        beforeMonth < 12 -> stringResource(R.string.my_car_date_before_month, beforeMonth.toString())
        else -> stringResource(R.string.my_car_date_before_year, beforeYear.toString())
    }
}

@Composable
private fun MyCarMacarContentPreview() {
    MibevikTheme {
    }
}
