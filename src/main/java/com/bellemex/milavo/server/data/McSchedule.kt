/*
 * Holds one schedule slot read from JSON and derives its display time, bookable day, bookability
 * and end time from the datetime string. Each derived value catches and logs its own failure, then
 * falls back to empty, null or false.
 */
package com.bellemex.milavo.server.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import java.util.Calendar
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class McSchedule(
    var placeId: Long = 0,
    var bookable: Boolean = false,
    @JvmField var datetime: String = "",
    var duration: String = "",
    var inBusiness: Boolean = false,
    var reservationCount: Int = 0
) {

    /**
     * Formats the parsed date as hours and minutes, so a slot at 14:05 shows "14:05". A date that
     * fails to parse, or a formatting error, gives an empty string.
     */
    val displayTime: String
        get() = runCatching {
            date?.let { DateUtils.dateFormat("HH:mm").format(it) }
        }.onFailure(DLog::printStackTrace)
            .getOrNull().orEmpty()

    val date: Date?
        get() = DateUtils.dateInReservation(datetime)

    /**
     * Takes only the first ten characters of datetime as the day. A string shorter than ten
     * characters throws, and that is caught and returned as null, as is a slot that is not
     * bookable.
     */
    fun bookableDate(): Date? {
        return runCatching {
            if (bookable) DateUtils.getDate(datetime.substring(0, 10)) else null
        }.onFailure(DLog::printStackTrace)
            .getOrNull()
    }

    /**
     * This is true only when the flag is set, the date parses and the date is strictly after the
     * current timestamp; anything else returns false.
     */
    fun checkBookable(): Boolean {
        if (!bookable) return false
        return runCatching {
            val now = Date(DateUtils.getNowTimestamp(1))
            date?.after(now)
        }.onFailure(DLog::printStackTrace)
            .getOrNull() ?: false
    }

    /**
     * Adds serviceTime minutes through Calendar, which carries the result into the next hour or
     * day: 10:30 with 45 gives 11:15. An unparsable date gives an empty string.
     */
    fun getEndDate(serviceTime: Int): String {
        return runCatching {
            date?.let {
                val calendar = Calendar.getInstance()
                calendar.time = it
                calendar.add(Calendar.MINUTE, serviceTime)

                DateUtils.reservationDateFormat().format(calendar.time)
            }
        }.onFailure(DLog::printStackTrace)
            .getOrNull().orEmpty()
    }
}
