/*
 * Holds four targeting strings plus excluded group ids and products. It can be filled from JSON, a
 * TargetingResult, a string map or a Parcel. Only the four constructor strings cross a Parcel.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kr.co.mibevik.core.model.product.TargetingResult

@JsonIgnoreProperties(ignoreUnknown = true)
data class McTargetingResult(
    @JvmField var fuelType: String? = null,
    @JvmField var tire: String? = null,
    @JvmField var vehicleName: String? = null,
    var manufacturer: String? = null
) : Parcelable {
    /** The ids of the groups this targeting left out (JSON "excludedProductGroupIds"). */
    var excludedProductGroupIds: List<Long>? = null

    /** The products of the group this result targets, as a product callback hands them on. */
    var targetProducts: List<McProduct>? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the four strings are written, so excludedProductGroupIds and targetProducts come back
     * null after unparcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fuelType)
        dest.writeString(tire)
        dest.writeString(vehicleName)
        dest.writeString(manufacturer)
    }

    class Creator : Parcelable.Creator<McTargetingResult> {
        /**
         * The strings must be read in the same order writeToParcel wrote them; a null that was
         * written reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = McTargetingResult(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<McTargetingResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McTargetingResult> = Creator()

        @JvmStatic
        fun asMcTargetingResult(targetingResult: TargetingResult?): McTargetingResult {
            // A null input still gives a non-null result, with every field null.
            if (targetingResult == null) return McTargetingResult()
            return McTargetingResult().apply {
                fuelType = targetingResult.fuelType
                tire = targetingResult.tire
                vehicleName = targetingResult.vehicleName
                manufacturer = targetingResult.manufacturer
            }
        }
    }

    /**
     * A key that is missing from the map leaves its field null, and a null map leaves all four
     * fields null.
     */
    constructor(map: Map<String, String>?) : this() {
        map?.let {
            fuelType = map["fuelType"]
            tire = map["tire"]
            vehicleName = map["vehicleName"]
            manufacturer = map["manufacturer"]
        }
    }
}
