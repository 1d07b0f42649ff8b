package kr.co.mibevik.core.common.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object DecimalUtil {
    /**
     * Formats a number with the given DecimalFormat pattern; the default groups thousands and
     * drops the fraction (1234.6 gives "1,235"), "###.##" keeps up to two decimals (1.5 gives
     * "1.5"). The symbols are fixed (',' groups, '.' marks decimals) whatever the device locale.
     */
    @JvmStatic
    @JvmOverloads
    fun decimalFormatString(value: Number, pattern: String = "#,###"): String =
        DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value)
}
