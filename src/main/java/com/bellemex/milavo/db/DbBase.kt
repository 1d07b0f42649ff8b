/*
 * Base model for stored records, carrying the server and object ids, string timestamps, sync and
 * owner fields, and an image list. Gson and Jackson annotations let either library map serverId
 * and objectId onto sid and oid. Subclasses build their own JSON by overriding
 * jsonObject(serverId).
 */
package com.bellemex.milavo.db

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.bellemex.milavo.realm.data.RealmConvertUtils
import com.bellemex.milavo.realm.data.RmImage
import com.bellemex.milavo.server.data.McImage
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.ObjectUtils
import io.realm.RealmList
import org.json.JSONObject

@JsonIgnoreProperties(ignoreUnknown = true)
open class DbBase {
    @SerializedName("serverId")
    @JsonProperty("serverId")
    @JvmField
    var sid: Long = 0

    @SerializedName("objectId")
    @JsonProperty("objectId")
    @JvmField
    var oid: String = ""

    @JvmField
    var createTime = "0"
    @JvmField
    var updateTime = "0"
    @JvmField
    var deleteTime = "0"

    @JvmField
    var socialId = ""
    @JvmField
    var sync = ""
    @JvmField
    var customYn = ""
    @JvmField
    var photo = ""

    /**
     * The getter treats null as empty and returns a newly sorted list each time, ordered by
     * createTime and then updateTime.
     */
    var images: List<McImage>? = ArrayList()
        get() = (field ?: emptyList()).sortedWith(compareBy({ it.createTime }, { it.updateTime }))

    open fun jsonObject(serverId: String?): JSONObject? {
        return null
    }

    fun jsonObject(): JSONObject? {
        return jsonObject(null)
    }

    fun toJsonString(): String {
        return MilavoString.objectToString(this)
    }

    /**
     * Empty input leaves the current images untouched, and entries the converter returns null for
     * are dropped.
     */
    fun setImagesFromRealm(images: RealmList<RmImage>) {
        if (ObjectUtils.isEmpty(images)) {
            return
        }

        val mcImages = images.mapNotNull { RealmConvertUtils.convert(it) }
        this.images = mcImages
    }
}
