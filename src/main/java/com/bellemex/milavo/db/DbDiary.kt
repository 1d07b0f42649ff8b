/*
 * Diary entry model holding a classification, category, date, distance, expense, cost, fuel
 * volume, memo, gauge level and related ids. It is filled either from JSON or through its
 * constructors. The numeric amounts may arrive from JSON as strings and are parsed by the
 * annotated setters. equals and hashCode look only at entry content. jsonObject serialises the
 * entry with the signed-in user's social id and a resolved server id.
 */
package com.bellemex.milavo.db

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.bellemex.milavo.util.JsonSafeUtils
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.UserUtils
import org.json.JSONObject

class DbDiary : DbBase {
    @JvmField
    var id: Long = 0
    var icon: Drawable? = null
    @JvmField
    var clsf = 0
    @JvmField
    var cate = ""
    @JvmField
    var date = ""
    @JvmField
    var expense = 0.0
    @JvmField
    var distance = 0.0
    @JvmField
    var cost = 0.0
    @JvmField
    var liter = 0.0
    @JvmField
    var memo = ""
    @JvmField
    var macarid = ""
    @JvmField
    var placeid = ""
    @JvmField
    var gage = 0
    @JvmField
    var groupId = ""
    @JvmField
    var groupIndex = 0
    @JvmField
    var origin = ""

    constructor()

    /**
     * oid and sync must not be null; the !! throws NullPointerException otherwise.
     */
    constructor(oid: String?, clsf: Int, cate: String, date: String, distance: Double, expense: Double, cost: Double, liter: Double, memo: String, macarid: String, placeid: String, gage: Int, sid: Long, sync: String?) {
        this.oid = oid!!
        this.clsf = clsf
        this.cate = cate
        this.date = date
        this.distance = distance
        this.expense = expense
        this.cost = cost
        this.liter = liter
        this.memo = memo
        this.macarid = macarid
        this.placeid = placeid
        this.gage = gage
        this.sid = sid
        this.sync = sync!!
    }

    /**
     * Leaves oid at its empty default; sync must still be non-null.
     */
    constructor(clsf: Int, cate: String, date: String, distance: Double, expense: Double, cost: Double, liter: Double, memo: String, macarid: String, placeid: String, gage: Int, sid: Long, sync: String?) {
        this.clsf = clsf
        this.cate = cate
        this.date = date
        this.expense = expense
        this.distance = distance
        this.cost = cost
        this.liter = liter
        this.memo = memo
        this.macarid = macarid
        this.placeid = placeid
        this.gage = gage
        this.sid = sid
        this.sync = sync!!
    }

    /**
     * This setter and the three below take the JSON value as a String, so string numbers are
     * accepted; a null value is parsed as "0", giving 0.0.
     */
    @JsonProperty("expense")
    @SerializedName("expense")
    fun setExpense(v: String?) {
        expense = ParseUtils.parseDouble(v ?: "0")
    }

    @JsonProperty("distance")
    @SerializedName("distance")
    fun setDistance(v: String?) {
        distance = ParseUtils.parseDouble(v ?: "0")
    }

    @JsonProperty("cost")
    @SerializedName("cost")
    fun setCost(v: String?) {
        cost = ParseUtils.parseDouble(v ?: "0")
    }

    @JsonProperty("liter")
    @SerializedName("liter")
    fun setLiter(v: String?) {
        liter = ParseUtils.parseDouble(v ?: "0")
    }

    /**
     * Copies ids, entry content and sync only; groupId, groupIndex, origin, icon, images and the
     * inherited timestamps keep the receiver's values.
     */
    fun copy(v: DbDiary) {
        id = v.id
        oid = v.oid
        clsf = v.clsf
        cate = v.cate
        date = v.date
        distance = v.distance
        expense = v.expense
        cost = v.cost
        liter = v.liter
        memo = v.memo
        macarid = v.macarid
        placeid = v.placeid
        gage = v.gage
        sid = v.sid
        sync = v.sync
    }

    fun hasAutoFillupCategory(): Boolean {
        // True when the category text contains any of three fixed markers, using case-sensitive
        // substring search.
        return cate.contains("GS") || cate.contains("HDO") || cate.contains("하나")
    }

    override fun hashCode(): Int {
        // Uses clsf alone, which equals also compares, so equal entries always share a hash code,
        // while different entries with the same clsf collide.
        return clsf
    }

    override fun equals(other: Any?): Boolean {
        // Only content fields are compared; id, oid, sid, sync, group fields and inherited data
        // are ignored, so the same content under different ids counts as equal. Doubles use exact
        // equality.
        if (other !is DbDiary) return false

        if (this.clsf != other.clsf) return false
        if (this.cate != other.cate) return false
        if (this.date != other.date) return false
        if (this.expense != other.expense) return false
        if (this.distance != other.distance) return false
        if (this.cost != other.cost) return false
        if (this.liter != other.liter) return false
        if (this.memo != other.memo) return false
        if (this.macarid != other.macarid) return false
        if (this.placeid != other.placeid) return false
        if (this.gage != other.gage) return false

        return true
    }

    override fun jsonObject(serverId: String?): JSONObject {
        val v = JSONObject()

        JsonSafeUtils.accumulateValue(v, "socialId", UserUtils.shared().socialId())
        JsonSafeUtils.accumulateValue(v, "objectId", oid)
        JsonSafeUtils.accumulateValue(v, "clsf", clsf)
        JsonSafeUtils.accumulateValue(v, "cate", cate)
        JsonSafeUtils.accumulateValue(v, "date", date)
        JsonSafeUtils.accumulateValue(v, "expense", expense)
        JsonSafeUtils.accumulateValue(v, "distance", distance)
        JsonSafeUtils.accumulateValue(v, "cost", cost)
        JsonSafeUtils.accumulateValue(v, "liter", liter)
        JsonSafeUtils.accumulateValue(v, "memo", memo)
        JsonSafeUtils.accumulateValue(v, "macarid", macarid)
        JsonSafeUtils.accumulateValue(v, "placeid", placeid)
        JsonSafeUtils.accumulateValue(v, "gage", gage)
        // groupId is sent only when it is non-empty digits: "123" adds groupId 123 and groupIndex,
        // while "" or "g1" omits both keys.
        if (!TextUtils.isEmpty(groupId) && TextUtils.isDigitsOnly(groupId)) {
            JsonSafeUtils.accumulateValue(v, "groupId", ParseUtils.parseLong(groupId))
            JsonSafeUtils.accumulateValue(v, "groupIndex", groupIndex)
        }
        // A passed serverId wins; otherwise a sid of 42 gives "42", and a sid of 0 gives an empty
        // string.
        JsonSafeUtils.accumulateValue(v, "serverId", serverId ?: if (this.sid != 0L) this.sid.toString() else "")

        return v
    }
}
