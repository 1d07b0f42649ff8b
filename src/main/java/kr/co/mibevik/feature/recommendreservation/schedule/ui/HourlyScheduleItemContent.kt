/*
 * Builds one entry of a lazy list of hourly reservation slots. An entry is enabled when its slot
 * is bookable and selected when its date-time equals the selected one. A tap centers the entry by
 * scrolling the shared LazyListState in a coroutine on the given scope, and also passes the intent
 * to the caller's handler. invoke is called once per item with that item's index.
 */
package kr.co.mibevik.feature.recommendreservation.schedule.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.co.mibevik.core.model.reservation.ReservationSchedule
import kr.co.mibevik.core.ui.scrollToCenterItem
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleIntent

private class HourlyScheduleItemContent(
    private val hourlySchedules: List<ReservationSchedule>,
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
        // Each lookup throws if index falls outside hourlySchedules, so the index must come from
        // this same list.
        val isBookable = hourlySchedules[index].isBookable
        // Equality needs every field of the date-time to match, down to the time of day.
        val isSelected = selectedSchedule == hourlySchedules[index].dateTime
        val dateTime = hourlySchedules[index].dateTime
        // Centers the tapped hour in the list, then forwards the intent.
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
                // Runs at once after the launch, without waiting for the scroll to finish.
                onIntent(intent)
            }
        }
        // The remembered handler is rebuilt only when the scope, list state, index or handler
        // changes.
        RecommendReservationScheduleHourlyListItem(
            isEnabled = isBookable,
            isSelected = isSelected,
            dateTime = dateTime,
            onIntent = onClick
        )
    }
}
