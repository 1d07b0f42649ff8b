/*
 * Lenient converters from strings to numbers, booleans, colors and query values that fall back to
 * 0, false or "" on null or malformed input. Number parsers first filter characters through
 * numeric or normalize, then use the Kotlin OrNull conversions. parseSummaryNumber shortens
 * amounts to their leading digits.
 */
package com.bellemex.milavo.util

import android.graphics.Color
import android.net.Uri

object ParseUtils {
    @JvmStatic
    fun numeric(value: String?): String {
        var result = ""
        value?.let {
            // Dots and minus signs are kept anywhere, so "1-2" stays "1-2" and later fails to
            // parse.
            result = it.filter { c -> c.isDigit() || c == '.' || c == '-' }
        }
        return result
    }

    @JvmStatic
    fun decimal(value: String?): String {
        // Minus signs are removed too, so "-3.5" becomes "3.5".
        return value?.replace("[^\\d.]".toRegex(), "") ?: ""
    }

    private fun normalize(value: String?): String {
        return value?.let {
            // For exponent strings every non-digit, non-dot character forms the separator, e.g.
            // "1.5E-3" gives "E-" and parts "1.5" and "3", rebuilt as "1.5E-3"; any other split
            // count falls through.
            if (it.contains("E", true)) {
                // Non-numeric characters are used as the separator between two numeric parts
                val indicator = it.filter { c -> !c.isDigit() && c != '.' }
                val parts = it.split(indicator)
                if (parts.size == 2) {
                    return "${numeric(parts[0])}${indicator}${numeric(parts[1])}"
                }
            }
            // Each "0-" becomes "-" before filtering, e.g. "0-12" becomes "-12".
            numeric(
                it.replace("0-", "-")
            )
        } ?: ""
    }

    @JvmStatic
    fun parseDouble(value: String?): Double {
        var parsed = 0.0

        normalize(value).toDoubleOrNull()
            ?.let { parsed = it }

        return parsed
    }

    @JvmStatic
    fun parseFloat(value: String?): Float {
        return normalize(value).toFloatOrNull() ?: 0.0f
    }

    @JvmStatic
    fun parseLong(value: String?): Long {
        // Uses numeric, not normalize, so "1.5" or an out-of-range value yields 0.
        return numeric(value).toLongOrNull() ?: 0
    }

    @JvmStatic
    fun parseInt(value: String?): Int {
        return numeric(value).toIntOrNull() ?: 0
    }

    @JvmStatic
    fun parseBool(value: String?): Boolean {
        // Only the exact lowercase "true" and "false" are accepted.
        return value?.toBooleanStrictOrNull() ?: false
    }

    @JvmStatic
    fun parseValueFromUrl(url: String?, queryName: String?): String {
        return try {
            if (url.isNullOrBlank() || queryName.isNullOrBlank()) return ""
            // "=", "?", "/" and "&" all become separators, so names and values alternate, e.g.
            // "codes=A,B&x=1" gives codes, A,B, x, 1 and "codes" returns "A,B".
            val queries = url.replace("=", "&")
                .replace("?", "&")
                .replace("/", "&")
                .split("&")
            val index = queries.indexOf(queryName)
            // A name that is the last token has no value and returns "".
            if (index >= 0 && index < queries.size - 1) {
                queries[index + 1]
            } else ""
        } catch (e: java.lang.Exception) {
            DLog.printStackTrace(e)
            ""
        }
    }

    @JvmStatic
    fun parseMapFromQueries(url: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (url.isNullOrBlank()) return map

        // A bare query string gets a placeholder URL so Uri can parse it; only its query part is
        // read.
        val uri = Uri.parse(
            if (url.contains("?")) url else "https://www.test.com/dummy.do?$url"
        )

        uri.queryParameterNames.forEach {
            map[it] = uri.getQueryParameter(it).orEmpty()
        }

        return map
    }

    @JvmStatic
    fun parseSummaryNumber(value: String?): String {
        val price = parseDouble(value)
        // Values below 10, including unparseable ones that parse to 0.0, are returned as given.
        if (price < 10.0) return "$value"

        var left = price
        val stringBuilder = StringBuilder()

        // Trace: 123456 gives div1 12, left 3456, div2 3, so "123"; 20500 gives div1 2, left 500,
        // div2 0, so "2"; 450 gives "4"; 45 gives "40".
        val div1 = (left / 10000).toInt()
        if (div1 >= 1) {
            stringBuilder.append(div1.toString())
            left -= div1 * 10000
        }

        val div2 = (left / 1000).toInt()
        if (div2 >= 1) {
            stringBuilder.append(div2.toString())
            return "$stringBuilder"
        } else if (div1 >= 1) {
            return "${stringBuilder}".trim()
        }

        val div3 = (left / 100).toInt()
        if (div3 >= 1) {
            stringBuilder.append(div3.toString())
            return "$stringBuilder"
        }

        val div4 = (left / 10).toInt()
        if (div4 >= 1) {
            stringBuilder.append(div4.toString() + "0")
            return "$stringBuilder"
        }

        return "$stringBuilder"
    }

    @JvmStatic
    fun parseReportType(url: String): String {
        // Takes the text before the first "Reports" and its last path segment, e.g.
        // "a/monthlyReports" gives "monthly".
        val regex = url.split("Reports")
            .firstOrNull()
            ?.split("/")
            ?.lastOrNull() ?: ""

        return MilavoString.toUpperFirst(regex)
    }

    @JvmStatic
    fun parseColor(color: String?): Int {
        var parsedColor = 0

        if (color != null) {
            try {
                // Accepts the color with or without "#"; an invalid color leaves 0.
                parsedColor = Color.parseColor("#" + color.removePrefix("#"))
            } catch (e: java.lang.Exception) {
                DLog.printStackTrace(e)
            }
        }

        return parsedColor
    }
}
