/*
 * Holds one reservation payment record that Jackson deserializes and Android passes between
 * components as a Parcelable. The Parcel constructor and writeToParcel must keep the same field
 * order and types, because a Parcel carries no field names. CREATOR sends unparcelling into that
 * constructor.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.util.MilavoString

/**
 * Unknown keys in the incoming JSON are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class McReservationPayment(
    @JvmField var method: String? = "",
    @JvmField val methodName: String = "",
    val orderId: String = "",
    @JvmField val paymentStatus: String = "",
    @JvmField val bankName: String? = null,
    @JvmField val accountHolder: String? = null,
    @JvmField val account: String? = null,
    @JvmField val deadline: String? = null,
    private val receiptId: String? = null,
    @JvmField val receiptUrl: String? = null,
    private val pg: String? = "",
    val price: Long = 0L,
    val couponPrice: Long = 0L,
    @JvmField val payingPrice: Long = 0L,
    val serverId: Long = 0L,
    private val reservation: McReservation? = null,
    private val localPayAvailable: Boolean = false
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them: eleven strings, four longs, the
     * reservation flag with its contents, then the boolean as an int. The !! reads are for
     * methodName, orderId and paymentStatus, which are non-null properties and so are always
     * written as non-null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        // reservation is preceded by a presence flag
        if (parcel.readInt() == 0) null else parcelableCreator<McReservation>().createFromParcel(parcel),
        parcel.readInt() != 0
    )
    /**
     * Same name as the property; this returns the amount formatted by MilavoString.comma.
     */
    fun payingPrice(): String = MilavoString.comma(payingPrice)

    /**
     * Adding, removing or reordering a field here means changing the Parcel constructor the same
     * way; otherwise every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(method)
        parcel.writeString(methodName)
        parcel.writeString(orderId)
        parcel.writeString(paymentStatus)
        parcel.writeString(bankName)
        parcel.writeString(accountHolder)
        parcel.writeString(account)
        parcel.writeString(deadline)
        parcel.writeString(receiptId)
        parcel.writeString(receiptUrl)
        parcel.writeString(pg)
        parcel.writeLong(price)
        parcel.writeLong(couponPrice)
        parcel.writeLong(payingPrice)
        parcel.writeLong(serverId)
        // Writes 0 for a missing reservation, or 1 followed by its contents, to match the flag
        // check in the Parcel constructor.
        if (reservation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            reservation.writeToParcel(parcel, flags)
        }
        // Stored as an int, 1 for true and 0 for false. The reader treats any nonzero value as
        // true.
        parcel.writeInt(if (localPayAvailable) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it as the static creator field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<McReservationPayment> {
        override fun createFromParcel(parcel: Parcel): McReservationPayment {
            return McReservationPayment(parcel)
        }

        /**
         * Returns an array of nulls, which the caller fills.
         */
        override fun newArray(size: Int): Array<McReservationPayment?> {
            return arrayOfNulls(size)
        }
    }
}
