/*
 * Holds one vehicle's specification record as an immutable data class, with equality, copy and
 * toString generated by Kotlin from all constructor fields.
 */
package kr.co.mibevik.core.model.vehiclespecification

/**
 * Fields with a null default may be left out at construction; all others must be passed, including
 * the nullable vehicleSpecificationMacar, which has no default. serverId and macarServerId are
 * Long; every other scalar field, dates and sizes included, is a String.
 */
data class VehicleSpecification(
    val serverId: Long,
    val createTime: String? = null,
    val vehicleNumber: String? = null,
    val ownerName: String? = null,
    val statusCode: String? = null,
    val statusDetail: String? = null,
    val statusMessage: String? = null,
    val importYn: String? = null,
    val yearType: String? = null,
    val productionYear: String? = null,
    val brandNo: String,
    val brand: String,
    val carNo: String,
    val car: String,
    val modelNo: String,
    val model: String,
    val fuel: String,
    val engineSize: String,
    val transmission: String,
    val externalShape: String,
    val person: String,
    val engineForm: String,
    val representativeImage: String,
    val inspectionValidDate: String,
    val vin: String,
    val registeredDate: String,
    val fuelRate: String,
    val tireFront: String,
    val tireBack: String,
    val socialId: String? = null,
    val macarServerId: Long,
    val kplRange: String,
    val vehicleSpecificationMacar: VehicleSpecificationMacar?
)
