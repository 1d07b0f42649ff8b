/*
 * Immutable data class for one point card, with its points, timestamps and type.
 */
package kr.co.mibevik.core.model.pointcard

/**
 * Only expireYearMonth, name, number and socialId may be null.
 */
data class PointCard(
    val serverId: Long,
    val createTime: Long,
    val updateTime: Long,
    val deleteTime: Long,
    val gsUserServerId: Long,
    val point: Long,
    val expireYearMonth: String?,
    val name: String?,
    val number: String?,
    val socialId: String?,
    val type: Long
)
