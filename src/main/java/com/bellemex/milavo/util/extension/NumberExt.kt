/*
 * Formats numbers for display; every comma overload turns the value into text and hands it to
 * String.comma.
 */
package com.bellemex.milavo.util.extension

import java.util.Locale

fun Int.comma(decimalPlace: Int = 0) = toString().comma(decimalPlace)

fun Long.comma(decimalPlace: Int = 0) = toString().comma(decimalPlace)

/**
 * Locale.US keeps a dot as the decimal separator, which String.comma's parsing expects.
 */
fun Double.comma(decimalPlace: Int = 0) = "%f".format(Locale.US, this).comma(decimalPlace)

fun Float.comma(decimalPlace: Int = 0) = "%f".format(Locale.US, this).comma(decimalPlace)

/**
 * 1000 → "1천", 10000 → "1만", 15000 → "1.5만"
 */
fun Int.toKoreanUnit(): String {
    return when {
        this >= 10000 -> {
            val both = this / 10000
            val fraction = this % 10000
            // Keeps one truncated digit: 15500 gives "1.5만" and 10500 gives "1.0만".
            if (fraction > 0) "$both.${fraction / 1000}만"
            else "${both}만"
        }

        this >= 1000 -> {
            val thousands = this / 1000
            "${thousands}천"
        }

        else -> this.toString()
    }
}
