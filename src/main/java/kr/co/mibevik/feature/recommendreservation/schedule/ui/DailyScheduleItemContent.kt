/*
 * Builds one entry of a lazy list of days from a list of daily models. An entry is marked selected
 * when its date equals the selected date-time, and the entry at index zero is shown as today. A
 * tap centers the entry by scrolling the shared LazyListState in a coroutine on the given scope,
 * and also passes the intent to the caller's handler. invoke is called once per item with that
 * item's index.
 */
package kr.co.mibevik.feature.recommendreservation.schedule.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.co.mibevik.core.ui.scrollToCenterItem
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleIntent
import kr.co.mibevik.feature.recommendreservation.schedule.model.ReservationDailyModel

private class DailyScheduleItemContent(
    private val dailySchedules: List<ReservationDailyModel>,
    private val selectedSchedule: LocalDateTime,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val onIntent: (RecommendReservationScheduleIntent) -> Unit
) {

    @Composable
    fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // Throws if index falls outside dailySchedules, so the index must come from this same
        // list.
        val dailySchedule = dailySchedules[index]
        val isFirstItem = index == 0
        // LocalDateTime equality compares the time of day as well as the date, so the selection
        // must carry exactly the same time as the day's value.
        val isSelected = selectedSchedule == dailySchedule.date
        // Centers the tapped day in the list, then forwards the intent.
        val onClick: (RecommendReservationScheduleIntent) -> Unit = remember(
            coroutineScope,
            lazyListState,
            index,
            onIntent
        ) {
            { intent: RecommendReservationScheduleIntent ->
                coroutineScope.launch {
                    lazyListState.scrollToCenterItem(index)
                }
                // The scroll is launched, not awaited, so the intent is forwarded at once, before
                // the scroll finishes.
                onIntent(intent)
            }
        }
        RecommendReservationScheduleDailyListItem(
            isToday = isFirstItem,
            isEnabled = dailySchedule.isEnabled,
            isSelected = isSelected,
            dateTime = dailySchedule.date,
            onIntent = onClick
        )
    }
}
