/*
 * Holds one entry with a type code, name, the Int values distance, month, distanceFirst and
 * monthFirst, an alarm type and standardId, and turns it into a JSONObject for sending. Each of
 * those four Int fields also has a String setter tagged with its JSON name, so a deserializer that
 * calls them turns text into Ints through ParseUtils.parseInt, with null read as "0". The two
 * constructors and copy fill the same fields. Only the second constructor and copy set oid, and
 * only copy sets id.
 */
package com.bellemex.milavo.db

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.bellemex.milavo.util.JsonSafeUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.UserUtils
import java.io.Serializable
import org.json.JSONObject

class DbType : DbBase, Serializable {

    @JvmField var id: Long = 0
    @JvmField var type: Int = 0
    @JvmField var name: String = ""
    @JvmField var distance: Int = 0
    @JvmField var month: Int = 0
    @JvmField var order: Long = 0
    @JvmField var macarid: String = ""
    @JvmField var memo: String = ""
    @JvmField var distanceFirst: Int = 0
    @JvmField var monthFirst: Int = 0
    @JvmField var alarmType: String = ""
    @JvmField var standardId: Long = 0

    constructor() {

    }

    /**
     * Same as the next constructor but leaves oid untouched.
     */
    constructor(type: Int, name: String, distance: Int, month: Int, sid: Long, order: Long, macarid: String, sync: String, memo: String, customYn: String, distanceFirst: Int, monthFirst: Int, alarmType: String, standardId: Long) : super() {
        this.type = type
        this.name = name
        this.distance = distance
        this.month = month
        this.sid = sid
        this.order = order
        this.macarid = macarid
        this.sync = sync
        this.memo = memo
        this.customYn = customYn
        this.distanceFirst = distanceFirst
        this.monthFirst = monthFirst
        this.alarmType = alarmType
        this.standardId = standardId
    }

    constructor(oid: String, type: Int, name: String, distance: Int, month: Int, sid: Long, order: Long, macarid: String, sync: String, memo: String, customYn: String, distanceFirst: Int, monthFirst: Int, alarmType: String, standardId: Long) : super() {
        this.oid = oid
        this.type = type
        this.name = name
        this.distance = distance
        this.month = month
        this.sid = sid
        this.order = order
        this.macarid = macarid
        this.sync = sync
        this.memo = memo
        this.customYn = customYn
        this.distanceFirst = distanceFirst
        this.monthFirst = monthFirst
        this.alarmType = alarmType
        this.standardId = standardId
    }

    /**
     * Accepts the value as text, such as "5000"; null is replaced by "0" before
     * ParseUtils.parseInt runs.
     */
    @JsonProperty("distance")
    @SerializedName("distance")
    fun setDistance(distance: String?) {
        this.distance = ParseUtils.parseInt(distance?:"0")
    }

    /**
     * Same null handling as setDistance.
     */
    @JsonProperty("month")
    @SerializedName("month")
    fun setMonth(month: String?) {
        this.month = ParseUtils.parseInt(month?:"0")
    }

    /**
     * Same null handling as setDistance.
     */
    @JsonProperty("distanceFirst")
    @SerializedName("distanceFirst")
    fun setDistanceFirst(distanceFirst: String?) {
        this.distanceFirst = ParseUtils.parseInt(distanceFirst?:"0")
    }

    /**
     * Falls back to "점검" whenever MilavoString.notNull does not accept alarmType.
     */
    val alarmTypeNotNull: String
        get() = MilavoString.notNull(alarmType, "점검")

    /**
     * Same null handling as setDistance.
     */
    @JsonProperty("monthFirst")
    @SerializedName("monthFirst")
    fun setMonthFirst(monthFirst: String?) {
        this.monthFirst = ParseUtils.parseInt(monthFirst?:"0")
    }

    /**
     * Copies every field this class declares, id included, plus oid, sid, sync and customYn from
     * DbBase.
     */
    fun copy(copy: DbType) {
        this.id = copy.id
        this.oid = copy.oid
        this.type = copy.type
        this.name = copy.name
        this.distance = copy.distance
        this.month = copy.month
        this.sid = copy.sid
        this.order = copy.order
        this.macarid = copy.macarid
        this.sync = copy.sync
        this.memo = copy.memo
        this.customYn = copy.customYn
        this.distanceFirst = copy.distanceFirst
        this.monthFirst = copy.monthFirst
        this.alarmType = copy.alarmType
        this.standardId = copy.standardId
    }

    /**
     * Serializes the entry with the socialId from UserUtils.shared(). Unlike DbPlace's costs, the
     * Int fields are sent as they are, even when 0.
     */
    override fun jsonObject(serverId: String?): JSONObject {
        val jsonObject = JSONObject()

        JsonSafeUtils.accumulateValue(jsonObject, "socialId", UserUtils.shared().socialId())
        JsonSafeUtils.accumulateValue(jsonObject, "objectId", this.oid)
        JsonSafeUtils.accumulateValue(jsonObject, "type", this.type)
        JsonSafeUtils.accumulateValue(jsonObject, "name", this.name)
        JsonSafeUtils.accumulateValue(jsonObject, "macarid", this.macarid)
        JsonSafeUtils.accumulateValue(jsonObject, "distance", this.distance)
        JsonSafeUtils.accumulateValue(jsonObject, "month", this.month)
        JsonSafeUtils.accumulateValue(jsonObject, "memo", this.memo)
        JsonSafeUtils.accumulateValue(jsonObject, "distanceFirst", this.distanceFirst)
        JsonSafeUtils.accumulateValue(jsonObject, "monthFirst", this.monthFirst)
        JsonSafeUtils.accumulateValue(jsonObject, "alarmType", this.alarmType)
        JsonSafeUtils.accumulateValue(jsonObject, "customYn", this.customYn)
        // An explicit serverId wins; otherwise a nonzero sid is sent as text, and a sid of 0 gives
        // an empty string.
        JsonSafeUtils.accumulateValue(jsonObject, "serverId", serverId ?: if (this.sid != 0L) this.sid.toString() else "")

        return jsonObject
    }
}
