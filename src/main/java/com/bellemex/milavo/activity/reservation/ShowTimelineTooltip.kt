/*
 * Waits 300 ms, then shows the message as a tooltip over the timeline's selected day.
 */
package com.bellemex.milavo.activity.reservation

import kotlinx.coroutines.delay

suspend fun ReservationMapListActivity.showTimelineTooltip(message: String) {
    delay(timeMillis = 300)
    showTooltip(binding.timeline.selectedDayView, message)
}
