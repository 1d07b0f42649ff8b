/*
 * Describes one text token with an optional id, update time, length, pos tag and original text. It
 * is read from JSON and crosses a Parcel. The Creator reads the fields back in exactly the order
 * writeToParcel writes them.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class McToken(
    val tokenId: McTokenId? = null,
    val updateTime: Long = 0,
    val length: Int = 0,
    val pos: String = "",
    val originalText: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A leading int marks whether tokenId follows: 1 means its fields come next, and 0 means none
     * do. This keeps the reader aligned when the id is null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (tokenId != null) {
            dest.writeInt(1)
            tokenId.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        dest.writeLong(updateTime)
        dest.writeInt(length)
        dest.writeString(pos)
        dest.writeString(originalText)
    }

    class Creator : Parcelable.Creator<McToken> {
        override fun createFromParcel(parcel: Parcel): McToken {
            // A flag of 0 skips the id. Any other value hands the same parcel to McTokenId's
            // creator before the remaining fields are read.
            val tokenId = if (parcel.readInt() == 0) null else McTokenId.CREATOR.createFromParcel(parcel)
            val updateTime = parcel.readLong()
            val length = parcel.readInt()
            // pos and originalText were written from non-null strings, so reading them back is
            // expected to give non-null values.
            val pos = parcel.readString()!!
            val originalText = parcel.readString()!!

            return McToken(tokenId, updateTime, length, pos, originalText)
        }

        override fun newArray(size: Int): Array<McToken?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McToken> = Creator()
    }
}
