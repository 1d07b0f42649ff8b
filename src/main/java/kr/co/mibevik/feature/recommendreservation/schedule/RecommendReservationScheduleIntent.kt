/*
 * Lists every event the reservation-schedule screen can raise; because the interface is sealed, a
 * `when` expression over it stops compiling when a new case lacks a branch.
 */
package kr.co.mibevik.feature.recommendreservation.schedule

import java.time.LocalDateTime
import kr.co.mibevik.core.model.location.Location

sealed interface RecommendReservationScheduleIntent {
    data object ReservationScheduleScreenShow : RecommendReservationScheduleIntent
    data object ReservationCouponShow : RecommendReservationScheduleIntent
    data object PermissionRequestClick : RecommendReservationScheduleIntent
    data object RefreshClick : RecommendReservationScheduleIntent
    data object CurrentAddressClick : RecommendReservationScheduleIntent
    data object NextClick : RecommendReservationScheduleIntent
    data object BackClick : RecommendReservationScheduleIntent
    /**
     * The location is nullable, so whatever handles this event must cope with an update that has
     * no location.
     */
    data class LocationUpdate(
        val location: Location?
    ) : RecommendReservationScheduleIntent

    /**
     * Day and time picks both carry a full LocalDateTime, so only the event type tells them apart.
     */
    data class ScheduleDayClick(
        val scheduleDay: LocalDateTime
    ) : RecommendReservationScheduleIntent

    data class ScheduleTimeClick(
        val scheduleTime: LocalDateTime
    ) : RecommendReservationScheduleIntent
}
