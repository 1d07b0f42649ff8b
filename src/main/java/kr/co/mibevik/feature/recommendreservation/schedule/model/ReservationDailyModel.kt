/*
 * Pairs a date-time with a flag marking whether it is enabled.
 */
package kr.co.mibevik.feature.recommendreservation.schedule.model

import java.time.LocalDateTime

data class ReservationDailyModel(
    val date: LocalDateTime,

    val isEnabled: Boolean,
)
