/*
 * Exercises DateUtil's parsing and formatting and DecimalUtil's number formats on plain JVM
 * values, with no Android runtime.
 */
package kr.co.mibevik.core.common.util

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Date and number rules the reservation and car screens rest on. */
class DateUtilTest {
    @Test
    fun readsTheServerDateTimeLayouts() {
        val tenAm = LocalDateTime.of(2024, 5, 1, 10, 0)
        assertEquals(tenAm, DateUtil.toLocalDateTime("2024-05-01T10:00:00"))
        assertEquals(tenAm, DateUtil.toLocalDateTime("2024-05-01 10:00:00"))
        assertEquals(tenAm, DateUtil.toLocalDateTime("2024-05-01 10:00"))
        // A date without a time reads as the start of that day; unparseable or empty text gives
        // null rather than an exception.
        assertEquals(LocalDate.of(2024, 5, 1).atStartOfDay(), DateUtil.toLocalDateTime("2024-05-01"))
        assertNull(DateUtil.toLocalDateTime("not a date"))
        assertNull(DateUtil.toLocalDateTime(""))
        // Both sides go through toLocalDateTime(Instant), so this holds in any default zone: it
        // only requires toUtcInstant to read the text as 01:00 UTC.
        assertEquals(
            DateUtil.toLocalDateTime(LocalDateTime.of(2024, 5, 1, 1, 0).toInstant(ZoneOffset.UTC)),
            DateUtil.toLocalDateTime(DateUtil.toUtcInstant("2024-05-01 01:00:00")!!),
        )
        assertEquals(LocalDate.of(2020, 3, 5), DateUtil.toLocalDate("2020.03.05", "yyyy.MM.dd"))
        assertNull(DateUtil.toLocalDate("2020-03-05", "yyyy.MM.dd"))
    }

    @Test
    fun formatsAndWeekends() {
        val saturday = LocalDateTime.of(2024, 6, 1, 9, 5)
        assertEquals("2024-06-01", DateUtil.toStringFormatDate(saturday, "yyyy-MM-dd"))
        assertEquals("09:05", DateUtil.toStringFormatDate(saturday, "HH:mm"))
        // Without a pattern the format is yyyy.MM.dd.
        assertEquals("2024.06.01", DateUtil.toStringFormatDate(saturday))
        // 1 June 2024 is a Saturday, so plus one day is Sunday and plus two is Monday.
        assertTrue(DateUtil.isWeekend(saturday))
        assertTrue(DateUtil.isWeekend(saturday.plusDays(1)))
        assertFalse(DateUtil.isWeekend(saturday.plusDays(2)))
    }

    @Test
    fun decimalFormats() {
        assertEquals("1,235", DecimalUtil.decimalFormatString(1234.6f))
        assertEquals("12,000", DecimalUtil.decimalFormatString(12000))
        // "###.##" keeps at most two decimals and no trailing zeros: 1.5 stays 1.5, and 3.14159
        // rounds to 3.14.
        assertEquals("1.5", DecimalUtil.decimalFormatString(1.5, "###.##"))
        assertEquals("3.14", DecimalUtil.decimalFormatString(3.14159, "###.##"))
    }
}
