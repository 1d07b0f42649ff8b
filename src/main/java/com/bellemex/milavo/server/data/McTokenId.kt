/*
 * Holds a token's text, an optional field name, an offset and a feed id. Jackson can build it from
 * JSON, skipping unknown properties and defaulting missing ones. As a Parcelable, writeToParcel
 * writes the four values in a fixed order that Creator.createFromParcel must read back
 * identically.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class McTokenId(
    val text: String = "",
    val field: String? = null,
    val offset: Int = 0,
    val feedId: Long = 0
) : Parcelable {

    fun equalField(name: String): Boolean {
        return field == name
    }

    fun startField(name: String): Boolean {
        // A null field yields false rather than throwing; for example, field "title.en" with name
        // "title" gives true.
        return field?.startsWith(name) ?: false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(field)
        parcel.writeInt(offset)
        parcel.writeLong(feedId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<McTokenId> {
        override fun createFromParcel(parcel: Parcel): McTokenId {
            // Reads in the order writeToParcel wrote; since text is non-null when written, the
            // `!!` holds for such parcels.
            return McTokenId(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<McTokenId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McTokenId> = Creator()
    }
}
