package kr.co.mibevik.core.network.model.response.publicdata

import kr.co.mibevik.core.model.vehicleservice.VehicleServiceInfo

/**
 * Only the last three fields get a fallback: null becomes an empty string, while the other fields
 * pass through unchanged.
 */
fun ResponseVehicleServiceInfo.toDomain(): VehicleServiceInfo {
    return VehicleServiceInfo(
        macarServerId = this.macarServerId,
        serverId = this.serverId,
        vhcleNo = this.vhcleNo,
        frstRegistDe = this.frstRegistDe,
        inspectBegin = this.inspectBegin,
        inspectEnd = this.inspectEnd,
        mtrsTotDsplvl = this.mtrsTotDsplvl ?: "",
        tireAnfrFom = this.tireAnfrFom ?: "",
        tirePsfrFom = this.tirePsfrFom ?: ""
    )
}
