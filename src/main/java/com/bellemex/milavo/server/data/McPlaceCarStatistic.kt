/*
 * A Parcelable, Jackson-readable record of one car's diary count at one place. CREATOR and
 * writeToParcel must use the same field order, which is the Long id, then the Int count, then the
 * String name. Jackson skips unknown JSON keys, and any missing key falls back to the constructor
 * default.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class McPlaceCarStatistic(val placeServerId: Long = 0, val diaryCount: Int = 0, val carName: String = "") : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McPlaceCarStatistic> = object : Parcelable.Creator<McPlaceCarStatistic> {
            override fun createFromParcel(parcel: Parcel): McPlaceCarStatistic {
                // The reads follow the write order in writeToParcel exactly. If a null string is
                // read, the String cast throws instead of producing an empty name.
                return McPlaceCarStatistic(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString() as String
                )
            }

            override fun newArray(size: Int): Array<McPlaceCarStatistic?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest?.run {
            writeLong(placeServerId)
            writeInt(diaryCount)
            writeString(carName)
        }
        Unit
    }
}
