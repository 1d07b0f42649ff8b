package kr.co.mibevik.core.network.model.response.carisyou

import kotlinx.serialization.Serializable
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationStatusCode

/**
 * The vehicle specification the server looked up for a car number and owner name, with the car
 * it registered (macar) when the lookup succeeded. Every field may be absent.
 */
@Serializable
data class ResponseCarInfo(
    val serverId: Long? = null,
    val createTime: String? = null,
    val vehicleNumber: String? = null,
    val ownerName: String? = null,
    val statusCode: String? = null,
    val statusDetail: String? = null,
    val statusMessage: String? = null,
    val importYn: String? = null,
    val yearType: String? = null,
    val productionYear: String? = null,
    val brandNo: String? = null,
    val brand: String? = null,
    val carNo: String? = null,
    val car: String? = null,
    val modelNo: String? = null,
    val model: String? = null,
    val fuel: String? = null,
    val engineSize: String? = null,
    val transmission: String? = null,
    val externalShape: String? = null,
    val person: String? = null,
    val engineForm: String? = null,
    val representativeImage: String? = null,
    val inspectionValidDate: String? = null,
    val vin: String? = null,
    val registeredDate: String? = null,
    val fuelRate: String? = null,
    val tireFront: String? = null,
    val tireBack: String? = null,
    val socialId: String? = null,
    val macarServerId: Long? = null,
    val kplRange: String? = null,
    val macar: ResponseMacar? = null,
) {
    /**
     * The lookup succeeded when the status code is the success code "000".
     */
    val isSuccess: Boolean
        get() = statusCode == VehicleSpecificationStatusCode.SUCCESS.code
}
