/*
 * Groups the distributions for one macarName and moves them through Jackson and Android Parcels.
 * Each nested AverageIntervalDistribution writes and reads itself in turn. The summary's parcel is
 * therefore the name, a count, and then that many distribution blocks back to back.
 */
package com.bellemex.milavo.list

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AverageIntervalDistributionSummary @JsonCreator constructor(
    @JsonProperty("macarName")
    val macarName: String = "",
    
    @JsonProperty("distributions")
    val distributions: List<AverageIntervalDistribution> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(macarName)
        // The count must come before the items because createFromParcel reads it to learn how many
        // nested blocks follow.
        dest.writeInt(distributions.size)
        distributions.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<AverageIntervalDistributionSummary> {
        override fun createFromParcel(parcel: Parcel): AverageIntervalDistributionSummary {
            val macarName = parcel.readString()!!
            val distributionsSize = parcel.readInt()
            val distributions = ArrayList<AverageIntervalDistribution>(distributionsSize)
            repeat(distributionsSize) {
                // Each call consumes exactly one distribution's data, which leaves the parcel
                // positioned at the next one.
                distributions.add(AverageIntervalDistribution.createFromParcel(parcel))
            }
            
            return AverageIntervalDistributionSummary(macarName, distributions)
        }

        override fun newArray(size: Int): Array<AverageIntervalDistributionSummary?> {
            return arrayOfNulls(size)
        }
    }
}
