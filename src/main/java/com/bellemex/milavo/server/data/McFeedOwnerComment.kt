/*
 * Models a feed comment record that Jackson builds from JSON, skipping unknown properties, and
 * that Android passes between components as a Parcelable. writeToParcel flattens the seven fields
 * in declaration order, and Creator rebuilds them in that same order.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class McFeedOwnerComment(
    val serverId: Long = 0,
    val createTime: String = "",
    val updateTime: String = "",
    val socialId: String = "",
    val feedId: String = "",
    val author: String? = null,
    val title: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Write order is the wire format. Creator reads values by position, so any field added or
     * reordered here must be mirrored there, or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(serverId)
        writeString(createTime)
        writeString(updateTime)
        writeString(socialId)
        writeString(feedId)
        writeString(author)
        writeString(title)
    }

    class Creator : Parcelable.Creator<McFeedOwnerComment> {
        /**
         * The four non-null strings use !!, so a parcel holding null in any of those slots throws,
         * while author and title keep null.
         */
        override fun createFromParcel(source: Parcel): McFeedOwnerComment = McFeedOwnerComment(
            serverId = source.readLong(),
            createTime = source.readString()!!,
            updateTime = source.readString()!!,
            socialId = source.readString()!!,
            feedId = source.readString()!!,
            author = source.readString(),
            title = source.readString(),
        )

        override fun newArray(size: Int): Array<McFeedOwnerComment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McFeedOwnerComment> = Creator()
    }
}
