package kr.co.mibevik.core.network.model.response.standard

import kotlinx.serialization.Serializable

/**
 * Only serverId is required; other fields default to null, so JSON omitting them still decodes.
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
