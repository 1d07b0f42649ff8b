/*
 * Carries one line of an estimate, with a server id, item name, item type and a price in whole
 * units, deserialized from JSON with unknown properties ignored and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must stay in step: the same four fields,
 * in the same order.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.util.MilavoString

@JsonIgnoreProperties(ignoreUnknown = true)
data class McEstimateDetail(
    val serverId: Long = 0L,
    @JvmField val itemName: String = "",
    @JvmField val itemType: String = "",
    val price: Long = 0L
): Parcelable {

    /**
     * Recomputed from price on every access, not stored, so it is never parceled.
     */
    val displayPrice: String
        get() { return MilavoString.comma(price) }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<McEstimateDetail> = object : Parcelable.Creator<McEstimateDetail> {
            override fun createFromParcel(parcel: Parcel): McEstimateDetail {
                // Reads must match writeToParcel's order (serverId, itemName, itemType, price);
                // the !! throws if a null string was written.
                return McEstimateDetail(
                    serverId = parcel.readLong(),
                    itemName = parcel.readString()!!,
                    itemType = parcel.readString()!!,
                    price = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<out McEstimateDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int { return 0 }

    /**
     * flags is ignored.
     */
    override fun writeToParcel(dest: Parcel,  flags: Int) {
        with(dest) {
            writeLong(serverId)
            writeString(itemName)
            writeString(itemType)
            writeLong(price)
        }
    }
}
