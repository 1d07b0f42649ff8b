/*
 * Converts standard-code records into the domain Standard, EssentialMaintenanceItem and
 * VehicleDetail. The records form a tree through rootCode, parentId, depth, parent and children,
 * and ResponseStandard refers to itself for parent and children.
 */
package kr.co.mibevik.core.network.model.response.standard

import kr.co.mibevik.core.model.standard.EssentialMaintenanceItem
import kr.co.mibevik.core.model.standard.Standard
import kr.co.mibevik.core.model.standard.VehicleDetail
import kotlinx.serialization.Serializable

/**
 * Copies only the ten scalar fields it shares with Standard, so vehicleDetail, parent and children
 * are dropped.
 */
fun ResponseStandard.toEssentialMaintenanceItem(): EssentialMaintenanceItem {
    return EssentialMaintenanceItem(
        serverId = serverId,
        version = version,
        rootCode = rootCode,
        parentId = parentId,
        depth = depth,
        code = code,
        name = name,
        icon = icon,
        description = description,
        sequence = sequence,
    )
}

/**
 * Children are flattened to their ids, so children with serverId 5 and 9 give childrenIds [5, 9],
 * and null children give null. The parent object is not carried over, and only parentId keeps the
 * link upward.
 */
fun ResponseStandard.toDomain(): Standard {
    return Standard(
        serverId = serverId,
        version = version,
        rootCode = rootCode,
        parentId = parentId,
        depth = depth,
        code = code,
        name = name,
        icon = icon,
        description = description,
        sequence = sequence,
        vehicleDetail = vehicleDetail?.toDomain(),
        childrenIds = children?.map { it.serverId },
    )
}

/**
 * A field-for-field copy with no conversion of any value.
 */
fun ResponseVehicleDetail.toDomain(): VehicleDetail {
    return VehicleDetail(
        serverId = serverId,
        version = version,
        transmissionType = transmissionType,
        fuelType = fuelType,
        fuelCapacity = fuelCapacity,
        displacement = displacement,
        fuelEconomy = fuelEconomy,
        yearFrom = yearFrom,
        yearTo = yearTo,
        keywords = keywords,
        careItemSetName = careItemSetName,
        tireFront = tireFront,
        tireRear = tireRear,
        tireOriginal = tireOriginal,
        oilViscosity = oilViscosity,
        oilStandards = oilStandards,
        oilFilterCode = oilFilterCode,
        airFilterCode = airFilterCode,
        batteryModels = batteryModels,
        segment = segment,
    )
}

/**
 * serverId has no default, so decoding fails when it is missing. Every other property falls back
 * to null.
 */
@Serializable
data class ResponseStandard(
    val serverId: Long,
    val version: Long? = null,
    val rootCode: String? = null,
    val parentId: Long? = null,
    val depth: Int? = null,
    val code: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val description: String? = null,
    val sequence: Long? = null,
    val vehicleDetail: ResponseVehicleDetail? = null,
    val parent: ResponseStandard? = null,
    val children: List<ResponseStandard>? = null,
)
