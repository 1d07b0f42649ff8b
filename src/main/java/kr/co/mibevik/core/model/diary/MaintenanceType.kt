/*
 * Defines maintenance kinds, each pairing a stored integer index with a display label.
 */
package kr.co.mibevik.core.model.diary

enum class MaintenanceType(
    val index: Int,
    val display: String
) {
    Maintenance(0,"정비"),
    ETC(1,"기타");

    companion object {
        /**
         * Unmatched indexes fall back to ETC, so fromIndex(7) returns ETC.
         */
        @JvmStatic
        fun fromIndex(index: Int): MaintenanceType = entries.find { it.index == index } ?: ETC
    }
}
