/*
 * Pairs a composite MacarVehicleId with text for brand, car, model, grade and detail, plus fuel
 * and type.
 */
package kr.co.mibevik.core.model.social.dashboard

data class MacarVehicle(
    val id: MacarVehicleId,
    val brand: String,
    val brandIcon: String,
    val car: String,
    val model: String,
    val grade: String,
    val detail: String,
    val fuelType: String,
    val vehicleTypeId: Long,
    val vehicleType: String
)
