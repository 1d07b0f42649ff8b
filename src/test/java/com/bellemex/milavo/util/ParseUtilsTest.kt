package com.bellemex.milavo.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** The number rules that typed distances, prices and amounts are read by. */
class ParseUtilsTest {
    @Test
    fun groupedNumbersAndExponents() {
        // A grouped number drops its separators; one written with an exponent keeps it.
        assertEquals(69350.0, ParseUtils.parseDouble("69,350"), 0.0)
        assertEquals(69350.0, ParseUtils.parseDouble("69,350 km"), 0.0)
        assertEquals(1.5E-7, ParseUtils.parseDouble("1.5E-7"), 1e-12)
        assertEquals(2.0e3f, ParseUtils.parseFloat("2e3"), 0f)
        assertEquals(0.0, ParseUtils.parseDouble(""), 0.0)
        assertEquals("1234.5", ParseUtils.decimal("-1,234.5원"))
    }
}
