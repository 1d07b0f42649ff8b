/*
 * Orders reservation schedules by dateTime, earliest first, using compareValues, which also puts
 * any null dateTime first.
 */
package kr.co.mibevik.feature.recommendreservation.schedule

import kr.co.mibevik.core.model.reservation.ReservationSchedule

class ReservationScheduleDateTimeComparator : Comparator<ReservationSchedule> {
    override fun compare(first: ReservationSchedule, second: ReservationSchedule): Int {
        return compareValues(first.dateTime, second.dateTime)
    }
}
