/*
 * Routes a user's tap on a recommended product group to the right screen and fetches the data
 * those screens need. showTargetProduct is the main entry: it may swap in a matched group, sends
 * non-reservable groups to their landing URL, records the map-based and direct-reservation flags
 * on this object, and then branches to the oil-change recommendation check, the reservation start,
 * or showProductGroupDetail, which itself picks a place-first, map, tire, estimate or generic
 * detail screen. Many server callbacks override auth() to re-issue the same request with the same
 * arguments, and several fetches are wrapped in RxJava Observables subscribed on the io scheduler.
 * The reservation-mode fields are object-level state that showTargetProduct overwrites and
 * resetReservationMode clears.
 */
package com.bellemex.milavo.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.Pair
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.gms.location.LocationListener
import com.naver.maps.geometry.LatLng
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.activity.common.CommonBottomSheetFragment
import com.bellemex.milavo.activity.estimate.EstimateRequestGuideActivity
import com.bellemex.milavo.activity.estimate.EstimateRequestInputActivity
import com.bellemex.milavo.activity.mycar.AskEngineOilChangeIntervalActivity
import com.bellemex.milavo.activity.product.DirectEstimateRequestBridgeActivity
import com.bellemex.milavo.activity.product.ProductGroupDetailActivity
import com.bellemex.milavo.activity.product.ProductGroupDetailTireActivity
import com.bellemex.milavo.activity.product.ProductReservationActivity
import com.bellemex.milavo.activity.product.ProductReservationAdditionalFragment
import com.bellemex.milavo.activity.product.ProductTabSelectActivity
import com.bellemex.milavo.activity.product.choice.ProductChoiceActivity
import com.bellemex.milavo.activity.reservation.ReservationProductSelectActivity
import com.bellemex.milavo.activity.reservation.ReservationProductSuggestAdditionalFragment
import com.bellemex.milavo.activity.reservation.ReservationShopMapListActivity
import com.bellemex.milavo.activity.reservation.ReservationStartActivity
import com.bellemex.milavo.remote.RcCommonBottomSheetLayoutInfo
import com.bellemex.milavo.remote.RcCommonTestConfig
import com.bellemex.milavo.remote.RcDirectEstimateRequestBridgeInfo
import com.bellemex.milavo.remote.RcDirectReservableProductGroupInfo
import com.bellemex.milavo.remote.RcEngineOilReminderPopupInfo
import com.bellemex.milavo.remote.RcMapBasedReservationInfo
import com.bellemex.milavo.remote.RcProductReservationBridgeInfo
import com.bellemex.milavo.remote.RcReservationFlowAdditionalInfo
import com.bellemex.milavo.remote.RcReservationFlowStartInfo
import com.bellemex.milavo.remote.RcSelectGradeForProductGroup
import com.bellemex.milavo.server.data.McAddress
import com.bellemex.milavo.server.data.McEstimateRequest
import com.bellemex.milavo.server.data.McPlace
import com.bellemex.milavo.server.data.McPlaceContent
import com.bellemex.milavo.server.data.McPlaceCategory
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.McSchedule
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerEstimateCallback
import com.bellemex.milavo.server.helper.ServerPlaceCallback
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.enums.ProductGroupSection
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.event.ProductEvent
import com.bellemex.milavo.util.tracking.TrackingEnum
import com.pixplicity.easyprefs.library.Prefs

import dagger.hilt.android.EntryPointAccessors

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.function.Consumer

import kr.co.mibevik.core.data.di.entrypoint.RepositoryProviderEntryPoint
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository

import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils
import net.milavo.android.util.LocationUtils
import net.milavo.android.viewmodel.TargetProductGroupViewModel

/**
 * Apart from serviceWebView and the reservation-mode fields, the members hold no state; being a
 * Kotlin object, every caller shares one copy of those fields.
 */
object TargetProductUtils {
    /** The service tab's web view group: MilavoServiceTabViewModel sets it, MilavoServiceFragment reads and clears it. */
    @JvmField var serviceWebView: McProductGroup? = null

    /** The object itself, the way Java callers reach it (TargetProductUtils.shared().serviceWebView). */
    @JvmStatic fun shared() = this

    /**
     * Turns a layout type string from group data into an integer code.
     */
    object ProductLayoutType {
        const val BASIC = 1
        const val EXPANSION = 2

        /**
         * Only the exact string "expansion" maps to EXPANSION; null, empty, or any other text such
         * as "Expansion" gives BASIC.
         */
        @JvmStatic
        fun intValue(layoutType: String?) = if (layoutType.isNullOrEmpty() || layoutType != "expansion") {
            BASIC
        } else EXPANSION
    }

    /**
     * Each group-type test below checks a fixed Korean prefix of groupType and returns false for
     * null, so a missing type matches no category.
     */
    @JvmStatic fun isDeliveryType(groupType: String?) = groupType?.startsWith("배송상품_") ?: false
    @JvmStatic fun isCommerceType(groupType: String?) = groupType?.startsWith("커머스_") ?: false
    /**
     * Tire matches either of two prefixes, one ending in an underscore and one in an opening
     * parenthesis.
     */
    @JvmStatic fun isTireType(groupType: String?) = groupType?.let { it.startsWith("타이어_") || it.startsWith("타이어(") } ?: false
    /**
     * A rotation type does not start with either tire prefix, so isTireType returns false for it;
     * checkAdditionalProducts relies on telling the two apart.
     */
    @JvmStatic fun isTireRotationType(groupType: String?) = groupType?.startsWith("위치교환_타이어") ?: false
    @JvmStatic fun isBusinessTripType(groupType: String?) = groupType?.startsWith("출장_") ?: false
    /**
     * Purchase covers the delivery and commerce kinds; convertPurchaseText keys its wording change
     * on this.
     */
    @JvmStatic fun isPurchaseType(groupType: String?) = isDeliveryType(groupType) || isCommerceType(groupType)
    @JvmStatic fun isEstimateType(groupType: String?) = groupType?.startsWith("외장수리_") ?: false
    @JvmStatic fun isEvInspectionType(groupType: String?) = groupType?.startsWith("내차관리_EV") ?: false

    /**
     * Business-trip groups need an address as well as the two purchase kinds.
     */
    @JvmStatic
    fun ifNeedAddress(groupType: String?): Boolean = isDeliveryType(groupType) || isBusinessTripType(groupType) || isCommerceType(groupType)

    /**
     * Quantity is shown for delivery and tire groups only.
     */
    @JvmStatic
    fun ifNeedShowQuantity(groupType: String?): Boolean = isDeliveryType(groupType) || isTireType(groupType)

    /**
     * Built from negated tests, so null or an unrecognised type counts as a trusted partner; only
     * tire and business-trip groups return false.
     */
    @JvmStatic
    fun isTrustedPartner(groupType: String?): Boolean = !isTireType(groupType) && !isBusinessTripType(groupType)

    /**
     * These use contains, not startsWith, so the marker may appear anywhere in groupType.
     */
    @JvmStatic fun isPlaceFirstly(groupType: String?) = groupType?.contains("_업체리스트") ?: false
    @JvmStatic fun isPlaceInMap(groupType: String?) = groupType?.contains("_업체지도") ?: false

    /**
     * Non-purchase groups get the text back unchanged, with null turned into an empty string. For
     * purchase groups the phrases with an attached particle are replaced before the bare word, so
     * each particle is swapped to the form that fits the new noun; replacing the bare word first
     * would leave the old particles attached.
     */
    @JvmStatic
    fun convertPurchaseText(groupType: String?, text: String?): String = if (isPurchaseType(groupType) == false) {
        text ?: ""
    } else {
        (text ?: "")
                .replace("예약을", "구매를")
                .replace("예약이", "구매가")
                .replace("예약", "구매")
    }

    /**
     * Collects valid groups whose code contains "purchase_" followed by the group's own section,
     * then returns the first one the user has not closed according to MyPrefs.AppClosedHomeBanner,
     * or null. Example: a group with section "main" qualifies when its code contains
     * "purchase_main".
     */
    @JvmStatic
    fun getPurchaseBanner(productGroups: List<McProductGroup>): McProductGroup? {
        val bannerProductGroupList = ArrayList<McProductGroup>()
        for (productGroup in productGroups) {
            if (productGroup.isValid && productGroup.code.contains("purchase_${productGroup.section}")) {
                bannerProductGroupList.add(productGroup)
            }
        }
        // Only a short cut; firstOrNull on an empty list would also give null.
        if (bannerProductGroupList.isEmpty()) return null

        return bannerProductGroupList.firstOrNull { bannerProductGroup ->
            val isClosed = MyPrefs.AppClosedHomeBanner.getBoolean(bannerProductGroup.code)
            !isClosed
        }
    }

    /**
     * First group, in list order, whose section equals the given one; null if none.
     */
    @JvmStatic
    fun getProductGroupBySection(list: List<McProductGroup>, section: String): McProductGroup? =
            list.firstOrNull { it.section == section }

    /**
     * Converts by serializing the groups to JSON and reading that JSON back as a list of
     * McPlaceCategory, so it relies on the two types sharing JSON field names. Only the toJson
     * step is inside runCatching; a throw there yields null.
     */
    @JvmStatic
    fun toPlaceCategories(productGroups: List<McProductGroup>): List<McPlaceCategory>? = runCatching {
        JsonSafeUtils.toJson(productGroups)
    }.getOrNull()?.run {
        JsonSafeUtils.readValue(this, object : TypeReference<List<McPlaceCategory>>() {})
    }

    /**
     * Sorts the list in place by the date parsed from McReservation.begin or
     * McEstimateRequest.requestTime, oldest first when asc is true and newest first otherwise.
     */
    @JvmStatic
    fun <T: Any> sortList(list: MutableList<T>, asc: Boolean) {
        // Any pair that cannot be compared counts as equal: a null leading date gives null and so
        // 0, while a null other date or a parse error throws inside runCatching, is logged and
        // also becomes 0. Items of any other type always compare as 0.
        val compare: (T, T) -> Int = { o1, o2 ->
            fun getDate(o: Any?): Date? {
                val df = DateUtils.reservationDateFormat()
                return when (o) {
                    is McReservation -> {
                        df.parse(o.begin)
                    }
                    is McEstimateRequest -> {
                        df.parse(o.requestTime)
                    }
                    else -> {
                        null
                    }
                }
            }

            runCatching {
                val d1 = getDate(o1)
                val d2 = getDate(o2)
                if (asc) {
                    d1?.compareTo(d2!!)
                } else
                    d2?.compareTo(d1!!)
            }.onFailure { DLog.printStackTrace(it) }.getOrNull() ?: 0
        }
        list.sortWith { o1, o2 -> compare(o1, o2) }
    }

    //region ===== 맞춤상품 선택시 =====

    @JvmStatic
    fun clickTargetProduct(context: Context?, productGroup: McProductGroup?, exposureArea: TargetExposureArea, callback: SuccessFailedCallback?) {
        clickTargetProduct(context, productGroup, exposureArea, "", callback)
    }

    /**
     * Reports success to the callback before any screen opens and whether or not one does, then
     * routes using the server id of the car MacarUtils currently holds. A null group returns
     * without calling the callback at all.
     */
    @JvmStatic
    fun clickTargetProduct(context: Context?, productGroup: McProductGroup?, exposureArea: TargetExposureArea, from:String?, callback: SuccessFailedCallback?) {
        productGroup ?: return
        callback?.success("")

        val macarId = MacarUtils.shared().serverId()
        showTargetProduct(context, macarId, productGroup, exposureArea, from)
    }

    //endregion

    //region ===== 프로덕트 리스트 탭시 =====
    var isRecommendReservationTargetUser = false
    /**
     * Copied from remote config by checkedRecommendReservationTarget; resetReservationMode leaves
     * it as it is.
     */
    var recommendReservationFlowType: String? = null
    /**
     * This and isMapBasedReservation are overwritten on each showTargetProduct call that gets past
     * the landing-URL branch, so they describe the last group routed through it.
     */
    var isDirectReservation = false
    var isMapBasedReservation = false

    /**
     * Clears only the three boolean mode flags.
     */
    @JvmStatic
    fun resetReservationMode() {
        isRecommendReservationTargetUser = false
        isDirectReservation = false
        isMapBasedReservation = false
    }

    /**
     * Decides the first screen for a tapped group. The order matters: landing URL first, then the
     * mode flags, then the oil-change recommendation check, then direct or map reservation, and
     * only then the detail screen.
     */
    @JvmStatic
    fun showTargetProduct(context: Context?, macarId: Long, productGroup: McProductGroup?, exposureArea: TargetExposureArea, from: String?) {
        context ?: return

        // A blank from is replaced by the exposure area's name before tracking and all later
        // calls.
        val fromString = notEmptyFrom(from, exposureArea)
        // 매칭된 상품그룹이 있으면 그 그룹으로 진행
        val matchedProductGroup = productGroup?.matchedProductGroup
        val area = if (matchedProductGroup != null) TargetExposureArea.serviceRecommend else exposureArea
        val group = matchedProductGroup ?: productGroup
        TrackingUtils.Product.eventBanner(TrackingEnum.ProductAction.Click, group, fromString)

        // Groups that are neither reservable nor place-first nor map-based leave the native flow
        // here; a null group skips this branch and continues as null.
        if (group != null && !group.reservationable && !group.isPlaceFirstly && !group.isPlaceInMap) {
            // 예약 불가 상품은 랜딩 URL로 연결
            launchLandingUrl(context, macarId, group, area)
            return
        }

        isMapBasedReservation = RcMapBasedReservationInfo.isMatched(group)
        isDirectReservation = RcDirectReservableProductGroupInfo.isMatched(group)

        val section = group?.section ?: ""
        // True means the oil-change recommendation path took over and will call
        // showProductGroupDetail later from a server callback, so this method must stop here.
        if (checkedRecommendReservationTarget(context, macarId, exposureArea, group, fromString, section)) {
            return
        }

        // Either flag skips the detail screen and goes straight to reservation start.
        if (isMapBasedReservation || isDirectReservation) {
            checkedTargetProducts(context, macarId, group, exposureArea, fromString)
            return
        }

        showProductGroupDetail(context, macarId, group, exposureArea, fromString)
    }

    /**
     * Starts a reservation for the group, preferring the first product whose
     * purchasedProductDetail for the group's section is non-empty, else the first product.
     * Example: with products A, B and C where only B has purchase detail, B is chosen; with none,
     * A is. When the group has no products they are fetched first and the reservation starts with
     * a null product, since targetProduct was only set when products existed.
     */
    fun checkedTargetProducts(context: Context?, macarId: Long, targetProductGroup: McProductGroup?, exposureArea: TargetExposureArea?, from: String?) {
        var targetProduct: McProduct? = if (targetProductGroup != null && targetProductGroup.hasProducts()) {
            targetProductGroup.firstProduct
        } else {
            null
        }

        if (targetProductGroup != null && targetProductGroup.hasProducts()) {
            for (product in targetProductGroup.targetProducts) {
                val count = product.purchasedProductDetail(targetProductGroup.section).length
                if (0 < count) {
                    targetProduct = product
                    break
                }
            }
            ReservationUtils.startReservation(context, macarId, exposureArea, targetProductGroup, targetProduct, from)
            return
        }

        // 맞춤상품 불러오기
        val callback = object : ServerProductCallback() {
            override fun setTargetProducts(products: List<McProduct>?) {
                targetProductGroup?.let {
                    targetProductGroup.targetProducts = products
                }
                ReservationUtils.startReservation(context, macarId, exposureArea, targetProductGroup, targetProduct, from)
            }
        }
        Server.product(callback).getTargetProducts(targetProductGroup)
    }
    //endregion

    private fun checkedRecommendReservationTarget(context: Context?, macarId: Long,
                                         exposureArea: TargetExposureArea,
                                         targetProductGroup: McProductGroup?,
                                         from: String?,
                                         section: String): Boolean {
        // Only the engine-oil set section takes this path; every other section returns false so
        // the caller carries on.
        if (section != ProductGroupSection.OIL_SET.value) // 엔진오일교환 예약에서만 분기
            return false

        // A null repository, which happens when there is no current context, or a missing config
        // also returns false.
        val recommendInfo = getRemoteConfigRepository()?.getRecommendBasedReservationInfo() ?: return false
        if (!recommendInfo.isShowRecommendFlow)
            return false

        // Stored before the brand check, so it changes even when the car's brand is not listed.
        recommendReservationFlowType = recommendInfo.recommendFlowType
        val macar = MacarUtils.shared().macar(macarId);
        if (!recommendInfo.brands.contains(macar.company))
            return false

        // Any existing reservation marks the user as a recommendation target; the regular detail
        // screen opens in either case.
        val callback = object : ServerReservationCallback() {
            override fun setReservationList(reservations: List<McReservation>?) {
                isRecommendReservationTargetUser = !reservations.isNullOrEmpty()
                showProductGroupDetail(context, macarId, targetProductGroup, exposureArea, from)
            }
        }
        Server.reservation(callback).getAllReservations()

        // True tells showTargetProduct that the detail screen is now owed by the callback above.
        return true
    }

    /**
     * Opens the screen for a group with request code 130 unless a branch hands off: place-first
     * and map groups go to their own start screens, and some estimate groups go to the estimate
     * request path. A null context or group does nothing.
     */
    @JvmStatic
    fun showProductGroupDetail(context: Context?, macarId: Long, productGroup: McProductGroup?, exposureArea: TargetExposureArea, from: String?) {
        context ?: return
        productGroup ?: return

        val bundle = Intent().apply {
            putExtra("from", notEmptyFrom(from, exposureArea))
            putExtra("macarId", macarId)
            putExtra("exposeAreaId", exposureArea.id)
        }

        // Clears tracking parameters so values from an earlier place-first or map flow are not
        // carried into this one; the two show methods below set the flow start again.
        resetFlowStartPlaceFirstly()

        if (productGroup.isPlaceFirstly) {
            showSelectPlaceFirstly(context, macarId, productGroup, exposureArea, from)
            return
        }
        if (productGroup.isPlaceInMap) {
            showSelectDateFirstly(context, macarId, productGroup, exposureArea, from)
            return
        }

        // A group without product data travels as its id and targeting result instead of the group
        // object.
        if (productGroup.isNullProducts) {
            bundle.apply {
                putExtra("productGroupId", productGroup.serverId.toString())
                putExtra("TargetingResult", productGroup.targetingResult)
            }
        } else {
            bundle.putExtra("ProductGroup", productGroup)
        }
        var intentClazz: Class<*> = ProductGroupDetailActivity::class.java
        if (productGroup.isTireType) {
            intentClazz = ProductGroupDetailTireActivity::class.java
        } else if (productGroup.isEstimateType()) {
            val landingUrl = productGroup.landingUrl
            // From the estimate exposure area the guide screen opens with its next button hidden.
            // Elsewhere a landing URL with directRequest=true skips the guide: a group with
            // products goes to checkEstimateRequest, one without is fetched by id, and
            // getProductGroupFromServer re-enters here with the estimate area, so that second pass
            // reaches the guide instead of the fetch again.
            val ifExpansion = exposureArea == TargetExposureArea.estimate
            if (ifExpansion == false && landingUrl.contains("directRequest=true")) {
                if (productGroup.hasProducts()) {
                    checkEstimateRequest(context, productGroup, from)
                } else {
                    getProductGroupFromServer(context, productGroup.serverId, from)
                }
                return
            }

            intentClazz = EstimateRequestGuideActivity::class.java
            bundle.putExtra("hideNextButton", ifExpansion)
        }

        ActivityUtils.start(intentClazz, context, 130, bundle)
    }

    /**
     * Records the flow start as the group-type prefix plus a Korean suffix, which
     * showNotAvailableTargetProduct strips again, and opens the reservation screen with request
     * code 131 carrying type, section and car id rather than the group itself.
     */
    @JvmStatic
    fun showSelectPlaceFirstly(context: Context?, macarId: Long, productGroup: McProductGroup, exposureArea: TargetExposureArea, from: String?) {
        TrackingUtils.Product.setParameterFlowStart("${productGroup.groupTypePrefix()}업체")
        val bundle = Intent().apply {
            putExtra("from", notEmptyFrom(from, exposureArea))
            putExtra("macarId", macarId)
            putExtra("exposeAreaId", exposureArea.id)
            putExtra("groupType", productGroup.groupTypePrefix())
            putExtra("groupSection", productGroup.section)
        }
        ActivityUtils.start(ProductReservationActivity::class.java, context, 131, bundle)
    }

    /**
     * Starts the map-based flow for today, formatted with the reservation date format; the intro
     * screen is skipped only when the remote flow-start info for this prefix sets isSkipIntro.
     */
    @JvmStatic
    fun showSelectDateFirstly(context: Context?, macarId: Long, productGroup: McProductGroup, exposureArea: TargetExposureArea, from: String?) {
        TrackingUtils.Product.setParameterFlowStart("${productGroup.groupTypePrefix()}지도")
        val bundle = Intent().apply {
            putExtra("exposeAreaId", exposureArea.id)
            putExtra("groupType", productGroup.groupTypePrefix())
            putExtra("groupSection", productGroup.section)
            putExtra("macarId", macarId)
            putExtra("selectedDate", DateUtils.reservationDateFormat().format(Calendar.getInstance().time))
            putExtra("from", notEmptyFrom(from, exposureArea))
        }

        val flowStartInfo = RcReservationFlowStartInfo.getInfo(productGroup.groupTypePrefix())
        if (flowStartInfo?.isSkipIntro == true) {
            ActivityUtils.start(ReservationShopMapListActivity::class.java, context, 131, bundle)
            return
        }
        ActivityUtils.start(ReservationStartActivity::class.java, context, 131, bundle)
    }

    /**
     * Empties the flow start, car info and shop mode tracking parameters.
     */
    @JvmStatic
    fun resetFlowStartPlaceFirstly() {
        TrackingUtils.Product.setParameterFlowStart("")
        TrackingUtils.Product.setParameterMacarInfo("")
        TrackingUtils.Product.setParameterShopMode("")
    }

    @JvmStatic
    @JvmOverloads
    fun checkAdditionalProductsBridge(activity: TrackedActivity, reservation: McReservation?, checkHiddenAdditional: Boolean = true, productCallback: ServerProductCallback?) {
        if (checkHiddenAdditional) {
            val groupType = reservation?.mainProduct?.productGroupType
            if (RcProductReservationBridgeInfo.config(groupType).isHiddenAdditional) {
                productCallback?.setTargetProducts(null)
                return
            }
        }

        val bridgeCallback = object : ServerProductCallback() {
            override fun setAdditionalProducts(products: MutableList<McProductGroup>) {
                val fragmentManager = activity.supportFragmentManager
                val section = reservation?.mainProduct?.productGroupSection ?: ""
                val from = activity.launchFrom
                val additionalCallback = object : ServerProductCallback() {
                    override fun setTargetProducts(targetProducts: List<McProduct>?) {
                        productCallback?.setTargetProducts(targetProducts)
                    }
                }
                ProductReservationAdditionalFragment.showSelf(fragmentManager, section, products, from, additionalCallback)
            }

            // Returns Unit whether or not productCallback is null, to match the overridden
            // method's type.
            override fun failed(error: String?) = productCallback?.setTargetProducts(null) ?: Unit
        }
        checkAdditionalProducts(reservation, bridgeCallback)
    }

    /**
     * Like the bridge variant, but hides the activity's progress indicator on both outcomes and
     * skips the remote hidden-add-on check.
     */
    @JvmStatic
    fun checkAdditionalProductsSuggest(activity: TrackedActivity, reservation: McReservation, productCallback: ServerProductCallback?) {
        val suggestCallback = object : ServerProductCallback() {
            override fun setAdditionalProducts(products: MutableList<McProductGroup>) {
                activity.hideProgressIndicator()
                // The sheet opens for the first group whose type prefix has remote flow-additional
                // info; because forEach is inline, the return below exits setAdditionalProducts,
                // so later groups are ignored and the trailing null call is skipped. If no group
                // has info, the caller gets null.
                products.forEach { product ->
                    val info = RcReservationFlowAdditionalInfo.getInfo(product.groupTypePrefix()) ?: return@forEach
                    val fragmentManager = activity.supportFragmentManager
                    val callback = object : ServerProductCallback() {
                        override fun setTargetProducts(targetProducts: List<McProduct>?) {
                            productCallback?.setTargetProducts(targetProducts)
                        }
                    }
                    ReservationProductSuggestAdditionalFragment.showSelf(fragmentManager, info, product, callback)
                    return
                }
                productCallback?.setTargetProducts(null)
            }

            override fun failed(error: String?) {
                activity.hideProgressIndicator()
                productCallback?.setTargetProducts(null)
            }
        }
        checkAdditionalProducts(reservation, suggestCallback)
    }

    /**
     * Fetches add-on groups for a reservation and passes on only groups that have products; an
     * empty result is reported through failed, so callers handle no add-ons and errors alike. A
     * null reservation fails at once with an empty message.
     */
    @JvmStatic
    fun checkAdditionalProducts(reservation: McReservation?, productCallback: ServerProductCallback?) {
        if (reservation == null) {
            productCallback?.failed("")
            return
        }

        val additionalProductCallback = object : ServerProductCallback() {
            override fun setAdditionalProducts(products: List<McProductGroup>) {
                if (products.isEmpty()) {
                    failed("")
                    return
                }

                // Tire rotation is dropped when the main product is a tire group booked in a
                // quantity of at least four: with quantity 4 the rotation group is skipped, with 2
                // it is kept. Rotation groups next to a non-tire main product are always kept.
                val tireMainCount = 4L
                val filteredProducts = ArrayList<McProductGroup>()
                for (product in products) {
                    if (product.hasProducts()) {
                        if (isTireRotationType(product.groupType)) {
                            val mainProduct = reservation.mainProduct
                            if (isTireType(mainProduct.productGroupType) && tireMainCount <= mainProduct.quantity) {
                                continue
                            }
                        }
                        filteredProducts.add(product)
                    }
                }
                if (filteredProducts.isEmpty()) {
                    failed("")
                    return
                }

                productCallback?.setAdditionalProducts(filteredProducts)
            }

            override fun failed(error: String?) {
                productCallback?.failed(error)
            }

            // After an auth callback the whole request repeats with the same reservation and
            // callback.
            override fun auth() = TargetProductUtils.checkAdditionalProducts(reservation, productCallback)
        }
        Server.product(additionalProductCallback).getAdditionalProducts(reservation)
    }

    //region ===== 렌딩(웹페이지)시 =====

    private fun launchLandingUrl(context: Context?, macarId: Long, productGroup: McProductGroup, exposureArea: TargetExposureArea) {
        // Two query flags in the landing URL divert to native popups before any web page;
        // inputCarNumber=true is checked first, so a URL carrying both shows the car number popup.
        // Otherwise the URL opens with the area's from value.
        if (productGroup.landingUrl?.contains("inputCarNumber=true") == true) {
            showInputCarNumberPopup(context, macarId, productGroup, exposureArea)
            return
        }
        if (productGroup.landingUrl?.contains("selectGrade=true") == true) {
            showSelectGradePopup(context, macarId, productGroup, exposureArea)
            return
        }
        LaunchUtils.launchUrl(context, productGroup.bannerTitle, productGroup.landingUrl, exposureArea.from, null)
    }
    //endregion

    //region ===== 견적요청 =====

    @JvmStatic
    fun checkEstimateRequest(context: Context?, productGroup: McProductGroup?, from: String?) {
        // Uses the direct-request bridge screen only when remote config has an entry for this
        // group type that accepts this from value; otherwise it goes to the input screen.
        productGroup ?: return

        val info = RcDirectEstimateRequestBridgeInfo.getInfo(productGroup.groupType)
        if (info != null && info.isAvailableWebUrl(from)) {
            val bundle = Intent().apply {
                putExtra("from", from)
                putExtra("ProductGroup", productGroup)
            }
            ActivityUtils.start(DirectEstimateRequestBridgeActivity::class.java, context, bundle)
            return
        }

        goEstimateRequestInput(context, productGroup, from)
    }

    /**
     * Resets estimate tracking, loads the user's existing estimate requests, and only then, from
     * the callback, opens the input screen with them as JSON, or an empty string when the list is
     * null.
     */
    @JvmStatic
    fun goEstimateRequestInput(context: Context?, productGroup: McProductGroup?, from: String?) {
        context ?: return

        TrackingUtils.Estimate.initData()
        val goInputCallback = object : ServerEstimateCallback() {
            override fun setEstimateRequestList(estimateRequests: List<McEstimateRequest>?) {
                val intent = Intent().apply {
                    putExtra("from", from)
                    putExtra("estimateRequests", estimateRequests?.let { JsonSafeUtils.toJson(it) } ?: "")
                    putExtra("ProductGroup", productGroup)
                }
                ActivityUtils.start(EstimateRequestInputActivity::class.java, context, intent)
            }
        }
        Server.estimate(goInputCallback).getEstimateRequests(true)
    }

    /**
     * Fills the region in estimate tracking in two steps: current location first, then a reverse
     * address lookup on it.
     */
    internal fun setTrackingEstimateData() {
        getCurrentLocation(object : LocationListener{
            override fun onLocationChanged(location: Location) {
                getAddressByCoordinates(location.latitude, location.longitude)
            }
        })
    }

    internal fun getAddressByCoordinates(latitude: Double, longitude: Double) {
        Server.place(object : ServerPlaceCallback() {
            override fun setAddress(address: McAddress?) {
                // A null address clears the region to an empty string rather than leaving an
                // earlier value.
                TrackingUtils.Estimate.region = address?.region ?: ""
            }

            override fun auth() {
                getAddressByCoordinates(latitude, longitude)
            }
        }).getAddressByCoordinates(latitude, longitude)
    }

    /**
     * Three server states share the blue in-progress label; Closed and AdminCancelled use grey
     * with different text; any other status, null included, hides the label.
     */
    @JvmStatic
    fun setEstimateRequestStatus(estimateRequest: McEstimateRequest, statusLabel: TextView) {
        when (estimateRequest.requestStatus) {
            "Published", "EstimateReceived", "ReservationFinished" -> {
                statusLabel.text = "견적비교중"
                statusLabel.setBackgroundResource(R.drawable.round_solid_4dp_radius_button_blue)
                statusLabel.visibility = View.VISIBLE
            }
            "Closed" -> {
                statusLabel.text = "견적요청마감"
                statusLabel.setBackgroundResource(R.drawable.round_solid_4dp_radius_button_grey)
                statusLabel.visibility = View.VISIBLE
            }
            "AdminCancelled" -> {
                statusLabel.text = "견적요청불가"
                statusLabel.setBackgroundResource(R.drawable.round_solid_4dp_radius_button_grey)
                statusLabel.visibility = View.VISIBLE
            }
            else -> statusLabel.visibility = View.GONE
        }
    }

    //endregion

    //region ===== 차량 번호 입력 알럿 =====

    private fun showInputCarNumberPopup(context: Context?, macarId: Long, productGroup: McProductGroup, exposureArea: TargetExposureArea) {
        // An unknown car id ends silently. A car that already has public data gets the
        // not-available alert instead of the input guide.
        val macar = MacarUtils.shared().macar(macarId) ?: return
        if (PublicDataUtils.hasPublicData(macar)) {
            showNotAvailableTargetProduct(context)
            return
        }

        val carInfo = RcSelectGradeForProductGroup.selectGradeInfo(productGroup.groupType)

        // Without grade info for this group type both the product word and the source are empty.
        val prod = if (carInfo != null) carInfo.type else ""
        val src = if (carInfo != null) carInfo.source else ""
        // With an empty product word the template holds two spaces in a row, and replace collapses
        // them into one.
        val msg = "내 차에 맞는 ${prod} 상품을 찾으려면\n몇 가지 정보가 필요해요".replace("  ", " ")
        // Groups are fetched only when the guide reports success; any other result ends the flow
        // without a message.
        MacarUtils.shared().showInputCarNumberGuide(context, macarId, msg, src, "Service") { success: Boolean ->
            if (!success) return@showInputCarNumberGuide
            getTargetProductFromServer(context, macarId, productGroup, exposureArea)
        }
    }

    private fun showSelectGradePopup(context: Context?, macarId: Long, productGroup: McProductGroup, exposureArea: TargetExposureArea) {
        // A car that already has a grade gets the not-available alert; otherwise it becomes the
        // current car before the grade editor opens.
        val macar = MacarUtils.shared().macar(macarId) ?: return
        if (!macar.grade.isNullOrEmpty()) {
            showNotAvailableTargetProduct(context)
            return
        }

        MacarUtils.shared().setMacar(macar)
        MacarUtils.shared().showEditGrade(context, "Service") { action: String? ->
            if (action != "success:") {
                showNotAvailableTargetProduct(context)
                return@showEditGrade
            }
            getTargetProductFromServer(context, macarId, productGroup, exposureArea)
        }
    }
    //endregion

    //region ===== 외부용 호출 =====

    fun getProductGroupFromServer(context: Context?, productGroupId: Long, from: String?) {
        // Loads one group by id and shows its detail for the estimate area, using the group's own
        // car id; nothing happens when the screen is finishing or the result is empty.
        val callback = object : ServerProductCallback() {
            override fun setProductGroups(productGroups: MutableList<McProductGroup>?) {
                val productGroup = productGroups?.firstOrNull()
                if (MilavoUtils.isFinishing(context) || productGroup == null) return
                showProductGroupDetail(context, productGroup.macarId, productGroup, TargetExposureArea.estimate, from)
            }

            override fun auth() {
                getProductGroupFromServer(context, productGroupId, from)
            }
        }
        Server.product(callback).getTargetGroupById(productGroupId)
    }

    /**
     * Looks up groups matched to the car's grade near the current location and shows the detail of
     * the one whose groupType equals the tapped group's. An empty result or no type match shows
     * the not-available alert; a failure shows a retry dialog unless the screen is finishing.
     */
    fun getTargetProductFromServer(context: Context?, macarId: Long, productGroup: McProductGroup, exposureArea: TargetExposureArea) {
        val callback = object : ServerProductCallback() {
            override fun setProductGroups(productGroups: MutableList<McProductGroup>?) {
                if (MilavoUtils.isFinishing(context) || productGroups.isNullOrEmpty()) return

                val targetProductGroup = productGroups.firstOrNull { productGroup.groupType == it.groupType } ?: run {
                    showNotAvailableTargetProduct(context)
                    return
                }
                showProductGroupDetail(context, macarId, targetProductGroup, exposureArea, "")
            }

            override fun failed(error: String?) {
                if (MilavoUtils.isFinishing(context)) return
                MessageUtils.showOkDialog(context, "", "실패했습니다.\n잠시후 다시 시도해주세요.")
            }

            override fun auth() {
                getTargetProductFromServer(context, macarId, productGroup, exposureArea)
            }
        }

        getCurrentLocation(object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // The inner callback forwards results, auth and failures to the callback above,
                // whose auth repeats the whole lookup, location included.
                Server.product(TargetExposureArea.matchedGrade)
                    .setCallback(object : ServerProductCallback() {
                        override fun setProductGroups(productGroups: MutableList<McProductGroup>?) {
                            if (productGroups.isNullOrEmpty()) {
                                showNotAvailableTargetProduct(context)
                                return
                            }
                            callback.setProductGroups(productGroups)
                        }

                        override fun auth() = callback.auth()

                        override fun failed(error: String?) = callback.failed(error)

                    })
                    .getTargetGroups(location)
            }
        })
    }

    /**
     * Requests tire groups of the given size at a place, with their products. From the results it
     * takes the group whose id is the first excluded id in the base group's targeting result,
     * falling back to the base group. For the place list area that group's products are reloaded
     * by id; elsewhere its stock is checked directly. An empty result or null base group does
     * nothing.
     */
    @JvmStatic
    fun getOtherSizeTireGroups(location: Location?, tireSize: String?, placeId: Long, baseProductGroup: McProductGroup?,
                               reservation: McReservation?, exposureArea: TargetExposureArea? ) {
        val callback = object : ServerProductCallback() {
            override fun setProductGroups(productGroups: MutableList<McProductGroup>?) {
                if (productGroups.isNullOrEmpty() || baseProductGroup ==null) return

                val expectGroupId = baseProductGroup.targetingResult?.excludedProductGroupIds?.firstOrNull()
                val expectProductGroup = productGroups.firstOrNull { it.serverId == expectGroupId } ?: run { baseProductGroup }

                when (exposureArea) {
                    TargetExposureArea.placeList -> { getOtherSizeTireGroupProducts(expectProductGroup, placeId, reservation) }
                    else -> { checkOutOfStock(expectProductGroup, placeId, reservation) }
                }
            }

            override fun auth() {
                getOtherSizeTireGroups(location, tireSize, placeId, baseProductGroup, reservation, exposureArea)
            }
        }

        val option = hashMapOf<String, String>()
        option["tire"] = tireSize ?: ""

        Server.product(exposureArea)
            .setCallback(callback)
            .setNeedToProducts(true)
            .setPlaceId(placeId)
            .getTargetGroups(location, option)
    }

    /**
     * Reloads the group by id; products delivered through setTargetProducts are stored on the
     * original group's targeting result, and the first returned group goes on to checkOutOfStock.
     */
    internal fun getOtherSizeTireGroupProducts(productGroup: McProductGroup, placeId: Long, reservation: McReservation?) {
        val targetingResult = productGroup.targetingResult
        val callback = object : ServerProductCallback() {
            override fun setProductGroups(productGroups: MutableList<McProductGroup>?) {
                productGroups?.firstOrNull()?.let { checkOutOfStock(it, placeId, reservation) }
            }

            override fun setTargetProducts(products: MutableList<McProduct>?) {
                targetingResult?.targetProducts = products
            }
        }
        Server.product(callback).getTargetGroupById(productGroup.serverId)
    }

    /**
     * Publishes its result as events: actionProductChange with the group and its first product,
     * then actionProductTireLoading with "success", or only "soldout". Without a reservation, or
     * for a group type lacking the station marker, the group is accepted as it is. Otherwise each
     * product's hourly schedule on the reservation date is fetched and products without a slot are
     * removed before publishing.
     */
    fun checkOutOfStock(productGroup: McProductGroup, placeId: Long, reservation: McReservation?) {
        reservation ?: run {
            EventUtils.post(ProductEvent("actionProductChange", productGroup, productGroup.firstProduct, null))
            EventUtils.post(ProductEvent("actionProductTireLoading", "success"))
            return
        }
        if (!productGroup.groupType.contains("_티스테이션")) {
            EventUtils.post(ProductEvent("actionProductChange", productGroup, productGroup.firstProduct, null))
            EventUtils.post(ProductEvent("actionProductTireLoading", "success"))
            return
        }

        val hourlyScheduleArray = ArrayList<Observable<Pair<McProduct, McSchedule>>>()
        for (product in productGroup.targetProducts) {
            val zipped = fetchHourlySchedule(placeId, product, reservation)
            hourlyScheduleArray.add(zipped)
        }
        // No products means nothing to zip, so sold out is reported at once.
        if (hourlyScheduleArray.isEmpty()) {
            EventUtils.post(ProductEvent("actionProductTireLoading", "soldout"))
            return
        }
        // zip waits for one pair from every product; a failed fetch still emits a pair with a null
        // schedule, so one error does not cancel the others.
        Observable.zip(hourlyScheduleArray) {
            val count = it.size
            if (0 == count) {
                EventUtils.post(ProductEvent("actionProductTireLoading", "soldout"))
                return@zip it
            }

            for (obj in it) {
                // Entries are cast back to pairs because zip hands them over as an untyped array.
                val pair = obj as Pair<McProduct?, McSchedule?>?
                if (pair == null)
                    continue
                if (pair.second == null) {
                    // This mutates the group passed in, so the caller's group also loses its
                    // products without a slot.
                    productGroup.targetProducts.remove(pair.first)
                }
            }

            if (productGroup.targetProducts.isEmpty()) {
                EventUtils.post(ProductEvent("actionProductTireLoading", "soldout"))
            } else {
                EventUtils.post(ProductEvent("actionProductChange", productGroup, productGroup.firstProduct, null))
                EventUtils.post(ProductEvent("actionProductTireLoading", "success"))
            }

            return@zip it
        }.subscribe()
    }

    /**
     * Wraps the schedule callback in an Observable that emits exactly one pair and completes: the
     * product with its first schedule, or with null when there is none or the request fails. The
     * date is the first ten characters of the reservation's begin string and the duration is the
     * product's service time.
     */
    internal fun fetchHourlySchedule(placeId: Long, product: McProduct, reservation: McReservation): Observable<Pair<McProduct, McSchedule>> {
        val productId = product.serverId
        val date = reservation.begin.substring(0, 10)
        val duration = product.serviceTime

        return Observable.create<Pair<McProduct, McSchedule>> { subscriber ->
            val callback = object : ServerReservationCallback() {
                override fun setScheduleList(schedules: List<McSchedule>?) {
                    subscriber.onNext(Pair(product, schedules?.firstOrNull()))
                    subscriber.onComplete()
                }
                override fun failed(error: String?) {
                    subscriber.onNext(Pair(product, null))
                    subscriber.onComplete()
                }
            }
            Server.reservation(callback).getHourlySchedule(placeId, productId, "", date, duration)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Shows the no-matching-product alert after 500 ms and logs an Empty_Alert event. The flow
     * start has the place and map suffixes removed, leaving the group-type prefix set by
     * showSelectPlaceFirstly or showSelectDateFirstly. The screen name is the context's class name
     * without "Activity": ReservationStartActivity gives ReservationStart.
     */
    @JvmStatic
    fun showNotAvailableTargetProduct(context: Context?) {
        context ?: return
        MilavoUtils.postDelayed({
            MessageUtils.showOkDialog(context, "앗, 내 차에 맞는\n상품이 없어요", "내 차에 맞는 상품이 아직 준비되지 않았어요.")

            val flowStart = TrackingUtils.Product.getParameterFlowStart().replace("업체", "").replace("지도", "")
            val screenName = context.javaClass.simpleName.replace("Activity", "")
            TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Empty_Alert, flowStart, screenName)
        }, 500)
    }

    /**
     * Shows at most one marketing bottom sheet after a payment cancel for the given group type. A
     * group qualifies when it is valid, its popup key is not yet set in Prefs, and its groupType
     * contains the payment-cancel marker followed by groupType. The callback gets success once a
     * sheet shows, failed when groupType is empty or no sheet shows.
     */
    @JvmStatic
    fun processPaymentCancelPopup(activity: TrackedActivity, groupType: String?, callback: SuccessFailedCallback) {
        if (groupType.isNullOrEmpty()) {
            callback.failed("")
            return
        }

        getTargetGroupsForMarketingPopup { productGroups: List<McProductGroup> ->
            for (productGroup in productGroups) {
                if (!productGroup.isValid) continue
                val key = "app_marketing_popup_shown_${productGroup.code}"

                val isShown = Prefs.getBoolean(key)
                if (isShown) continue
                if (!productGroup.groupType.contains("결제취소팝업_$groupType")) continue
                // The key is stored before the sheet is tried, so a group whose sheet did not show
                // is still skipped on later calls.
                Prefs.putBoolean(key, true)

                val info = RcCommonBottomSheetLayoutInfo().apply {
                    vertically = true
                    cancelable = true

                    title = productGroup.bannerTitle
                    description = productGroup.bannerDescription
                    imageUrl = productGroup.iconUrl
                    actionUrl = productGroup.landingUrl

                    // Without a landing URL the ok button uses the group's description text,
                    // otherwise its title.
                    okButton = if (productGroup.landingUrl.isEmpty()) productGroup.description else productGroup.title
                    cancelButton = "다음에 이용하기"
                }
                val isShowing = CommonBottomSheetFragment.showSelf(
                    activity.supportFragmentManager,
                    info,
                    callback
                )
                // When showSelf returns false the loop moves on to the next qualifying group.
                if (isShowing) {
                    callback.success("")
                    return@getTargetGroupsForMarketingPopup
                }
            }

            callback.failed("")
        }
    }

    /**
     * Answers a web page's request for target groups by calling its setTargetGroups function. Null
     * or none exposure areas are ignored. Optional string extras adjust the view model;
     * matchedService and checkExcluded become true only for exactly "true", and any other
     * non-empty text sets them false.
     */
    @JvmStatic
    fun getTargetGroupsForWeb(webView: WebView?, exposureArea: TargetExposureArea?, data: Intent) {
        if (exposureArea == null || exposureArea === TargetExposureArea.none) return
        
        val viewModel = TargetProductGroupViewModel().apply {
            this.exposureArea = exposureArea
        }

        var option = data.getStringExtra("matchedService") ?: ""
        if (option.isNotEmpty())
            viewModel.useMatchedService = option.toBooleanStrictOrNull() ?: false

        option = data.getStringExtra("checkExcluded") ?: ""
        if (option.isNotEmpty())
            viewModel.checkExcluded = option.toBooleanStrictOrNull() ?: false

        option = data.getStringExtra("groupType") ?: ""
        if (option.isNotEmpty())
            viewModel.groupType = option

        val callback = object : ServerProductCallback() {
            override fun setProductGroups(productGroups: List<McProductGroup>) {
                // An empty list sends nothing to the page.
                if (productGroups.isEmpty()) return
                // Each group is merged with its matched group before serialization.
                productGroups.forEach { productGroup -> productGroup.mergedWithMatchedProductGroup() }

                // 작은따옴표 문자열 인자로 넘기므로 역슬래시와 작은따옴표를 이스케이프
                val json = JsonSafeUtils.toJson(productGroups)?.replace("\\", "\\\\")?.replace("'", "\\'")
                // In the line above, backslashes are doubled before quotes are escaped; the other
                // order would double the backslash added for each quote. Example: a JSON value
                // it's becomes it\'s inside the script literal.
                val resultScript = "setTargetGroups('$json');"
                HttpUtils.evaluateJavascript(webView, resultScript)
            }

            override fun auth() {
                getTargetGroupsForWeb(webView, exposureArea, data)
            }
        }

        getCurrentLocation(object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // An invalid location is replaced by 0,0 rather than skipping the request.
                viewModel.geoPoint = if (MilavoUtils.isValidLocation(location))
                    LatLng(location.latitude, location.longitude) else LatLng(0.0, 0.0)
                viewModel.requestTargetGroups(callback)
            }
        })
    }

    /**
     * Emits one list of groups for the area at the current location, then completes; a null area
     * is sent as none.
     */
    @JvmStatic
    fun getTargetGroupsByExposureArea(exposureArea: TargetExposureArea?) = Observable.create<List<McProductGroup>> { emitter ->
            getCurrentLocation(object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    val area = exposureArea ?: TargetExposureArea.none
                    getTargetGroupsByExposureArea(area, location) { productGroups ->
                        emitter.onNext(productGroups)
                        emitter.onComplete()
                    }
                }
            })
        }.subscribeOn(Schedulers.io())

    /**
     * A null result is passed on as an empty list, and auth repeats the call with the same
     * consumer.
     */
    internal fun getTargetGroupsByExposureArea(exposureArea: TargetExposureArea, location: Location, consumer: Consumer<List<McProductGroup>>) {
        val callback = object : ServerProductCallback() {
            override fun setProductGroups(productGroups: MutableList<McProductGroup>?) {
                consumer.accept(productGroups ?: mutableListOf())
            }

            override fun auth() {
                getTargetGroupsByExposureArea(exposureArea, location, consumer)
            }

            // Failure yields an empty list too, so a waiting screen (the payment cancel popup) goes on.
            override fun failed(error: String) {
                consumer.accept(mutableListOf())
            }
        }

        Server.product(exposureArea).setCallback(callback).getTargetGroups(location)
    }

    /**
     * Opens the landing page of the first valid, not yet shown marketing group whose
     * bannerDescription appears in the URL-decoded action URL, marking it shown first. Car
     * parameters are added to the landing URL, and the from value is the screen name derived from
     * this object's class name.
     */
    @JvmStatic
    fun processMarketingPopup(actionUrl: String?) {
        if (actionUrl.isNullOrEmpty()) return

        val from = TrackingUtils.convertScreenName(TargetProductUtils::class.java.simpleName)
        getTargetGroupsForMarketingPopup {
            val decodedActionUrl = HttpUtils.decode(actionUrl)
            for (productGroup in it) {
                if (!productGroup.isValid) continue
                val key = "app_marketing_popup_shown_${productGroup.code}"

                val isShown = Prefs.getBoolean(key)
                if (isShown) continue
                if (decodedActionUrl.contains(productGroup.bannerDescription).not()) continue
                Prefs.putBoolean(key, true)

                val url = MacarUtils.shared().urlAddingMacarParams(productGroup.landingUrl)
                LaunchUtils.launchUrl(MilavoUtils.currentContext(), productGroup.bannerTitle, url, from, null)
                return@getTargetGroupsForMarketingPopup
            }
        }
    }

    /**
     * The returned Disposable is not kept, so the request runs to completion with no handle to
     * cancel it.
     */
    @SuppressLint("CheckResult")
    private fun getTargetGroupsForMarketingPopup(action: (List<McProductGroup>) -> Unit) {
        getTargetGroupsByExposureArea(TargetExposureArea.marketingPopup)
            .subscribe{ productGroups -> action(productGroups)}
    }

    /**
     * Decides whether to open the engine oil interval question. The callback gets false for an EV
     * car, when remote config is missing or switched off, when the request fails or returns
     * nothing, and when no reservable oil_set group is found. When one is found the activity
     * starts with the ENGINE_OIL_REMINDER request code and the callback is not called here.
     */
    @JvmStatic
    fun processEngineOilReminderPopup(context: Context?, callback: BooleanCallback) {
        if (MacarUtils.shared().macar().isEvType()) {
            callback.result(false)
            return
        }

        val data =  RcEngineOilReminderPopupInfo.getData();
        if (data == null || !data.popupOnOff) {
            callback.result(false)
            return;
        }

        MacarUtils.shared().getParentModel(MacarUtils.shared().macar().standardId)
        // Groups are requested at 0,0 rather than at the device location.
        Server.product(TargetExposureArea.serviceRecommend)
            .setCallback(object : ServerProductCallback() {
                override fun setProductGroups(productGroups: MutableList<McProductGroup>) {
                    if (productGroups.isEmpty()) {
                        // Routing the empty case through failed gives the callback false from one
                        // place.
                        failed("EmptyProductGroups")
                        return
                    }
                    val product = productGroups.firstOrNull { "oil_set" == it.section && it.reservationable }
                    if (product != null) {
                        ActivityUtils.start(AskEngineOilChangeIntervalActivity::class.java, context, McConstant.RequestCode.ENGINE_OIL_REMINDER)
                    } else {
                        callback.result(false)
                    }
                }

                override fun failed(error: String?) {
                    callback.result(false)
                }
            }).getTargetGroups(LatLng(0.0, 0.0))
    }
    /**
     * Always emits one group: the first for the place and section, or an empty McProductGroup when
     * there is none.
     */
    @JvmStatic
    fun getTargetGroupInPlace(placeId: Long, section: String?) = getTargetGroupsByPlaceId(placeId, section).flatMap { productGroups ->
        val productGroup = productGroups.stream().findFirst().orElse(McProductGroup())
        Observable.just(productGroup)
    }

    /**
     * Emits the place's groups for a section and completes; a null section is sent as an empty
     * string.
     */
    @JvmStatic
    fun getTargetGroupsByPlaceId(placeId: Long, section: String?) = Observable.create<List<McProductGroup>> { emitter ->
        getTargetGroupsByPlaceId(placeId, section ?: "") {
            emitter.onNext(it)
            emitter.onComplete()
        }
    }.subscribeOn(Schedulers.io())

    internal fun getTargetGroupsByPlaceId(placeId: Long, section: String, consumer: Consumer<List<McProductGroup>>) {
        val callback = object : ServerProductCallback() {
            override fun setProductGroups(productGroups: MutableList<McProductGroup>?) {
                consumer.accept(productGroups ?: mutableListOf())
            }

            override fun auth() {
                getTargetGroupsByPlaceId(placeId, section, consumer)
            }
        }

        // Uses the place detail area filtered by place id and section, with the location fixed at
        // 0,0.
        Server.product(TargetExposureArea.placeDetail)
            .setCallback(callback)
            .setPlaceId(placeId)
            .setTargetSection(section)
            .getTargetGroups(LatLng(0.0, 0.0))
    }

    /**
     * Emits the first place of the detail content, or an empty McPlace when the content or its
     * list is null or empty.
     */
    @JvmStatic
    fun getPlace(placeId: Long) = Observable.create<McPlace> { emitter ->
        getPlace(placeId) {
            emitter.onNext(it)
            emitter.onComplete()
        }
    }.subscribeOn(Schedulers.io())

    internal fun getPlace(placeId: Long, consumer: Consumer<McPlace>) {
        val callback = object : ServerPlaceCallback() {
            override fun setPlaceContent(content: McPlaceContent?) {
                consumer.accept(content?.content?.firstOrNull() ?: McPlace())
            }

            override fun auth() {
                getPlace(placeId, consumer)
            }
        }

        Server.place(callback).getPlaceDetail(placeId.toString())
    }
    //endregion

    private fun notEmptyFrom(from: String?, exposureArea: TargetExposureArea?): String {
        // A null or blank from falls back to the exposure area's enum name, so "  " with estimate
        // gives "estimate"; with no area the result is empty.
        if (from.isNullOrBlank()) {
            return exposureArea?.name ?: ""
        }
        return from
    }

    /**
     * Each call creates a new LocationUtils for the one listener.
     */
    private fun getCurrentLocation(locationListener: LocationListener) {
        LocationUtils(locationListener).getCurrentLocation()
    }

    //region ====== ================상품 선택 플로우 관련= ========================

    /**
     * isDirectReservation - 예약상품 직접예약 여부
     * selectedProductGroup - 예약상품 그룹
     * selectedProduct - 선택된 예약상품
     */
    @JvmStatic
    fun showProductChoiceActivity(
        context: Context?,
        isDirectReservation: Boolean,
        selectedProductGroup: McProductGroup?,
        selectedProduct: McProduct?,
        isWeekdays: Boolean,
        launchFrom: String?
    ) {
        // The shorter overload always passes false for isMapListReservation.
        showProductChoiceActivity(context, isDirectReservation, selectedProductGroup, selectedProduct, isWeekdays, false, launchFrom)
    }

    @JvmStatic
    fun showProductChoiceActivity(
        context: Context?,
        isDirectReservation: Boolean,
        selectedProductGroup: McProductGroup?,
        selectedProduct: McProduct?,
        isWeekdays: Boolean,
        isMapListReservation: Boolean,
        launchFrom: String?
    ) {
        // Picks one of three product pickers, logs the chosen mode, and opens it with request code
        // 132. Tab mode needs a direct reservation, at most four products and remote test config
        // for the group type and car company; toggle mode needs a direct reservation, at most two
        // products and its own config; everything else gets the list. Example: a direct group with
        // three products and tab mode off falls to the list, since toggle allows only two.
        context ?: return

        // One map is reused; whichever branch runs sets its mode before logging.
        val trackingParams = LinkedHashMap<String, Any>()
        if (isDirectReservation && selectedProductGroup != null &&
                selectedProductGroup.targetProducts.size <= 4 &&
                RcCommonTestConfig.isProductTabMode(selectedProductGroup.groupType, MacarUtils.shared().macar().company ?: "")) {

            trackingParams["mode"] = "tab"
            TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Item_Change, selectedProductGroup, null, null, trackingParams, launchFrom)

            showProductTabSelect(context, selectedProductGroup, selectedProduct, isWeekdays, launchFrom ?: "")
            return
        }

        if (isDirectReservation && selectedProductGroup != null &&
                selectedProductGroup.targetProducts.size <= 2 &&
                RcCommonTestConfig.isProductToggleMode(selectedProductGroup.groupType)) {

            trackingParams["mode"] = "toggle"
            TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Item_Change, selectedProductGroup, null, null, trackingParams, launchFrom)

            showProductSelect(context, selectedProductGroup, selectedProduct, launchFrom)
            return
        }

        trackingParams["mode"] = "list"
        TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Item_Change, selectedProductGroup, null, null, trackingParams, launchFrom)

        showProductChoice(context, selectedProductGroup, isMapListReservation, launchFrom)
    }

    private fun showProductTabSelect(context: Context?, selectedProductGroup: McProductGroup?, selectedProduct: McProduct?, isWeekdays: Boolean, launchFrom: String) {
        selectedProductGroup ?: return
        // The selected product falls back to the group's first; without either, or without a
        // context, nothing opens.
        val targetProduct = selectedProduct ?: selectedProductGroup.firstProduct ?: return
        val bundle = ProductTabSelectActivity.createIntent(context ?: return, selectedProductGroup, targetProduct, isWeekdays).apply {
            putExtra("from", launchFrom)
        }
        ActivityUtils.start(ProductTabSelectActivity::class.java, context, 132, bundle)
    }

    private fun showProductSelect(context: Context?, selectedProductGroup: McProductGroup?, selectedProduct: McProduct?, launchFrom: String?) {
        val bundle = Intent().apply {
            putExtra("ProductGroup", selectedProductGroup)
            putExtra("TargetProduct", selectedProduct)
            putExtra("from", launchFrom ?: "")
        }
        ActivityUtils.start(ReservationProductSelectActivity::class.java, context, 132,  bundle)
    }

    private fun showProductChoice(context: Context?, selectedProductGroup: McProductGroup?, isMapListReservation:Boolean, launchFrom: String?) {
        val bundle = Intent().apply {
            putExtra("ProductGroup", selectedProductGroup)
            putExtra("isMapListReservation", isMapListReservation)
            putExtra("from", launchFrom ?: "")
        }
        ActivityUtils.start(ProductChoiceActivity::class.java, context, 132,  bundle)
    }

    /**
     * Reaches the repository through the Hilt entry point on the current context's application
     * context; null when there is no current context, which makes
     * checkedRecommendReservationTarget return false.
     */
    private fun getRemoteConfigRepository() : RemoteConfigRepository? {
        val context = MilavoUtils.currentContext() ?: return null
        return EntryPointAccessors.fromApplication<RepositoryProviderEntryPoint>(
            context.applicationContext
        ).remoteConfigRepository()
    }
    //endregion
}
