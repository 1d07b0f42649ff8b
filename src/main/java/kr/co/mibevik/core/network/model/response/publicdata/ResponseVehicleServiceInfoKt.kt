/*
 * Maps a vehicle service info response to the domain VehicleServiceInfo, renaming several response
 * fields to the domain names.
 */
package kr.co.mibevik.core.network.model.response.publicdata

import kr.co.mibevik.core.model.vehicleservice.VehicleServiceInfo

fun ResponseVehicleServiceInfo.toDomain(): VehicleServiceInfo {
    // Only the displacement and the two tire fields turn null into an empty string; the other
    // values pass through unchanged.
    return VehicleServiceInfo(
        macarServerId = this.macarServerId,
        serverId = this.serverId,
        vehicleNo = this.vhcleNo,
        firstRegistrationDate = this.frstRegistDe,
        inspectionBegin = this.inspectBegin,
        inspectionEnd = this.inspectEnd,
        engineDisplacement = this.mtrsTotDsplvl ?: "",
        tireFront = this.tireAnfrFom ?: "",
        tireBack = this.tirePsfrFom ?: ""
    )
}
