/*
 * Case-conversion and number-formatting helpers for strings; comma first strips characters through
 * decimal, then parses and groups the result.
 */
package com.bellemex.milavo.util.extension

import java.text.NumberFormat
import java.util.Locale

fun String.beginWithLowerCase(): String = when (length) {
    0 -> ""
    1 -> this.lowercase()
    else -> this[0].lowercaseChar().toString() + this.substring(1)
}

fun String.beginWithUpperCase(): String = when (length) {
    0 -> ""
    1 -> this.uppercase()
    else -> this[0].uppercaseChar().toString() + this.substring(1)
}

fun String.toCamelCase(): String {
    return this.split('_').joinToString("") { it.beginWithUpperCase() }
}

fun String.toSnakeCase(): String {
    return buildString {
        for ((i, char) in this@toSnakeCase.withIndex()) {
            // An underscore goes before every uppercase letter except the first, so "userId"
            // becomes "user_id".
            if (i > 0 && char.isUpperCase()) {
                append('_')
            }
            append(char)
        }
    }.lowercase()
}

fun String.flattened() = this.replace("\n", " ")

fun String.comma(decimalPlace: Int = 0): String {
    if (this.isBlank()) return ""
    // Text that still fails to parse, such as "1.2.3", yields "0".
    return this.decimal().toDoubleOrNull()?.let {
        NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = decimalPlace // 소수 몇째 자리까지 표시할 건지
            // Whole values drop the fraction: with decimalPlace 2, 1234.0 gives "1,234" and 1234.5
            // gives "1,234.50".
            minimumFractionDigits = if (it % 1 == 0.0) 0 else decimalPlace
        }.format(it)
    } ?: "0"
}

fun String.decimal(): String {
    return replace(Regex("[^\\d.]"), "")
}
