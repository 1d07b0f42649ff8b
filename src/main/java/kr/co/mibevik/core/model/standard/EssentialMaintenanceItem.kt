package kr.co.mibevik.core.model.standard

/**
 * 필수소모품(EssentialMaintenanceItem)
 */
data class EssentialMaintenanceItem(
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
)
