/*
 * Models an image record tied to a Milavo object, which Jackson builds from JSON with unknown
 * properties ignored and which moves between Android components as a Parcelable. Every string
 * field is non-null and defaults to an empty string. writeToParcel and Creator agree on one fixed
 * order: a Long followed by twelve strings. milavoObjectType, thumbnailUrl and url are var, so
 * they can be reassigned after construction, and because this is a data class such changes also
 * alter equals and hashCode.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class McImage (
    val serverId: Long = 0,
    val createTime: String = "",
    val updateTime: String = "",
    val deleteTime: String = "",
    val socialId: String = "",
    val objectId: String = "",
    var milavoObjectType: String = "",
    val milavoObjectId: String = "",
    val title: String = "",
    var thumbnailUrl: String = "",
    var url: String = "",
    val filename: String = "",
    val uploadUrl: String = ""
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Thirteen values are written: first the Long serverId, then the strings in declaration order,
     * each matching one read in Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(serverId)
        writeString(createTime)
        writeString(updateTime)
        writeString(deleteTime)
        writeString(socialId)
        writeString(objectId)
        writeString(milavoObjectType)
        writeString(milavoObjectId)
        writeString(title)
        writeString(thumbnailUrl)
        writeString(url)
        writeString(filename)
        writeString(uploadUrl)
    }

    class Creator : Parcelable.Creator<McImage> {
        /**
         * Every string read uses !!, so a parcel with null in any slot throws. writeToParcel never
         * writes null here because all the fields are non-null.
         */
        override fun createFromParcel(source: Parcel): McImage = McImage(
            serverId = source.readLong(),
            createTime = source.readString()!!,
            updateTime = source.readString()!!,
            deleteTime = source.readString()!!,
            socialId = source.readString()!!,
            objectId = source.readString()!!,
            milavoObjectType = source.readString()!!,
            milavoObjectId = source.readString()!!,
            title = source.readString()!!,
            thumbnailUrl = source.readString()!!,
            url = source.readString()!!,
            filename = source.readString()!!,
            uploadUrl = source.readString()!!
        )

        /**
         * Slots start as null for the caller to fill, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<McImage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McImage> = Creator()
    }
}
