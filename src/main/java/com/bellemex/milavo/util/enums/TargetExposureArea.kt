package com.bellemex.milavo.util.enums

import android.os.Bundle
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.extension.toSnakeCase
import kotlin.jvm.JvmStatic

/**
 * 타켓팅 대상 노출 유형
 */
enum class TargetExposureArea(val id: Int, private val defaultFrom: String = "") {
    placeDetail(id = 1),
    service(id = 2, defaultFrom = "Service"),
    home(id = 3, defaultFrom = "Home"),
    todo(id = 4, defaultFrom = "MaintenanceTodo"),
    mtList(id = 5, defaultFrom = "MaintenanceList"),
    mtDetail(id = 6, defaultFrom = "MaintenanceDetail"),
    homePopup(id = 7),
    homeStatusBanner(id = 8),
    replaceable(id = 10),
    estimate(id = 18),
    basicCategory(id = 26),
    serviceCategory(id = 27),
    serviceRecommend(id = 28),
    servicePromotion(id = 29),
    couponInput(id = 33),
    homeToday(id = 34),
    homeCommerce(id = 35),
    shopListPopup(id = 36),
    matchedGrade(id = 37),
    placeFirstly(id = 38),
    modooPromotion(id = 39),
    serviceTopBanner(id = 40),
    homeBanner(id = 41),
    serviceWebView(id = 42),
    excludedService(id = 43),
    marketingPopup(id = 44),
    reservationBenefit(id = 47),
    homeMaintenanceAverageInterval(id = 49),
    reservationCoupon(id = 50),
    homeRecommend(id = 54),
    homeVideo(id = 56),
    homeHighlight(id = 57),
    mycarTopBanner(id = 58),
    // The shop list's area, which TargetProductUtils.getOtherSizeTireGroups branches on; no server id
    // is known for it, so fromId never yields it.
    placeList(id = -1),

    web(id = 9999),
    none(id = 0);

    // Falls back to the snake-cased entry name when no explicit source is set
    val from: String get() = defaultFrom.ifEmpty { name.toSnakeCase() }

    companion object {
        /**
         * These are plain string constants, not entries, so fromId never returns them and they
         * have no id.
         */
        const val repurchaseFloating: String = "repurchaseFloating"
        const val serviceFloating: String = "serviceFloating"

        @JvmStatic
        fun fromId(id: Int): TargetExposureArea {
            return values().firstOrNull { it.id == id } ?: none
        }
    }

    /**
     * This list is independent of isInServiceTab. serviceTopBanner can carry products but is not
     * counted as in the service tab, and serviceCategory is the reverse.
     */
    fun canHasProducts(): Boolean {
        return when (this) {
            placeDetail,
            service,
            home,
            todo,
            mtList,
            mtDetail,
            serviceRecommend,
            servicePromotion,
            homeCommerce,
            matchedGrade,
            serviceTopBanner, -> true

            else -> false
        }
    }

    fun isInServiceTab(): Boolean {
        return this in setOf(
            service,
            serviceCategory,
            serviceRecommend,
            servicePromotion
        )
    }

    /** A target product group of this area shown or clicked, sent under the group's title. */
    fun trackingServiceEvent(action: String, productGroup: McProductGroup?) {
        productGroup ?: return
        trackingServiceEvent(action, productGroup.bannerTitle, productGroup.code)
    }

    /** A category or group of this area shown or clicked, sent as "<area>_<action>". */
    fun trackingServiceEvent(action: String, name: String?, code: String?) {
        TrackingUtils.sendTrackedEvent(
            TrackingUtils.Service.CATEGORY, "${this.name}_$action", name.orEmpty(),
            Bundle().apply { putString("categoryCode", code.orEmpty()); putString("from", from) })
    }

    /**
     * Because of this override, string templates of an entry do not yield the bare name. Use name
     * or from when a key or source string is needed.
     */
    override fun toString(): String = "TargetExposureArea{id=$id, name=$name}"
}
