/*
 * Aggregates a vehicle count, review and score totals and per-fuel efficiency figures, keyed by
 * brand and model.
 */
package kr.co.mibevik.core.model.report

data class VehicleStatistics(
    val id: VehicleStatisticsId,
    val count: Int,
    val reviewCount: Int = 0,
    val scoreCount: Int = 0,
    val scoreTotal: Int = 0,
    val efficiencyPremium: Double = 0.0,
    val efficiencyGasoline: Double = 0.0,
    val efficiencyDiesel: Double = 0.0,
    val efficiencyLpg: Double = 0.0,
    val efficiencyEv: Double = 0.0,
    val ownerCount: String = ""
) {
    companion object {
        /**
         * Blank brand and model with count 1; every other field keeps its default zero or empty
         * value.
         */
        val EMPTY = VehicleStatistics(
            id = VehicleStatisticsId("", ""),
            count = 1
        )
    }
}
