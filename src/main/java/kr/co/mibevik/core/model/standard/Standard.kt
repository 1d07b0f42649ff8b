package kr.co.mibevik.core.model.standard

/**
 * 정비 기준 정보(Standard) 도메인 모델.
 */
data class Standard(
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
    val vehicleDetail: VehicleDetail? = null,
    val childrenIds: List<Long>? = null,
)
