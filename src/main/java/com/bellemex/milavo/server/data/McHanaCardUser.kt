/*
 * Models a card-registration user record that is read from JSON and parcelled between Android
 * components, and the class is marked deprecated in favour of LinkedCardUser. Parcel fields are
 * written and read back in one fixed order, with the two Long values placed among the strings.
 * Registration progress is kept only as the raw registerStatus string, which defaults to
 * "Applied", and step and isAllowDetail derive from it on every access.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.util.enums.HanaCardStep

@JsonIgnoreProperties(ignoreUnknown = true)
@Deprecated("use LinkedCardUser")
data class McHanaCardUser(
    val serverId: Long = 0,
    val socialId: String = "",
    val defaultMacarServerId: Long = 0,
    val registerStatus: String = "Applied",
    val cellNumber: String? = null
) : Parcelable {
    /**
     * Recomputed on each read rather than stored, so it always follows registerStatus and is
     * neither parcelled nor part of equals.
     */
    val step: HanaCardStep get() = HanaCardStep.nameOf(registerStatus)
    /**
     * Detail is allowed only at the Linked or PhoneConfirmed steps, and every other step gives
     * false.
     */
    val isAllowDetail: Boolean get() = when (step) {
        HanaCardStep.Linked, HanaCardStep.PhoneConfirmed -> true
        else -> false
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(serverId)
        writeString(socialId)
        writeLong(defaultMacarServerId)
        writeString(registerStatus)
        writeString(cellNumber)
    }

    class Creator : Parcelable.Creator<McHanaCardUser> {
        /**
         * Reads mirror the write order of Long, String, Long, String, String. socialId and
         * registerStatus use !!, so a null in those slots throws.
         */
        override fun createFromParcel(source: Parcel): McHanaCardUser = McHanaCardUser(
            serverId = source.readLong(),
            socialId = source.readString()!!,
            defaultMacarServerId = source.readLong(),
            registerStatus = source.readString()!!,
            cellNumber = source.readString(),
        )

        override fun newArray(size: Int): Array<McHanaCardUser?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McHanaCardUser> = Creator()
    }
}
