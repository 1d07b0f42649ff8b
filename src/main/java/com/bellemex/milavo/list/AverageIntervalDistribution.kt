/*
 * Holds one distribution record that Jackson builds from JSON keys and that Android moves between
 * components as a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order. The nested ranges go into the parcel as a count followed by each
 * DistributionRange's own parcel data.
 */
package com.bellemex.milavo.list

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AverageIntervalDistribution @JsonCreator constructor(
    @JsonProperty("productGroupSection")
    val productGroupSection: String = "",
    
    @JsonProperty("intervalType")
    val intervalType: String = "",
    
    @JsonProperty("averageInterval")
    val averageInterval: Long = 0L,
    
    @JsonProperty("macarCount")
    val macarCount: Int = 0,
    
    @JsonProperty("isValid")
    val isValid: Boolean = false,
    
    @JsonProperty("ranges")
    val ranges: List<DistributionRange> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productGroupSection)
        dest.writeString(intervalType)
        dest.writeLong(averageInterval)
        dest.writeInt(macarCount)
        // The boolean goes out as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isValid) 1 else 0)
        // This size prefix tells createFromParcel how many ranges to read back, and an empty list
        // writes 0 with nothing after it.
        dest.writeInt(ranges.size)
        ranges.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<AverageIntervalDistribution> {
        override fun createFromParcel(parcel: Parcel): AverageIntervalDistribution {
            // The !! throws on a null string, but writeToParcel always writes these non-null
            // properties.
            val productGroupSection = parcel.readString()!!
            val intervalType = parcel.readString()!!
            val averageInterval = parcel.readLong()
            val macarCount = parcel.readInt()
            val isValid = parcel.readInt() != 0
            val rangesSize = parcel.readInt()
            // The list is preallocated to the written count, so the adds below never resize it.
            val ranges = ArrayList<DistributionRange>(rangesSize)
            repeat(rangesSize) {
                ranges.add(DistributionRange.createFromParcel(parcel))
            }
            
            return AverageIntervalDistribution(
                productGroupSection,
                intervalType,
                averageInterval,
                macarCount,
                isValid,
                ranges
            )
        }

        override fun newArray(size: Int): Array<AverageIntervalDistribution?> {
            return arrayOfNulls(size)
        }
    }
}
