/*
 * Holds three loosely typed maps read by Jackson, with unknown JSON properties ignored, and
 * exposes owner, review and efficiency figures as strings. The private getters tolerate a null
 * map, and the two Any-valued maps yield null unless the entry is a String.
 */
package com.bellemex.milavo.server.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.util.enums.MacarFuel

@JsonIgnoreProperties(ignoreUnknown = true)
data class McModooSummary constructor(
    val macarStatistics: Map<String, String>? = HashMap(),
    val vehicleStatistics: Map<String, Any>? = HashMap(),
    val vehicle: Map<String, Any>? = HashMap()
) {

    /**
     * @return 해당 자동차/모임의 오너 수
     */
    fun ownerCount(): String? {
        return getMacarStatistics("count")
    }

    /**
     * @return 해당 자동차/모임의 리뷰 수
     */
    fun reviewCount(): String? {
        return getMacarStatistics("reviewCount")
    }

    /**
     * @return 해당 자동차/모임의 리뷰 평균 점수
     */
    fun reviewScore(): String? {
        return getMacarStatistics("averageScore")
    }

    /**
     * @return 해당 자동차/모임의 연비
     */
    fun efficiency(): String? {
        // The fuel type picks a statistics key. A missing, non-numeric or non-positive value there
        // falls back to "fuelEconomy", then to "0.0". A stored "12.50" returns "12.5".
        return MacarFuel.fuel(getVehicle("fuelType"))?.efficiencyType()?.let { type ->
            getVehicleStatistics(type)?.toDoubleOrNull()?.takeIf { it > 0.0 }?.toString()
        } ?: getVehicle("fuelEconomy") ?: "0.0"
    }

    private fun getMacarStatistics(key: String): String? {
        return macarStatistics?.get(key)
    }

    private fun getVehicleStatistics(key: String): String? {
        val value = vehicleStatistics?.get(key)
        return if (value is String) value else null
    }

    private fun getVehicle(key: String): String? {
        val value = vehicle?.get(key)
        return if (value is String) value else null
    }

}
