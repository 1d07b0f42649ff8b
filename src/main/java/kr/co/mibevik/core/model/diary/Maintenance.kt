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
 * Converts to DbType under its own field names. History is not copied. Type is stored as its
 * index and read back through fromIndex.
 */
fun Maintenance.toDbType() = DbType().apply {
    oid = objectId
    type = this@toDbType.type.index
    name = this@toDbType.name
    distance = this@toDbType.distance
    month = this@toDbType.month
    sid = serverId
    macarid = macarObjectId
    distanceFirst = this@toDbType.distanceFirst
    monthFirst = this@toDbType.monthFirst
    alarmType = this@toDbType.alarmType
    standardId = this@toDbType.standardId
}
