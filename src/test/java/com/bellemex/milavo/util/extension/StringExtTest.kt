package com.bellemex.milavo.util.extension

import org.junit.Assert.assertEquals
import org.junit.Test

/** Number and text formats that prices, distances and tracking keys on the screens rest on. */
class StringExtTest {
    @Test
    fun commaGroupsAndKeepsDecimalPlaces() {
        assertEquals("1,234,567", "1234567".comma())
        assertEquals("1,235", "1234.6".comma())
        assertEquals("1,234.50", "1234.5".comma(2))
        assertEquals("3", "3.0".comma(2))
        assertEquals("12,000", 12000.comma())
        assertEquals("1,234", "1,234원".comma())
        assertEquals("", "  ".comma())
        // Minus signs are dropped with the other non-digits; two dots do not parse.
        assertEquals("1,234.5", "-1,234.5".comma(1))
        assertEquals("0", "1.2.3".comma())
    }

    @Test
    fun amountsOfTenMillionOrMoreKeepTheirDigits() {
        // Their string forms are 1.25E7: the exponent must not be read as digits.
        assertEquals("12,500,000", 12_500_000.0.comma())
        assertEquals("12,500,000", 12_500_000f.comma())
    }

    @Test
    fun koreanUnits() {
        assertEquals("999", 999.toKoreanUnit())
        assertEquals("1천", 1999.toKoreanUnit())
        assertEquals("1만", 10000.toKoreanUnit())
        assertEquals("1.5만", 15999.toKoreanUnit())
        assertEquals("1.0만", 10500.toKoreanUnit())
    }

    @Test
    fun caseConversions() {
        assertEquals("user_id", "UserId".toSnakeCase())
        assertEquals("AB", "a__b".toCamelCase())
        assertEquals("a b", "a\nb".flattened())
    }
}
