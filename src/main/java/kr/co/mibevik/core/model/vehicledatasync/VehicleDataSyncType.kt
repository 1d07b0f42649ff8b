/*
 * Lists the three carmakers whose vehicle data can be synced, each with a short name, a full name
 * and its service name, and maps a short name back to its entry.
 */
package kr.co.mibevik.core.model.vehicledatasync

enum class VehicleDataSyncType(val company: String, val companyFullName: String, val serviceName: String) {
    HYUNDAI(company = "현대", companyFullName = "현대자동차", serviceName = "마이현대"),
    KIA(company = "기아", companyFullName = "기아자동차", serviceName = "KIA app"),
    GENESIS(company = "제네시스", companyFullName = "제네시스", serviceName = "마이 제네시스");

    companion object {
        /**
         * Compares only the short company value, exactly; a null or unmatched name returns null.
         */
        fun companyOf(company: String?): VehicleDataSyncType? = entries.find { it.company == company }
    }
}
