/*
 * Carries an image record's metadata (a server id, timestamp strings, several id strings, a title
 * and URLs) and lets Android pass it between components as a Parcelable. writeToParcel writes
 * serverId as a long, then the twelve strings in constructor order. Creator.createFromParcel reads
 * them back in that same order to rebuild the object. The framework finds that Creator through the
 * CREATOR field when unparceling.
 */
package kr.co.mibevik.core.model.image

import android.os.Parcel
import android.os.Parcelable

data class Image(
        val serverId: Long = 0L,
        val createTime: String? = "",
        val updateTime: String? = "",
        val deleteTime: String? = "",
        val socialId: String? = "",
        val objectId: String? = "",
        val milavoObjectType: String? = "",
        val milavoObjectId: String? = "",
        val title: String? = "",
        val thumbnailUrl: String? = "",
        val url: String? = "",
        val filename: String? = "",
        val uploadUrl: String? = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(serverId)
        // writeString accepts null, so a nullable field holding null comes back as null rather
        // than the empty-string default.
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(deleteTime)
        parcel.writeString(socialId)
        parcel.writeString(objectId)
        parcel.writeString(milavoObjectType)
        parcel.writeString(milavoObjectId)
        parcel.writeString(title)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(url)
        parcel.writeString(filename)
        parcel.writeString(uploadUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Arguments are positional and must follow the write order exactly; any mismatch
            // silently shifts values between fields instead of failing.
            return Image(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }
}
