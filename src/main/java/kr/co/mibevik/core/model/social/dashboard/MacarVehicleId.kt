/*
 * Identifies a vehicle by five ids; as a data class, equality compares all five.
 */
package kr.co.mibevik.core.model.social.dashboard

data class MacarVehicleId(
    val brandId: Long,
    val carId: Long,
    val modelId: Long,
    val gradeId: Long,
    val detailId: Long
)
