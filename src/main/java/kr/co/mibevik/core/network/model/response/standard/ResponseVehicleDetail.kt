package kr.co.mibevik.core.network.model.response.standard

import kotlinx.serialization.Serializable

/**
 * The vehicle details a standard (a car model) carries; every field may be absent.
 */
@Serializable
data class ResponseVehicleDetail(
    val serverId: Long? = null,
    val version: Long? = null,
    val transmissionType: String? = null,
    val fuelType: String? = null,
    val fuelCapacity: String? = null,
    val displacement: String? = null,
    val fuelEconomy: String? = null,
    val yearFrom: String? = null,
    val yearTo: String? = null,
    val keywords: String? = null,
    val careItemSetName: String? = null,
    val tireFront: String? = null,
    val tireRear: String? = null,
    val tireOriginal: String? = null,
    val oilViscosity: String? = null,
    val oilStandards: String? = null,
    val oilFilterCode: String? = null,
    val airFilterCode: String? = null,
    val batteryModels: String? = null,
    val segment: String? = null,
)
