/*
 * Draws the day-and-time picker for the recommended reservation schedule. It shows a header with
 * the selected day, a horizontal row of day chips and a divider, then a header with the selected
 * time and a horizontal row of time chips. The container gets the selected day and time, both
 * lists and an intent callback from its caller and passes them down; it holds no selection state
 * of its own. Chip taps go up only as ScheduleDayClick or ScheduleTimeClick intents through
 * onIntent, and each row then scrolls to the tapped index. Each row also scrolls to its matching
 * chip whenever its selected value changes.
 */
package kr.co.mibevik.feature.recommendreservation.schedule.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.model.reservation.ReservationSchedule
import kr.co.mibevik.core.ui.scrollToCenterItem
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleIntent
import kr.co.mibevik.feature.recommendreservation.schedule.model.ReservationDailyModel
import com.bellemex.milavo.R

/**
 * dailySchedules must hold at least one entry, because the warning check calls first(), which
 * throws NoSuchElementException on an empty list.
 */
@Composable
fun RecommendReservationScheduleDailyListContainer(
    modifier: Modifier = Modifier,
    selectedScheduleDay: LocalDateTime,
    selectedScheduleTime: LocalDateTime,
    dailySchedules: List<ReservationDailyModel>,
    hourlySchedules: List<ReservationSchedule>,
    showHourly: Boolean,
    onIntent: (RecommendReservationScheduleIntent) -> Unit,
) {
    // Shown when the first day is disabled and the selected day is the first enabled one.
    val isSelectedScheduleTodayVisible = dailySchedules.first().isEnabled.not()
        && dailySchedules.firstOrNull { it.isEnabled }?.date == selectedScheduleDay

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.size(24.dp))
        Row(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val now = LocalDateTime.now()
            // The header pattern depends on comparing selectedScheduleDay with midnight of the
            // current day. A value at exactly that midnight gets the today pattern. A value on the
            // same day but at 09:00 fails isEqual and gets the month-day-weekday pattern instead.
            val regexDate = if (selectedScheduleDay.isEqual(now.truncatedTo(ChronoUnit.DAYS))) {
                stringResource(R.string.regex_date_month_day_today)
            } else {
                stringResource(R.string.regex_date_month_day_e)
            }
            Text(
                modifier = Modifier,
                text = DateUtil.toStringFormatDate(selectedScheduleDay, regexDate),
                style = MibevikTheme.typography.title1SemiBold,
                color = MibevikTheme.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            AnimatedVisibility(
                visible = isSelectedScheduleTodayVisible,
            ) {
                Image(
                    modifier = Modifier.padding(start = 6.dp).size(24.dp),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_warning_circle_fill),
                    contentDescription = ""
                )
            }
        }
        Spacer(modifier = Modifier.size(12.dp))
        // The day row gets only the selected day; the selected time is used only by the time block
        // further down.
        RecommendReservationScheduleDailyList(
            selectedSchedule = selectedScheduleDay,
            dailySchedules = dailySchedules,
            onIntent = onIntent,
        )
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 24.dp),
            thickness = 1.dp,
            color = MibevikTheme.colors.divider,
        )
        // Both AnimatedVisibility children sit in one Box, so when showHourly flips, one fades out
        // while the other fades in at the same spot instead of stacking vertically. The time block
        // is the child shown while showHourly is false; the other child is an empty Spacer.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The package-qualified call selects the plain AnimatedVisibility overload, so the
            // ColumnScope extension from the enclosing Column is not picked up as an implicit
            // receiver.
            androidx.compose.animation.AnimatedVisibility(
                visible = showHourly,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Spacer(modifier = Modifier.fillMaxWidth())
            }
            androidx.compose.animation.AnimatedVisibility(
                visible = !showHourly,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                RecommendReservationScheduleHourlyListContainer(
                    selectedScheduleTime = selectedScheduleTime,
                    hourlySchedules = hourlySchedules,
                    onIntent = onIntent,
                )
            }
        }
    }
}

@Composable
private fun RecommendReservationScheduleHourlyListContainer(
    selectedScheduleTime: LocalDateTime,
    hourlySchedules: List<ReservationSchedule>,
    onIntent: (RecommendReservationScheduleIntent) -> Unit,
) {
    Column {
        // The pattern is chosen by the minute. For example, 14:00 has minute 0 and uses
        // reservation_schedule_time, while 14:30 uses reservation_schedule_time_with_minute.
        // Seconds are not checked.
        Text(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp),
            text = DateUtil.toStringFormatDate(
                date = selectedScheduleTime,
                regex = stringResource(
                    if (selectedScheduleTime.minute == 0) {
                        R.string.reservation_schedule_time
                    } else {
                        R.string.reservation_schedule_time_with_minute
                    },
                )
            ),
            style = MibevikTheme.typography.title1SemiBold,
            color = MibevikTheme.colors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(modifier = Modifier.size(16.dp))
        RecommendReservationScheduleHourlyList(
            selectedSchedule = selectedScheduleTime,
            hourlySchedules = hourlySchedules,
            onIntent = onIntent,
        )
    }
}

@Composable
fun RecommendReservationScheduleDailyList(
    modifier: Modifier = Modifier,
    selectedSchedule: LocalDateTime,
    dailySchedules: List<ReservationDailyModel>,
    onIntent: (RecommendReservationScheduleIntent) -> Unit,
) {
    // The automatic scroll in the LaunchedEffect and the click handlers share this state, so both
    // move the same row.
    val listState = rememberLazyListState()
    // The remembered scope lets the non-suspend click callbacks launch the scroll, and it is
    // cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Keyed on selectedSchedule only, this runs on first composition and again each time the
    // selected day changes. It looks for the first model whose date equals the selection exactly,
    // since LocalDateTime equality compares every field down to nanoseconds. If nothing matches,
    // the row does not scroll. A new dailySchedules list with an unchanged selection does not
    // rerun it.
    LaunchedEffect(selectedSchedule) {
        dailySchedules.withIndex().firstOrNull { (_, model) ->
            model.date == selectedSchedule
        }?.let { (index, _) ->
            listState.scrollToCenterItem(
                index = index,
            )
        }
    }

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The date is used as the item key, so dates must be unique within dailySchedules, because
        // LazyRow rejects duplicate keys.
        items(
            count = dailySchedules.size,
            key = { dailySchedules[it].date },
            itemContent = { index ->
                val model = dailySchedules[index]
                RecommendReservationScheduleDailyListItem(
                    isToday = model.date.isEqual(LocalDateTime.now().truncatedTo(ChronoUnit.DAYS)),
                    isEnabled = model.isEnabled,
                    isSelected = model.date == selectedSchedule,
                    dateTime = model.date,
                    onIntent = { intent ->
                        onIntent(intent)
                        coroutineScope.launch {
                            listState.scrollToCenterItem(
                                index = index,
                            )
                        }
                    },
                )
            },
        )
    }
}

@Composable
fun RecommendReservationScheduleHourlyList(
    modifier: Modifier = Modifier,
    selectedSchedule: LocalDateTime,
    hourlySchedules: List<ReservationSchedule>,
    onIntent: (RecommendReservationScheduleIntent) -> Unit,
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // The matching works like the day row but uses dateTime. A selected time that is not in
    // hourlySchedules leaves the scroll position unchanged.
    LaunchedEffect(selectedSchedule) {
        hourlySchedules.withIndex().firstOrNull { (_, model) ->
            model.dateTime == selectedSchedule
        }?.let { (index, _) ->
            listState.scrollToCenterItem(
                index = index,
            )
        }
    }

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        items(
            count = hourlySchedules.size,
            key = { it },
            itemContent = { index ->
                val schedule = hourlySchedules[index]
                RecommendReservationScheduleHourlyListItem(
                    isEnabled = schedule.isBookable,
                    isSelected = schedule.dateTime == selectedSchedule,
                    dateTime = schedule.dateTime,
                    onIntent = { intent ->
                        onIntent(intent)
                        coroutineScope.launch {
                            listState.scrollToCenterItem(
                                index = index,
                            )
                        }
                    },
                )
            },
        )
    }
}

@Composable
fun RecommendReservationScheduleDailyListItem(
    modifier: Modifier = Modifier,
    isToday: Boolean,
    isEnabled: Boolean,
    isSelected: Boolean,
    dateTime: LocalDateTime,
    onIntent: (RecommendReservationScheduleIntent) -> Unit,
) {
    val text = DateUtil.toStringFormatDate(
        date = dateTime,
        regex = stringResource(R.string.regex_date_day),
    )
    // Only today's chip shows the today string above its number; every other chip shows its
    // weekday there.
    val subText = if (isToday) {
        stringResource(R.string.common_today)
    } else {
        DateUtil.toStringFormatDate(
            date = dateTime,
            regex = stringResource(R.string.regex_date_day_of_week),
        )
    }

    // In both color choices the disabled check comes first, so a chip that is selected but
    // disabled still gets textDisabled.
    val subTextColor = when {
        isEnabled.not() -> MibevikTheme.colors.textDisabled
        isSelected -> MibevikTheme.colors.textAccent
        else -> MibevikTheme.colors.textSecondary
    }
    val textColor = when {
        isEnabled.not() -> MibevikTheme.colors.textDisabled
        isSelected -> MibevikTheme.colors.textOnColor
        else -> MibevikTheme.colors.textPrimary
    }

    // A tap sends ScheduleDayClick with this chip's date; the parent list adds the scroll on top
    // of that.
    Column(
        modifier = modifier.singleClickable(
            enabled = isEnabled,
            onClick = { onIntent(RecommendReservationScheduleIntent.ScheduleDayClick(dateTime)) },
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = subText,
            color = subTextColor,
            style = MibevikTheme.typography.body3Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.size(5.dp))

        // The accent circle needs both flags, so a selected but disabled chip keeps the base
        // background. Its number still uses the larger title1Medium style, because the text style
        // below depends only on isSelected.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(
                    if (isSelected && isEnabled) {
                        MibevikTheme.colors.backgroundAccent
                    } else {
                        MibevikTheme.colors.backgroundBasePrimary
                    }
                ),
        ) {
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center),
                color = textColor,
                style = if (isSelected) {
                    MibevikTheme.typography.title1Medium
                } else {
                    MibevikTheme.typography.body1Regular
                },
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
fun RecommendReservationScheduleHourlyListItem(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    isSelected: Boolean,
    dateTime: LocalDateTime,
    onIntent: (RecommendReservationScheduleIntent) -> Unit,
) {
    // All three colors follow one order: disabled beats selected, and selected beats the default.
    // A selected time that is not bookable is therefore drawn entirely in disabled colors. A
    // selected bookable time uses backgroundAccent for both its fill and its border, so the
    // outline blends into the fill.
    val backgroundColor = when {
        !isEnabled -> MibevikTheme.colors.buttonBackgroundLightDisabled
        isSelected -> MibevikTheme.colors.backgroundAccent
        else -> MibevikTheme.colors.backgroundBasePrimary
    }
    val texTColor = when {
        !isEnabled -> MibevikTheme.colors.textDisabled
        isSelected -> MibevikTheme.colors.textOnColor
        else -> MibevikTheme.colors.buttonTextTertiaryOutlined
    }
    val borderColor = when {
        !isEnabled -> MibevikTheme.colors.buttonBorderDisabled
        isSelected -> MibevikTheme.colors.backgroundAccent
        else -> MibevikTheme.colors.buttonBorderTertiary
    }

    // clip comes before background so the fill follows the 8dp rounded corners. The border is
    // given the same shape so its outline follows those corners and is not cut off by the clip.
    // The height is at least 36dp but can grow with the text.
    Box(
        modifier = modifier
            .heightIn(min = 36.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .border(
                border = BorderStroke(width = 1.dp, color = borderColor),
                shape = RoundedCornerShape(8.dp),
            )
            .singleClickable(
                enabled = isEnabled,
                onClick = {
                    onIntent(
                        RecommendReservationScheduleIntent.ScheduleTimeClick(scheduleTime = dateTime),
                    )
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The label is formatted with regex_date_time and padded 12dp horizontally and 5dp
        // vertically; together with the 36dp minimum height, this padding sets the chip's size.
        Text(
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 5.dp,
            ),
            text = DateUtil.toStringFormatDate(
                date = dateTime,
                regex = stringResource(R.string.regex_date_time),
            ),
            color = texTColor,
            style = MibevikTheme.typography.body2Medium,
        )
    }
}

@Composable
@PreviewLightDark
private fun RecommendReservationScheduleDailyListPreview() {
    MibevikTheme {

    }
}
