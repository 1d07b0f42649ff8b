/*
 * Holds a tire order's pickup, delivery and on-site visit addresses, prices and notes. It works
 * out which order mode applies, and turns the current mode's data into a JSON string for the
 * server. The mode is resolved lazily from the zip codes the first time it is read, and then stays
 * as stored until it is set again. The same fields move between components as a Parcelable, in a
 * fixed order, while Jackson skips unknown properties when it maps the class.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.util.JsonSafeUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.enums.TireOrderMode
import org.json.JSONObject

/**
 * Only constructor properties take part in the generated equals, hashCode and copy, so
 * orderModeValue is left out; a copy starts with its mode at NONE.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class McTireOrderOption(
    @JvmField var serverId: Long = 0,

    @JvmField var pickupZipCode: String? = "",
    @JvmField var pickupDefaultAddress: String? = "",
    @JvmField var pickupDetailAddress: String? = "",
    @JvmField var pickupDistance: Int = 0,
    var pickupPrice: Int = 0,
    @JvmField var pickupText: String? = "",

    @JvmField var deliveryZipCode: String? = "",
    @JvmField var deliveryDefaultAddress: String? = "",
    @JvmField var deliveryDetailAddress: String? = "",
    @JvmField var deliveryDistance: Int = 0,
    var deliveryPrice: Int = 0,
    @JvmField var deliveryText: String? = "",

    @JvmField var visitZipCode: String? = "",
    @JvmField var visitDefaultAddress: String? = "",
    @JvmField var visitDetailAddress: String? = "",
    var visitPrice: Int = 0
) : Parcelable {
    // Stored mode; NONE until resolved from the filled-in addresses
    private var orderModeValue = TireOrderMode.NONE

    /**
     * Reading while the stored value is NONE runs checkMode first, so later address edits do not
     * change a mode that has already been resolved.
     */
    var orderMode: TireOrderMode
        get() {
            if (orderModeValue == TireOrderMode.NONE) {
                checkMode()
            }

            return orderModeValue
        }
        set(value) {
            orderModeValue = value
        }

    /**
     * A visit zip code takes priority over the others. With it empty, pickupZipCode "12345" and
     * deliveryZipCode "" give Online, and both empty give StoreVisit. Assigning through orderMode
     * stores the result through its setter.
     */
    fun checkMode() = if (!TextUtils.isEmpty(visitZipCode)) {
        orderMode = TireOrderMode.OnsiteVisit
    } else {
        if (TextUtils.isEmpty(pickupZipCode) && TextUtils.isEmpty(deliveryZipCode)) {
            orderMode = TireOrderMode.StoreVisit
        } else {
            orderMode = TireOrderMode.Online
        }
    }

    /**
     * Joins base and detail with one space, then trims characters up to ' ' from both ends, so an
     * empty detail leaves no trailing space.
     */
    fun pickupAddress() = MilavoString.format("%s %s", pickupDefaultAddress, pickupDetailAddress).trim { it <= ' ' }
    fun deliveryAddress() = MilavoString.format("%s %s", deliveryDefaultAddress, deliveryDetailAddress).trim { it <= ' ' }
    fun visitAddress() = MilavoString.format("%s %s", visitDefaultAddress, visitDetailAddress).trim { it <= ' ' }

    fun displayPickupText() = "요청 : $pickupText"
    fun displayDeliveryText() = "요청 : $deliveryText"

    /**
     * Clears to empty strings rather than null; the TextUtils.isEmpty checks treat both the same
     * way.
     */
    fun resetPickup() {
        pickupZipCode = ""
        pickupDefaultAddress = ""
        pickupDetailAddress = ""
        pickupText = ""
        pickupPrice = 0
        pickupDistance = 0
    }

    fun resetDelivery() {
        deliveryZipCode = ""
        deliveryDefaultAddress = ""
        deliveryDetailAddress = ""
        deliveryText = ""
        deliveryPrice = 0
        deliveryDistance = 0
    }

    /**
     * Copies all six pickup-side values, including price and distance, so the two legs stay
     * matched.
     */
    fun copyDeliveryToPickup() {
        pickupZipCode = deliveryZipCode
        pickupDefaultAddress = deliveryDefaultAddress
        pickupDetailAddress = deliveryDetailAddress
        pickupText = deliveryText
        pickupPrice = deliveryPrice
        pickupDistance = deliveryDistance
    }

    fun copyPickupToDelivery() {
        deliveryZipCode = pickupZipCode
        deliveryDefaultAddress = pickupDefaultAddress
        deliveryDetailAddress = pickupDetailAddress
        deliveryText = pickupText
        deliveryPrice = pickupPrice
        deliveryDistance = pickupDistance
    }

    /**
     * Checks only whether the place's simpleAddress begins with a fixed prefix; the next check
     * works the same way with another prefix.
     */
    fun isPickupDeliveryAvailable(place: PlaceListItem) = !place.simpleAddress.startsWith("제주")

    fun isOnsiteVisitAvailable(place: PlaceListItem) = place.simpleAddress.startsWith("서울")

    /**
     * Reads orderModeValue directly, so it does not trigger mode resolution. Any mode other than
     * OnsiteVisit, including NONE, passes. OnsiteVisit passes only when zip, base and detail are
     * all non-empty.
     */
    fun isValidOnsiteVisitData() =
        if (orderModeValue != TireOrderMode.OnsiteVisit) {
            true
        } else if (TextUtils.isEmpty(visitZipCode)) {
            false
        } else if (TextUtils.isEmpty(visitDefaultAddress)) {
            false
        } else !TextUtils.isEmpty(visitDetailAddress)

    /**
     * Reading orderMode here resolves the mode if it is still NONE. Only Online and OnsiteVisit
     * add fields, so for StoreVisit the output holds serverId at most.
     */
    fun toJsonString() = JSONObject().apply {
        // A serverId of 0 or below is left out, so a record with no server id yet carries no id
        // key.
        if (serverId > 0) JsonSafeUtils.putValue(this, "serverId", serverId)

        when (orderMode) {
            TireOrderMode.Online -> {
                JsonSafeUtils.putValue(this, "bookingGb", orderMode.name)
                JsonSafeUtils.putValue(this, "pdYn", "Y")

                // Each leg's block is written only when that leg's zip code is set. An Online
                // order with only a delivery address therefore sends no pickup keys.
                if (!TextUtils.isEmpty(pickupZipCode)) {
                    JsonSafeUtils.putValue(this, "pickupZipCode", pickupZipCode)
                    JsonSafeUtils.putValue(this, "pickupDefaultAddress", pickupDefaultAddress)
                    JsonSafeUtils.putValue(this, "pickupDetailAddress", pickupDetailAddress)
                    JsonSafeUtils.putValue(this, "pickupDistance", pickupDistance)
                    JsonSafeUtils.putValue(this, "pickupPrice", pickupPrice)
                    JsonSafeUtils.putValue(this, "pickupText", pickupText)
                }

                if (!TextUtils.isEmpty(deliveryZipCode)) {
                    JsonSafeUtils.putValue(this, "deliveryZipCode", deliveryZipCode)
                    JsonSafeUtils.putValue(this, "deliveryDefaultAddress", deliveryDefaultAddress)
                    JsonSafeUtils.putValue(this, "deliveryDetailAddress", deliveryDetailAddress)
                    JsonSafeUtils.putValue(this, "deliveryDistance", deliveryDistance)
                    JsonSafeUtils.putValue(this, "deliveryPrice", deliveryPrice)
                    JsonSafeUtils.putValue(this, "deliveryText", deliveryText)
                }
            }
            TireOrderMode.OnsiteVisit -> {
                JsonSafeUtils.putValue(this, "bookingGb", orderMode.name)
                JsonSafeUtils.putValue(this, "pdYn", "N")

                if (!TextUtils.isEmpty(visitZipCode)) {
                    JsonSafeUtils.putValue(this, "visitZipCode", visitZipCode)
                    JsonSafeUtils.putValue(this, "visitDefaultAddress", visitDefaultAddress)
                    JsonSafeUtils.putValue(this, "visitDetailAddress", visitDetailAddress)
                    JsonSafeUtils.putValue(this, "visitPrice", visitPrice)
                }
            }
            else -> {}
        }
    }.toString()

    companion object {
        // Reads must follow the exact order and types of writeToParcel; any change to one list
        // must be made in the other.
        @JvmField val CREATOR: Parcelable.Creator<McTireOrderOption> = object : Parcelable.Creator<McTireOrderOption> {
            // orderModeValue is not in the parcel, so the rebuilt object resolves its mode again
            // from the restored zip codes when it is first read.
            override fun createFromParcel(inp: Parcel) = McTireOrderOption().apply {
                serverId = inp.readLong()
                pickupZipCode = inp.readString()
                pickupDefaultAddress = inp.readString()
                pickupDetailAddress = inp.readString()
                pickupDistance = inp.readInt()
                pickupPrice = inp.readInt()
                pickupText = inp.readString()
                deliveryZipCode = inp.readString()
                deliveryDefaultAddress = inp.readString()
                deliveryDetailAddress = inp.readString()
                deliveryDistance = inp.readInt()
                deliveryPrice = inp.readInt()
                deliveryText = inp.readString()
                visitZipCode = inp.readString()
                visitDefaultAddress = inp.readString()
                visitDetailAddress = inp.readString()
                visitPrice = inp.readInt()
            }

            // Returns an array of nulls of the requested size, which the Parcelable machinery
            // fills in.
            override fun newArray(size: Int) = arrayOfNulls<McTireOrderOption?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes serverId, then the pickup, delivery and visit groups, with each string field in the
     * same position that createFromParcel reads it from.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(serverId)
        out.writeString(pickupZipCode)
        out.writeString(pickupDefaultAddress)
        out.writeString(pickupDetailAddress)
        out.writeInt(pickupDistance)
        out.writeInt(pickupPrice)
        out.writeString(pickupText)
        out.writeString(deliveryZipCode)
        out.writeString(deliveryDefaultAddress)
        out.writeString(deliveryDetailAddress)
        out.writeInt(deliveryDistance)
        out.writeInt(deliveryPrice)
        out.writeString(deliveryText)
        out.writeString(visitZipCode)
        out.writeString(visitDefaultAddress)
        out.writeString(visitDetailAddress)
        out.writeInt(visitPrice)
    }
}
