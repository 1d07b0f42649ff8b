/*
 * Immutable vehicle service summary; the inspection window uses LocalDate, while the registration
 * date stays a string.
 */
package kr.co.mibevik.core.model.vehicleservice

import kotlinx.datetime.LocalDate

data class VehicleServiceInfo(
    val macarServerId: Long? = null,
    val serverId: Long? = null,
    val vehicleNo: String? = null,
    val firstRegistrationDate: String? = null,
    val inspectionBegin: LocalDate? = null,
    val inspectionEnd: LocalDate? = null,
    val engineDisplacement: String,
    val tireFront: String,
    val tireBack: String
)
