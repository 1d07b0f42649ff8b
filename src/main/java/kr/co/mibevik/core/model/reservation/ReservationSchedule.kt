/*
 * Describes one place's slot at a given time; unless set, it is closed, unbookable and unreserved.
 */
package kr.co.mibevik.core.model.reservation

import java.time.LocalDateTime

data class ReservationSchedule(
    val placeId: Long,
    val dateTime: LocalDateTime,
    val isInBusiness: Boolean = false,
    val isBookable: Boolean = false,
    val reservationCount: Int = 0
)
