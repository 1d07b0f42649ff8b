/*
 * Holds a feed's suspension status and its scheduled repost date, parsed by Jackson and made
 * Parcelable. The date string is turned into a remaining day count on demand. writeToParcel and
 * createFromParcel must keep the same field order. An int flag marks whether a status name
 * follows.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.util.DLog

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kr.co.mibevik.core.network.model.response.social.feed.FeedSuspensionStatus

@JsonIgnoreProperties(ignoreUnknown = true)
data class FeedSuspension @JvmOverloads constructor(
    var feedId: Int = 0,
    var status: FeedSuspensionStatus? = null,
    var repostScheduledDate: String? = null
) : Parcelable {

    // Days left until the scheduled repost date, never negative; null if the date is missing or unparsable
    fun remainingDaysForRepost(): Int? {
        val dateString = repostScheduledDate
        if (dateString.isNullOrEmpty()) return null
        
        return runCatching {
            // LocalDate.parse expects ISO year-month-day text. Any other form throws, is logged,
            // and yields null.
            val date = LocalDate.parse(dateString)
            val today = LocalDate.now()
            // If the repost date is three days after today, this gives 3. A past date gives a
            // negative count, which is clamped to 0.
            val days = ChronoUnit.DAYS.between(today, date)
            Math.max(days.toInt(), 0)
        }.onFailure {
            DLog.printStackTrace(it)
        }.getOrNull()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(feedId)
        // A 0/1 marker goes before the status name, so a null status survives the round trip.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(status!!.name)
        }
        dest.writeString(repostScheduledDate)
    }

    companion object CREATOR : Parcelable.Creator<FeedSuspension> {
        override fun createFromParcel(parcel: Parcel): FeedSuspension {
            // Reads in writeToParcel's order. valueOf throws if the stored name is not a
            // FeedSuspensionStatus constant.
            return FeedSuspension(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else FeedSuspensionStatus.valueOf(parcel.readString()!!),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<FeedSuspension?> {
            return arrayOfNulls(size)
        }
    }
}
