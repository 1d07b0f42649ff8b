/*
 * Composite key pairing brand and model; data-class equality compares both fields.
 */
package kr.co.mibevik.core.model.report

data class VehicleStatisticsId(
    val brand: String,
    val model: String
)
