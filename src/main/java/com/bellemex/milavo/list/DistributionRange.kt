/*
 * Describes one bucket of a distribution, running from startRange to an optional endRange, with
 * its proportion, readable from JSON and from Parcels.
 */
package com.bellemex.milavo.list

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class DistributionRange @JsonCreator constructor(
    @JsonProperty("startRange")
    val startRange: Long = 0L,

    @JsonProperty("endRange")
    val endRange: Long? = 0L,

    @JsonProperty("proportion")
    val proportion: Long = 0L
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startRange)
        // A 0 flag marks a missing end and no long follows it. A 1 flag is followed by the value,
        // so endRange 500 writes 1 and then 500.
        if (endRange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endRange)
        }
        dest.writeLong(proportion)
    }

    companion object CREATOR : Parcelable.Creator<DistributionRange> {
        override fun createFromParcel(parcel: Parcel): DistributionRange {
            val startRange = parcel.readLong()
            // The flag is read first so the long is consumed only when one was written; otherwise
            // proportion would be read from the wrong position.
            val endRange = if (parcel.readInt() == 0) null else parcel.readLong()
            val proportion = parcel.readLong()
            
            return DistributionRange(startRange, endRange, proportion)
        }

        override fun newArray(size: Int): Array<DistributionRange?> {
            return arrayOfNulls(size)
        }
    }
}
