/*
 * Routes a user into the reservation flow and supports the screens along it. It picks which
 * reservation, tire or payment screen to open from flags in the target-product helper and from
 * remote config. It builds local reservation objects and posts them to the server, loads schedules
 * and add-on labels for shops in parallel with RxJava, and fills reservation-related views. Server
 * results arrive through callback objects; the schedule and label loaders wrap them in Observables
 * that turn a failed or empty response into an empty list, so zip and merge still finish. Shared
 * state is one coupon countdown timer, the fastest bookable date and the add-on label config that
 * updateAdditionalLabelConfigList must fill before label lookups can match.
 */
package com.bellemex.milavo.util

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.naver.maps.geometry.LatLng
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.product.DirectReservationBridgeActivity
import com.bellemex.milavo.activity.product.MapBasedReservationBridgeActivity
import com.bellemex.milavo.activity.product.ProductGroupDetailActivity
import com.bellemex.milavo.activity.product.ProductGroupDetailTireActivity
import com.bellemex.milavo.activity.product.ProductPaymentActivity
import com.bellemex.milavo.activity.product.ProductReservationActivity
import com.bellemex.milavo.activity.product.TireQuantityPickerFragment
import com.bellemex.milavo.activity.product.TireSizeLoadingPopupActivity
import com.bellemex.milavo.activity.product.TireSizePickerFragment
import com.bellemex.milavo.activity.reservation.ReservationMapListActivity
import com.bellemex.milavo.activity.reservation.ReservationProductSelectActivity
import com.bellemex.milavo.activity.reservation.ReservationTireSizeActivity
import com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding
import com.bellemex.milavo.databinding.LayoutReservationProductInfoBinding
import com.bellemex.milavo.databinding.ListitemReservationCouponCountdownBinding
import com.bellemex.milavo.databinding.ListitemReservationProductGuideEventBinding
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.list.ProductListItem
import com.bellemex.milavo.remote.RcDirectReservableProductGroupBridgeInfo
import com.bellemex.milavo.remote.RcDirectReservableProductGroupInfo
import com.bellemex.milavo.remote.RcLabelForAdditionalProduct
import com.bellemex.milavo.remote.RcMapBasedReservationBridgeInfo
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McErrorResponse
import com.bellemex.milavo.server.data.McEstimate
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.McReservationProduct
import com.bellemex.milavo.server.data.McSchedule
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerInventoryCallback
import com.bellemex.milavo.server.helper.ServerPlaceCallback
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.server.helper.ServerStandardCallback
import com.bellemex.milavo.util.enums.InventoryType
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.enums.ProductGroupSection
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.tracking.TrackingEnum

import dagger.hilt.android.EntryPointAccessors

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

import kotlin.jvm.JvmStatic

import kr.co.mibevik.core.data.di.entrypoint.RepositoryProviderEntryPoint
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleActivity
import kr.co.mibevik.feature.tirereservation.confirm.TireReservationConfirmActivity
import kr.co.mibevik.feature.tirereservation.selectproduct.TireReservationSelectProductActivity

import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils

/**
 * Kotlin singleton whose mutable fields are shared by every caller and screen. Starting a second
 * coupon countdown stops the first, and a label config update affects every later schedule load.
 */
object ReservationUtils {
    /** The object itself, the way Java callers reach it (ReservationUtils.shared().startReservation). */
    @JvmStatic fun shared() = this

    /**
     * The single running coupon countdown. startCountdown cancels it before doing anything else,
     * so at most one countdown ticks at a time.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Cleared to null each time startReservation passes its EV check; nothing in this object
     * assigns it any other value.
     */
    var fastestBookableDate: Date? = null

    /**
     * Shortest entry: it passes no place, no estimate and a false map-list flag. Unlike the other
     * overloads, it does not reset the place-first flow flag before delegating.
     */
    @JvmStatic
    fun startReservation(
            context: Context?,
            macarId: Long,
            exposureArea: TargetExposureArea?,
            productGroup: McProductGroup?,
            product: McProduct?,
            from: String?,
    ) {
        startReservation(context, macarId, exposureArea, productGroup, product, null, null, from, false)
    }

    @JvmStatic
    fun startReservation(
            context: Context?,
            macarId: Long,
            exposureArea: TargetExposureArea?,
            productGroup: McProductGroup?,
            product: McProduct?,
            place: PlaceListItem?,
            from: String?,
    ) {
        // Reset before delegating, so a place-based start does not carry a place-first flag left
        // over from an earlier flow.
        TargetProductUtils.resetFlowStartPlaceFirstly()
        startReservation(context, macarId, exposureArea, productGroup, product, place, null, from, false)
    }

    /**
     * Same as the place overload, but it forwards the caller's map-list flag. That flag only
     * reaches ProductReservationActivity in the fallback route.
     */
    @JvmStatic
    fun startReservation(
            context: Context?,
            macarId: Long,
            exposureArea: TargetExposureArea?,
            productGroup: McProductGroup?,
            product: McProduct?,
            place: PlaceListItem?,
            from: String?,
            isMapListReservation: Boolean,
    ) {
        TargetProductUtils.resetFlowStartPlaceFirstly()
        startReservation(context, macarId, exposureArea, productGroup, product, place, null, from, isMapListReservation)
    }

    /**
     * Full entry point. Checks run in a fixed order: EV-only groups are refused for non-EV cars,
     * then the recommend-reservation user route, then map-based mode, then direct mode, and
     * finally the plain reservation screen. Every route past the EV check calls
     * resetReservationMode once, so the mode read here drives only this one start.
     */
    @JvmStatic
    fun startReservation(
            context: Context?,
            macarId: Long,
            exposureArea: TargetExposureArea?,
            productGroup: McProductGroup?,
            product: McProduct?,
            place: PlaceListItem?,
            estimate: McEstimate?,
            fromOrNull: String?,
            isMapListReservation: Boolean,
    ) {
        // A null context ends the call silently; no dialog, tracking or mode reset happens.
        context ?: return

        // Only an explicit true from isEvInspectionType blocks the start, so a null group passes.
        // On this early return the reservation mode flags are left untouched.
        if (productGroup?.isEvInspectionType == true && !MacarUtils.shared().macar().isEvType()) {
            showOkDialog(context, "전기차량만 예약이 가능한 서비스예요.")
            return
        }
        // Cleared only after the EV check, so a refused start keeps the previous value.
        fastestBookableDate = null

        // A null or blank from falls back to the exposure area name. This resolved value is both
        // sent as the extra and checked against the bridge configs below.
        val from = notEmptyFrom(fromOrNull, exposureArea)
        val intent = Intent()
                .putExtra("from", from)
                .putExtra("exposeAreaId", exposureArea?.id)
                .putExtra("ProductGroup", productGroup)

        // Recommend-reservation target users take priority over map-based and direct modes. Their
        // intent carries only from, area, group and productGroupId, not product, place or
        // estimate.
        if (TargetProductUtils.isRecommendReservationTargetUser) {
            TrackingUtils.Product.setParameterFlowStart(TargetProductUtils.recommendReservationFlowType)
            TargetProductUtils.resetReservationMode()
            intent.putExtra("productGroupId", productGroup?.serverId)
            startReservationActivity(RecommendReservationScheduleActivity::class.java, context, intent)
            return
        }

        // Map mode delegates with the resolved from and resets the mode after the screen is
        // started. Place, estimate and car id are not passed on.
        if (TargetProductUtils.isMapBasedReservation) {
            startMapReservation(context, exposureArea, productGroup, product, from)
            TargetProductUtils.resetReservationMode()
            return
        }

        // Read before resetReservationMode so the branch below uses the value that was set before
        // the reset.
        val isDirectReservation = TargetProductUtils.isDirectReservation
        TargetProductUtils.resetReservationMode()

        // These extras are added only on the direct and plain routes.
        intent.putExtra("TargetProduct", product)
                .putExtra("PlaceListItem", place)
                .putExtra("Estimate", estimate)
                .putExtra("macarId", macarId)

        // Direct mode opens a bridge only when the remote bridge config for this group type
        // accepts the from value. Otherwise it falls through to ProductReservationActivity with
        // isDirectReservation true.
        if (isDirectReservation) {
            TrackingUtils.Product.setParameterFlowStart("간편예약A")
            val bridgeInfo = RcDirectReservableProductGroupBridgeInfo.getInfo(productGroup?.groupType)
            if (bridgeInfo?.isAvailableWebUrl(from) == true) {
                TrackingUtils.Product.setParameterFlowStart("간편예약B")
                // Tire groups skip the bridge and go to the product selection screen with the
                // group id and the targeted tire size. The flow-start tracking label is
                // overwritten step by step, so the last call made wins.
                if (productGroup?.section == ProductGroupSection.TIRE.value) {
                    TrackingUtils.Product.setParameterFlowStart("상품선택")
                    // The repository is null when there is no current context; then the label set
                    // just before stays.
                    getRemoteConfigRepository()?.let { remoteConfig ->
                        if (remoteConfig.isTireReservationBrief()) {
                            TrackingUtils.Product.setParameterFlowStart("상품선택예약")
                        }
                    }
                    val tireSize = intent.putExtra("productGroupId", productGroup?.serverId)
                            .putExtra("tireSize", productGroup?.targetingResult?.tire)
                    ActivityUtils.start(TireReservationSelectProductActivity::class.java, context, 131, tireSize)
                    return
                }
                ActivityUtils.start(DirectReservationBridgeActivity::class.java, context, 131, intent)
                return
            }
        }
        // Fallback route, also reached by direct mode without a usable bridge. It uses request
        // code 131, like the other reservation routes.
        ActivityUtils.start(ProductReservationActivity::class.java, context, 131,
                intent.putExtra("isDirectReservation", isDirectReservation)
                        .putExtra("isMapListReservation", isMapListReservation))
    }

    /**
     * Map reservation route, also called directly. It opens the web bridge when its remote config
     * accepts from, and otherwise the native map list; the intent always carries the group type
     * prefix.
     */
    @JvmStatic
    fun startMapReservation(context: Context?, exposureArea: TargetExposureArea?, productGroup: McProductGroup?, product: McProduct?, from: String?) {
        context ?: return

        val intent = Intent().putExtra("from", from)
                .putExtra("exposeAreaId", exposureArea?.id)
                .putExtra("ProductGroup", productGroup)
                .putExtra("groupType", productGroup?.groupTypePrefix())

        // The target product is attached only when the group reports that the store is not picked
        // on the map. A null group or a null flag leaves it out.
        if (productGroup?.isSelectStoreInMapType == false) {
            intent.putExtra("TargetProduct", product)
        }

        TrackingUtils.Product.setParameterFlowStart("지도예약A")
        val bridgeInfo = RcMapBasedReservationBridgeInfo.getInfo(productGroup?.groupType)
        if (bridgeInfo?.isAvailableWebUrl(from) == true) {
            TrackingUtils.Product.setParameterFlowStart("지도예약B")
            // Only this branch switches the tracking label to the B variant.
            startReservationActivity(MapBasedReservationBridgeActivity::class.java, context, intent)
            return
        }
        startReservationActivity(ReservationMapListActivity::class.java, context, intent)
    }

    /**
     * Shared launcher for routes that use request code 131.
     */
    private fun startReservationActivity(clazz: Class<*>, context: Context, intent: Intent) {
        ActivityUtils.start(clazz, context, 131, intent)
    }

    /**
     * Reloads product groups for the reservation's place and opens the detail screen of the first
     * group whose section equals groupSection, using request code 130. An empty response, no
     * matching section, or a tire group without a targeted size outside the service area all count
     * as failure. Failure repeats the lookup with TargetExposureArea.service. Only a failure in
     * that area shows the not-available message and reports false; this method never reports true.
     */
    @JvmStatic
    fun showSelectProductSecondly(
            context: Context?,
            location: LatLng?,
            macarId: Long,
            reservation: McReservation?,
            groupType: String?,
            groupSection: String?,
            place: PlaceListItem?,
            extraInfo: HashMap<String, Any>?,
            exposureArea: TargetExposureArea?,
            from: String?,
            resultCallback: BooleanCallback?,
    ) {
        // 상품 그룹 정보를 다시 가져옵니다. 이 데이터가 있어야 다음으로 진행할 수 있습니다.
        val callback = object : ServerProductCallback() {
            override fun setProductGroups(productGroups: List<McProductGroup>) {
                if (productGroups.isEmpty()) {
                    failed("")
                    return
                }
                for (group in productGroups) {
                    if (group.section == groupSection) {
                        var c: Class<*> = ProductGroupDetailActivity::class.java
                        val intent = createReservationIntent(macarId, reservation, place, extraInfo, exposureArea, from)
                        intent.putExtra("ProductGroup", group)
                        // The tire check appends an underscore to groupType before asking the
                        // helper; for example, tire becomes tire_.
                        if (TargetProductUtils.isTireType(groupType.toString() + "_")) {
                            // In the service area a tire group opens even without a targeted size;
                            // in any other area it must have one.
                            if (exposureArea == TargetExposureArea.service) {
                                // pass
                            } else if (group.targetingResult?.tire == null) {
                                failed("")
                                return
                            }
                            c = ProductGroupDetailTireActivity::class.java
                        }
                        // Only the first group with a matching section is used; later matches are
                        // ignored.
                        ActivityUtils.start(c, context, 130, intent)
                        return
                    }
                }
                failed("")
            }

            // A failure in any non-service area reruns the whole lookup as service with the same
            // arguments. A failure in the service area ends the chain.
            override fun failed(error: String?) {
                if (exposureArea != TargetExposureArea.service) {
                    showSelectProductSecondly(context, location, macarId, reservation, groupType, groupSection, place, extraInfo, TargetExposureArea.service, from, resultCallback)
                    return
                }
                TargetProductUtils.showNotAvailableTargetProduct(context)
                resultCallback?.result(false)
            }

            // auth() repeats the same request with unchanged arguments, including the current
            // exposure area.
            override fun auth() {
                showSelectProductSecondly(context, location, macarId, reservation, groupType, groupSection, place, extraInfo, exposureArea, from, resultCallback)
            }
        }
        // Place id 0 is sent when there is no reservation or the reservation has no place id.
        Server.product(exposureArea)
                .setCallback(callback)
                .setNeedToProducts(true)
                .setPlaceId(reservation?.placeId ?: 0)
                .getTargetGroups(location)
    }

    /**
     * Works like showSelectProductSecondly, but opens the product selection screen for non-tire
     * groups and reports true before starting it. Tire groups go through showSelectTireSize, which
     * reports true itself. Failures follow the same service-area retry and end with the
     * not-available message and false.
     */
    @JvmStatic
    fun showReservationProductSelect(
            context: Context?,
            location: LatLng?,
            macarId: Long,
            reservation: McReservation?,
            groupType: String?,
            groupSection: String?,
            place: PlaceListItem?,
            extraInfo: HashMap<String, Any>?,
            exposureArea: TargetExposureArea?,
            from: String?,
            resultCallback: BooleanCallback?,
    ) {
        val callback = object : ServerProductCallback() {
            override fun setProductGroups(productGroups: List<McProductGroup>) {
                if (productGroups.isEmpty()) {
                    failed("")
                    return
                }
                for (group in productGroups) {
                    // Groups whose section differs are skipped, so the first matching section
                    // decides the route.
                    if (group.section != groupSection) continue
                    val intent = createReservationIntent(macarId, reservation, place, extraInfo, exposureArea, from)
                    intent.putExtra("ProductGroup", group)
                    // Non-tire groups need no targeting data and open selection right away.
                    if (!TargetProductUtils.isTireType(groupType.toString() + "_")) {
                        resultCallback?.result(true)
                        ActivityUtils.start(ReservationProductSelectActivity::class.java, context, 131, intent)
                        return
                    }

                    // Outside the service area a tire group needs a targeted tire size, or the
                    // lookup counts as failed and is retried as service.
                    if (exposureArea == TargetExposureArea.service) {
                        // pass
                    } else if (group.targetingResult?.tire == null) {
                        failed("")
                        return
                    }
                    // The intent already holds the group and reservation extras, and the tire size
                    // screen receives them unchanged.
                    showSelectTireSize(context, intent, resultCallback)
                    return
                }
                failed("")
            }

            // The service area is the last attempt; only a failure there reaches the user.
            override fun failed(error: String?) {
                if (exposureArea != TargetExposureArea.service) {
                    showReservationProductSelect(context, location, macarId, reservation, groupType, groupSection, place, extraInfo, TargetExposureArea.service, from, resultCallback)
                    return
                }
                TargetProductUtils.showNotAvailableTargetProduct(context)
                resultCallback?.result(false)
            }

            override fun auth() {
                showReservationProductSelect(context, location, macarId, reservation, groupType, groupSection, place, extraInfo, exposureArea, from, resultCallback)
            }
        }
        Server.product(exposureArea)
                .setCallback(callback)
                .setNeedToProducts(true)
                .setPlaceId(reservation?.placeId ?: 0)
                .getTargetGroups(location)
    }

    /**
     * Opens the tire size screen. A tireSizeList already on the intent is reused without a
     * request. Otherwise sizes for all grades are fetched first and attached only if the list is
     * non-empty, so the screen can start without the extra.
     */
    @JvmStatic
    fun showSelectTireSize(context: Context?, intent: Intent?, resultCallback: BooleanCallback?) {
        if (intent?.getStringArrayListExtra("tireSizeList") != null) {
            resultCallback?.result(true)
            ActivityUtils.start(ReservationTireSizeActivity::class.java, context, 131, intent)
            return
        }
        // Only setList is handled here; the screen opens from inside that callback once the list
        // arrives.
        MacarUtils.shared().getTireSizeListOfAllGrades(object : ServerStandardCallback() {
            override fun <T> setList(datas: List<T>) {
                if (datas.isNotEmpty()) {
                    val list = ArrayList(datas)
                    intent?.putExtra("tireSizeList", list)
                }
                // Reports true and starts the screen whether or not any sizes came back.
                resultCallback?.result(true)
                ActivityUtils.start(ReservationTireSizeActivity::class.java, context, 131, intent)
            }
        })
    }

    /**
     * The picked size has its blanks removed before it goes to the loading popup and to
     * callback.success, so both receive the same value.
     */
    @JvmStatic
    fun showTireSizePicker(activity: AppCompatActivity?, tireSize: String?, from: String?, callback: SuccessFailedCallback) {
        TireSizePickerFragment.showSelf(activity?.supportFragmentManager, tireSize, null, from) { s: String? ->
            val tireSize = MilavoString.removeBlank(s)
            val intent = Intent().putExtra("tireSize", tireSize).putExtra("from", from)
            ActivityUtils.start(TireSizeLoadingPopupActivity::class.java, activity, intent)
            callback.success(tireSize)
        }
    }

    @JvmStatic
    fun showTireQuantityPicker(activity: AppCompatActivity?, selectedProductGroup: McProductGroup?, selectedTireSize: String?, from: String?, callback: SuccessFailedCallback?) {
        // The selected size is passed first and the group's targeted tire size second, with an
        // empty string when there is no targeting result. The result has its blanks removed before
        // the quantity picker opens.
        val tireSize = MilavoString.removeBlank(MilavoString.notNull(selectedTireSize, selectedProductGroup?.targetingResult.let { if (it != null) it.tire else "" }))
        TireQuantityPickerFragment.showSelf(activity?.supportFragmentManager, tireSize, from, callback)
    }

    /**
     * Opens the payment step with request code 135. The option intent is reused as given, so
     * extras the caller put there travel along; for example, makeReservationAndGoPayment adds
     * ExtraInfo. The standard extras below overwrite any extras with the same names.
     */
    @JvmStatic
    fun goPayment(context: Context?, reservation: McReservation?, selectedPlace: PlaceListItem?, exposureArea: TargetExposureArea?, selectedProductGroup: McProductGroup?, selectedProduct: McProduct?, from: String?, option: Intent?) {
        val intent = option ?: Intent()
        intent.putExtra("from", from)
                .putExtra("Reservation", reservation)
                .putExtra("PlaceListItem", selectedPlace)
                .putExtra("exposeAreaId", exposureArea?.id)
                .putExtra("ProductGroup", selectedProductGroup)
                .putExtra("TargetProduct", selectedProduct)

        // Tire groups go to the confirmation screen, keyed by the reservation's server id, only
        // when the remote config flag is on. A missing repository or a flag that is off falls
        // through to the payment screen.
        if (selectedProductGroup?.section == ProductGroupSection.TIRE.value) {
            getRemoteConfigRepository()?.let { remoteConfig ->
                if (remoteConfig.isTireReservationBrief()) {
                    val reservationId = reservation?.serverId
                    ActivityUtils.start(TireReservationConfirmActivity::class.java, context, 135, intent.putExtra("reservationId", reservationId))
                    return
                }
            }
        }
        ActivityUtils.start(ProductPaymentActivity::class.java, context, 135, intent)
    }

    /**
     * Builds a reservation object locally without sending it. Car data comes from the given car id
     * or, when that lookup yields null, from the current car. Any exception is logged and null is
     * returned, so callers must handle null.
     */
    @JvmStatic
    fun createNewReservation(
            macarId: Long,
            productGroup: McProductGroup?,
            product: McProduct?,
            place: PlaceListItem?,
            schedule: McSchedule?,
            estimate: McEstimate?,
    ): McReservation? {
        try {
            val reservation = McReservation()
            val macar = MacarUtils.shared().macar(macarId) ?: MacarUtils.shared().macar()
            reservation.macarId = macar.sid
            reservation.macarCompany = macar.company ?: ""
            reservation.macarName = macar.name ?: ""
            reservation.macarGrade = macar.grade()
            reservation.fuelType = macar.staple()
            // Place fields are optional; a null place leaves them at their defaults.
            if (place != null) {
                reservation.placeId = place.serverId
                reservation.placeName = place.name
                reservation.placeAddress = place.addr
            }
            // Without both a group and a product, only the car and place fields are filled.
            if (productGroup == null || product == null) {
                return reservation
            }

            // Purchase-type groups get a window that starts now and lasts serviceTime minutes; for
            // example, 90 sets end 90 minutes after begin, both in the reservation date format.
            // Other groups take begin and end from the schedule, and with no schedule both stay
            // unset.
            if (productGroup.isPurchaseType) {
                val calendar = Calendar.getInstance()
                reservation.begin = DateUtils.reservationDateFormat().format(calendar.time)
                calendar.add(Calendar.MINUTE, product.serviceTime)
                reservation.end = DateUtils.reservationDateFormat().format(calendar.time)
            } else if (schedule != null) {
                reservation.begin = schedule.datetime
                reservation.end = schedule.getEndDate(product.serviceTime)
            }

            // An estimate overwrites salePrice on the passed product object itself, as the
            // amount's string form, before it becomes the main product.
            if (estimate != null) {
                product.salePrice = estimate.amount.toString() + ""
            }

            reservation.setMainProduct(productGroup, product)
            return reservation
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
        return null
    }

    /**
     * Base intent shared by the product selection routes. from is resolved with notEmptyFrom, and
     * callers add ProductGroup afterwards.
     */
    @JvmStatic
    fun createReservationIntent(macarId: Long, reservation: McReservation?, place: PlaceListItem?, extraInfo: HashMap<String, Any>?, exposureArea: TargetExposureArea?, from: String?): Intent {
        val intent: Intent = Intent().putExtra("from", notEmptyFrom(from, exposureArea))
                .putExtra("macarId", macarId)
                .putExtra("Reservation", reservation)
                .putExtra("PlaceListItem", place)
                .putExtra("ExtraInfo", extraInfo)
                .putExtra("exposeAreaId", exposureArea?.id)
        return intent
    }

    /**
     * Sorts in ascending order of the place's distance parsed as a double, so nearer shops come
     * first. It is a var, so callers can replace it.
     */
    var nearestSorting: Comparator<ProductListItem> = Comparator { o1, o2 ->
        val distance1 = ParseUtils.parseDouble(o1.placeListItem.distance)
        val distance2 = ParseUtils.parseDouble(o2.placeListItem.distance)
        distance1.compareTo(distance2)
    }

    /**
     * Shops with at least one bookable hourly schedule sort first, and shops in the same group are
     * ordered by nearestSorting. For example, A bookable at 3, B not bookable at 1 and C bookable
     * at 2 sort to C, A, B.
     */
    var bookableSorting: Comparator<ProductListItem> = Comparator { o1, o2 ->
        var lhs = false
        val scheduledFirst1 = o1.placeListItem.scheduleList
        for (schedule in scheduledFirst1) {
            if (schedule.checkBookable()) {
                lhs = true
                break
            }
        }
        var rhs = false
        val scheduledFirst2 = o2.placeListItem.scheduleList
        for (schedule in scheduledFirst2) {
            if (schedule.checkBookable()) {
                rhs = true
                break
            }
        }
        if (lhs == rhs) {
            return@Comparator nearestSorting.compare(o1, o2)
        }
        return@Comparator if (lhs) -1 else 1
    }

    /**
     * Returns the product's service time, or 60 when the product is null.
     */
    @JvmStatic
    fun serviceTime(product: McProduct?): Int {
        product?.let {
            return it.serviceTime
        }
        return 60
    }

    /**
     * Loads schedules for each product item's shop in parallel and passes each updated place to
     * placeCallback as it arrives. resultCallback gets true once every per-shop stream completes,
     * and false if the merged stream errors. Null items and items without a place complete without
     * emitting.
     */
    @JvmStatic
    fun requestShopSchedule(
            productItems: List<ProductListItem?>,
            date: String?,
            groupType: String?,
            serviceTime: Int,
            targetProductId: Long,
            targetGroupId: Long,
            skipDailySchedule: Boolean,
            placeCallback: ServerPlaceCallback?,
            resultCallback: BooleanCallback?,
    ) {
        val observables = ArrayList<Observable<PlaceListItem>>()
        var groupId = targetGroupId
        // Once any item already carries add-on labels, groupId becomes 0 for that item and every
        // later one, since the variable is never reset. Id 0 makes the label loader return an
        // empty list and stops fetchShopSchedule from overwriting labels.
        for (item in productItems) {
            if (item != null) {
                // 추가 상품 라벨이 이미 있으면 이후 항목부터 라벨 조회를 생략합니다.
                item.placeListItem?.let {
                    if (it.additionalProductLabelList?.isNotEmpty() == true) {
                        groupId = 0
                    }
                }
            }
            observables.add(fetchShopScheduleObservable(item, date ?: "", groupType ?: "", serviceTime, targetProductId, groupId, skipDailySchedule))
        }
        // merge runs all per-shop streams together, so places arrive in the order the server
        // responds, not in list order.
        Observable.merge(observables)
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<PlaceListItem> {
                    override fun onNext(place: PlaceListItem) {
                        placeCallback?.setPlaceItem(place)
                    }

                    override fun onError(e: Throwable) {
                        // An error from any one shop ends the merged stream, and the remaining
                        // places are not delivered.
                        resultCallback?.result(false)
                    }

                    override fun onComplete() {
                        resultCallback?.result(true)
                    }

                    override fun onSubscribe(d: Disposable) {}
                })
    }

    /**
     * Adapts the callback-based fetchShopSchedule to an Observable that emits the updated place
     * once and then completes.
     */
    private fun fetchShopScheduleObservable(
            productItem: ProductListItem?,
            date: String,
            groupType: String,
            serviceTime: Int,
            targetProductId: Long,
            targetGroupId: Long,
            skipDailySchedule: Boolean,
    ): Observable<PlaceListItem> {
        return Observable
                .create<PlaceListItem> {
                    // An item with no place has nothing to load, and completing without an item
                    // keeps merge from waiting on it.
                    if (productItem?.placeListItem == null) {
                        it.onComplete()
                        return@create
                    }
                    fetchShopSchedule(productItem, date, groupType, serviceTime, targetProductId, targetGroupId, skipDailySchedule, object : ServerPlaceCallback() {
                        override fun setPlaceItem(place: PlaceListItem) {
                            it.onNext(place)
                            it.onComplete()
                        }
                    })
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Loads daily, hourly and label data for one place and writes them into that place.
     * isScheduleLoaded is false while loading and becomes true when the zipped result arrives.
     */
    private fun fetchShopSchedule(
            productItem: ProductListItem?,
            date: String?,
            groupType: String?,
            serviceTime: Int,
            targetProductId: Long,
            targetGroupId: Long,
            skipDailySchedule: Boolean,
            placeCallback: ServerPlaceCallback,
    ) {
        val place = productItem?.placeListItem ?: return
        place.isScheduleLoaded = false

        val daily = fetchDailySchedule(place.serverId, targetProductId, groupType, serviceTime, skipDailySchedule)
        val hourly = fetchHourlySchedule(place.serverId, targetProductId, groupType, date, serviceTime)
        val label = fetchAdditionalProductsLabel(place.serverId, targetGroupId)
        // zip waits for one item from each of the three sources. Each source turns failures into
        // empty lists, so one failed request does not hold up the others.
        Observable.zip(daily, hourly, label) { dailySchedules, hourlySchedules, labelDisplays ->
            if (productItem.placeListItem == null) return@zip false
            // Daily schedules replace the existing ones only when the response has items; hourly
            // schedules always replace them, even with an empty list.
            if (!ObjectUtils.isEmpty(dailySchedules)) place.dailyScheduleList = dailySchedules
            place.scheduleList = hourlySchedules
            place.baseScheduleDate = date
            // With targetGroupId 0 the label request was skipped, and the existing labels are
            // kept.
            if (targetGroupId != 0L) {
                place.additionalProductLabelList = labelDisplays
            }
            return@zip true
        }.subscribe(
                { result ->
                    place.isScheduleLoaded = true
                    // result is false only when the item's place was cleared during loading, and
                    // then null is passed on instead of the place.
                    placeCallback.setPlaceItem(if (!result) null else place)
                },
                { e ->
                    DLog.logExceptionToCrashlytics(e)
                }
        )
    }

    /**
     * One-shot request for a place's time slots on date. An empty response is handled like a
     * failure; both emit an empty list and complete, so the server path never produces an error.
     * When auth() fires, a fresh request is subscribed and its items are forwarded into this
     * emitter.
     */
    internal fun fetchHourlySchedule(placeId: Long, productId: Long, groupType: String?, date: String?, serviceTime: Int): Observable<List<McSchedule>> {
        return Observable.create { emitter ->
            Server.reservation(object : ServerReservationCallback() {
                override fun setScheduleList(scheduleList: List<McSchedule>) {
                    if (scheduleList.isEmpty()) {
                        failed("")
                    } else {
                        emitter.onNext(scheduleList)
                        emitter.onComplete()
                    }
                }

                override fun failed(error: String?) {
                    emitter.onNext(emptyList())
                    emitter.onComplete()
                }

                override fun auth() {
                    fetchHourlySchedule(placeId, productId, groupType, date, serviceTime)
                            .subscribe({ emitter.onNext(it) }, { emitter.onError(it) }, { emitter.onComplete() })
                }
            }).getHourlySchedule(placeId, productId, groupType, date, serviceTime)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Loads daily availability over a window from today to 14 days later. With skipDailySchedule
     * set, it answers at once with an empty list and makes no request. Empty responses and
     * failures also become an empty list.
     */
    internal fun fetchDailySchedule(placeId: Long, productId: Long, groupType: String?, serviceTime: Int, skipDailySchedule: Boolean): Observable<List<McSchedule>> {
        return Observable.create { emitter ->
            if (skipDailySchedule) {
                emitter.onNext(emptyList())
                emitter.onComplete()
                return@create
            }

            // The date helper's dot separators are replaced with dashes before the dates go to the
            // server.
            val startAt = DateUtils.getNowDate().replace(".", "-")
            val finishAt = DateUtils.getDateAfterDays(14).replace(".", "-")
            Server.reservation(object : ServerReservationCallback() {
                override fun setScheduleList(scheduleList: List<McSchedule>) {
                    if (scheduleList.isEmpty()) {
                        failed("")
                    } else {
                        emitter.onNext(scheduleList)
                        emitter.onComplete()
                    }
                }

                override fun failed(error: String?) {
                    emitter.onNext(ArrayList())
                    emitter.onComplete()
                }

                override fun auth() {
                    fetchDailySchedule(placeId, productId, groupType, serviceTime, skipDailySchedule)
                            .subscribe({ emitter.onNext(it) }, { emitter.onError(it) }, { emitter.onComplete() })
                }
            }).getDailySchedule(placeId, productId, groupType, startAt, finishAt, serviceTime)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Add-on label rules for the current car, replaced by updateAdditionalLabelConfigList. While
     * the list is empty, every label lookup yields no labels even when the server returns group
     * types.
     */
    private var additionalLabelConfigList: List<RcLabelForAdditionalProduct> = emptyList()

    /**
     * Maps the add-on group types offered at a place for productGroupId to display labels. A
     * non-positive id skips the request and emits an empty list, and failures and an empty type
     * list do the same.
     */
    internal fun fetchAdditionalProductsLabel(placeId: Long, productGroupId: Long): Observable<List<RcLabelForAdditionalProduct.Display>> {
        return Observable.create { emitter ->
            if (productGroupId <= 0) {
                emitter.onNext(ArrayList())
                emitter.onComplete()
                return@create
            }

            Server.product(object : ServerProductCallback() {
                override fun setGroupTypes(groupTypes: MutableList<String>) {
                    if (groupTypes.isEmpty()) {
                        failed("empty")
                        return
                    }
                    // For each returned type, the first matching config wins. Keying by label
                    // merges duplicates, and LinkedHashMap keeps first-seen order. For example,
                    // types A and B matching two configs that share label X give a single entry X,
                    // in A's position but holding B's config display.
                    val labels = LinkedHashMap<String, RcLabelForAdditionalProduct.Display>()
                    for (groupType in groupTypes) {
                        for (config in additionalLabelConfigList) {
                            if (config.groupTypes.contains(groupType)) {
                                labels[config.display.label] = config.display
                                break
                            }
                        }
                    }
                    emitter.onNext(labels.values.toList())
                    emitter.onComplete()
                }

                override fun failed(error: String?) {
                    emitter.onNext(ArrayList())
                    emitter.onComplete()
                }

                override fun auth() {
                    fetchAdditionalProductsLabel(placeId, productGroupId)
                            .subscribe({ emitter.onNext(it) }, { emitter.onError(it) }, { emitter.onComplete() })
                }
            }).getAdditionalProductGroupTypes(productGroupId, placeId)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Overload for plain places: loads every place's schedules in parallel and runs
     * completionCallback once after all of them finish. Per-place errors become false, so the
     * callback still runs, and a null or empty list runs it immediately.
     */
    @JvmStatic
    fun requestShopSchedule(
            places: List<PlaceListItem?>?,
            date: String?,
            groupType: String?,
            serviceTime: Int,
            targetProductId: Long,
            targetGroupId: Long,
            skipDailySchedule: Boolean,
            completionCallback: Runnable?,
    ) {
        val observables = ArrayList<Observable<Boolean>>()
        for (place in places.orEmpty()) {
            observables.add(fetchShopSchedule(place, date ?: "", groupType ?: "", serviceTime, targetProductId, targetGroupId, skipDailySchedule))
        }

        // toList collects the Boolean results only to wait for completion; the values themselves
        // are not read.
        Observable.merge(observables).toList()
                .subscribe(
                        {
                            completionCallback?.run()
                        },
                        { e ->
                            DLog.logExceptionToCrashlytics(e)
                        }
                )
    }

    /**
     * Observable version of the per-place load; a null place emits false without any request. It
     * uses the same write rules as the callback version, isScheduleLoaded turns true only when the
     * zip emits, and errors are logged and replaced by false.
     */
    private fun fetchShopSchedule(place: PlaceListItem?, date: String?, groupType: String?, serviceTime: Int, targetProductId: Long, targetGroupId: Long, skipDailySchedule: Boolean): Observable<Boolean> {
        if (place == null) return Observable.just(false)
        place.isScheduleLoaded = false

        val daily = fetchDailySchedule(place.serverId, targetProductId, groupType, serviceTime, skipDailySchedule)
        val hourly = fetchHourlySchedule(place.serverId, targetProductId, groupType, date, serviceTime)
        val label = fetchAdditionalProductsLabel(place.serverId, targetGroupId)
        return Observable.zip(daily, hourly, label) { dailySchedules, hourlySchedules, labelDisplays ->
            if (!ObjectUtils.isEmpty(dailySchedules)) place.dailyScheduleList = dailySchedules
            place.scheduleList = hourlySchedules
            place.baseScheduleDate = date
            if (targetGroupId != 0L) {
                place.additionalProductLabelList = labelDisplays
            }
            return@zip true
        }.doOnNext {
            place.isScheduleLoaded = true
        }.doOnError {
            DLog.logExceptionToCrashlytics(it)
        }.onErrorReturnItem(false)
    }

    /**
     * One-tap booking from a place id string. It loads the place and its target group for section,
     * builds a reservation for the group's lowest product starting now, creates it on the server
     * and opens payment. A parsed id of zero or less returns before the progress dialog appears.
     */
    @JvmStatic
    fun makeReservationAndGoPayment(context: Context?, placeId: String?, section: String?, from: String?) {
        val id = ParseUtils.parseLong(placeId)
        if (id <= 0) return
        MessageUtils.showProgressDialog("", "잠시만요...")

        val place = TargetProductUtils.getPlace(id)
        val productGroup = TargetProductUtils.getTargetGroupInPlace(id, section)

        // The zip packs its results into an array whose slots are reservation, list item, product
        // group and product. Slot 0 is later replaced by either the server reservation or an error
        // message string.
        Observable.zip(place, productGroup) { p0, p1 ->
            val product = p1.lowestProduct
            val item = PlaceUtils.listItemFromPlace(p0)
            val schedule = McSchedule(p0.serverId, true, DateUtils.reservationDateFormat().format(Calendar.getInstance().time), "", true, 0)
            // createNewReservation can return null here, and the server step then answers with its
            // no-products message.
            val reservation = createNewReservation(MacarUtils.shared().serverId(), p1, product, item, schedule, null)
            arrayOf<Any?>(reservation, item, p1, product)
        }.flatMap { p ->
            val reservation = p[0] as McReservation?
            return@flatMap createNewReservation(reservation).map {
                val newReservation = it.first
                val errorMessage = it.second
                // A non-empty message marks failure. On success, the server's reservation takes
                // the payment object from the locally built one.
                if (errorMessage.isNotEmpty()) p[0] = errorMessage
                else {
                    newReservation?.payment = reservation?.payment
                    p[0] = newReservation
                }
                p
            }
        }.subscribe(
                {
                    MessageUtils.closeProgressDialog()
                    // A String in slot 0 is the failure signal set in flatMap.
                    if (it[0] is String) {
                        showOkDialog(context, it[0] as String)
                    } else {
                        TrackingUtils.Product.setParameterFlowStart("바로결제")
                        val extraInfo = TrackingUtils.Product.createExtraInfo(it[1] as PlaceListItem, 0)
                        goPayment(context, it[0] as McReservation, it[1] as PlaceListItem, TargetExposureArea.placeDetail, it[2] as McProductGroup, it[3] as McProduct, from, Intent().putExtra("ExtraInfo", extraInfo))
                    }
                },
                {
                    // Stream errors close the dialog and show the parsed error message, with a
                    // fixed fallback text.
                    MessageUtils.closeProgressDialog()
                    val message = McErrorResponse.getErrorMessage(MilavoString.notNull(it.localizedMessage), "예약 생성을 실패했습니다.")
                    showOkDialog(context, message)
                    DLog.printStackTrace(it)
                }
        )
    }

    /**
     * Sends the reservation and always emits one Pair of reservation and message, where an empty
     * message means success. A reservation without products, or a null one, is answered locally
     * with a message and no request.
     */
    private fun createNewReservation(newReservation: McReservation?): Observable<Pair<McReservation?, String>> {
        return Observable.create {
            if (newReservation?.reservationProducts.isNullOrEmpty()) {
                it.onNext(Pair(newReservation, "예약 가능한 상품이 없습니다."))
                it.onComplete()
                return@create
            }
            createNewReservation(newReservation, object : ServerReservationCallback() {
                override fun setReservation(reservation: McReservation) {
                    it.onNext(Pair(reservation, ""))
                    it.onComplete()
                }

                override fun failed(error: String?) {
                    it.onNext(Pair(newReservation, error ?: ""))
                    it.onComplete()
                }
            })
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Callback version of the create request. Errors pass through McErrorResponse.getErrorMessage
     * before reaching the caller, and auth() repeats the same create request.
     */
    internal fun createNewReservation(
            newReservation: McReservation?,
            callback: ServerReservationCallback,
    ) {
        // 새로운 예약을 서버에 전송합니다.
        Server.reservation(object : ServerReservationCallback() {
            override fun setReservation(reservation: McReservation) {
                callback.setReservation(reservation)
            }

            override fun failed(error: String?) {
                callback.failed(McErrorResponse.getErrorMessage(error))
            }

            override fun auth() {
                createNewReservation(newReservation, callback)
            }
        }).createReservation(newReservation)
    }

    // region 레이아웃 호출 함수
    @JvmStatic
    fun discountRate(salePrice: String?, originalPrice: String?): String {
        // Percentage of the original price that is saved. For example, sale 8000 and original
        // 10000 give 100 * (1 - 0.8) = 20 before the comma formatter and the percent sign are
        // applied.
        return MilavoString.comma(100 * (1 - ParseUtils.parseDouble(salePrice) / ParseUtils.parseDouble(originalPrice))) + "%"
    }

    @JvmStatic
    fun setProductImage(binding: LayoutProgressingPhotoBinding?, photoLayout: View?, product: McProduct?, badgeUrl: String) {
        binding ?: return

        ImageUtils.glideLoadProgress(product?.productImages, photoLayout, binding.photoImage, binding.photoProgress)
        if (badgeUrl.isEmpty()) return
        ImageUtils.load(badgeUrl).into(binding.badgeImage)
    }

    /**
     * Fills the reservation product summary, and touches nothing unless binding, product and
     * reservation are all present. Spec and quantity rows are hidden when they do not apply, and
     * the per-unit cost row shows only for tire products.
     */
    @JvmStatic
    fun setReservationProductInfo(binding: LayoutReservationProductInfoBinding?, product: McReservationProduct?, reservation: McReservation?) {
        if (binding == null || product == null || reservation == null) return
        binding.serviceNameLabel.text = product.productGroupName
        binding.productNameLabel.text = product.productName
        // The price label starts empty; only commerce products fill it below.
        binding.productPriceLabel.text = ""
        binding.productSpecLabel.text = product.productSpec
        binding.productSpecLabel.visibility = if (TextUtils.isEmpty(product.productSpec)) View.GONE else View.VISIBLE
        binding.productQuantityLabel.text = product.getProductQuantityMessage("수량 : ")
        binding.productQuantityLabel.visibility = if (product.ifNeedShowQuantity()) View.VISIBLE else View.GONE
        binding.productCostLabel.text = MilavoString.format("1본당 %s원", MilavoString.comma(product.price))
        binding.productCostLabel.visibility = if (product.isTireType) View.VISIBLE else View.GONE

        // Commerce products replace the name and price labels with one line per reservation
        // product and show the sum of their totals.
        if (!product.isCommerceType) return
        var productNames = ""
        var prices = ""
        var totalPrices = 0L
        for (p in reservation.reservationProducts) {
            // Each entry starts with a newline, and substring(1) later drops the first one, so two
            // products give exactly two lines. Every line uses the unit of the displayed product.
            productNames += MilavoString.format("\n%s %s" + product.quantityUnit, p.productName, "" + p.quantity)
            prices += MilavoString.format("\n%s원", MilavoString.comma(p.totalPrice))
            totalPrices += p.totalPrice
        }
        binding.productNameLabel.text = MilavoString.ellipsisLineByLine(productNames.substring(1))
        binding.productNameLabel.setPadding(0, DimensionUtils.dp2px(4), 0, 0)
        binding.productPriceLabel.text = prices.substring(1)
        binding.serviceNameLabel.setSingleLine(true)
        binding.servicePriceLabel.text = MilavoString.comma(totalPrices)
    }

    /**
     * Shows a guide event banner when the inventory holds an item for this from and group type.
     * The layout is hidden when there is no item or the request fails, and resultCallback hears
     * true only when a banner is shown.
     */
    @JvmStatic
    fun setProductEventInfo(binding: ListitemReservationProductGuideEventBinding?, eventLayout: View?, groupType: String?, from: String?, resultCallback: BooleanCallback?) {
        binding ?: return
        eventLayout ?: return

        Server.inventory(object : ServerInventoryCallback() {
            override fun success(message: String) {
                val inventoryType = InventoryType.GUIDE
                // Key example: from Home and group type wash give product_home_event_wash. from is
                // lowercased, while the group type is used as given.
                val mapKey = MilavoString.format("product_%s_event_%s", from?.lowercase(Locale.getDefault()), groupType)
                val item = CommercialUtils.getInventoryItem(inventoryType, mapKey)
                if (item == null) {
                    eventLayout.visibility = View.GONE
                    return
                }
                resultCallback?.result(true)

                eventLayout.visibility = View.VISIBLE
                binding.eventTitleLabel.text = item.title
                // The title color is parsed from the item's description field.
                binding.eventTitleLabel.setTextColor(ParseUtils.parseColor(item.description))
                if (!TextUtils.isEmpty(item.imageUrl)) {
                    ImageUtils.load(item.imageUrl).into(binding.eventIconImage)
                    binding.eventIconImage.visibility = View.VISIBLE
                } else {
                    binding.eventIconImage.visibility = View.GONE
                }
                if (TextUtils.isEmpty(item.url)) {
                    binding.eventDetailLabel.visibility = View.GONE
                } else {
                    binding.eventDetailLabel.visibility = View.VISIBLE
                    // On click, the detail link is decoded and launched through the post helper;
                    // without a URL the detail label is hidden.
                    binding.eventDetailLabel.setOnClickListener {
                        MilavoUtils.post {
                            val link = HttpUtils.decode(item.url)
                            LaunchUtils.launchUrl(eventLayout.context, "", link, from, null)
                        }
                    }
                }
            }

            override fun failed(error: String?) {
                eventLayout.visibility = View.GONE
            }
        }).getInventory(InventoryType.GUIDE)
    }

    /**
     * Shows either the coupon countdown or, outside the payment screen, the notice that the coupon
     * was applied automatically. The first call always stops any running countdown and, when the
     * views are given, clears and hides it, so a reused row never keeps an old timer.
     */
    @JvmStatic
    fun setCouponCountdown(binding: ListitemReservationCouponCountdownBinding?, countdownLayout: View?, groupType: String?, coupon: McCoupon?, color: Int) {
        startCountdown(binding, countdownLayout, null)

        binding ?: return
        countdownLayout ?: return
        coupon ?: return

        binding.setColor(color)
        // Only coupons within the group type's countdown day setting get a live timer.
        if (isShowCouponCountdown(coupon, groupType)) {
            countdownLayout.visibility = View.VISIBLE
            startCountdown(binding, countdownLayout, coupon)
            return
        }
        // Compares the simple class name of the binding root's context, so the notice is skipped
        // only when that context is exactly ProductPaymentActivity.
        if ("ProductPaymentActivity" != binding.root.context.javaClass.simpleName) {
            binding.eventTitleLabel.text = "보유중인 쿠폰이 자동 적용되었어요"
            binding.eventIconImage.setImageResource(R.drawable.ic_coupon_fill)
            countdownLayout.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun stopCountdown() {
        // Cancels the shared countdown timer; no view changes because no binding is passed.
        startCountdown(null, null, null)
    }

    /**
     * Always cancels the current timer first. With views but no coupon, it clears the title and
     * hides the layout. With a coupon, it starts a timer that updates every 500 ms until
     * remainingTime runs out, then clears and hides the layout through this same method.
     */
    internal fun startCountdown(binding: ListitemReservationCouponCountdownBinding?,
                                countdownLayout: View?,
                                coupon: McCoupon?) {
        countdownTimer?.cancel()
        countdownTimer = null

        binding ?: return
        countdownLayout ?: return
        if (coupon == null) {
            binding.eventTitleLabel.text = ""
            countdownLayout.visibility = View.GONE
            return
        }

        val remainingTime = coupon.remainingTime()
        // The timer lives in the shared field, so starting a countdown on another row stops this
        // one.
        countdownTimer = object : CountDownTimer(remainingTime, 500) {
            override fun onTick(millisUntilFinished: Long) {
                val time = DateUtils.getCouponCountdownFormat(millisUntilFinished)
                binding.eventTitleLabel.text = time
                binding.eventIconImage.setImageResource(R.drawable.ic_clock_fill)
            }

            override fun onFinish() {
                startCountdown(binding, countdownLayout, null)
            }
        }.start()
    }

    /**
     * Sends the timer-shown tracking event only when the countdown rule applies.
     */
    @JvmStatic
    fun sendCouponTimerEvent(coupon: McCoupon?, groupType: String?, from: String?) {
        coupon ?: return
        if (!isShowCouponCountdown(coupon, groupType)) return
        // Counts whole days; for example, 1.9 days remaining reports 1 followed by the day suffix.
        val time = coupon.remainingTime() / (1000 * 60 * 60 * 24)
        val timeString = "${time}일"
        val extraData = HashMap<String, Any>()
        extraData["code"] = coupon.targeting()
        TrackingUtils.Product.eventPayment(TrackingEnum.ProductAction.Timer_Show, timeString, null, null, null, extraData, from)
    }

    /**
     * Sets the status badge text and color from the reservation status, using purchase wording for
     * purchase-type main products. Holding, payment, deferred and unknown states hide the badge
     * and pass vbank-method reservations on to checkVBankPaymentStatus.
     */
    @JvmStatic
    fun setReservationStatus(reservation: McReservation?, statusLabel: TextView?) {
        reservation ?: return
        statusLabel ?: return
        val isPurchase = reservation.mainProduct.isPurchaseType
        when (reservation.status) {
            "Cancelled" -> {
                statusLabel.text = if (isPurchase) "구매취소" else "예약취소"
                statusLabel.setBackgroundResource(R.drawable.round_solid_4dp_radius_button_grey)
                statusLabel.visibility = View.VISIBLE
            }
            "Holding", "PaymentCompleted", "PaymentCancelled", "Deferred" -> {
                statusLabel.visibility = View.GONE
                checkVBankPaymentStatus(reservation, statusLabel)
            }
            "Confirmed" -> {
                statusLabel.text = if (isPurchase) "결제완료" else "예약확정"
                statusLabel.setBackgroundResource(R.drawable.round_solid_4dp_radius_button_blue)
                statusLabel.visibility = View.VISIBLE
            }
            "ServiceCompleted" -> {
                statusLabel.text = if (isPurchase) "구매완료" else "서비스완료"
                statusLabel.setBackgroundResource(R.drawable.round_solid_4dp_radius_button_grey)
                statusLabel.visibility = View.VISIBLE
            }
            "Blocked" -> {
                statusLabel.text = if (isPurchase) "구매취소" else "예약취소"
                statusLabel.setBackgroundResource(R.drawable.round_solid_4dp_radius_button_grey)
                statusLabel.visibility = View.VISIBLE
            }
            else -> {
                statusLabel.visibility = View.GONE
                checkVBankPaymentStatus(reservation, statusLabel)
            }
        }
    }

    /**
     * Only vbank-method reservations that have a payment can get a badge. WaitingApproval shows
     * red and Paid shows grey; any other payment status leaves the label hidden, as the caller set
     * it.
     */
    private fun checkVBankPaymentStatus(reservation: McReservation, statusLabel: TextView) {
        if (!reservation.isVbankPaymentMethod()) return
        val payment = reservation.payment ?: return
        if (payment.paymentStatus == "WaitingApproval") {
            statusLabel.text = "입금대기"
            statusLabel.setBackgroundResource(R.drawable.round_solid_4dp_radius_button_red)
            statusLabel.visibility = View.VISIBLE
        } else if (payment.paymentStatus == "Paid") {
            statusLabel.text = "입금완료"
            statusLabel.setBackgroundResource(R.drawable.round_solid_4dp_radius_button_grey)
            statusLabel.visibility = View.VISIBLE
        }
    }
    // endregion

    @JvmStatic
    fun updateAdditionalLabelConfigList(macar: DbMacar) {
        // Replaces the add-on label rules with those for this car's staple and company; later
        // label lookups in schedule loads use the new list.
        additionalLabelConfigList = RcLabelForAdditionalProduct.getLabelList(macar.staple, macar.company)
    }

    /**
     * Returns from unless it is null or blank, then the exposure area's name, then an empty
     * string. For example, a blank from with area placeDetail gives the name of placeDetail.
     */
    private fun notEmptyFrom(from: String?, exposureArea: TargetExposureArea?): String {
        return (from ?: "").ifBlank { exposureArea?.name } ?: ""
    }

    /**
     * True when the group type has a nonzero countdown day setting that is at least the coupon's
     * whole days remaining. For example, with setting 3, 2.5 days left counts as 2 and gives true,
     * while 5 days left gives false; setting 0 always gives false.
     */
    fun isShowCouponCountdown(coupon: McCoupon?, groupType: String?): Boolean {
        coupon ?: return false
        groupType ?: return false
        val countdownDays = RcDirectReservableProductGroupInfo.countdownDays(groupType)
        if (countdownDays == 0) return false
        return countdownDays >= coupon.remainingTime().div((1000 * 60 * 60 * 24))
    }

    @JvmStatic
    fun getCouponColor(hasCoupon: Boolean, isBackground: Boolean): Int {
        // Warning colors apply when a coupon exists and the stored reservation count for the
        // current social id is at least 1; otherwise accent colors apply. isBackground chooses
        // between the background and text variants.
        if (hasCoupon && MyPrefs.TrackingReservationCount.getInt(UserUtils.shared().socialId(), 0) >= 1) {
            if (isBackground) return MDSColor.getBackgroundWarningLight()
            return MDSColor.getTextWarning()
        }
        if (isBackground) return MDSColor.getBackgroundAccentLight()
        return MDSColor.getTextAccent()
    }

    @JvmStatic
    fun fetchShopListPopup(groupType: String?, latitude: Double, longitude: Double, resultCallback: ServerProductCallback) {
        val products = ArrayList<McProductGroup>()
        if (groupType == null || groupType.isBlank()) {
            resultCallback.setProductGroups(products)
            return
        }
        val callback = object : ServerProductCallback() {
            override fun setProductGroups(productGroups: MutableList<McProductGroup>) {
                if (ObjectUtils.isEmpty(productGroups)) {
                    resultCallback.setProductGroups(products)
                    return
                }
                for (group in productGroups) {
                    // The not-again flag is stored per group code, so a dismissed popup group is
                    // skipped and the next match is tried.
                    if (group.groupType.startsWith(groupType) && !MyPrefs.AppPopupNoAgain.getBoolean(group.code, false)) {
                        products.add(group)
                        resultCallback.setProductGroups(products)
                        return
                    }
                }
                resultCallback.setProductGroups(products)
            }

            override fun failed(error: String?) {
                resultCallback.setProductGroups(products)
            }
        }
        Server.product(TargetExposureArea.shopListPopup)
                .setCallback(callback)
                .getTargetGroups(LatLng(latitude, longitude))
    }

    /**
     * Queues the dialog through the post helper instead of showing it inline. It is called from Rx
     * subscribers and server callbacks.
     */
    private fun showOkDialog(context: Context?, message: String) {
        MilavoUtils.post {
            MessageUtils.showOkDialog(context, "", message)
        }
    }


    /**
     * Gets the remote config repository through the Hilt entry point on the application context.
     * It returns null when there is no current context, and callers then skip their remote-config
     * branch.
     */
    private fun getRemoteConfigRepository(): RemoteConfigRepository? {
        val context = MilavoUtils.currentContext() ?: return null
        val appContext = context.applicationContext
        return EntryPointAccessors.fromApplication(appContext, RepositoryProviderEntryPoint::class.java).remoteConfigRepository()
    }
}
