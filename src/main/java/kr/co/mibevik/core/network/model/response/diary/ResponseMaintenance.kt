/*
 * Describes a maintenance record as it arrives from the server, then maps it to the domain
 * Maintenance, parsing numeric strings and converting timestamps with DateUtil.
 */
package kr.co.mibevik.core.network.model.response.diary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.model.diary.Maintenance
import kr.co.mibevik.core.model.diary.MaintenanceType

/**
 * The JSON key "macarid" fills macarObjectId, and fields with defaults may be missing from the
 * payload.
 */
@Serializable
class ResponseMaintenance(
    val serverId: Long,
    val socialId: String,
    val objectId: String,
    val standardId: Long = 0,
    @SerialName("macarid")
    val macarObjectId: String,
    val type: String,
    val name: String,
    val distance: String = "",
    val month: String = "",
    val distanceFirst: String = "",
    val monthFirst: String = "",
    val alarmType: String = "",
    val createTime: Long,
    val updateTime: Long
)

/**
 * A type, month, distanceFirst or monthFirst that is not a number becomes 0, so month "abc" gives
 * 0. Distance maps only an empty string to 0, so "12km" throws NumberFormatException.
 */
fun ResponseMaintenance.toDomain() = Maintenance(
    serverId = serverId,
    socialId = socialId,
    objectId = objectId,
    standardId = standardId,
    macarObjectId = macarObjectId,
    type = MaintenanceType.fromIndex(type.toIntOrNull() ?: 0),
    name = name,
    distance = (distance.ifEmpty { "0" }).toInt(),
    month = month.toIntOrNull() ?: 0,
    distanceFirst = distanceFirst.toIntOrNull() ?: 0,
    monthFirst = monthFirst.toIntOrNull() ?: 0,
    alarmType = alarmType,
    createTime = DateUtil.toLocalDateTime(createTime),
    updateTime = DateUtil.toLocalDateTime(updateTime)
)
