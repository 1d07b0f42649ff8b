/*
 * Records when and by whom a check-in mission was completed. McCheckInMission treats any non-null
 * instance as completion.
 */
package com.bellemex.milavo.server.data

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class McCheckInMissionHistory(
        val macarId: Long = 0,
        val socialId: String? = "",
        val completedDateTime: String? = "",
        val mission: McCheckInMission? = null) : Parcelable
