/*
 * Builds the maintenance record section of the my-car screen in Compose: a rounded card container,
 * a header row and a tappable row for each record. The header and body never act on taps
 * themselves; they send MyCarIntent values through the onIntent callback. The header sends a
 * see-more intent, and the body sends a detail intent that carries the record's identifiers plus
 * fixed tracking strings. The body derives one color from the record's gage and uses it for both
 * the progress bar and the status text, so the two always switch to the warning color together.
 */
package kr.co.mibevik.feature.mycar.ui.record

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.R
import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.common.util.DecimalUtil
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.component.MibevikTextButton
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.model.ButtonVariant
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.mycar.MyCarIntent
import kr.co.mibevik.feature.mycar.model.MyCarUiModel

/**
 * Rounded container that callers fill through a ColumnScope lambda, typically with a header
 * followed by one or more bodies.
 */
@Composable
fun MyCarRecordCard(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(20.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Modifier order matters here: clip comes before background so the fill gets rounded corners,
    // and padding comes last so the inset falls inside the colored area instead of shrinking it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(color = MibevikTheme.colors.backgroundGroupedSecondary)
            .padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}

/**
 * The trailing slot holds either the see-all button or the subtitle, never both. When showSeeMore
 * is true the subtitle is ignored even if it is set.
 */
@Composable
fun MyCarRecordHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?= null,
    showSeeMore: Boolean,
    onIntent: (MyCarIntent) -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the title all width left over by the trailing element, so a long title
        // is ellipsized on one line rather than pushing the button out of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            style = MibevikTheme.typography.heading4SemiBold,
            color = MibevikTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        if (showSeeMore) {
            // The resolved label serves both as the button text and as the intent's label, so the
            // reported label always matches what is shown.
            val moreTitle = stringResource(R.string.common_see_all)
            MibevikTextButton(
                label = moreTitle,
                onClick = {
                    onIntent(
                        MyCarIntent.MaintenanceSeeMoreClick(
                            label = moreTitle,
                            code = "mymaintenance",
                            type = "button",
                            from = "MyDataMaintenance"
                        )
                    )
                },
                variant = ButtonVariant.Tertiary,
                size = ButtonSize.Medium,
                trailingIcon = MibevikIcons.SystemIcon.ChevronRight,
            )
        } else {
            // With showSeeMore false and a null subtitle, the row contains only the title.
            subtitle?.let {
                Text(
                    text = it,
                    style = MibevikTheme.typography.body3Medium,
                    color = MibevikTheme.colors.textTertiary,
                )
            }
        }
    }
}

/**
 * One record row. A tap anywhere on it emits the detail intent, and the gage fills the progress
 * bar.
 */
@Composable
fun MyCarRecordBody(
    modifier: Modifier = Modifier,
    record: MyCarUiModel.MyCarCurrentRecordUiModel,
    onIntent: (MyCarIntent) -> Unit,
) {
    // Gage 100 or more selects the warning color, for example 100 or 130, while 80 selects the
    // active indicator color. The same value is passed to both the bar and the status text.
    val color =
        if (record.gage.toInt() >= 100) MibevikTheme.colors.textWarning else MibevikTheme.colors.indicatorLinearActive
    Row(
        modifier = modifier.singleClickable {
            onIntent(
                MyCarIntent.MaintenanceDetailClick(
                    macarObjectId = record.macarObjectId,
                    section = record.code,
                    name = record.category,
                    alarmType = record.alarmType,
                    label = "정비 목록 상세",
                    code = "mymaintenance",
                    type = "button",
                    from = "MyDataMaintenance"
                )
            )
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MibevikImage(modifier = Modifier.size(40.dp), model = record.recordImageUrl)
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp, end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = record.category,
                style = MibevikTheme.typography.title2SemiBold,
                color = MibevikTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The gage is treated as a percentage and divided by 100 to get the indicator's
            // fraction, so 75 becomes 0.75.
            LinearProgressContainer(color = color, record.gage / 100f)

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The date pattern comes from a string resource, so the displayed format can
                // change per locale.
                Text(
                    text = DateUtil.toStringFormatDate(
                        regex = stringResource(R.string.regex_date_month_year_month_day_dot),
                        date = record.recordAt
                    ),
                    style = MibevikTheme.typography.body3Medium,
                    color = MibevikTheme.colors.textTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    text = stringResource(R.string.unit_dot),
                    style = MibevikTheme.typography.body3Medium,
                    color = MibevikTheme.colors.textTertiary
                )
                // The formatted distance and the kilometer unit are joined with no separator
                // between them.
                Text(
                    text = "${DecimalUtil.decimalFormatString(record.recordDistance)}${stringResource(R.string.unit_kilometer)}",
                    style = MibevikTheme.typography.body3Medium,
                    color = MibevikTheme.colors.textTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // The minimum width of 72dp, together with end alignment, keeps status texts lined up at
        // the right edge across rows of different lengths.
        Text(
            modifier = Modifier.defaultMinSize(minWidth = 72.dp),
            text = record.statusText,
            style = MibevikTheme.typography.title3Medium,
            color = color,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Stacks two Material3 linear indicators in a Box. In both, the empty drawStopIndicator and the
 * zero gapSize remove the end stop mark and the gap between the indicator and its track.
 */
@Composable
private fun LinearProgressContainer(color: Color, progress: Float) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp, bottom = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Full-width inactive track underneath, actual progress drawn on top
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            progress = { 0f },
            color = MibevikTheme.colors.indicatorLinearInactive,
            trackColor = MibevikTheme.colors.indicatorLinearInactive,
            drawStopIndicator = {},
            gapSize = 0.dp
        )
        // The track here also uses the inactive color, so the uncovered part blends with the
        // full-width indicator beneath it.
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            progress = { progress },
            color = color,
            trackColor = MibevikTheme.colors.indicatorLinearInactive,
            drawStopIndicator = {},
            gapSize = 0.dp
        )
    }
}
