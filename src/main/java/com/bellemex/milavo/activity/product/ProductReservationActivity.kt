/*
 * Screen where the user picks a product, a date, a shop and a time slot, then turns that choice
 * into a server reservation and goes on to payment or to a second product selection. Launch extras
 * or saved state fill the selection fields, and initView builds two ProductReservationAdapter
 * lists: a header with the product row and date timeline, and a body with region header, shop rows
 * and a more button. A location fix, or a fixed fallback position, drives paged shop queries whose
 * rows then get schedules for the chosen date, sorting and tracking. The next button runs doNext,
 * which may pass through a tire step, a replaceable-group bridge and an additional-products bridge
 * before createReservation checks the slot and creates the reservation. Event-bus events and
 * activity results feed changes back into the same fields.
 */
package com.bellemex.milavo.activity.product

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import com.google.android.gms.location.LocationListener
import com.google.android.material.appbar.AppBarLayout
import com.naver.maps.geometry.LatLng
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.common.EventPopupActivity
import com.bellemex.milavo.activity.reservation.ReservationTireSizeConfirmActivity
import com.bellemex.milavo.activity.service.ServiceAllianceApplyFragment
import com.bellemex.milavo.activity.service.ServiceRegionActivity
import com.bellemex.milavo.databinding.ActivityProductReservationBinding
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.list.ProductListItem
import com.bellemex.milavo.list.adapter.ProductReservationAdapter
import com.bellemex.milavo.remote.RcProductReservationBridgeInfo
import com.bellemex.milavo.remote.RcServiceAllianceApplyInfo
import com.bellemex.milavo.server.data.McAddress
import com.bellemex.milavo.server.data.McEstimate
import com.bellemex.milavo.server.data.McPlaceContent
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.McSchedule
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerPlaceCallback
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.server.helper.ServerProductHelper
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.OnServiceAllianceApplyListener
import com.bellemex.milavo.util.PlaceUtils
import com.bellemex.milavo.util.ReservationUtils
import com.bellemex.milavo.util.SuccessFailedCallback
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.event.AppEvent
import com.bellemex.milavo.util.event.PlaceEvent
import com.bellemex.milavo.util.event.ProductEvent
import com.bellemex.milavo.util.permission.MilavoPermission
import com.bellemex.milavo.util.permission.PermissionListener
import com.bellemex.milavo.util.tracking.TrackingEnum
import com.bellemex.milavo.util.tracking.TrackingEnum.ProductAction
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetFragment
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils
import net.milavo.android.util.LocationUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class ProductReservationActivity : Hilt_ProductReservationActivity() {

    private lateinit var binding: ActivityProductReservationBinding

    /**
     * Index of the last shop page the server returned. It is set only in requestPlaceList's
     * success callback and reset to 0 by refreshShopList, so the more button always asks for page
     * + 1.
     */
    private var page: Int = 0
    /**
     * Holds the product row and the date timeline row (view type 11). Its selectedDateTime is the
     * date that every schedule request and slot check is measured against.
     */
    private lateinit var headerAdapter: ProductReservationAdapter
    /**
     * Holds the region header (19), shop header (20), loading row (21), shop rows (22) and more
     * button (23), and tracks which shop and which slot the user has selected.
     */
    private lateinit var listAdapter: ProductReservationAdapter

    /**
     * Comes from the launch extras or saved state and is 0 when absent. It is passed into every
     * new reservation, the second product selection and the tire quantity sheet.
     */
    private var macarId = 0L
    private lateinit var serverProductHelper: ServerProductHelper
    var selectedProductGroup: McProductGroup? = null
    var selectedProduct: McProduct? = null
    /**
     * When non-null the screen runs in single-shop mode (see shopListMode). createNewReservation
     * overwrites it with the adapter's selected shop for non-delivery groups, so it can become
     * null again.
     */
    private var selectedPlace: PlaceListItem? = null
    /**
     * Non-null only when launched with an estimate. That switches isEstimateMode on, which forces
     * header view type 4 and hides the summary layout.
     */
    private var estimate: McEstimate? = null
    /**
     * Reservation being created. It is kept from createReservation until completeCreateReservation
     * uses it or deleteReservation clears it, and it is never replaced by the temporary one built
     * in checkAdditionalBridge.
     */
    private var newReservation: McReservation? = null
    private var exposureArea: TargetExposureArea? = null

    private var isDirectReservation: Boolean = false
    private var groupType: String = ""
    private var groupSection: String = ""
    /**
     * Shop rows collected across all loaded pages. Page 0 clears it, later pages append to it, and
     * sortBookableShopList replaces it with a reordered copy that updateShopListInAdapter writes
     * back into the adapter.
     */
    private var shopProductItems: MutableList<ProductListItem> = mutableListOf()
    private var selectedTireSize = ""
    /**
     * Starts true and only onLocationChanged sets it false. The 10 second fallback in
     * requestLocation fires only while it is still true.
     */
    private var isRequestingLocation = true
    /**
     * Coordinates of the last shop query. They stay 0.0 until refreshShopList stores a position,
     * and place queries, alliance checks, tire lookups and the second product selection all read
     * them.
     */
    private var currentLatitude = 0.0
    private var currentLongitude = 0.0
    private var currentGeoPoint: LatLng? = null

    /**
     * Popup content taken from the remote alliance config in verifyAllianceApply and handed to the
     * alliance fragment through its listener.
     */
    private var alliancePopupInfo: HashMap<String, String>? = null
    private val allianceApplyType = 2

    /**
     * True when the last date picked on the timeline is Monday to Friday. It is only forwarded to
     * the product choice screen.
     */
    private var isWeekDays = false
    private var isMapListReservation = false
    private var isHiddenHeader = false

    /**
     * Guards the Show tracking event so that it fires once, whether initView's no-group path or
     * updateProduct reaches it first. getAndSet(false) both tests and consumes the flag.
     */
    private val firstTimeShow = AtomicBoolean(true)
    /**
     * Makes showEventPopup run at most once per activity instance, even when several location
     * changes arrive.
     */
    private val isShownEventPopup = AtomicBoolean(false)

    /**
     * Set when checkReplaceableBridge finds a similar group with products. It is passed to payment
     * as the "ReplaceableProductGroup" extra.
     */
    internal var replaceableProductGroup: McProductGroup? = null
    /**
     * Extra products chosen in the additional-products bridge. It stays null when the callback
     * delivers something that is not an ArrayList, and it is passed to payment as "AddedProducts".
     */
    private var addedProducts: ArrayList<McProduct>? = null

    @Inject lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * Returns 1 (SINGLE_MODE) when a shop is already chosen and 2 (MULTIPLE_MODE) otherwise. The
     * values must stay equal to the companion constants that initShopList switches on.
     */
    private val shopListMode: Int
        get() = if (selectedPlace != null) 1 else 2 /*Single:Multiple*/

    private val isEstimateMode: Boolean
        get() = estimate != null

    private val isDeliveryType: Boolean
        get() = selectedProductGroup?.isDeliveryType ?: false

    /**
     * Picks the header product row type. Estimate mode wins with 4, a direct reservation gives 7
     * with a hidden header or 3 without, and anything else gives 1. For example,
     * isDirectReservation true and isHiddenHeader false with no estimate gives 3.
     */
    private val productViewType: Int
        get() = if (isEstimateMode) 4 else if (isDirectReservation) {
            if (isHiddenHeader) {
                7
            } else {
                3
            }
        } else {
            1
        }

    /**
     * Runs on the main thread in posting order. When coupon input finishes, a screen launched with
     * a groupType just hides the coupon layout again; otherwise the header adapter redraws its
     * coupon area.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onAppEvent(event: AppEvent) {
        when (event.action) {
            "actionCouponInputDone" -> {
                if (groupType.isNotEmpty()) {
                    initCouponGuide()
                } else {
                    headerAdapter.refreshCouponLayout()
                }
            }
        }
    }

    /**
     * Handles two event-bus actions. One swaps in a new group, product and shop and rebuilds the
     * whole screen; the other finishes the tire quantity step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onProductEvent(event: ProductEvent) {
        when (event.action) {
            "actionProductChange" -> {
                try {
                    val productGroup = event.data as? McProductGroup
                    val product = event.product as? McProduct
                    val placeListItem = event.place as? PlaceListItem
                    // Both a group and a product are required. The place may be null, in which
                    // case the rebuilt screen falls back to multi-shop mode.
                    if (productGroup == null || product == null) {
                        return
                    }

                    selectedProductGroup = productGroup
                    selectedProduct = product
                    selectedPlace = placeListItem
                    initView()
                } catch (e: Exception) {
                    DLog.printStackTrace(e)
                }
            }

            "actionProductTireConfirm" -> {
                try {
                    // Posted by showTireQuantityPicker with a quantity from 1 to 4. This path goes
                    // straight to checkAdditionalBridge and skips the replaceable-group bridge. A
                    // non-Int payload throws and is only logged.
                    selectedProduct?.quantity = (event.data as Int).toLong()
                    checkAdditionalBridge()
                } catch (e: Exception) {
                    DLog.printStackTrace(e)
                }
            }
        }
    }

    /**
     * The location comes from an event, so false is passed and no event popup is requested. This
     * differs from the platform callback path, which passes true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onPlaceEvent(event: PlaceEvent) {
        when (event.action) {
            "actionChangedLocation" -> {
                onLocationChanged(event.data as Location, false)
            }
        }
    }

    /**
     * A fresh launch reads the selection from intent extras; a recreation reads it from the bundle
     * written by onSaveInstanceState, using the same keys. Both paths leave missing strings empty,
     * missing ids 0 and missing flags false.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            exposureArea = TargetExposureArea.fromId(intent.getIntExtra(ARG_EXPOSE_AREA_ID, TargetExposureArea.none.id))
            intent.extras?.let {
                selectedProductGroup = BundleCompat.getParcelable(it, ARG_PRODUCT_GROUP, McProductGroup::class.java)
                selectedProduct = BundleCompat.getParcelable(it, ARG_TARGET_PRODUCT, McProduct::class.java)
                selectedPlace = BundleCompat.getParcelable(it, ARG_PLACE_LIST_ITEM, PlaceListItem::class.java)
                estimate = BundleCompat.getParcelable(it, ARG_ESTIMATE, McEstimate::class.java)
            }
            groupType = intent.getStringExtra(ARG_GROUP_TYPE) ?: ""
            groupSection = intent.getStringExtra(ARG_GROUP_SECTION) ?: ""
            macarId = intent.getLongExtra(ARG_MACAR_ID, 0L)
            isDirectReservation = intent.getBooleanExtra(ARG_IS_DIRECT_RESERVATION, false)
            isMapListReservation = intent.getBooleanExtra(ARG_IS_MAP_LIST_RESERVATION, false)
            isHiddenHeader = intent.getBooleanExtra(ARG_IS_HIDDEN_HEADER, false)
        } else {
            exposureArea = TargetExposureArea.fromId(savedInstanceState.getInt(ARG_EXPOSE_AREA_ID, TargetExposureArea.none.id))
            selectedProductGroup = BundleCompat.getParcelable(savedInstanceState, ARG_PRODUCT_GROUP, McProductGroup::class.java)
            selectedProduct = BundleCompat.getParcelable(savedInstanceState, ARG_TARGET_PRODUCT, McProduct::class.java)
            selectedPlace = BundleCompat.getParcelable(savedInstanceState, ARG_PLACE_LIST_ITEM, PlaceListItem::class.java)
            estimate = BundleCompat.getParcelable(savedInstanceState, ARG_ESTIMATE, McEstimate::class.java)
            groupType = savedInstanceState.getString(ARG_GROUP_TYPE) ?: ""
            groupSection = savedInstanceState.getString(ARG_GROUP_SECTION) ?: ""
            macarId = savedInstanceState.getLong(ARG_MACAR_ID, 0L)
            isDirectReservation = savedInstanceState.getBoolean(ARG_IS_DIRECT_RESERVATION, false)
            isMapListReservation = savedInstanceState.getBoolean(ARG_IS_MAP_LIST_RESERVATION, false)
            isHiddenHeader = savedInstanceState.getBoolean(ARG_IS_HIDDEN_HEADER, false)
        }

        // A missing exposure-area extra defaults to none, so a launch without it closes at once,
        // before any layout is inflated.
        if (exposureArea === TargetExposureArea.none) {
            finish()
            return
        }

        binding = setDataBinding(R.layout.activity_product_reservation)
        setStatusBarColor(this, Color.WHITE)

        // The coupon layout always starts hidden, and initCouponGuide hides it again.
        binding.availableCouponLayout.visibility = View.GONE

        setOnListeners()
        initView()
    }

    /**
     * Writes every field that onCreate's restore branch reads. A null exposure area is stored as
     * none, which makes a recreated screen finish.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(
            ARG_EXPOSE_AREA_ID,
            (exposureArea ?: TargetExposureArea.none).id
        )
        outState.putParcelable(ARG_PRODUCT_GROUP, selectedProductGroup)
        outState.putParcelable(ARG_TARGET_PRODUCT, selectedProduct)
        outState.putParcelable(ARG_PLACE_LIST_ITEM, selectedPlace)
        outState.putParcelable(ARG_ESTIMATE, estimate)
        outState.putString(ARG_GROUP_TYPE, groupType)
        outState.putString(ARG_GROUP_SECTION, groupSection)
        outState.putLong(ARG_MACAR_ID, macarId)
        outState.putBoolean(ARG_IS_DIRECT_RESERVATION, isDirectReservation)
        outState.putBoolean(ARG_IS_MAP_LIST_RESERVATION, isMapListReservation)
        outState.putBoolean(ARG_IS_HIDDEN_HEADER, isHiddenHeader)
    }

    private fun setOnListeners() {
        binding.closeButton.setOnClickListener {
            // Sends the close button through onBackPressed so that churn tracking and
            // RESULT_CANCELED happen the same way as for the system back key.
            onBackPressed()
        }
        binding.bottomContainer.reservationButton.setOnClickListener {
            // Copies the shop picked in the list into selectedPlace before doNext, because the
            // bridges and processTireType decide on selectedPlace.
            listAdapter.selectedPlaceListItem?.let { selectedPlace = it.placeListItem }
            awhileDisabledClick(this) { doNext() }
        }
    }

    /**
     * Builds or rebuilds the screen from the current fields. It runs from onCreate and again on
     * each actionProductChange. Any exception is logged and closes the activity instead of leaving
     * a half-built screen.
     */
    private fun initView() {
        try {
            if (isEstimateMode) {
                binding.bottomContainer.reservationSummaryLayout.visibility = View.INVISIBLE
                binding.bottomContainer.reservationButton.text = "다음"
            } else {
                binding.bottomContainer.reservationSummaryLayout.visibility = View.VISIBLE
                initBottomLayout()
            }

            initHeaderAdapter()
            initShopAdapter()
            setReservationList()

            // Chooses which product the header shows. An explicit group and product wins, then the
            // group's first product, then a server lookup by group id. With no group at all, only
            // the Show tracking event is sent.
            if (hasAlreadyProductGroup()) {
                updateProduct(selectedProduct)
            } else {
                selectedProductGroup?.let {
                    if (it.hasProducts()) {
                        updateProduct(it.firstProduct)
                    } else {
                        getTargetGroup(it)
                    }
                } ?: run {
                    if (firstTimeShow.getAndSet(false)) {
                        TrackingUtils.Product.eventReservation(ProductAction.Show, groupType, launchFrom)
                    }
                }
            }

            // Delivery groups query places right away with the stored coordinates, which are 0.0
            // until a location has been handled. Every other case goes through initShopList; the
            // group-type branch additionally hides the coupon guide first.
            if (isDeliveryType) {
                requestPlaceList(page)
            } else if (!hasAlreadyProductGroup() && selectedPlace == null && groupType.isNotEmpty()) {
                initCouponGuide()
                initShopList()
            } else {
                initShopList()
            }
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
            finish()
        }
    }

    /**
     * Creates the header adapter once and keeps it across rebuilds, only pushing the new product
     * group into it later. The layout manager and adapter are reattached on every call.
     */
    private fun initHeaderAdapter() {
        if (!::headerAdapter.isInitialized) {
            headerAdapter = ProductReservationAdapter(context(), selectedProductGroup, groupType, object: ProductReservationAdapter.OnAdapterListener() {
                override fun onTimelineDateSelected(year: Int, month: Int, day: Int, dayOfWeek: Int) {
                    headerAdapter.onTimelineDateSelected(year, month, day, dayOfWeek)

                    // Calendar counts SUNDAY as 1 and SATURDAY as 7, so picking a Saturday gives
                    // false and a Wednesday gives true.
                    isWeekDays = dayOfWeek != Calendar.SUNDAY && dayOfWeek != Calendar.SATURDAY
                    // Reloads schedules for every loaded shop with skipDailySchedule true. The
                    // next button stays disabled until a slot for the new date is picked.
                    requestShopSchedule(shopProductItems, true)

                    setEnableNextButton(false)
                }

                override fun onProductChoiceClicked() {
                    TargetProductUtils.showProductChoiceActivity(context(), isDirectReservation, selectedProductGroup, selectedProduct, isWeekDays, isMapListReservation, launchFrom)
                }

                override fun onProductReviewClicked() {
                    TrackingUtils.Product.eventReservation(ProductAction.Review_Click, selectedProductGroup, null, null, null, launchFrom)
                    LaunchUtils.showProductReviewList(context(), selectedProductGroup, "ProductReservation")
                }

                override fun onProductQuantityChanged(product: McProduct?) {
                    updateProduct(product, false)
                }

                override fun showTireSize(tireSize: String) {
                    showTireSizePicker(tireSize)
                }
            })

            // In single-shop mode the header learns the fixed shop id, or 0 when the place has no
            // id.
            if (shopListMode == 1) {
                headerAdapter.setSinglePlaceId(selectedPlace?.serverId ?: 0L)
            }
            headerAdapter.setLaunchFrom(launchFrom)
        } else {
            headerAdapter.updateProductGroup(selectedProductGroup)
        }
        binding.headerRecyclerView.layoutManager = DimensionUtils.getVerticalLayoutManager()
        binding.headerRecyclerView.itemAnimator = null
        binding.headerRecyclerView.adapter = headerAdapter
    }

    /**
     * Creates the shop-list adapter once, the same way as the header adapter. Its timeline
     * callback forwards to headerAdapter because the header owns the selected date.
     */
    private fun initShopAdapter() {
        if (!::listAdapter.isInitialized) {
            listAdapter = ProductReservationAdapter(context(), selectedProductGroup, groupType,
                object : ProductReservationAdapter.OnAdapterListener() {
                override fun onTimelineDateSelected(year: Int, month: Int, day: Int, dayOfWeek: Int) {
                    headerAdapter.onTimelineDateSelected(year, month, day, dayOfWeek)

                    isWeekDays = dayOfWeek != Calendar.SUNDAY && dayOfWeek != Calendar.SATURDAY
                    requestShopSchedule(shopProductItems, true)

                    setEnableNextButton(false)
                }

                override fun onRegionChangeButtonClicked() {
                    // Opens region selection with the current fix. Both extras are null when no
                    // valid location exists, and the REQ_SERVICE_REGION result reloads shops at
                    // the returned coordinates.
                    ActivityUtils.start(
                        ServiceRegionActivity::class.java,
                        context(),
                        REQ_SERVICE_REGION,
                        Intent()
                            .putExtra(ARG_LATITUDE, currentGeoPoint?.latitude)
                            .putExtra(ARG_LONGITUDE, currentGeoPoint?.longitude)
                    )
                }

                override fun onLocationSettingButtonClicked() {
                    requestLocation()
                }

                override fun onPlaceListItemClicked(item: ProductListItem) {
                    showShopInfo(item, "detail")
                }

                override fun onShopLocationClicked(item: ProductListItem) {
                    showShopInfo(item, "location")
                }

                override fun onShopReviewClicked(item: ProductListItem) {
                    showShopInfo(item, "review")
                }

                override fun onMoreButtonClicked() {
                    // Asks for the page after the last one loaded. setShopList appends the result
                    // and scrolls to it.
                    requestPlaceList(page + 1)
                }

                override fun onScheduleSelected(scheduleItems: McSchedule) {
                    // A slot enables the next button only if a date is selected, the slot's
                    // datetime starts with that date and the slot is still bookable. For example,
                    // date "X" with slot "X 10:00" passes when bookable; any mismatch shows the
                    // delay dialog instead.
                    if (headerAdapter.selectedDateTime.orEmpty().isNotEmpty() && scheduleItems.datetime.startsWith(headerAdapter.selectedDateTime.orEmpty()) && scheduleItems.checkBookable()) {
                        setEnableNextButton(true)
                    } else {
                        showScheduleUpdateDelayedDialog()
                    }
                }
            })
            listAdapter.setLaunchFrom(launchFrom)
        } else {
            listAdapter.updateProductGroup(selectedProductGroup)
        }

        binding.recyclerView.layoutManager = DimensionUtils.getVerticalLayoutManager()
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = listAdapter
    }

    /**
     * Entry point of the next button. processTireType returns true when it has taken over the
     * flow, which can only happen for direct reservations; otherwise the bridge chain starts.
     */
    fun doNext() {
        if (isDirectReservation && processTireType()) {
            return
        }
        checkReplaceableBridge()
    }

    /**
     * With a group and product already chosen, both the title and the button use the group's
     * purchase wording; otherwise only the button gets the default label.
     */
    private fun initBottomLayout() {
        var titleText = "다음"
        if (hasAlreadyProductGroup()) {
            titleText = selectedProductGroup?.convertPurchaseText("예약하기").orEmpty()
            binding.titleLabel.text = titleText
        }
        binding.bottomContainer.reservationButton.text = titleText
    }

    private fun hasAlreadyProductGroup(): Boolean {
        return selectedProductGroup != null && selectedProduct != null
    }

    private fun initCouponGuide() {
        binding.availableCouponLayout.visibility = View.GONE
    }

    private fun initShopList() {
        try {
            // A null macar throws here and is only logged, so the shop list stays unloaded.
            val macar = MacarUtils.shared().macar()!!
            ReservationUtils.updateAdditionalLabelConfigList(macar)

            // Multi-shop mode makes rows clickable, shows the region header and waits for a
            // location before querying. Single-shop mode shows only the given shop, and delivery
            // groups load their shop elsewhere.
            when (shopListMode) {
                MULTIPLE_MODE -> {
                    listAdapter.setClickableShopList(true)
                    listAdapter.isShowRegionView = true
                    requestLocation()
                }
                SINGLE_MODE -> {
                    if (isDeliveryType) {
                        return
                    }
                    listAdapter.setClickableShopList(false)
                    listAdapter.isShowRegionView = false

                    val placeListItems: MutableList<PlaceListItem> = ArrayList()
                    selectedPlace?.let {
                        placeListItems.add(it)
                    }
                    // The single shop is passed as page 0 and the last page, so no more button is
                    // added. Without a selected place the list is empty, which opens the retry
                    // dialog.
                    postDelayed({ setShopList(0, true, placeListItems) }, 300L)
                }
            }
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
    }

    /**
     * Rebuilds both lists from scratch. The header gets a product row only when a group or
     * estimate exists, plus the schedule tab for non-delivery groups. Delivery groups stretch the
     * collapsing toolbar to the full display height instead.
     */
    private fun setReservationList() {
        headerAdapter.clear()
        if (isEstimateMode) {
            headerAdapter.addItem(ProductListItem(4))
        } else if (hasAlreadyProductGroup() || selectedProductGroup != null) {
            headerAdapter.addItem(ProductListItem(productViewType))
        }

        if (!isDeliveryType) {
            headerAdapter.addItem(ProductListItem(11))

            binding.collapsingToolbar.minimumHeight = DimensionUtils.dp2px(96)
        } else {
            binding.collapsingToolbar.minimumHeight = DimensionUtils.displayHeight()
        }
        headerAdapter.notifyChangedRangeItem(0)

        listAdapter.clear()
        val listStart = listAdapter.itemCount

        // The body gets the region header only when no shop is fixed, then the shop header and a
        // loading row. setShopList later removes the loading row and inserts shops after the shop
        // header.
        if (!isDeliveryType) {
            if (selectedPlace == null) {
                listAdapter.addItem(ProductListItem(19))
            }
            setShopHeader()
            listAdapter.addItem(ProductListItem(21))
        }
        listAdapter.notifyChangedRangeItem(listStart)

        setDirectReservationMode()
        // Delivery groups need no slot, so their next button starts enabled; all others wait for
        // onScheduleSelected.
        setEnableNextButton(isDeliveryType)
    }

    /**
     * Title bar widgets are hidden for direct reservations. Only in that mode does the toolbar get
     * a scroll-driven elevation and the guide button get wired.
     */
    private fun setDirectReservationMode() {
        binding.serviceInfoButton.visibility = View.GONE
        binding.titleBarBottomLine.visibility = if (isDirectReservation) View.GONE else View.VISIBLE
        binding.titleLabel.visibility = if (isDirectReservation) View.GONE else View.VISIBLE
        if (!isDirectReservation) {
            return
        }

        // Gives the toolbar 4 units of elevation once the app bar has scrolled more than 16dp up,
        // and 0 otherwise.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            ViewCompat.setElevation(
                binding.toolbar,
                (if (verticalOffset < -DimensionUtils.dp2px(16)) 4 else 0).toFloat()
            )
        })

        // The guide button stays hidden unless the group has a non-empty detail URL, which is
        // opened with the direct-reservation and zoom parameters added.
        selectedProductGroup?.let { productGroup ->
            productGroup.detailContentUrl?.let { detailUrl ->
                if (detailUrl.isEmpty()) {
                    return
                }

                val url = HttpUtils.urlAddingParams(
                    productGroup.detailContentUrl,
                    "directReservation=true",
                    "zoom=true"
                )
                binding.serviceInfoButton.setOnClickListener {
                    TrackingUtils.Product.eventReservation(ProductAction.Guide_Click, productGroup, null, null, null, launchFrom)
                    LaunchUtils.launchUrl(context(), "", url, "Reservation", null)
                }
                binding.serviceInfoButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Puts a product into the header row and makes it the selected product. refreshTimeline false
     * is used for quantity changes, where the schedule tab keeps its product.
     */
    private fun updateProduct(product: McProduct?, refreshTimeline: Boolean = true) {
        product?.let { theProduct ->
            headerAdapter.setItemAndNotifyChanged(productViewType, ProductListItem(productViewType, theProduct))

            if (refreshTimeline) {
                // Updates the existing schedule tab item in place when one exists. A fresh item is
                // built only when the row is not a ProductListItem. A missing tab (position -1) is
                // skipped.
                val scheduleTabPosition = headerAdapter.getItemPosition(11)
                if (scheduleTabPosition >= 0) {
                    val productListItem = (headerAdapter.getItem(scheduleTabPosition) as? ProductListItem)?.apply {
                        setProduct(theProduct)
                    } ?: ProductListItem(11, theProduct)
                    headerAdapter.setItem(scheduleTabPosition, productListItem)
                    headerAdapter.notifyItemChanged(scheduleTabPosition)
                }
            }

            selectedProduct = theProduct
            // The price label is set after a 500 ms delay. setSummaryInfo hides it for
            // non-delivery groups.
            postDelayed({ binding.bottomContainer.priceLabel.text = MilavoString.comma(theProduct.totalPrice().toDouble()) }, 500L)

            if (firstTimeShow.getAndSet(false)) {
                TrackingUtils.Product.eventReservation(ProductAction.Show, groupType, selectedProductGroup, selectedProduct, null, null, launchFrom)
                TrackingUtils.Product.eventReservationItem(ProductAction.Item_Show, null, selectedProductGroup, "churn", launchFrom)
            }
        }
    }

    private fun updatePlaceItem() {
        listAdapter.refreshPlaceItem()
    }

    /**
     * Loads the group by id when the passed group carries no products. An auth callback retries
     * after 1 second. The first product of the first returned group becomes selected and starts a
     * location request. The helper is kept so onDestroy can shut it down.
     */
    private fun getTargetGroup(productGroup: McProductGroup) {
        val helper = Server.product(object : ServerProductCallback() {
            override fun auth() {
                postDelayed({ getTargetGroup(productGroup) }, 1000L)
            }

            override fun setProductGroups(productGroups: List<McProductGroup>) {
                productGroups.firstOrNull()?.firstProduct?.let {
                    updateProduct(it)
                    requestLocation()
                }
            }
        })
        helper.getTargetGroupById(productGroup.serverId)
        serverProductHelper = helper
    }

    /**
     * A grant is not acted on here; a denial goes straight to onLocationChanged(null), which uses
     * the fixed fallback position. If no location has arrived after 10 seconds, the same fallback
     * runs without an event popup.
     */
    private fun requestLocation() {
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
            }

            override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
                onLocationChanged(null)
            }
        }
        getCurrentLocation(
            "예약 가능한 업체를 확인하기 위해 위치 권한이 필요합니다.",
            permissionListener
        )

        postDelayed({
            if (!isRequestingLocation) {
                return@postDelayed
            }
            onLocationChanged(null, false)
        }, 10000L)
    }

    /**
     * Platform location callback. Unlike the event and timeout paths, it allows the event popup.
     */
    override fun onLocationChanged(location: Location?) {
        onLocationChanged(location, true)
    }

    fun onLocationChanged(location: Location?, isShowEventPopup: Boolean) {
        // An invalid or null location clears currentGeoPoint, which later shows the
        // location-setting prompt in the region header.
        currentGeoPoint = if (MilavoUtils.isValidLocation(location)) LatLng(location!!.latitude, location.longitude) else null
        isRequestingLocation = false

        // Falls back to a fixed default position when no valid location is available
        val currentLatitude = currentGeoPoint?.latitude ?: 37.4136878
        val currentLongitude = currentGeoPoint?.longitude ?: 127.099919
        // Posts the reload so it runs after the current call returns. The locals, not the fields,
        // carry the position; refreshShopList copies them into the fields.
        postDelayed({
            refreshShopList(currentLatitude, currentLongitude)

            if (isShowEventPopup) {
                showEventPopup(currentLatitude, currentLongitude)
            }
        }, 10L)

        // Only multi-shop mode shows the region header, so only then is the address looked up for
        // the same coordinates.
        if (listAdapter.isShowRegionView) {
            postDelayed({ getAddressByCoordinates(currentLatitude, currentLongitude) }, 100L)
        }
        setShopHeader()
        refreshShopHeader(!MilavoUtils.isValidLocation(location))
    }

    /**
     * Toggles the location-setting prompt in the region header and redraws only that row.
     */
    private fun refreshShopHeader(shouldShowLocationSetting: Boolean) {
        listAdapter.setShowLocationSetting(shouldShowLocationSetting)
        listAdapter.notifyChangedItem(19)
    }

    /**
     * Inserts the shop header, or replaces it if present. setShopList anchors shop rows right
     * after it.
     */
    private fun setShopHeader() {
        val shopHeaderViewItem = ProductListItem(20)
        listAdapter.addOrSetItem(shopHeaderViewItem)
    }

    /**
     * Starts the shop list over from page 0 at a new position. Rows, accumulated items and cached
     * schedules are all dropped first, so nothing from the old position survives.
     */
    private fun refreshShopList(latitude: Double, longitude: Double) {
        page = 0
        shopProductItems.clear()
        currentLatitude = latitude
        currentLongitude = longitude
        listAdapter.clearShopList()
        listAdapter.clearAllSchedules()
        requestPlaceList(page)
    }

    /**
     * Skipped for a non-direct launch that already has a product, and after the first call. The
     * popup opens only when the server returns at least one group, and it shows the first group.
     */
    private fun showEventPopup(latitude: Double, longitude: Double) {
        if (!isDirectReservation && hasAlreadyProductGroup()) {
            return
        }
        if (isShownEventPopup.getAndSet(true)) {
            return
        }

        // The group type comes from the selected group's prefix when a product is chosen, and from
        // the launch groupType otherwise.
        val popupGroupType = if (hasAlreadyProductGroup()) selectedProductGroup!!.groupTypePrefix() else groupType
        ReservationUtils.fetchShopListPopup(popupGroupType, latitude, longitude, object : ServerProductCallback() {
            override fun setProductGroups(productGroups: List<McProductGroup>) {
                if (productGroups.isEmpty()) return

                ActivityUtils.start(
                    EventPopupActivity::class.java,
                    context(),
                    REQ_EVENT_POPUP,
                    Intent()
                        .putExtra("ProductGroup", productGroups.first())
                        .putExtra("groupType", popupGroupType)
                        .putExtra("from", trackingClassName())
                )
            }
        })
    }

    /**
     * Converts server places into list items on a new thread and hands them to setShopList on the
     * main thread. Conversion errors are only logged, so the list stays as it was.
     */
    private fun convertToPlaceListItem(page: Int, isLastPage: Boolean, places: McPlaceContent) {
        Observable.create<ArrayList<PlaceListItem>> { subscriber ->
            val newPlaceList = PlaceUtils.listItemsFromPlaces(places)
            subscriber.onNext(newPlaceList)
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newPlaceList ->
                setShopList(page, isLastPage, newPlaceList)
            }) { throwable ->
                DLog.logExceptionToCrashlytics(throwable)
            }
    }

    /**
     * Merges one page of places into the list. An empty first result opens the retry dialog. Page
     * 0 replaces the old rows; later pages append to them. Schedules are requested only for the
     * newly added shops.
     */
    private fun setShopList(page: Int, isLastPage: Boolean, placeList: List<PlaceListItem>) {
        if (placeList.isEmpty() && shopProductItems.isEmpty()) {
            showRetryGetPlaceListDialog(page)
            return
        }

        // For delivery groups the first place becomes the shop. initShopList then returns early
        // because shopListMode is now single, so no shop rows are drawn.
        if (isDeliveryType) {
            selectedPlace = placeList.first()
            initShopList()
            return
        }

        // Shop rows start one below the shop header. On page 0 the loading row is removed and the
        // accumulated items are cleared first.
        val listStart = listAdapter.getItemPosition(20) + 1
        if (page == 0) {
            val lastProgressBar = listAdapter.getItemPosition(21)
            if (lastProgressBar >= 0) {
                listAdapter.removeItem(lastProgressBar)
            }
            shopProductItems.clear()
        }

        // All shop rows are removed and every accumulated item is inserted again in order. For
        // example, after 10 rows, a second page of 4 gives 14 rows starting at listStart.
        listAdapter.clearShopList()
        val newPlaces = addShopItems(placeList)
        shopProductItems.forEachIndexed { i, productListItem ->
            listAdapter.addItem(i + listStart, productListItem)
        }
        // The more button is removed and added back only when the server says more pages remain.
        listAdapter.removeItemViewType(23, false)
        if (!isLastPage) {
            listAdapter.addOrSetItem(ProductListItem(23))
        }
        listAdapter.notifyChangedRangeItem(listStart)

        // The first page runs the alliance check; later pages scroll to the first shop row so the
        // new rows come into view.
        if (page == 0) {
            verifyAllianceApply(placeList)
        } else {
            DimensionUtils.scrollToCenterOfRecyclerView(
                binding.recyclerView,
                listStart,
                0
            )
        }
        requestShopSchedule(newPlaces, false)
    }

    /**
     * Wraps each place as a shop row (type 22) and appends it to shopProductItems. Only the new
     * items are returned, for the schedule request.
     */
    private fun addShopItems(placeList: List<PlaceListItem>): List<ProductListItem> {
        val newPlaces: List<ProductListItem> = placeList.map { placeItem: PlaceListItem -> ProductListItem(22, placeItem) }
        shopProductItems.addAll(newPlaces)
        return newPlaces
    }

    fun updateMoreShopButton() {
        listAdapter.notifyChangedItem(23)
    }

    /**
     * Queries one page of places near the stored coordinates: by product and group when both are
     * chosen, otherwise by group type. The page field changes only on success. Auth retries after
     * 1 second, and failures open the retry dialog.
     */
    fun requestPlaceList(page: Int) {
        val latitude = currentLatitude
        val longitude = currentLongitude
        val callback = object : ServerProductCallback() {
            override fun auth() {
                postDelayed({ requestPlaceList(page) }, 1000L)
            }

            override fun setTargetPlaces(places: McPlaceContent) {
                this@ProductReservationActivity.page = page
                convertToPlaceListItem(page, places.isLast, places)
            }

            override fun failed(reason: String) {
                showRetryGetPlaceListDialog(page)
            }
        }
        if (hasAlreadyProductGroup()) {
            val productServerId = selectedProduct!!.serverId
            val groupServerId = selectedProductGroup!!.serverId
            Server.product(callback).getTargetPlaceByProductId(LatLng(latitude, longitude), productServerId, groupServerId, page, PAGE_SIZE, DISTANCE)
        } else {
            var targetGroupType = groupType
            // A selected group's own type takes precedence over the launch groupType.
            selectedProductGroup?.let { targetGroupType = it.groupType }
            Server.product(callback).getTargetPlaceByGroupType(LatLng(latitude, longitude), targetGroupType, page, PAGE_SIZE, DISTANCE)
        }
    }

    /**
     * The dialog is posted 100 ms later. Confirming re-requests the same page; declining leaves
     * the list as it is.
     */
    private fun showRetryGetPlaceListDialog(currentPage: Int) {
        postDelayed({
            MessageUtils.showYesNoDialog(
                context(),
                "",
                "업체 목록을 가져오는데 실패하였습니다.\n다시 시도하시겠습니까?",
                object : MilavoButtonCallback {
                    override fun onPositive(dialog: MilavoDialog) {
                        requestPlaceList(currentPage)
                    }
                })
        }, 100L)
    }

    /**
     * Shown when a picked slot no longer matches the selected date or is no longer bookable.
     * Confirming clears the selection and reloads all schedules.
     */
    private fun showScheduleUpdateDelayedDialog() {
        MessageUtils.showOkDialog(
            context(),
            "",
            "예약시간 업데이트 중입니다.\n잠시만 기다려주십시오.",
            object : MilavoButtonCallback {
                override fun onPositive(dialog: MilavoDialog) {
                    updateAllShopSchedule()
                }
            })
    }

    /**
     * Clears the selected slot, disables the next button, redraws shop rows from the first one and
     * requests schedules for every loaded shop. Delivery groups have no schedules and are skipped.
     */
    private fun updateAllShopSchedule() {
        if (isDeliveryType) {
            return
        }

        setEnableNextButton(false)
        listAdapter.resetSelectedSchedule()
        val startScheduleItemPosition = listAdapter.getItemPosition(22)
        if (startScheduleItemPosition >= 0) {
            listAdapter.notifyChangedRangeItem(startScheduleItemPosition)
        }

        requestShopSchedule(shopProductItems, false)
    }

    /**
     * Does nothing until the header has a selected date. Missing product or group ids are sent as
     * 0. When schedules arrive, the list may jump to the fastest bookable day; otherwise it is
     * sorted, redrawn and tracked.
     */
    private fun requestShopSchedule(shopItems: List<ProductListItem>, skipDailySchedule: Boolean) {
        val selectedDateTime = headerAdapter.selectedDateTime
        if (!selectedDateTime.isNullOrEmpty()) {
            val serviceTime = ReservationUtils.serviceTime(selectedProduct)
            val productServerId = if (selectedProduct != null) selectedProduct!!.serverId else 0L
            val groupServerId = if (selectedProductGroup != null) selectedProductGroup!!.serverId else 0L
            ReservationUtils.requestShopSchedule(
                shopItems,
                selectedDateTime,
                groupType,
                serviceTime,
                productServerId,
                groupServerId,
                skipDailySchedule,
                null
            ) {
                if (checkFastestBookableDay()) {
                    return@requestShopSchedule
                }
                sortBookableShopList()
                val startScheduleItemPosition = listAdapter.getItemPosition(22)
                listAdapter.notifyChangedRangeItem(startScheduleItemPosition)
                sendTrackingEventListShow()
            }
        }
    }

    /**
     * Returns true when the date was switched, so the caller skips sorting and tracking. The
     * switch happens only while tooltips are enabled and no loaded shop is bookable on the chosen
     * date.
     */
    private fun checkFastestBookableDay(): Boolean {
        if (headerAdapter.isDisableShowTooltip) {
            return false
        }

        updatePlaceItem()

        if (listAdapter.isNotExistBookable) {
            val fastestBookableDate = listAdapter.getFastestBookableDate(true)
            headerAdapter.selectFastestBookableDay(fastestBookableDate)
            return true
        }
        return false
    }

    /**
     * For any date other than today, all shops are sorted by distance. For today, the first 10 are
     * sorted by bookability and the rest by distance. For example, with 15 shops, items 0–9 go
     * bookable-first and 10–14 follow by distance; with 4 shops, all 4 use bookable sorting.
     */
    private fun sortBookableShopList() {
        if (!headerAdapter.isTodaySelected) {
            shopProductItems.sortWith(ReservationUtils.nearestSorting)
            updateShopListInAdapter()
            return
        }

        val rangeLimitedNearestShopProducts: MutableList<ProductListItem> = ArrayList(shopProductItems.subList(0, minOf(10, shopProductItems.size)))
        val theRestOfShopProducts: MutableList<ProductListItem> = ArrayList(shopProductItems.subList(minOf(10, shopProductItems.size), shopProductItems.size))
        rangeLimitedNearestShopProducts.sortWith(ReservationUtils.bookableSorting)
        theRestOfShopProducts.sortWith(ReservationUtils.nearestSorting)
        rangeLimitedNearestShopProducts.addAll(theRestOfShopProducts)
        shopProductItems = rangeLimitedNearestShopProducts
        updateShopListInAdapter()
    }

    /**
     * Writes the sorted items over consecutive positions from the first shop row, which relies on
     * all shop rows being contiguous in the adapter.
     */
    private fun updateShopListInAdapter() {
        var position = listAdapter.getItemPosition(22)
        for (productListItem in shopProductItems) {
            listAdapter.setItem(position, productListItem)
            ++position
        }
    }

    /**
     * Sends detail or review tracking using the place's extraInfo map. An item code, when present,
     * is added to that map and stays there. Then the review list or shop detail opens; "location"
     * mode asks the detail screen for its location view.
     */
    private fun showShopInfo(productItem: ProductListItem, mode: String) {
        val placeItem = productItem.placeListItem
        placeItem?.extraInfo?.apply {
            var action = ProductAction.Shop_Detail
            if ("review" == mode) {
                action = ProductAction.Shop_Review
            }
            val itemCode = productItem.getItem("itemcode") as? String
            if (!itemCode.isNullOrEmpty()) {
                this["item_code"] = itemCode
            }
            TrackingUtils.Product.eventReservation(action, groupType, selectedProductGroup, selectedProduct, null, this, launchFrom)
        }

        if ("review" == mode) {
            LaunchUtils.showServiceReviewList(context(), placeItem!!, "", "ProductReservation")
        } else {
            LaunchUtils.showServiceDetailByPlaceId(
                context(),
                placeItem!!.serverId,
                launchFrom,
                selectedProductGroup?.section,
                placeItem.distance,
                true,
                true,
                "location" == mode
            )
        }
    }

    /**
     * Sends a List_Show event for each of the first 10 shops. The generated extra info is stored
     * on each place so that churn and click tracking reuse the same values.
     */
    private fun sendTrackingEventListShow() {
        shopProductItems.subList(0, minOf(10, shopProductItems.size)).forEachIndexed { index: Int, productListItem: ProductListItem ->
            val extraInfo = TrackingUtils.Product.createExtraInfo(productListItem.placeListItem, index)
            productListItem.placeListItem?.extraInfo = extraInfo

            TrackingUtils.Product.eventReservation(ProductAction.List_Show, groupType, selectedProductGroup, selectedProduct, null, extraInfo, launchFrom)
        }
    }

    /**
     * Reuses the extra info stored by sendTrackingEventListShow. Shops that never got any are
     * skipped.
     */
    private fun sendTrackingEventChurn() {
        shopProductItems.subList(0, minOf(10, shopProductItems.size)).forEachIndexed { _: Int, productListItem: ProductListItem ->
            val extraInfo = productListItem.placeListItem?.extraInfo
            extraInfo?.let {
                TrackingUtils.Product.eventReservation(ProductAction.Churn, groupType, selectedProductGroup, selectedProduct, null, it, launchFrom)
            }
        }
    }

    /**
     * Tracking data for the selected shop. Stored extra info is returned when present; otherwise
     * it is built from the shop's list position and cached on the place. Any exception yields
     * null.
     */
    private val trackingExtraInfo: HashMap<String, Any>?
        get() =
            try {
                var placeItem: PlaceListItem? = null
                val selectedPlaceItem = listAdapter.selectedPlaceListItem
                if (selectedPlaceItem != null) {
                    placeItem = selectedPlaceItem.placeListItem
                }

                if (placeItem?.extraInfo != null) {
                    placeItem.extraInfo
                } else {
                    val productListPosition = listAdapter.indexOfSelectedPlaceListItem
                    TrackingUtils.Product.createExtraInfo(placeItem, productListPosition).apply {
                        placeItem?.extraInfo = this
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                null
            }

    /**
     * Replaces the region header with one carrying the address; a null address is passed through
     * as it is.
     */
    private fun updateRegionAddress(item: McAddress?) {
        listAdapter.setItemAndNotifyChanged(19, ProductListItem(19, item))
    }

    /**
     * Skipped without network. Auth retries after 1 second, and a resolved address updates the
     * region header.
     */
    private fun getAddressByCoordinates(latitude: Double, longitude: Double) {
        if (!MilavoUtils.checkNetworkState()) {
            return
        }
        Server.place(object : ServerPlaceCallback() {
            override fun auth() {
                postDelayed({ getAddressByCoordinates(latitude, longitude) }, 1000L)
            }

            override fun setAddress(address: McAddress) {
                updateRegionAddress(address)
            }
        }).getAddressByCoordinates(latitude, longitude)
    }

    /**
     * The summary changes together with the button, so the two cannot disagree about whether a
     * slot is chosen.
     */
    fun setEnableNextButton(enable: Boolean) {
        binding.bottomContainer.reservationButton.isEnabled = enable
        setSummaryInfo(enable)
    }

    /**
     * Delivery groups show the group title and the currency label and reveal the price. Otherwise
     * the price stays hidden, and the summary shows the slot time and shop name when enabled, or
     * the selected date and a prompt when not.
     */
    private fun setSummaryInfo(enable: Boolean) {
        binding.bottomContainer.priceLabel.visibility = View.GONE
        if (isDeliveryType) {
            if (hasAlreadyProductGroup()) {
                binding.bottomContainer.summaryTitleLabel.text = selectedProductGroup!!.title
                binding.bottomContainer.summaryDescriptionLabel.text = "원"
                binding.bottomContainer.priceLabel.visibility = View.VISIBLE
            }
            return
        }

        val selectedSchedule = listAdapter.getSelectedSchedule()
        if (enable && selectedSchedule != null) {
            binding.bottomContainer.summaryTitleLabel.text = DateUtils.reservationDateTime(selectedSchedule.datetime)
        } else {
            binding.bottomContainer.summaryTitleLabel.text = headerAdapter.selectedDate
        }

        val selectedPlaceItem = listAdapter.selectedPlaceListItem
        val shopName = if (enable && selectedPlaceItem != null) {
            selectedPlaceItem.placeListItem?.name
        } else {
            "업체/시간을 선택해 주세요"
        }
        binding.bottomContainer.summaryDescriptionLabel.text = shopName ?: ""
    }

    /**
     * Builds the reservation from the current selection. When the group or product is missing, the
     * slot fixes begin and end, and the product list is empty for the second product selection to
     * fill. Any exception is logged and yields null.
     */
    private fun createNewReservation(productGroup: McProductGroup?, product: McProduct?): McReservation? {
        try {
            if (productGroup == null || !productGroup.isDeliveryType) {
                val selectedPlaceItem = listAdapter.selectedPlaceListItem
                selectedPlace = selectedPlaceItem?.placeListItem
            }
            val selectedScheduleItem = listAdapter.getSelectedSchedule()
            return ReservationUtils.createNewReservation(macarId, productGroup, product, selectedPlace, selectedScheduleItem, estimate)?.apply {
                if (productGroup == null || product == null) {
                    begin = selectedScheduleItem.datetime
                    end = selectedScheduleItem.getEndDate(ReservationUtils.serviceTime(product))
                    productGroupSection = groupSection
                    reservationProducts = ArrayList()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    fun createReservation(productGroup: McProductGroup?, product: McProduct?) {
        val failMessage = productGroup?.convertPurchaseText("예약") ?: "예약"

        // Stored in the field because completeCreateReservation, the retry dialog and
        // deleteReservation all act on this same instance.
        newReservation = createNewReservation(productGroup, product)
        if (newReservation == null) {
            MessageUtils.showOkDialog(
                context(),
                "$failMessage 정보 생성 실패",
                "$failMessage 정보를 다시 한번 확인해 주세요."
            )
            return
        }

        // The schedule is validated on the server before the reservation is created. Both failure
        // paths reset the selection and reload schedules through the retry dialog. A purchase
        // (delivery or commerce) has no schedule to validate: it begins now, so it is created at once.
        val create = object : SuccessFailedCallback {
            override fun success(result: String) {
                Server.reservation(object : ServerReservationCallback() {
                    override fun setReservation(reservation: McReservation) {
                        completeCreateReservation(reservation, productGroup, product)
                    }

                    override fun failed(reason: String) {
                        showRetryCreateReservationDialog(reason)
                    }
                }).createReservation(newReservation)
            }

            override fun failed(reason: String) {
                showRetryCreateReservationDialog(reason)
            }
        }
        if (productGroup?.isPurchaseType == true) create.success("") else Server.reservation().checkValidSchedule(newReservation, groupType, create)

        // Click tracking is sent right after the check or creation is started, not after the
        // server answers.
        val extraInfo = trackingExtraInfo
        TrackingUtils.Product.eventReservation(ProductAction.Click, groupType, productGroup, product, newReservation, extraInfo, launchFrom)
    }

    /**
     * Copies the server-assigned id, status and buyer and shipping fields into the local
     * reservation. Without a pending reservation the response is ignored.
     */
    fun completeCreateReservation(response: McReservation, productGroup: McProductGroup?, product: McProduct?) {
        if (newReservation == null) {
            return
        }

        newReservation!!.apply {
            serverId = response.serverId
            status = response.status
            buyerName = response.buyerName
            buyerTelephone = response.buyerTelephone
            carNumber = response.carNumber
            shippingDefaultAddress = response.shippingDefaultAddress
            shippingDetailAddress = response.shippingDetailAddress
            zipCode = response.zipCode
            keepPersonalInfo = response.keepPersonalInfo
        }

        // Stores the fastest bookable date in shared ReservationUtils state before leaving this
        // screen.
        ReservationUtils.fastestBookableDate = listAdapter.fastestBookableDate
        // With a group and product the flow goes to payment and carries bridge results, the
        // estimate and tracking data as extras. Otherwise a second product selection runs, and
        // declining there deletes the reservation.
        if (productGroup != null && product != null) {
            val addActivityResult = Intent()
                .putExtra("ReplaceableProductGroup", replaceableProductGroup)
                .putExtra("AddedProducts", addedProducts as Serializable?)
                .putExtra("Estimate", estimate)
                .putExtra("ExtraInfo", trackingExtraInfo as Serializable?)

            ReservationUtils.goPayment(
                context(),
                newReservation,
                selectedPlace,
                exposureArea,
                productGroup,
                product,
                launchFrom,
                addActivityResult
            )
        } else {
            // Areas that cannot hold products are replaced by serviceRecommend, and a null area
            // also falls back to it.
            val theExposureArea = exposureArea?.let {
                if (it.canHasProducts()) it else TargetExposureArea.serviceRecommend
            } ?: run { TargetExposureArea.serviceRecommend }
            ReservationUtils.showSelectProductSecondly(context(), LatLng(currentLatitude, currentLongitude), macarId, newReservation, groupType, groupSection, selectedPlace, trackingExtraInfo, theExposureArea, launchFrom) { isSelectedProduct: Boolean ->
                if (!isSelectedProduct) {
                    deleteReservation()
                }
            }
        }
    }

    /**
     * Shows the error after 100 ms, but clears the slot at once and reloads schedules only for the
     * selected shop. The dialog's confirm reloads every shop.
     */
    fun showRetryCreateReservationDialog(errorMessage: String) {
        postDelayed({
            MessageUtils.showErrorDialog(context(), errorMessage, object : MilavoButtonCallback {
                override fun onPositive(dialog: MilavoDialog) {
                    updateAllShopSchedule()
                }
            })
        }, 100L)
        listAdapter.resetSelectedSchedule()
        requestShopSchedule(listOf(listAdapter.selectedPlaceListItem), false)
    }

    /**
     * Deletes the pending reservation on the server, then after 100 ms forgets it and reloads all
     * schedules so the freed slot shows again.
     */
    private fun deleteReservation() {
        if (newReservation != null) {
            Server.reservation().deleteReservation(newReservation)
        }
        postDelayed({
            newReservation = null
            updateAllShopSchedule()
        }, 100L)
    }

    /**
     * First bridge of the next-button flow. It runs only with a chosen shop and product; otherwise
     * it goes straight to the additional-products bridge. It asks the server for replaceable
     * groups at that shop near the current device location.
     */
    private fun checkReplaceableBridge() {
        if (selectedPlace == null || !hasAlreadyProductGroup()) {
            checkAdditionalBridge()
            return
        }

        val callback = object : ServerProductCallback() {
            override fun auth() {
                // Unlike other auth handlers, this retries at once, without a delay.
                checkReplaceableBridge()
            }

            override fun setProductGroups(productGroups: List<McProductGroup>) {
                if (productGroups.isEmpty()) {
                    failed("")
                    return
                }

                // The first similar group with products wins. With the replaceable bridge hidden
                // by remote config, the group is only remembered; otherwise the bridge fragment
                // lets the user switch to it. If no group matches, the flow moves on.
                for (productGroup in productGroups) {
                    if (productGroup.isSimilarGroupType(selectedProductGroup) && productGroup.hasProducts()) {
                        val product = productGroup.firstProduct
                        replaceableProductGroup = productGroup
                        val config = RcProductReservationBridgeInfo.config(selectedProductGroup!!.groupType)
                        if (config.isHiddenReplaceable) {
                            checkAdditionalBridge()
                        } else {
                            ProductReservationBridgeFragment.showSelf(this@ProductReservationActivity, productGroup, object : ServerProductCallback() {
                                override fun setProductGroups(groups: List<McProductGroup>) {
                                    // Accepting switches the selection to the replaceable group's
                                    // first product and creates the reservation at once, skipping
                                    // the additional-products bridge.
                                    selectedProductGroup = productGroup
                                    selectedProduct = product
                                    updatePlaceItem()
                                    createReservation(selectedProductGroup, product)
                                }

                                override fun failed(reason: String) {
                                    checkAdditionalBridge()
                                }
                            })
                        }
                        return
                    }
                }
                checkAdditionalBridge()
            }

            override fun failed(reason: String) {
                checkAdditionalBridge()
            }
        }

        LocationUtils(object : LocationListener {
            override fun onLocationChanged(location: Location) {
                Server.product(TargetExposureArea.replaceable)
                    .setPlaceId(selectedPlace!!.serverId)
                    .setCallback(callback)
                    .getTargetGroups(location)
            }
        }).getCurrentLocation()
    }

    /**
     * Second bridge. It is skipped without a chosen shop and product, or when remote config turns
     * on the brief tire flow. The temporary reservation only feeds the bridge; createReservation
     * later builds its own.
     */
    private fun checkAdditionalBridge() {
        if (selectedPlace == null || !hasAlreadyProductGroup()) {
            createReservation(selectedProductGroup, selectedProduct)
            return
        }

        if (remoteConfigRepository.isTireReservationBrief()) {
            createReservation(selectedProductGroup, selectedProduct)
            return
        }

        val newReservation = createNewReservation(selectedProductGroup, selectedProduct)
        TargetProductUtils.checkAdditionalProductsBridge(
            this@ProductReservationActivity,
            newReservation,
            productCallback = object : ServerProductCallback() {
                override fun setTargetProducts(targetProducts: List<McProduct?>?) {
                    @Suppress("UNCHECKED_CAST")
                    addedProducts = targetProducts as? ArrayList<McProduct>
                    createReservation(selectedProductGroup, selectedProduct)
                }

                override fun failed(reason: String) {
                    createReservation(selectedProductGroup, selectedProduct)
                }
            })
    }

    /**
     * Offers the alliance apply fragment after the first page of shops. It runs only for a launch
     * whose launchFrom lacks "eDetail", with a chosen product, granted location and remote info.
     * Groups whose code starts with an excluded prefix are skipped.
     */
    private fun verifyAllianceApply(placeListItems: List<PlaceListItem>) {
        try {
            if (launchFrom.contains("eDetail") || !hasAlreadyProductGroup() || !MilavoPermission.isGrantedLocation()) {
                return
            }

            val info = RcServiceAllianceApplyInfo.getInfo() ?: return
            selectedProductGroup?.code?.let { code ->
                if (!code.isNullOrEmpty()) {
                    // An empty exclusion list ends only the let block, so the check continues. A
                    // matching prefix returns from the whole method.
                    if (info.excludeCategories.isNullOrEmpty()) {
                        return@let
                    }
                    // Splits the comma list and drops trailing empty entries, so "a,b," gives
                    // ["a", "b"].
                    val codes = info.excludeCategories!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    codes.forEach {
                        if (selectedProductGroup?.code?.startsWith(it) == true) {
                            return
                        }
                    }
                }
            }
            alliancePopupInfo = info.popupB

            if (placeListItems.isEmpty()) {
                showAllianceApplyFragment(false)
                return
            }
            // The fragment opens when there are no shops or the nearest shop is at least
            // baseDistance away. Otherwise nothing is shown.
            if (placeListItems.first().distance.toDouble() >= info.baseDistance) {
                showAllianceApplyFragment(false)
                return
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The listener feeds the fragment the fixed apply type, the popup info and the selected
     * group's banner title and code, with empty strings when absent.
     */
    private fun showAllianceApplyFragment(firstTime: Boolean) {
        ServiceAllianceApplyFragment.showSelf(supportFragmentManager, currentLatitude, currentLongitude, firstTime, object : OnServiceAllianceApplyListener() {
            override fun onBottomFragmentFinish() {
                MilavoUtils.hideSoftKeyboard(binding.frameLayout)
            }

            override fun getAllianceApplyType(): Int = allianceApplyType

            override fun getAlliancePopupInfo(): HashMap<String, String>? = alliancePopupInfo

            override fun getCategoryLabel(): String = selectedProductGroup?.bannerTitle ?: ""

            override fun getCategoryCode(): String = selectedProductGroup?.code ?: ""
        })
    }

    /**
     * After a size is picked, groups for that tire size are fetched at the stored coordinates, and
     * the header is told to request coupons again.
     */
    private fun showTireSizePicker(tireSize: String) {
        ReservationUtils.showTireSizePicker(this@ProductReservationActivity, tireSize, launchFrom) { result: String ->
            selectedTireSize = result

            // A place id of -1 is sent when no shop is chosen.
            val placeId = selectedPlace?.serverId ?: -1L
            val theExposureArea = exposureArea?.let {
                if (it.canHasProducts()) it else TargetExposureArea.serviceRecommend
            } ?: run { TargetExposureArea.serviceRecommend }
            val location = Location("").apply {
                latitude = currentLatitude
                longitude = currentLongitude
            }

            TargetProductUtils.getOtherSizeTireGroups(location, selectedTireSize, placeId, selectedProductGroup, null, theExposureArea)
            headerAdapter.setRequestCoupons(true)
        }
    }

    /**
     * The typed size is used when present, otherwise the group's targeted size, with blanks
     * removed. A hidden header goes to the quantity sheet instead of the size confirmation screen.
     */
    fun showTireSizeConfirmOrTireQuantityPicker() {
        val orgTireSize = selectedProductGroup?.targetingResult?.tire.orEmpty()
        val tireSize = MilavoString.removeBlank(MilavoString.notNull(selectedTireSize, orgTireSize))
        if (isHiddenHeader) {
            showTireQuantityPicker()
        } else {
            showTireSizeConfirm(tireSize)
        }
    }

    private fun showTireSizeConfirm(tireSize: String) {
        ActivityUtils.start(
            ReservationTireSizeConfirmActivity::class.java,
            context(),
            Intent()
                .putExtra("ProductGroup", selectedProductGroup)
                .putExtra("TargetProduct", selectedProduct)
                .putExtra("selectedTireSize", tireSize)
                .putExtra("from", launchFrom)
        )
    }

    /**
     * Opens the quantity sheet with the product's sale and regular prices, ids and slot time. Each
     * show registers the result listener again under the same key.
     */
    private fun showTireQuantityPicker() {
        TrackingUtils.Tire.eventQuantity(TrackingEnum.TireAction.Show, "-", launchFrom)

        val reservationPrice = selectedProduct?.salePrice()?.toInt()
        val regularPrice = selectedProduct?.price?.toIntOrNull()
        val tireSize = selectedProductGroup?.targetingResult?.tire
        val macarId = macarId
        val productGroupId = selectedProductGroup?.serverId
        val productId = selectedProduct?.serverId
        val selectedSchedule = listAdapter.getSelectedSchedule()
        val fragment = TireReservationSelectQuantityBottomSheetFragment.newInstance(
            reservationPrice,
            regularPrice,
            tireSize,
            macarId,
            productGroupId,
            productId,
            selectedSchedule?.datetime
        )
        supportFragmentManager.setFragmentResultListener(TireReservationSelectQuantityBottomSheetFragment.TAG, this) { _, bundle ->
            val resultSelectedQuantity: Int = bundle.getInt("resultSelectedQuantity")
            // Only quantities 1 to 4 continue, through the actionProductTireConfirm event. Any
            // other value, including 0 from a missing key, ends the flow silently.
            if (resultSelectedQuantity in 1..4) {
                TrackingUtils.Tire.eventQuantity(TrackingEnum.TireAction.Click, "$resultSelectedQuantity", launchFrom)
                EventUtils.post(ProductEvent("actionProductTireConfirm", resultSelectedQuantity))
            }
        }
        fragment.show(supportFragmentManager, TireReservationSelectQuantityBottomSheetFragment.TAG)
    }

    /**
     * Returns true when the tire step has taken over the next button. Non-tire groups and a
     * missing slot return false, so the bridge chain runs. Groups containing the marker string
     * recheck the slot with the server first; others go straight to the tire prompt.
     */
    private fun processTireType(): Boolean {
        if (!hasAlreadyProductGroup() || selectedProductGroup?.isTireType != true) {
            return false
        }

        val selectedSchedule = listAdapter.getSelectedSchedule()
        if (selectedSchedule != null) {
            if (selectedProductGroup != null) {
                val groupType = selectedProductGroup!!.groupType
                if (groupType != null && groupType.contains("_티스테이션")) {
                    // Without a chosen shop, or later without a product, the click is swallowed
                    // and nothing happens.
                    if (selectedPlace == null) {
                        return true
                    }

                    val product = selectedProduct
                    if (product != null) {
                        val placeId = selectedPlace!!.serverId
                        val productId = product.serverId
                        // The first 10 characters of the slot's datetime are sent as the date for
                        // the hourly schedule.
                        val date = selectedSchedule.datetime.substring(0, 10)
                        val serviceTime = product.serviceTime
                        Server.reservation(object : ServerReservationCallback() {
                            override fun setScheduleList(schedules: List<McSchedule>) {
                                // Proceeds only while the chosen time slot is still bookable
                                val stillBookable = schedules.any { it.datetime == selectedSchedule.datetime && it.checkBookable() }
                                if (stillBookable) {
                                    showTireSizeConfirmOrTireQuantityPicker()
                                } else {
                                    showScheduleUpdateDelayedDialog()
                                }
                            }
                        }).getHourlySchedule(placeId, productId, "", date, serviceTime)
                        return true
                    }

                    return true
                }
            }

            showTireSizeConfirmOrTireQuantityPicker()
            return true
        }

        return false
    }

    /**
     * Exceptions are only logged. The GPS settings result is handled before the cancel check, so
     * it runs for any result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == REQUEST_CODE_ALLOW_GPS) {
                // A passive location provider cannot give a fix, so the fallback position is used;
                // otherwise location is requested again.
                if (MilavoUtils.isLocationProviderPassive()) {
                    onLocationChanged(null)
                } else {
                    requestLocation()
                }
                return
            }

            if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling payment or the add screen deletes the pending reservation, which
                // frees its slot.
                if (requestCode == REQ_PAYMENT || requestCode == REQ_ADD_ACTIVITY) {
                    deleteReservation()
                }
                return
            }

            when (requestCode) {
                REQ_PRODUCT_CHOICE -> {
                    headerAdapter.setRequestCoupons(true)

                    // A missing index gives -1 and changes nothing. A valid index swaps the header
                    // product only when one is already chosen, but schedules reload in either
                    // case.
                    val newProductIndex = data?.getIntExtra(ARG_TARGET_PRODUCT_INDEX, -1) ?: -1
                    if (newProductIndex >= 0) {
                        if (hasAlreadyProductGroup()) {
                            val newProduct = selectedProductGroup?.targetProducts?.getOrNull(newProductIndex)
                            updateProduct(newProduct)
                            updatePlaceItem()
                        }

                        updateAllShopSchedule()
                    }
                }

                // A finished payment or add flow closes this screen with RESULT_OK for the caller.
                REQ_PAYMENT, REQ_ADD_ACTIVITY -> {
                    setResult(Activity.RESULT_OK, null)
                    finish()
                }

                REQ_SERVICE_REGION -> {
                    if (data == null) {
                        return
                    }

                    val item = data.getParcelableExtra<McAddress>("Address")
                    updateRegionAddress(item)

                    postDelayed({
                        // Missing coordinates default to 0.0. The reload is posted so it runs
                        // after the address update.
                        val latitude = data.getDoubleExtra(ARG_LATITUDE, 0.0)
                        val longitude = data.getDoubleExtra(ARG_LONGITUDE, 0.0)
                        refreshShopList(latitude, longitude)
                    }, 10L)
                }
            }
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
    }

    /**
     * Sends item churn and per-shop churn tracking before closing with RESULT_CANCELED.
     */
    override fun onBackPressed() {
        TrackingUtils.Product.eventReservationItem(ProductAction.Item_Click, null, selectedProductGroup, "churn", launchFrom)
        sendTrackingEventChurn()

        setResult(Activity.RESULT_CANCELED, null)
        finish()
    }

    /**
     * The product helper exists only if getTargetGroup ran, hence the check. The macar tracking
     * parameter is cleared to an empty value.
     */
    public override fun onDestroy() {
        if (::serverProductHelper.isInitialized) {
            serverProductHelper.shutdown()
        }
        if (::headerAdapter.isInitialized) {
            headerAdapter.onDestroy()
        }
        TrackingUtils.Product.setParameterMacarInfo("")
        super.onDestroy()
    }

    companion object {
        /**
         * Ten shops per page within the given distance, as sent with every place query.
         */
        private const val PAGE_SIZE = 10
        private const val DISTANCE = 500
        /**
         * Must match the values that shopListMode returns.
         */
        private const val MULTIPLE_MODE = 2
        private const val SINGLE_MODE = 1

        /**
         * Request codes checked in onActivityResult. Only REQ_SERVICE_REGION and REQ_EVENT_POPUP
         * are started here; REQ_EVENT_POPUP has no result handling.
         */
        private const val REQ_EVENT_POPUP = 112
        private const val REQ_PAYMENT = 130
        private const val REQ_PRODUCT_CHOICE = 132
        private const val REQ_SERVICE_REGION = 134
        private const val REQ_ADD_ACTIVITY = 135
        private const val REQUEST_CODE_ALLOW_GPS = 300

        /**
         * Keys shared by the launch intent and the saved-state bundle, so both restore paths read
         * the same names.
         */
        private const val ARG_GROUP_TYPE = "groupType"
        private const val ARG_GROUP_SECTION = "groupSection"
        private const val ARG_MACAR_ID = "macarId"
        private const val ARG_PRODUCT_GROUP = "ProductGroup"
        private const val ARG_TARGET_PRODUCT = "TargetProduct"
        private const val ARG_PLACE_LIST_ITEM = "PlaceListItem"
        private const val ARG_ESTIMATE = "Estimate"
        private const val ARG_IS_DIRECT_RESERVATION = "isDirectReservation"
        private const val ARG_IS_MAP_LIST_RESERVATION = "isMapListReservation"
        private const val ARG_IS_HIDDEN_HEADER = "isHiddenHeader"
        private const val ARG_TARGET_PRODUCT_INDEX = "TargetProductIndex"
        private const val ARG_LATITUDE = "Latitude"
        private const val ARG_LONGITUDE = "Longitude"

        private const val ARG_EXPOSE_AREA_ID = "exposeAreaId"
    }
}
