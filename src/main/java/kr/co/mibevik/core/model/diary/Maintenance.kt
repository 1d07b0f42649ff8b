package kr.co.mibevik.core.model.diary

import com.bellemex.milavo.db.DbType
import com.bellemex.milavo.realm.data.RmDiary
import io.realm.RealmResults
import java.time.LocalDateTime

data class Maintenance(
    val serverId: Long,
    val socialId: String,
    val objectId: String,
    val standardId: Long,
    val macarObjectId: String,
    val type: MaintenanceType,
    val name: String,
    val distance: Int,
    val month: Int,
    val distanceFirst: Int,
    val monthFirst: Int,
    val alarmType: String,
    val createTime: LocalDateTime,
    val updateTime: LocalDateTime,
    val history: RealmResults<RmDiary>? = null,
)

/**
 * Converts to DbType with dDay fixed at 0 and the label, comparison and moment strings left empty.
 * History is not copied. Type is stored as its index and read back through fromIndex.
 */
fun Maintenance.toDbType() = DbType(
    objectId = objectId,
    type = type.index,
    name = name,
    distance = distance,
    month = month,
    serverId = serverId,
    dDay = 0,
    macar_objectId = macarObjectId,
    standardLabelPre = "",
    standardCompPre = "",
    momentCondition = "",
    distance1st = distanceFirst,
    month1st = monthFirst,
    alarmType = alarmType,
    standardId = standardId,
)
