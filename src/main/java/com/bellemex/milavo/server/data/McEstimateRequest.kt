/*
 * Holds one estimate request as it is filled in step by step, read from JSON by Jackson with
 * unknown keys ignored. writeToParcel and the private Parcel constructor pass it between Android
 * components and must handle the fields in the same order. toJsonString builds a JSON body from
 * the editable fields. The derived getters turn the stored fields into the step to resume at, a
 * request time and text for each step.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.JsonSafeUtils.putValue
import com.bellemex.milavo.util.enums.EstimateRequestStep
import java.util.TimeZone
import org.json.JSONObject

@JsonIgnoreProperties(ignoreUnknown = true)
data class McEstimateRequest(
    @JvmField val serverId: Long = 0,
    val createTime: String? = null,
    @JvmField val publishedTime: String? = null,
    @JvmField var requestStatus: String = "Created",
    val clientId: String = "",
    @JvmField var phoneNumber: String? = null,
    @JvmField var address: String? = null,
    @JvmField var latitude: Double = 0.0,
    @JvmField var longitude: Double = 0.0,
    @JvmField var macarId: Long = 0,
    @JvmField var macarCompany: String = "",
    @JvmField var macarName: String = "",
    @JvmField var requirements: String? = null,
    @JvmField var insuranceEnabled: Boolean = false,
    @JvmField var pickupEnabled: Boolean = false,
    @JvmField var rentalCarEnabled: Boolean = false,
    @JvmField var estimateCount: Long = 0,
    @JvmField var images: List<McImage>? = ArrayList(),
    @JvmField var checkedOptions: Boolean = false
) : Parcelable {
    /**
     * These are the values requestStatus takes; the default "Created" equals Created.
     */
    object Status {
        const val Created = "Created"           // 작성중
        const val Closed = "Closed"             // 작성완료
        const val Published = "Published"       // 게시됨
        const val EstimateReceived = "EstimateReceived"
        const val ReservationFinished = "ReservationFinished"   // 예약종료
        const val AdminCancelled = "AdminCancelled"             // 어드민에 의해 게시중단 된 경우
    }

    /** A copy with every field kept, the form Java callers use (they cannot leave out copy's arguments). */
    fun copy(): McEstimateRequest = copy(serverId = serverId)

    /**
     * Reads values in exactly the order writeToParcel writes them. The !! reads match non-null
     * properties, which writeToParcel always writes as non-null strings.
     */
    private constructor(parcel: Parcel) : this(
        serverId = parcel.readLong(),
        createTime = parcel.readString(),
        publishedTime = parcel.readString(),
        requestStatus = parcel.readString()!!,
        clientId = parcel.readString()!!,
        phoneNumber = parcel.readString(),
        address = parcel.readString(),
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        macarId = parcel.readLong(),
        macarCompany = parcel.readString()!!,
        macarName = parcel.readString()!!,
        requirements = parcel.readString(),
        insuranceEnabled = parcel.readInt() != 0,
        pickupEnabled = parcel.readInt() != 0,
        rentalCarEnabled = parcel.readInt() != 0,
        estimateCount = parcel.readLong(),
        images = if (parcel.readInt() != 0) {
            // A leading flag of 0 restores a null list; otherwise a count follows and then that
            // many McImage records.
            val size = parcel.readInt()
            ArrayList<McImage>(size).apply {
                repeat(size) {
                    add(McImage.CREATOR.createFromParcel(parcel))
                }
            }
        } else { null },
        checkedOptions = parcel.readInt() != 0
    )

    /**
     * An empty clientId is shown as "-".
     */
    val estimateId: String
        get() = clientId.ifEmpty { "-" }

    /**
     * Only Closed and AdminCancelled count as closed; any other status, including
     * ReservationFinished, does not.
     */
    val isClosed: Boolean
        get() = requestStatus == Status.Closed || requestStatus == Status.AdminCancelled

    val isExistOption: Boolean
        get() = insuranceEnabled || pickupEnabled || rentalCarEnabled

    /**
     * Checks inputs in entry order and returns the step before the first missing one, which is the
     * last step completed.
     */
    val lastInputStep: EstimateRequestStep
        get() = when {
            requirements.isNullOrEmpty() -> EstimateRequestStep.Photo
            address.isNullOrEmpty() -> EstimateRequestStep.Requirements
            // Options count as done when any option is enabled or checkedOptions is set, so
            // choosing none still passes once checkedOptions is true. Example: with requirements
            // and address filled, all options off and checkedOptions false, the result is Region.
            !isExistOption && !checkedOptions -> EstimateRequestStep.Region
            phoneNumber.isNullOrEmpty() -> EstimateRequestStep.Options
            else -> EstimateRequestStep.Contact
        }

    // Falls back to createTime, which is stored in UTC and converted to the local reservation format
    val requestTime: String
        get() {
            // A non-empty publishedTime is returned as stored, with no zone conversion.
            if (publishedTime != null && publishedTime.isNotEmpty()) {
                return publishedTime
            }
            // Parses createTime as UTC, then formats it with a second formatter that has no UTC
            // setting, which shifts the value into that formatter's zone.
            val sdf = DateUtils.reservationDateFormat()
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // A null createTime gives an empty string.
            val date = sdf.parse(createTime ?: return "") ?: return ""
            return DateUtils.reservationDateFormat().format(date)
        }

    /**
     * Passes requestTime to DateUtils.reservationDateTime for display.
     */
    fun getDisplayTime() : String {
        return DateUtils.reservationDateTime(requestTime)
    }

    /**
     * Photo, Contact, any other step and null all give an empty string; phoneNumber is never
     * returned.
     */
    fun getInputValue(type: EstimateRequestStep?): String? {
        return when (type) {
            EstimateRequestStep.Requirements -> requirements
            EstimateRequestStep.Region -> address
            // Labels are joined in the fixed order insurance, pickup, rental car. Example: pickup
            // and rental car on gives "픽업,렌터카"; none on gives "없음".
            EstimateRequestStep.Options -> {
                val options = ArrayList<String>()
                if (insuranceEnabled) { options.add("보험") }
                if (pickupEnabled) { options.add("픽업") }
                if (rentalCarEnabled) { options.add("렌터카") }
                val value = options.joinToString(",")
                value.ifEmpty { "없음" }
            }
            else -> ""
        }
    }

    fun getImages(): List<McImage> {
        // Returns a new list sorted by createTime, then by updateTime, and leaves the field
        // unchanged. A null field gives an empty list.
        return (images ?: emptyList()).sortedWith(compareBy(McImage::createTime, McImage::updateTime))
    }

    /**
     * Accepts null, which writeToParcel records as a 0 flag.
     */
    fun setImages(list: List<McImage>?) {
        images = list
    }

    /**
     * Leaves out createTime, publishedTime, images and checkedOptions.
     */
    fun toJsonString(): String {
        val json = JSONObject()
        putValue(json, "requestStatus", requestStatus)
        putValue(json, "clientId", clientId)
        putValue(json, "phoneNumber", phoneNumber)
        putValue(json, "address", address)
        putValue(json, "latitude", latitude)
        putValue(json, "longitude", longitude)
        putValue(json, "macarId", macarId)
        putValue(json, "macarCompany", macarCompany)
        putValue(json, "macarName", macarName)
        putValue(json, "requirements", requirements)
        putValue(json, "insuranceEnabled", insuranceEnabled)
        putValue(json, "pickupEnabled", pickupEnabled)
        putValue(json, "rentalCarEnabled", rentalCarEnabled)
        putValue(json, "estimateCount", estimateCount)
        // A serverId of 0, the default, is left out of the JSON.
        if (serverId > 0) {
            putValue(json, "serverId", serverId)
        }
        return json.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here and the read order in the Parcel constructor must change together, or
     * later fields are read as the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(serverId)
        parcel.writeString(createTime)
        parcel.writeString(publishedTime)
        parcel.writeString(requestStatus)
        parcel.writeString(clientId)
        parcel.writeString(phoneNumber)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeLong(macarId)
        parcel.writeString(macarCompany)
        parcel.writeString(macarName)
        parcel.writeString(requirements)
        parcel.writeInt(if (insuranceEnabled) 1 else 0)
        parcel.writeInt(if (pickupEnabled) 1 else 0)
        parcel.writeInt(if (rentalCarEnabled) 1 else 0)
        parcel.writeLong(estimateCount)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the count before the items so the reader knows how many McImage records
            // follow.
            parcel.writeInt(images!!.size)
            for (item in images!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (checkedOptions) 1 else 0)
    }

    /**
     * Builds instances through the private Parcel constructor.
     */
    class Creator : Parcelable.Creator<McEstimateRequest> {
        override fun createFromParcel(parcel: Parcel): McEstimateRequest {
            return McEstimateRequest(parcel)
        }

        override fun newArray(size: Int): Array<McEstimateRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McEstimateRequest> = Creator()
    }
}
