/*
 * Holds one notification record for a vehicle (macarid) and serializes it with jsonObject for the
 * server. contents is free text that may embed a JSON object, and showSelf() reads a visibility
 * flag from it only when the text mentions that key. Numeric-looking fields such as icon, macarid
 * and read are kept as strings.
 */
package com.bellemex.milavo.db

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.bellemex.milavo.util.JsonSafeUtils
import com.bellemex.milavo.util.UserUtils
import java.io.Serializable
import org.json.JSONObject

open class DbNotify : DbBase(), Serializable {

    @JvmField var id: Long = 0

    @JvmField var type: String? = null
    @JvmField var icon = "0"
    @JvmField var macarid = "0"
    @JvmField var title = ""
    @JvmField var sub = ""

    @JvmField var contents = ""
    @JvmField var date = ""
    @JvmField var iconUrl = ""
    @JvmField var iconUrlForHome = ""
    @JvmField var largeIcon = ""
    @JvmField var read = ""

    /**
     * A null or any other type is not a badge.
     */
    fun isBadgeType() = "1" == type

    fun getContents(): String = contents

    /**
     * Bound to the contents JSON key, this setter maps a null to "" so contents stays non-null.
     */
    @JsonProperty("contents")
    @SerializedName("contents")
    fun setContents(value: String?) {
        contents = value ?: ""
    }

    /**
     * Parses contents only when it literally contains the quoted key, and passes true as the
     * default to getBoolean. {"showSelf":false} gives false, and text without the key gives true.
     */
    fun showSelf(): Boolean {
        if (!TextUtils.isEmpty(contents) && contents.contains("\"showSelf\"")) {
            val obj = JsonSafeUtils.getJsonObject(contents)
            return JsonSafeUtils.getBoolean(obj, "showSelf", true)
        }
        return true
    }

    /**
     * Every field is written, and objectId is included even when oid is empty. serverId uses the
     * same fallback as in DbMacar: the argument, then a nonzero sid, otherwise "".
     */
    override fun jsonObject(serverId: String?): JSONObject {
        val obj = JSONObject()
        JsonSafeUtils.accumulateValue(obj, "socialId", UserUtils.shared().socialId())
        JsonSafeUtils.accumulateValue(obj, "objectId", oid)
        JsonSafeUtils.accumulateValue(obj, "type", type)
        JsonSafeUtils.accumulateValue(obj, "icon", icon)
        JsonSafeUtils.accumulateValue(obj, "macarid", macarid)
        JsonSafeUtils.accumulateValue(obj, "title", title)
        JsonSafeUtils.accumulateValue(obj, "sub", sub)
        JsonSafeUtils.accumulateValue(obj, "contents", contents)
        JsonSafeUtils.accumulateValue(obj, "date", date)
        JsonSafeUtils.accumulateValue(obj, "iconUrl", iconUrl)
        JsonSafeUtils.accumulateValue(obj, "iconUrlForHome", iconUrlForHome)
        JsonSafeUtils.accumulateValue(obj, "largeIcon", largeIcon)
        JsonSafeUtils.accumulateValue(obj, "read", read)
        val serverIdValue = serverId ?: (if (sid != 0L) sid.toString() else "")
        JsonSafeUtils.accumulateValue(obj, "serverId", serverIdValue)
        return obj
    }
}
