package kr.co.mibevik.core.common.util

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

object DateUtil {
    /** The app's date format, as the diaries store it. */
    const val DEFAULT_DATE_FORMAT = "yyyy.MM.dd"

    /**
     * Local date-time layouts the server sends, tried in this order.
     */
    private val localDateTimeFormats = listOf(
        DateTimeFormatter.ISO_LOCAL_DATE_TIME,
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss[.SSS]"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"),
        DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss"),
        DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm"),
    )

    private val localDateFormats = listOf(
        DateTimeFormatter.ISO_LOCAL_DATE,
        DateTimeFormatter.ofPattern(DEFAULT_DATE_FORMAT),
    )

    /**
     * Formats a date or date-time with a DateTimeFormatter pattern in the device's locale, e.g.
     * "yyyy-MM-dd" or "HH:mm". A pattern asking for a time fails on a plain date.
     */
    @JvmStatic
    @JvmOverloads
    fun toStringFormatDate(date: TemporalAccessor, regex: String = DEFAULT_DATE_FORMAT): String =
        DateTimeFormatter.ofPattern(regex).format(date)

    /**
     * Reads a server date-time: epoch milliseconds in digits, an ISO instant or offset date-time
     * (moved to the device's zone), a local date-time ("2024-05-01T10:00:00",
     * "2024-05-01 10:00:00", "2024-05-01 10:00"), or a bare date (its start of day). Null when
     * the text is none of these.
     */
    @JvmStatic
    fun toLocalDateTime(date: String): LocalDateTime? {
        val text = date.trim()
        if (text.isEmpty()) return null
        text.toLongOrNull()?.let { return toLocalDateTime(it) }
        runCatching { return OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() }
        localDateTimeFormats.forEach { format ->
            runCatching { return LocalDateTime.parse(text, format) }
        }
        localDateFormats.forEach { format ->
            runCatching { return LocalDate.parse(text, format).atStartOfDay() }
        }
        return null
    }

    @JvmStatic
    @JvmOverloads
    fun toLocalDateTime(epochMillis: Long, zoneId: ZoneId = ZoneId.systemDefault()): LocalDateTime =
        toLocalDateTime(Instant.ofEpochMilli(epochMillis), zoneId)

    @JvmStatic
    @JvmOverloads
    fun toLocalDateTime(instant: Instant, zoneId: ZoneId = ZoneId.systemDefault()): LocalDateTime =
        LocalDateTime.ofInstant(instant, zoneId)

    /**
     * A server time that carries no zone is UTC: "2024-05-01 01:00:00" is that instant. Times with
     * an offset keep it; digits are epoch milliseconds. Null when unreadable.
     */
    @JvmStatic
    fun toUtcInstant(date: String): Instant? {
        val text = date.trim()
        text.toLongOrNull()?.let { return Instant.ofEpochMilli(it) }
        runCatching { return OffsetDateTime.parse(text).toInstant() }
        localDateTimeFormats.forEach { format ->
            runCatching { return LocalDateTime.parse(text, format).toInstant(ZoneOffset.UTC) }
        }
        return null
    }

    /**
     * The date in the given pattern, or null when it does not match.
     */
    @JvmStatic
    fun toLocalDate(date: String, pattern: String): LocalDate? =
        runCatching { LocalDate.parse(date.trim(), DateTimeFormatter.ofPattern(pattern)) }.getOrNull()

    /**
     * Saturday and Sunday are the weekend.
     */
    @JvmStatic
    fun isWeekend(date: TemporalAccessor): Boolean =
        DayOfWeek.from(date).let { it == DayOfWeek.SATURDAY || it == DayOfWeek.SUNDAY }
}
