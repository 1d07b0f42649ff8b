/*
 * Holds one repair estimate from a place, read from JSON with unknown fields skipped, and carries
 * it between Android components as a Parcelable. writeToParcel and Creator.createFromParcel walk
 * the constructor fields in the same order, and they hand the nested McEstimateDetail and
 * McEstimateRequest values to those classes' own parcel code. The extra mutable fields (place,
 * reservation and the two info objects) sit outside the constructor, so the parcel, equals and
 * toJsonString all leave them out. Display helpers build labels, counts and formatted numbers from
 * the stored fields.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.remote.RcEstimateDetailRepairCaseInfo
import com.bellemex.milavo.remote.RcEstimateDetailSpecialtyInfo
import com.bellemex.milavo.util.JsonSafeUtils
import com.bellemex.milavo.util.MilavoString
import org.json.JSONObject

/**
 * Unknown JSON keys are ignored, so extra server fields do not break parsing. Every constructor
 * parameter has a default, which also gives a no-argument constructor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class McEstimate(
    @JvmField val serverId: Long = 0L,
    val status: String? = Status.Created,
    val partnersUserId: String? = null,
    val placeId: Long = 0L,
    @JvmField val placeName: String = "",
    val distance: Double = 0.0,
    @JvmField val amount: Long = 0L,
    @JvmField val expectedRepairDays: Long = 0L,
    @JvmField val carWashAvailable: Boolean = false,        // 카워시 가능 여부
    val insuranceEnabled: Boolean = false,                  // 보험수리 여부
    @JvmField val pickupAvailable: Boolean = false,         // 픽업서비스 가능 여부
    @JvmField val rentalCarAvailable: Boolean = false,      // 대차서비스 가능 여부
    @JvmField val weekendAvailable: Boolean = false,        // 주말 영업 여부
    val partPriceExcluded: Boolean = false,                 // 부품가 미포함 여부
    @JvmField val description: String? = null,

    @JvmField val estimateDetails: ArrayList<McEstimateDetail>? = null,        // 상세 견적
    @JvmField val estimateRequest: McEstimateRequest = McEstimateRequest(),

    @JvmField var sendbirdChannelUrl: String? = null,       // 샌드버드 채널 url

    // extra
    @JvmField var reservationId: Long = 0L,                 // 예약 id
) : Parcelable {

    /**
     * These are the string values status may hold; a new instance starts as Created unless another
     * value is passed.
     */
    object Status {
        const val Created: String = "Created"
        const val Opened: String = "Opened"
        const val Finished: String = "Finished"
        const val ReservationFinished: String = "ReservationFinished"
    }

    /**
     * Returns the insurance-repair label when insuranceEnabled is true, otherwise the
     * general-repair label.
     */
    val repairType: String get() = when {
        insuranceEnabled -> "보험수리"
        else -> "일반수리"
    }

    /**
     * Adds the part-price-excluded note after repairType only when partPriceExcluded is set.
     */
    fun getRepairTypeAndPartPrice(): String {
        return when {
            partPriceExcluded -> "${repairType}, 부품가 미포함"
            else -> "$repairType"
        }
    }

    // Extras

    var place: PlaceListItem? = null
        get() = field ?: PlaceListItem()
        set(value) {
            // Before storing, the setter overwrites the assigned item's distance with this
            // estimate's formatted distance, so the item shows the same text as
            // getDisplayDistance. If null is assigned, the getter returns a new empty
            // PlaceListItem on every read.
            value?.distance = getDisplayDistance()
            field = value
        }

    /**
     * While no reservation is set, every read returns a new empty McReservation, so callers never
     * see null.
     */
    var reservation: McReservation? = null
        get() = field ?: McReservation()

    @JvmField
    var repairCaseInfo: RcEstimateDetailRepairCaseInfo? = null
    @JvmField
    var specialtyInfo: RcEstimateDetailSpecialtyInfo? = null

    /**
     * A null details list counts as zero.
     */
    fun getDetailsCount(): Int = estimateDetails?.size ?: 0

    /**
     * Joins the first detail's itemName and itemType, then appends how many items remain. For
     * example, three details whose first has "A" and "B" give "A B 외 2건", one detail gives "A B",
     * and null or empty details give "-".
     */
    fun getSimpledDetails(): String = estimateDetails?.firstOrNull()?.let { "${it.itemName} ${it.itemType}" }?.let { simpled ->
        if (getDetailsCount() == 1) simpled
        else "$simpled 외 ${getDetailsCount() - 1}건"
    } ?: "-"

    // 라벨 하나에 "출장"과 "견적"이 모두 들어 있으면 출장 견적 가능
    fun isAvailableOnsiteVisitEstimate(): Boolean {
        // The place getter never returns null, so the result depends only on customLabels; a
        // missing label list gives false.
        return place?.customLabels?.firstOrNull {
            it.contains("출장") && it.contains("견적")
        } != null
    }

    /**
     * Distance is formatted with 2 as the second argument, while amount uses the one-argument
     * form.
     */
    fun getDisplayDistance(): String = MilavoString.comma(distance, 2)
    fun getDisplayAmount(): String = MilavoString.comma(amount)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format, and createFromParcel reads in exactly this
     * sequence. Adding or moving a field needs the same change in both places. Booleans are
     * written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(serverId)
        parcel.writeString(status)
        parcel.writeString(partnersUserId)
        parcel.writeLong(placeId)
        parcel.writeString(placeName)
        parcel.writeDouble(distance)
        parcel.writeLong(amount)
        parcel.writeLong(expectedRepairDays)
        parcel.writeInt(if (carWashAvailable) 1 else 0)
        parcel.writeInt(if (insuranceEnabled) 1 else 0)
        parcel.writeInt(if (pickupAvailable) 1 else 0)
        parcel.writeInt(if (rentalCarAvailable) 1 else 0)
        parcel.writeInt(if (weekendAvailable) 1 else 0)
        parcel.writeInt(if (partPriceExcluded) 1 else 0)
        parcel.writeString(description)
        // A 0/1 flag tells a null list apart from an empty one; when the list is present, its size
        // comes before the items.
        if (estimateDetails == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(estimateDetails!!.size)
            estimateDetails!!.forEach { it.writeToParcel(parcel, flags) }
        }
        estimateRequest.writeToParcel(parcel, flags)
        parcel.writeString(sendbirdChannelUrl)
        parcel.writeLong(reservationId)
    }

    /**
     * Rebuilds the estimate through the primary constructor, so place, reservation, repairCaseInfo
     * and specialtyInfo come back unset.
     */
    class Creator : Parcelable.Creator<McEstimate> {
        override fun createFromParcel(parcel: Parcel): McEstimate {
            val serverId = parcel.readLong()
            val status = parcel.readString()
            val partnersUserId = parcel.readString()
            val placeId = parcel.readLong()
            // writeToParcel writes placeName from a non-null field, so a matching parcel holds a
            // string at this position.
            val placeName = parcel.readString()!!
            val distance = parcel.readDouble()
            val amount = parcel.readLong()
            val expectedRepairDays = parcel.readLong()
            val carWashAvailable = parcel.readInt() != 0
            val insuranceEnabled = parcel.readInt() != 0
            val pickupAvailable = parcel.readInt() != 0
            val rentalCarAvailable = parcel.readInt() != 0
            val weekendAvailable = parcel.readInt() != 0
            val partPriceExcluded = parcel.readInt() != 0
            val description = parcel.readString()
            // Reads the flag first; only when it is nonzero does it read the size and then decode
            // that many details in order.
            val estimateDetails = if (parcel.readInt() == 0) null
            else ArrayList((0 until parcel.readInt()).map {
                McEstimateDetail.CREATOR.createFromParcel(parcel)
            })
            val estimateRequest = McEstimateRequest.CREATOR.createFromParcel(parcel)
            val sendbirdChannelUrl = parcel.readString()
            val reservationId = parcel.readLong()
            return McEstimate(
                serverId,
                status,
                partnersUserId,
                placeId,
                placeName,
                distance,
                amount,
                expectedRepairDays,
                carWashAvailable,
                insuranceEnabled,
                pickupAvailable,
                rentalCarAvailable,
                weekendAvailable,
                partPriceExcluded,
                description,
                estimateDetails,
                estimateRequest,
                sendbirdChannelUrl,
                reservationId
            )
        }

        override fun newArray(size: Int): Array<McEstimate?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks up
     * by that name.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McEstimate> = Creator()
    }

    /**
     * Writes only the scalar fields; estimateDetails and estimateRequest are left out.
     */
    fun toJsonString(): String {
        val json = JSONObject()
        JsonSafeUtils.putValue(json, "description", description)
        JsonSafeUtils.putValue(json, "partnersUserId", partnersUserId)
        JsonSafeUtils.putValue(json, "placeName", placeName)
        JsonSafeUtils.putValue(json, "sendbirdChannelUrl", sendbirdChannelUrl)
        JsonSafeUtils.putValue(json, "status", status)
        JsonSafeUtils.putValue(json, "carWashAvailable", carWashAvailable)
        JsonSafeUtils.putValue(json, "insuranceEnabled", insuranceEnabled)
        JsonSafeUtils.putValue(json, "pickupAvailable", pickupAvailable)
        JsonSafeUtils.putValue(json, "rentalCarAvailable", rentalCarAvailable)
        JsonSafeUtils.putValue(json, "weekendAvailable", weekendAvailable)
        JsonSafeUtils.putValue(json, "partPriceExcluded", partPriceExcluded)
        JsonSafeUtils.putValue(json, "distance", distance)
        JsonSafeUtils.putValue(json, "amount", amount)
        JsonSafeUtils.putValue(json, "expectedRepairDays", expectedRepairDays)
        JsonSafeUtils.putValue(json, "placeId", placeId)
        // Both ids are written only when positive, so the default 0 leaves the key out entirely.
        if (serverId > 0L) JsonSafeUtils.putValue(json, "serverId", serverId)
        if (reservationId > 0L) JsonSafeUtils.putValue(json, "reservationId", reservationId)
        return json.toString()
    }
}
