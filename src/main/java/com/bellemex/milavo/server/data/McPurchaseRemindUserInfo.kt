/*
 * Carries a user's purchase-reminder details, such as phone number, car, date, period and server
 * id, between the JSON layer and Android parcels. Jackson builds it through the annotated
 * constructor and ignores unknown keys, so any absent key takes its default. For parcels,
 * writeToParcel and CREATOR must agree on the order of the seven fields, which is string, long,
 * three strings, long, then the flag. Changing one side without the other shifts every later
 * field.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class McPurchaseRemindUserInfo @JsonCreator constructor(
    @JsonProperty("phoneNumber") val phoneNumber: String = "",
    @JsonProperty("macarId") val macarId: Long = 0,
    @JsonProperty("macarName") val macarName: String = "",
    @JsonProperty("remindDate") val remindDate: String = "",
    @JsonProperty("period") val period: String = "",
    @JsonProperty("serverId") val serverId: Long = 0,
    @JsonProperty("isPossibleToUsePhoneNumberInReservation") val isPossibleToUsePhoneNumberInReservation: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McPurchaseRemindUserInfo> = object : Parcelable.Creator<McPurchaseRemindUserInfo> {
            override fun createFromParcel(parcel: Parcel): McPurchaseRemindUserInfo {
                // Arguments are read positionally in the order writeToParcel wrote them. Any
                // string slot that holds null makes its String cast throw.
                return McPurchaseRemindUserInfo(
                    parcel.readString() as String,
                    parcel.readLong(),
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<McPurchaseRemindUserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest?.run {
            writeString(phoneNumber)
            writeLong(macarId)
            writeString(macarName)
            writeString(remindDate)
            writeString(period)
            writeLong(serverId)
            writeInt(if(isPossibleToUsePhoneNumberInReservation) 1 else 0)
        }
        Unit
    }
}
