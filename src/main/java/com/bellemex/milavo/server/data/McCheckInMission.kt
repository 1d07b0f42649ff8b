/*
 * Holds one check-in mission read from JSON, with unknown fields ignored, and passed between
 * Android components as a Parcelable. Each banner getter prefers its banner field, falls back to
 * the matching general field, then to an empty string. The colour methods parse those strings and
 * fall back to the caller's default. A mission counts as completed only when history is non-null,
 * and category is found by matching menu names in the title.
 */
package com.bellemex.milavo.server.data

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.enums.CheckInCategory
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class McCheckInMission(
        val serverId: Long = 0,
        val missionGroupId: Long = 0,
        val title: String? = "",
        val sub: String? = "",
        val subTxtColor: String? = "",
        val start: String? = "",
        val end: String? = "",
        val missionIcon: String? = "",
        val badgeIcon: String? = "",
        val badgeName: String? = "",
        private val bannerTitle: String? = "",
        private val bannerSub: String? = "",
        private val bannerSubTxtColor: String? = "",
        private val bannerMissionIcon: String? = "",
        val history: McCheckInMissionHistory? = null
) : Parcelable {
    fun getBannerTitle(): String {
        // Only null falls back, so an empty bannerTitle "" is returned as is rather than replaced
        // by title.
        return bannerTitle ?: title ?: ""
    }

    fun getBannerSub(): String {
        return bannerSub ?: sub ?: ""
    }

    fun getBannerSubTxtColor(): String {
        return bannerSubTxtColor ?: subTxtColor ?: ""
    }

    fun getBannerMissionIcon(): String {
        return bannerMissionIcon ?: missionIcon ?: ""
    }

    val isCompleted: Boolean
        get() = history != null

    fun bannerSubTextColor(defaultColor: Int): Int {
        // An empty string skips parsing, and a parse exception is logged and answered with
        // defaultColor instead of reaching the caller.
        return if (getBannerSubTxtColor().isNotEmpty()) {
            try {
                ParseUtils.parseColor(getBannerSubTxtColor())
            } catch (e: Exception) {
                DLog.logExceptionToCrashlytics(e)
                defaultColor
            }
        } else defaultColor
    }

    /** The colour of subTxtColor, by the rule of bannerSubTextColor. */
    fun subTextColor(defaultColor: Int): Int {
        return if (!subTxtColor.isNullOrEmpty()) {
            try {
                ParseUtils.parseColor(subTxtColor)
            } catch (e: Exception) {
                DLog.logExceptionToCrashlytics(e)
                defaultColor
            }
        } else defaultColor
    }

    val category: String
        get() {
            // The first category in allValues order whose menuName occurs in title wins, and a
            // null title or no match gives "".
            for (category in CheckInCategory.allValues()) {
                if (title?.contains(category.menuName) == true) {
                    return category.name
                }
            }
            return ""
        }
}
