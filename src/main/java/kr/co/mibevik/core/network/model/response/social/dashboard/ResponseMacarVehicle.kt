package kr.co.mibevik.core.network.model.response.social.dashboard

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each as optional: absent JSON
 * fields decode as empty strings, 0L, or a default ResponseMacarVehicleId.
 */
@Serializable
data class ResponseMacarVehicle(
    val id: ResponseMacarVehicleId = ResponseMacarVehicleId(),
    val brand: String = "",
    val brandIcon: String = "",
    val car: String = "",
    val model: String = "",
    val grade: String = "",
    val detail: String = "",
    val fuelType: String = "",
    val vehicleTypeId: Long = 0L,
    val vehicleType: String = ""
)
