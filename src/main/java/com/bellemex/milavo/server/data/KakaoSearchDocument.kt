/*
 * Models one place result from a keyword search response so that both Jackson and Gson can read
 * it. The annotations map snake_case keys, unmarked fields match by name, and every field defaults
 * to an empty string when a key is missing. Coordinates stay as strings and are parsed to doubles
 * only when read. The class also round-trips through an Android Parcel, with writeToParcel and
 * Creator sharing a fixed field order.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import kotlin.text.toDoubleOrNull

@JsonIgnoreProperties(ignoreUnknown = true)
data class KakaoSearchDocument(
    @JsonProperty("place_name")
    @SerializedName("place_name")
    val placeName: String = "",
    @JsonProperty("road_address_name")
    @SerializedName("road_address_name")
    val roadAddressName: String = "",
    @JsonProperty("address_name")
    @SerializedName("address_name")
    val addressName: String = "",
    @JsonProperty("place_url")
    @SerializedName("place_url")
    val placeUrl: String = "",
    @JsonProperty("category_name")
    @SerializedName("category_name")
    val categoryName: String = "",
    @JsonProperty("category_group_code")
    @SerializedName("category_group_code")
    val categoryGroupCode: String = "",
    @JsonProperty("category_group_name")
    @SerializedName("category_group_name")
    val categoryGroupName: String = "",
    val id: String = "",
    val phone: String = "",
    val distance: String = "",
    val x: String = "", // Longitude
    val y: String = "", // Latitude
) : Parcelable {

    /**
     * Parses y on each read: "37.5" gives 37.5, while "" or any non-numeric text gives 0.0.
     */
    val latitude: Double
        get() = y.toDoubleOrNull() ?: 0.0

    /**
     * Same fallback as latitude, applied to x.
     */
    val longitude: Double
        get() = x.toDoubleOrNull() ?: 0.0

    /**
     * Parcel reads are positional, so this order must match the constructor order used in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeName)
        parcel.writeString(roadAddressName)
        parcel.writeString(addressName)
        parcel.writeString(placeUrl)
        parcel.writeString(categoryName)
        parcel.writeString(categoryGroupCode)
        parcel.writeString(categoryGroupName)
        parcel.writeString(id)
        parcel.writeString(phone)
        parcel.writeString(distance)
        parcel.writeString(x)
        parcel.writeString(y)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KakaoSearchDocument> {
        override fun createFromParcel(parcel: Parcel): KakaoSearchDocument {
            // Each !! throws NullPointerException if the string read from the parcel is null.
            return KakaoSearchDocument(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KakaoSearchDocument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KakaoSearchDocument> = Creator()
    }
}
