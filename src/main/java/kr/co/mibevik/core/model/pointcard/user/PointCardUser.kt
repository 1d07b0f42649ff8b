/*
 * Holds a point-card user's server-side fields as an immutable value and builds one from an
 * RmCardUser record, so callers work with this type instead of the storage record.
 */
package kr.co.mibevik.core.model.pointcard.user

import com.bellemex.milavo.realm.data.RmCardUser

data class PointCardUser(
    val serverId: Long,
    val createTime: Long,
    val updateTime: Long,
    val deleteTime: Long,
    val cardCount: Long,
    val defaultMacarServerId: Long,
    val totalPoints: Long,
    val ci: String?,
    val di: String?,
    val registerStatus: String?,
    val socialId: String?,
    val type: Int,
)

/**
 * Assigns all twelve fields by name with no conversion, so nulls in the four string fields pass
 * through and any field added to either type must be mapped here too.
 */
fun RmCardUser.toDomain(): PointCardUser {
    return PointCardUser(
        serverId = this.serverId,
        createTime = this.createTime,
        updateTime = this.updateTime,
        deleteTime = this.deleteTime,
        cardCount = this.cardCount,
        defaultMacarServerId = this.defaultMacarServerId,
        totalPoints = this.totalPoints,
        ci = this.ci,
        di = this.di,
        registerStatus = this.registerStatus,
        socialId = this.socialId,
        type = this.type,
    )
}
