/*
 * Shows one place's detail as a bottom-sheet list over a map and lets the user call the place or
 * start a product reservation. The place arrives in the arguments, and getDetailFromServer
 * refreshes it. initServiceDetailView and setHeader then append info rows to detailAdapter. After
 * that, onLocationChanged loads product groups, coupons and report images in a coroutine, and
 * setTargetProduct splices the product rows in after an anchor row. The car-statistic snackbar,
 * reviews and the bottom call button follow. Which host listener is set (reservation map list or
 * service list map) changes peek height, toolbar handling and call-button behaviour. Bottom-sheet
 * slide offsets drive toolbar, header, photo and bottom-bar visibility.
 */
package com.bellemex.milavo.activity.service

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.product.EnrichedProduct
import com.bellemex.milavo.activity.product.EnrichedProductGroup
import com.bellemex.milavo.activity.product.ProductReservationActivity
import com.bellemex.milavo.databinding.FragmentServiceSearchDetailBinding
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.list.Divider
import com.bellemex.milavo.list.ImageShape
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.list.ReservationCount
import com.bellemex.milavo.list.ServiceDetailListItem
import com.bellemex.milavo.list.adapter.ServiceDetailAdapter
import com.bellemex.milavo.remote.RcReportImageInPlaceProductListInfo
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.data.McFeedsWrapper
import com.bellemex.milavo.server.data.McImage
import com.bellemex.milavo.server.data.McPlace
import com.bellemex.milavo.server.data.McPlaceCarStatistic
import com.bellemex.milavo.server.data.McPlaceEvent
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.server.helper.ServerPlaceCallback
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.server.helper.ServerProductHelper
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.server.helper.ServerSocialCallback
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.ui.SlideBottomBehavior
import com.bellemex.milavo.ui.component.AnchorBottomSheetBehavior
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.FeedUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.OnScrolledOffsetListener
import com.bellemex.milavo.util.PlaceUtils
import com.bellemex.milavo.util.ReservationUtils
import com.bellemex.milavo.util.StaticUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.enums.FeedType
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.enums.ProductGroupSection
import com.bellemex.milavo.util.enums.ServiceListMode
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.event.ProductEvent
import com.bellemex.milavo.util.event.ServiceEvent
import com.bellemex.milavo.util.extension.comma
import com.bellemex.milavo.util.observable.ServiceListMapObservable
import com.bellemex.milavo.util.tracking.TrackingEnum
import dagger.hilt.android.AndroidEntryPoint
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.math.max
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.feature.mechanicinfolistbottomsheet.MechanicInfoListBottomSheetFragment
import kr.co.mibevik.feature.reportimagelist.ReportImageListActivity
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerActivity
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.LaunchUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects analyticsHelper when the fragment attaches, so it is set before any analytics call
 * here. Implementing java.util.Observer lets a ServiceListMapActionListener host push SelectPlace
 * updates into update(), after registration in initView(view).
 */
@AndroidEntryPoint
class ServiceDetailFragment : Hilt_ServiceDetailFragment(), Observer {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Holds the binding only between dataBindingView and onDestroyView. binding throws through !!
     * outside that window, so server callbacks and coroutines that can finish after the view is
     * gone check _binding first and return when it is null.
     */
    private var _binding: FragmentServiceSearchDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Recomputed in initView(view) from viewMode: true for DETAIL, SEARCH and CHANGE. When true, a
     * collapsed sheet shows the header view and slide offsets fade the header, instead of posting
     * actionListCollapsed to the list host.
     */
    private var disableScrollDownToList = false // 처음부터 정비소 리스트 대신 정비소 정보만 보여주는 모드
    /**
     * Set by setCallButton: true when the bottom button dials instead of reserving. The click
     * handler without a reservation listener then posts actionCallClicked rather than opening a
     * reservation.
     */
    private var disableReservationButton = false
    /**
     * Created once by setBottomToolbar, only after frameLayout and bottomToolbar report a nonzero
     * height; until then it stays null and the call is retried.
     */
    private var slideBottomBehavior: SlideBottomBehavior? = null

    /**
     * Assigned in onCreate only when the argument ordinal matches a ServiceListMode entry; any
     * read before that, or with a missing argument, throws because the property is lateinit.
     */
    private lateinit var viewMode: ServiceListMode

    /**
     * Callbacks for a host that embeds this detail in a reservation map list. Whether such a
     * listener is present (isMapListReservation) also changes the peek height, the collapsed-state
     * handling, the call button text and the detailing selection mode.
     */
    interface ReservationMapListActionListener {
        fun onBackPressed()
        fun onClickTopLayout()
        fun setOkButton(okButton: Button)
        fun onClickOkButton(fm: FragmentManager)
        fun onChangedCollapsedBottomSheet()
    }

    /**
     * Both listeners are set only by the matching newInstance factory and are not kept in the
     * arguments bundle, so each instance built there carries at most one of them.
     */
    private var reservationMapListListener: ReservationMapListActionListener? = null
    private var serviceListMapListener: ServiceListMapActionListener? = null
    /**
     * True when any loaded product group is reservationable. setCallButton computes it, and
     * callPhone reads it to decide whether to ask for confirmation before dialing.
     */
    private var isBookableService = false
    /**
     * Replaced by the server detail, by SelectPlace updates and by review-count changes.
     * refreshListView pushes the current value into the adapter through setPlaceListItem.
     */
    internal lateinit var placeItem: PlaceListItem
    /**
     * When true, product rows are skipped, onLocationChanged skips the product fetch, and the call
     * button either hides or, with a reservation listener, hands the click to onClickOkButton.
     */
    private var hideReservation = false
    private var hideReviewWriteButton = false
    private var reviewFilterMode = false
    private var defaultBottomSheetState = 4 // STATE_COLLAPSED
    /**
     * When true, initListView starts the sheet in state 6 instead of defaultBottomSheetState.
     */
    private var defaultAnimation = false
    /**
     * When true, initListView hides the loading layout as its last step.
     */
    private var defaultScrollUp = false
    /**
     * Both fragments are created at most once per view and replaced into their containers through
     * the activity's supportFragmentManager; the null checks in the callers prevent repeated
     * replacement.
     */
    private var headerFragment: ServiceListPagerSingleShopFragment? = null
    private var photoFragment: ServiceDetailPhotoFragment? = null
    /**
     * Set by setShopPhotoLayout when the photo pager is not shown; onPhotoLayoutSlide then stops
     * translating the photo container.
     */
    private var disableDisplayPhotoLayout = false
    /**
     * Location-only mode: content rows, product fetch and reviews are skipped, the sheet is set to
     * state 4, and onBackPressed finishes immediately.
     */
    private var isForLocationDisplay = false
    /**
     * The product currently chosen in detailing selection mode. It enables the reservation button,
     * picks its label, and is the product reserved by onReservationButtonClicked. A null value
     * means nothing is chosen.
     */
    private var selectedServiceDetailListItem: ServiceDetailListItem? = null
    /**
     * Timestamp taken in onLocationChanged; getCarStatistic measures the elapsed time against it
     * to keep the snackbar from appearing sooner than two seconds after the request.
     */
    private var requestTimeForCarStatistic: Long = 0
    /**
     * Helper bound to the placeDetail exposure area. Its productGroups list is read by
     * setCallButton, the call button handler and onReservationButtonClicked. onDestroyView shuts
     * it down.
     */
    internal var serverProductHelper: ServerProductHelper = Server.product(TargetExposureArea.placeDetail)
    /**
     * Set in initListView to true unless the sheet starts in state 3; it only gates the
     * mylocation_click tracking on the location button.
     */
    private var isFromServiceDetail = false
    /**
     * Last offset seen by setBottomToolbar, used to tell the slide direction. It starts at the
     * same value as BOTTOM_BAR_THRESHOLD.
     */
    private var oldSlideOffset = 0.4f
    /**
     * Stays NONE unless the arguments carry a valid ordinal. OIL_SET turns on map-in-shop-info and
     * review summary; CAR_WASH turns on detailing selection mode and skips the car statistic.
     */
    private var productGroupSection: ProductGroupSection = ProductGroupSection.NONE

    /**
     * Built on first access with the placeItem, categoryCode and productGroupSection current at
     * that moment. The hide-review and filter flags are copied in once, so setting them after the
     * first access does not reach the adapter.
     */
    private val detailAdapter: ServiceDetailAdapter by lazy { initServiceDetailAdapter() }

    /**
     * EventBus MAIN_ORDERED delivers on the main thread, always through the queue. Events without
     * a sender are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onServiceEvent(event: ServiceEvent) {
        if (event.sender == null) return
        when (event.action) {
            "actionMapMoveByGesture" -> binding.locationButton.setFabIconColor(MDSColor.getFabTextPrimary())
            "actionReviewCreated", "actionReviewDeleted", "actionReviewUpdated" -> {
                // Only a PlaceListItem payload for the same serverId counts. The review count is
                // copied, then the whole list is rebuilt and the detail is fetched again.
                val item = event.data as? PlaceListItem ?: return
                if (placeItem.serverId == item.serverId) {
                    placeItem.reviewCount = item.reviewCount
                    refreshListView()
                }
            }
        }
    }

    /**
     * The cast assumes the layout returned by getLayoutId; a different layout would fail here.
     */
    override fun dataBindingView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = setDataBinding(inflater, container) as FragmentServiceSearchDetailBinding
        return binding.root
    }

    /**
     * Parses the arguments before super.onCreate, so the fields are set by the time the inherited
     * onCreate runs. A missing int reads as -1, and getOrNull(-1) is null, leaving the field
     * untouched. For example, ordinal 2 picks entries[2].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            ServiceListMode.entries.getOrNull(bundle.getInt(ARG_VIEW_MODE, -1))?.let { viewMode = it }
            ProductGroupSection.entries.getOrNull(bundle.getInt(ARG_PRODUCT_GROUP_SECTION, -1))?.let { productGroupSection = it }
            // placeItem stays unset when the parcelable is missing, and the first later read
            // throws.
            bundle.getParcelable<PlaceListItem>(ARG_PLACE_ITEM)?.let { placeItem = it }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Starts one of two paths. Outside DETAIL mode the list is built from the argument place and a
     * detail request follows after 500 ms. In DETAIL mode the request comes first, and its
     * callback builds the list through initListView(false).
     */
    override fun initView(view: View) {
        // Registration is undone in onDestroyView; without that the host would keep calling update
        // on a fragment without a view.
        serviceListMapListener?.addObserver(this)

        TrackingUtils.Service.eventDetail("show", placeItem, categoryCode)

        setListener()
        binding.toolbarLayout.alpha = 0f
        disableScrollDownToList = listOf(ServiceListMode.DETAIL, ServiceListMode.SEARCH, ServiceListMode.CHANGE).contains(viewMode)
        if (viewMode != ServiceListMode.DETAIL) {
            initListView(true)
            initView()
        } else {
            getDetailFromServer("actionMapZoomInDetail")
        }
        // In detailing selection mode the loading layout covers the list until
        // onReceivedTargetGroups or setCallButton hides it.
        if (isSelectionModeForDetailingProduct()) {
            setLoadingProgressBar(true)
        }
    }

    /**
     * Station and EV charger modes use the station margin; every other mode uses the store margin.
     * The button is pinned bottom-end with a fixed 20 dp end margin.
     */
    private fun setLocationButtonMarginBottom() {
        val locationButtonMarginBottom = when {
            viewMode.isStation() -> DimensionUtils.px(R.dimen.station_location_button_margin_bottom)
            viewMode.isEvCharger() -> DimensionUtils.px(R.dimen.station_location_button_margin_bottom)
            else -> DimensionUtils.px(R.dimen.location_button_margin_bottom)
        }
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, DimensionUtils.dp2px(20), locationButtonMarginBottom)
            addRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        binding.locationButton.layoutParams = layoutParams
    }

    private fun setListener() {
        // Closing goes to whichever host listener is set, through onCloseButtonClicked.
        binding.closeButton.setOnClickListener { onCloseButtonClicked() }
        // The second close button reuses the first one's handler through performClick.
        binding.closeButton2.setOnClickListener { binding.closeButton.performClick() }
        // With a reservation-list listener: hideReservation hands the click to the host; otherwise
        // an empty productGroups list dials the place and a non-empty one reserves. Without that
        // listener: the telephone branch of setCallButton sets disableReservationButton, so the
        // click posts actionCallClicked; otherwise it reserves.
        binding.callButton.setOnClickListener {
            reservationMapListListener?.let { listener ->
                if (hideReservation) {
                    listener.onClickOkButton(childFragmentManager)
                } else {
                    if (serverProductHelper.productGroups.isEmpty()) {
                        // 전화걸기
                        LaunchUtils.callDial(context(), placeItem.telephone)
                        TrackingUtils.Service.eventCall("click", placeItem, categoryCode)
                    } else {
                        onReservationButtonClicked()
                    }
                }
            } ?: run {
                if (disableReservationButton) {
                    TrackingUtils.Service.eventCall("click", placeItem, categoryCode)
                    EventUtils.post(ServiceEvent("actionCallClicked", this, placeItem))
                } else {
                    onReservationButtonClicked()
                }
            }
        }
        // Posts actionLocationClicked with no payload for the map host to handle; the tracking
        // event is only sent when isFromServiceDetail is true.
        binding.locationButton.setOnClickListener {
            binding.locationButton.setFabIconColor(MDSColor.getTextAccent())
            EventUtils.post(ServiceEvent("actionLocationClicked", this, null))
            if (isFromServiceDetail) {
                TrackingUtils.Service.eventMap("mylocation_click", placeItem.name, "serviceDetail")
            }
        }
    }

    /**
     * Keeps the current title when the place has an empty name. In location-only mode it sets the
     * sheet to state 4, applies offset 0, shows the header and turns off the adapter's
     * bottom-sheet behavior.
     */
    private fun initView() {
        if (placeItem.name.isNotEmpty()) {
            binding.titleLabel.text = placeItem.name
        }

        if (!isForLocationDisplay) return
        setBottomSheetState(4)
        onBottomSheetSlide(0f)
        showHeaderView()
        detailAdapter.enableBottomSheetBehavior(false)
    }

    /**
     * Builds the adapter and routes its row callbacks back into this fragment's navigation,
     * reservation and analytics code.
     */
    private fun initServiceDetailAdapter(): ServiceDetailAdapter {
        return ServiceDetailAdapter(context(), placeItem, categoryCode, productGroupSection,
            object : ServiceDetailAdapter.OnAdapterListener() {
                override fun doAfterBlockUser(isBlocked: Boolean) {
                    // A block or unblock may change which reviews show, so the whole list is
                    // rebuilt and fetched again.
                    refreshListView()
                }

                // Uses the fragment's placeItem coordinates and name; the clicked list item is not
                // read.
                override fun onNavigationClicked(listItem: ServiceDetailListItem) {
                    val context = context()
                    val gpsLat = placeItem.gps_lat
                    val gpsLng = placeItem.gps_lng
                    PlaceUtils.showSelectNavigationView(context, gpsLat, gpsLng, placeItem.name)
                }

                override fun onModifyReviewButtonClicked(feed: McFeed) = modifyFeed(feed)

                override fun onDeleteReviewButtonClicked(feed: McFeed) = deleteFeed(feed)

                override fun onReservationButtonClicked(
                    productGroup: McProductGroup,
                    product: McProduct
                ) {
                    // callingActivity is only set when this activity was started for a result.
                    // When ProductReservationActivity started it, the chosen product is posted
                    // back as actionProductChange and this screen finishes instead of opening a
                    // new reservation.
                    if (activity?.callingActivity?.className != ProductReservationActivity::class.java.name) {
                        startReservation(productGroup, product)
                        TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Select, productGroup, product, null, fromForTracking())
                    } else {
                        // ProductReservationActivity 에서 호출된 ServiceListView 인 경우 상품그룹 결과를 반환하고 화면을 종료한다.
                        EventUtils.post(ProductEvent("actionProductChange", productGroup, product, placeItem))
                        finish()
                    }
                }

                override fun onCallPhoneButtonClicked(telephone: String) {
                    callPhone(telephone)
                }

                // The product group code is passed as both label and code. The selection update
                // afterwards toggles: clicking the already selected product clears it.
                override fun onProductClicked(item: ServiceDetailListItem) {
                    val productRank = getProductRank(item)
                    sendProductDetailChoiceEvent(
                        fromForTracking(),
                        productRank,
                        item.productGroup?.code,
                        item.productGroup?.code,
                        item.productGroup?.groupType,
                        item.product?.productName,
                        item.product?.salePrice,
                        item.coupon?.serverId,
                        placeItem.name,
                    )
                    updateSelectedServiceDetailListItem(item)
                }

                // The sale price loses its thousands separators, so "12,000" is sent as "12000".
                // The label slot carries product.productDetail.
                override fun onReportImageShown(
                    item: ServiceDetailListItem,
                    salePrice: String,
                    shownImageCount: Int
                ) {
                    val productRank = getProductRank(item)
                    sendProductDetailReportPhotoShowEvent(
                        fromForTracking(),
                        shownImageCount.toString(),
                        productRank,
                        item.product.productDetail,
                        item.productGroup?.code,
                        item.productGroup?.groupType,
                        item.product?.productName,
                        salePrice.replace(",", ""),
                        item.coupon?.serverId,
                        placeItem.name,
                    )
                }

                // Sends the choice event only when a different product is tapped. The Case2 update
                // always selects, with no toggle, because it assigns the item directly.
                override fun onReportImageCardProductClicked(item: ServiceDetailListItem) {
                    if (item.product?.serverId != selectedServiceDetailListItem?.product?.serverId) {
                        val productRank = getProductRank(item)
                        sendProductDetailChoiceEvent(
                            fromForTracking(),
                            productRank,
                            item.productGroup?.code,
                            item.productGroup?.code,
                            item.productGroup?.groupType,
                            item.product?.productName,
                            item.product?.salePrice,
                            item.coupon?.serverId,
                            placeItem.name,
                        )
                    }
                    updateSelectedServiceDetailListCase2Item(item)
                }

                // The analytics index is 1-based: a tap on image 0 is sent as "1".
                override fun onReportImageClicked(
                    item: ServiceDetailListItem,
                    salePrice: String,
                    clickedImageIndex: Int
                ) {
                    val productRank = getProductRank(item)
                    sendProductDetailReportPhotoClickEvent(
                        fromForTracking(),
                        (clickedImageIndex + 1).toString(),
                        productRank,
                        item.product.productDetail,
                        item.productGroup?.code,
                        item.productGroup?.groupType,
                        item.product?.productName,
                        salePrice.replace(",", ""),
                        item.coupon?.serverId,
                        placeItem.name,
                    )
                    startActivity(Intent(context(), ReportImagePagerActivity::class.java).apply {
                        putExtra("from", fromForTracking())
                        putExtra("EXTRA_PLACE_ID", placeItem.serverId)
                        putExtra("EXTRA_PRODUCT_ID", item.product.serverId)
                        // Sends the image id at clickedImageIndex so the pager can open on it; the
                        // id is null when the item has no images or the index has no entry.
                        putExtra("EXTRA_INITIAL_IMAGE_ID", item.getImages()?.get(clickedImageIndex)?.serverId)
                    })
                }

                // The more-button click is logged with a fixed index of "3", then the full report
                // image list for this place and product opens.
                override fun onReportImageMoreClicked(
                    item: ServiceDetailListItem,
                    salePrice: String
                ) {
                    val productRank = getProductRank(item)
                    sendProductDetailReportPhotoClickEvent(
                        fromForTracking(),
                        "3",
                        productRank,
                        item.product.productDetail,
                        item.productGroup?.code,
                        item.productGroup?.groupType,
                        item.product?.productName,
                        salePrice.replace(",", ""),
                        item.coupon?.serverId,
                        placeItem.name,
                    )
                    startActivity(Intent(context(), ReportImageListActivity::class.java).apply {
                        putExtra("from", fromForTracking())
                        putExtra("EXTRA_PLACE_ID", placeItem.serverId)
                        putExtra("EXTRA_PRODUCT_ID", item.product.serverId)
                    })
                }

                // Opens a fresh detail screen for this place, passing the current launch source,
                // section value and distance.
                override fun onMapClicked() {
                    LaunchUtils.showServiceDetailByPlaceId(
                        context(),
                        placeItem.serverId,
                        launchFrom,
                        productGroupSection.value,
                        placeItem.distance,
                        true,
                        true,
                        true
                    )
                }

                // Shows the mechanic list as a bottom sheet owned by this fragment's
                // childFragmentManager.
                override fun onMechanicInfoClicked(mechanicInfo: McPlace.MechanicInfo) {
                    MechanicInfoListBottomSheetFragment.newInstance(mechanicInfo.getMechanics())
                        .show(childFragmentManager, "MechanicInfoListBottomSheetFragment")
                }
            }).apply {
                // Copies the two flags at construction time only; see detailAdapter.
                setHideReviewWriteButton(this@ServiceDetailFragment.hideReviewWriteButton)
                setReviewFilterMode(this@ServiceDetailFragment.reviewFilterMode)
            }
    }

    /**
     * Sends the tracked screen only when isVisible is false at resume time.
     */
    override fun onResume() {
        super.onResume()
        if (!isVisible) {
            sendTrackedScreen()
        }
    }

    /**
     * Both overloads only store values. They take effect when initListView runs, so callers must
     * call them before the view is initialised.
     */
    fun setDefaultBottomSheetState(state: Int, animation: Boolean) {
        defaultBottomSheetState = state
        defaultAnimation = animation
    }

    fun setDefaultBottomSheetState(state: Int, animation: Boolean, scrollUp: Boolean) {
        defaultBottomSheetState = state
        defaultAnimation = animation
        defaultScrollUp = scrollUp
    }

    /**
     * Read during list building, the product fetch and the call button setup, so it must be set
     * before those run.
     */
    fun setHideReservation(isHide: Boolean) {
        hideReservation = isHide
    }

    fun setHideReviewWriteButton(hideReviewWriteButton: Boolean) {
        this@ServiceDetailFragment.hideReviewWriteButton = hideReviewWriteButton
    }

    fun setReviewFilterMode(reviewFilterMode: Boolean) {
        this@ServiceDetailFragment.reviewFilterMode = reviewFilterMode
    }

    /**
     * Must be set before the view is initialised, because initView, initListView and the content
     * builders check it as they run.
     */
    fun setForLocationDisplay(isForLocationDisplay: Boolean) {
        this@ServiceDetailFragment.isForLocationDisplay = isForLocationDisplay
    }

    /**
     * Delegates to the adapter, which creates the lazy adapter if it does not exist yet.
     */
    fun setBottomSheetState(state: Int) {
        detailAdapter.setBottomSheetState(state)
    }

    /**
     * Sets up the sheet, the list and its scroll handling, then appends the first rows. Everything
     * runs inside runCatching: an exception is logged, and the remaining steps of that call are
     * skipped.
     */
    private fun initListView(isNeedRequest: Boolean) {
        runCatching {
            detailAdapter.setViewMode(viewMode)
            // Sheet callbacks run after the view can be gone, so each one checks _binding before
            // touching views.
            detailAdapter.addBottomSheetBehavior(binding.listLayout, object : AnchorBottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, oldState: Int, newState: Int) {
                    _binding ?: return
                    when (newState) {
                        // State 3 shows the full toolbar.
                        3 -> {
                            setToolbar(1f)
                        }

                        // With a reservation listener, a collapsed sheet hides the toolbar and
                        // notifies the host. Otherwise the header is shown in single-place modes,
                        // or the list host is told with actionListCollapsed.
                        4 -> {
                            reservationMapListListener?.let {
                                setToolbar(0f)
                                it.onChangedCollapsedBottomSheet()
                            } ?: run {
                                if (disableScrollDownToList) {
                                    showHeaderView()
                                } else {
                                    EventUtils.post(ServiceEvent("actionListCollapsed", this@ServiceDetailFragment, null))
                                }
                            }
                        }
                    }
                }

                // Each slide step updates the toolbar, map offset, bottom bar and header first,
                // then moves the photo container.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    _binding ?: return
                    onBottomSheetSlide(slideOffset)
                    onPhotoLayoutSlide(slideOffset)
                }
            })

            // Station and EV modes use the station peek height. A reservation listener uses
            // PEEK_HEIGHT_DP converted to px. Everything else uses the store peek height.
            val bottomSheetPeekHeight = when {
                viewMode.isStation() -> DimensionUtils.px(R.dimen.station_store_bottom_peek_height)
                viewMode.isEvCharger() -> DimensionUtils.px(R.dimen.station_store_bottom_peek_height)
                else -> {
                    if (reservationMapListListener != null) DimensionUtils.dp2px(PEEK_HEIGHT_DP)
                    else DimensionUtils.px(R.dimen.store_bottom_peek_height)
                }
            }
            detailAdapter.setBottomSheetPeekHeight(bottomSheetPeekHeight)

            // Detailing selection mode anchors 64 dp from the top. Otherwise the anchor is the
            // detail top margin minus the action bar height minus 10 dp.
            val offset = if (isSelectionModeForDetailingProduct()) {
                DimensionUtils.dp2px(64)
            } else {
                DimensionUtils.px(R.dimen.service_detail_top_margin) - DimensionUtils.actionBarHeight() - DimensionUtils.dp2px(10)
            }
            detailAdapter.setBottomSheetAnchorOffset(offset)
            // Starting in state 6 when defaultAnimation is set replaces the requested default
            // state for this first layout.
            detailAdapter.setBottomSheetState(if (defaultAnimation) 6 else defaultBottomSheetState)

            binding.recyclerView.layoutManager = DimensionUtils.getVerticalLayoutManager()
            binding.recyclerView.adapter = detailAdapter

            // Set ActionListener.
            binding.recyclerView.addOnScrollListener(object : OnScrolledOffsetListener() {
                // Keeps the last scroll state, because onScrolled alone cannot tell a fling from a
                // drag.
                private var state = RecyclerView.SCROLL_STATE_IDLE

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    state = newState
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    _binding ?: return
                    // A fling that is still settling upward and has reached the top moves the
                    // sheet to state 6 and hides the toolbar; a drag that reaches the top does
                    // not.
                    if (state == RecyclerView.SCROLL_STATE_SETTLING &&
                        dy < 0 &&
                        !recyclerView.canScrollVertically(-1)
                    ) {
                        detailAdapter.setBottomSheetState(6)
                        setToolbar(0f)
                    }
                }

                override fun onScrolled(offsetY: Int) {
                    _binding ?: return
                    // The offset decides whether the title label fades in; see setTitleAlpha.
                    setTitleAlpha(offsetY.toFloat())
                }
            })
            // The row builders below append to the adapter, so the header row is added first and
            // ends up at index 0, with the info rows after it.
            isFromServiceDetail = defaultBottomSheetState != 3

            setLocationButtonMarginBottom()
            setHeader()
            setDetailTopFragment()
            setShopPhotoLayout()
            initServiceDetailView()

            // Location-only mode stops here: no toolbar setup, no detail request and no map
            // positioning.
            if (isForLocationDisplay) return
            // Only state 3 starts with the full toolbar. State 4 also applies offset 0 and hides
            // the bottom toolbar at once with a behavior built with 0.
            setToolbar(if (defaultBottomSheetState == 3) 1f else 0f)
            if (defaultBottomSheetState == 4) {
                onBottomSheetSlide(0f)
                runCatching {
                    SlideBottomBehavior(binding.frameLayout, binding.bottomToolbar, 0).hide()
                }.onFailure {
                    DLog.printStackTrace(it)
                }
            }

            // 상세정보요청.
            if (isNeedRequest) {
                // The detail request is delayed 500 ms on the view lifecycle scope, so it is
                // dropped if the view is destroyed first.
                postDelayed(500L) { getDetailFromServer() }
            }

            // 지도 위치 설정.
            postDelayed(10) {
                // Read after a short delay, once the list has been laid out, so its height is
                // known. The map offset is the list height minus the detail top margin.
                val mapOffsetY = binding.recyclerView.height - DimensionUtils.px(R.dimen.service_detail_top_margin)
                serviceListMapListener?.setMapPosition(mapOffsetY)
            }

            if (defaultScrollUp) {
                binding.loadingLayout.visibility = View.GONE
            }
        }.onFailure {
            DLog.printStackTrace(it)
        }
    }

    /**
     * Toggle selection: passing the product that is already selected clears the selection to null.
     * Only rows of view type 54 are re-marked and redrawn. The call button is then refreshed with
     * the Case1 label.
     */
    fun updateSelectedServiceDetailListItem(serviceDetailListItem: ServiceDetailListItem?) {
        var listItem = serviceDetailListItem
        if (listItem != null && selectedServiceDetailListItem?.product?.serverId == listItem.product.serverId) listItem = null
        selectedServiceDetailListItem = listItem
        val items = detailAdapter.getItems().toList()
        items.forEachIndexed { index, milavoRecyclerItem ->
            (milavoRecyclerItem as? ServiceDetailListItem)
                ?.takeIf { it.viewType == 54 }
                ?.let {
                    // A row is selected when its product serverId equals the selected one's; with
                    // a null selection every row is cleared.
                    val isSelected = (selectedServiceDetailListItem != null && selectedServiceDetailListItem?.product?.serverId == it.product.serverId)
                    it.setSelected(isSelected)
                    detailAdapter.setItem(index, it)
                    detailAdapter.notifyItemChanged(index)
                }
        }
        setCallButton(false)
    }

    /**
     * Always selects the given item, with no toggle. It re-marks both 54 and 90 rows, and
     * refreshes the call button with the Case2 label.
     */
    fun updateSelectedServiceDetailListCase2Item(serviceDetailListItem: ServiceDetailListItem) {
        selectedServiceDetailListItem = serviceDetailListItem
        val items = detailAdapter.getItems().toList()
        items.forEachIndexed { index, milavoRecyclerItem ->
            (milavoRecyclerItem as? ServiceDetailListItem)
                ?.takeIf {
                    it.viewType == 54 ||
                            it.viewType == 90
                }
                ?.let {
                    val isSelected = (selectedServiceDetailListItem != null && selectedServiceDetailListItem?.product?.serverId == it.product.serverId)
                    it.setSelected(isSelected)
                    detailAdapter.setItem(index, it)
                    detailAdapter.notifyItemChanged(index)
                }
        }
        setCallButton(true)
    }

    private fun setDetailTopFragment() {
        runCatching {
            // A tap on the top area goes to the reservation host when one is set; otherwise it is
            // tracked and the sheet is set to state 4.
            binding.topFragLayout.setOnClickListener {
                reservationMapListListener?.let {
                    it.onClickTopLayout()
                } ?: run {
                    TrackingUtils.Service.eventDetailMap("click", placeItem, categoryCode)
                    setBottomSheetState(4)
                }
            }

            TrackingUtils.Service.eventDetailMap("show", placeItem, categoryCode)
        }.onFailure {
            DLog.printStackTrace(it)
        }
    }

    /**
     * With a reservation listener only the toolbar follows the offset, and only while the fragment
     * is added and visible. With a map listener the map offset is list height times offset, so a
     * 1600 px list at 0.5 gives 800, and the bottom bar and header also follow.
     */
    private fun onBottomSheetSlide(slideOffset: Float) {
        if (reservationMapListListener != null) {
            if (this@ServiceDetailFragment.isAdded && this@ServiceDetailFragment.isVisible) setToolbar(slideOffset)
        } else if (serviceListMapListener != null) {
            val mapOffsetY = (binding.recyclerView.height * slideOffset).toInt()
            serviceListMapListener?.setMapPosition(mapOffsetY)
            setToolbar(slideOffset)
            setBottomToolbar(slideOffset)
            if (disableScrollDownToList) setHeaderViewAlpha(slideOffset)
        }
    }

    /**
     * Only an offset of exactly 0 counts as resting: the header is visible, the close button sits
     * on a dark round background with a white tint, and the toolbar is fully shown. Any other
     * offset gives a bordered toolbar and a gray close icon, and hides the header.
     */
    private fun setHeaderViewAlpha(slideOffset: Float) {
        binding.toolbarLayout.setBackgroundResource(
            if (slideOffset == 0f) R.drawable.icon_spot_nothing
            else R.drawable.border_only_bottom_toolbar
        )
        binding.closeButton2.setBackgroundResource(
            if (slideOffset == 0f) R.drawable.round_solid_black_opacity
            else R.drawable.icon_spot_nothing
        )
        ImageUtils.setImageTint(
            binding.closeButton2,
            if (slideOffset == 0f) MDSColor.basic().white
            else MDSColor.basic().gray900,
            null
        )

        if (slideOffset == 0f) {
            binding.headerLayout.visibility = View.VISIBLE
            setToolbar(1f)
        } else if (binding.headerLayout.visibility == View.VISIBLE) {
            binding.headerLayout.visibility = View.GONE
        }

        // Creates the header fragment on first use only.
        if (headerFragment == null) {
            showDetailHeaderFragment()
        }
    }

    /**
     * Makes the header visible and creates the single-shop header fragment the first time only.
     */
    private fun showHeaderView() {
        binding.headerLayout.visibility = View.VISIBLE
        if (headerFragment == null) {
            showDetailHeaderFragment()
        }
    }

    /**
     * The fragment is replaced in the activity's supportFragmentManager with
     * commitAllowingStateLoss, so a commit after state save goes through but is not restored.
     * Failures are logged and leave headerFragment as it was.
     */
    private fun showDetailHeaderFragment() {
        runCatching {
            activity?.let {
                headerFragment = ServiceListPagerSingleShopFragment.newInstance(viewMode, placeItem, true)
                it.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.header_frag_layout, headerFragment!!)
                    .commitAllowingStateLoss()
            }
        }.onFailure {
            DLog.printStackTrace(it)
        }
    }

    /**
     * Photo pager callbacks close this detail through onCloseButtonClicked and log photo swipes
     * and actions with the place.
     */
    private fun showDetailPhotoFragment() {
        runCatching {
            activity?.let {
                photoFragment = ServiceDetailPhotoFragment.newInstance(viewMode, placeItem, object : ServiceDetailPhotoFragment.OnActionListener {
                    override fun onCloseButtonClicked() {
                        this@ServiceDetailFragment.onCloseButtonClicked()
                    }

                    override fun onPhotoScrolled(position: Int) {
                        val params = Bundle()
                        // The swipe event carries the new page position as its index.
                        params.putInt("index", position)
                        TrackingUtils.Service.eventDetailPlacePhoto("Slide", placeItem, params)
                    }

                    override fun onPhotoActionTriggered(action: String) {
                        val params = Bundle()
                        params.putString("type", "slide")
                        TrackingUtils.Service.eventDetailPlacePhoto(action, placeItem, params)
                    }
                })
                it.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.photo_frag_layout, photoFragment!!)
                    .commitAllowingStateLoss()
            }
        }.onFailure {
            DLog.printStackTrace(it)
        }
    }

    /**
     * Order matters: clear and notify first, then give the adapter the current place, then re-add
     * the header row at index 0 and the info rows, and finally fetch the detail again. The fetch
     * brings back the product, statistic and review rows.
     */
    private fun refreshListView() {
        detailAdapter.clear()
        detailAdapter.notifyDataSetChanged()
        detailAdapter.setPlaceListItem(placeItem)
        setHeader()
        initServiceDetailView()
        getDetailFromServer()
    }

    /**
     * The offset threshold is exactly 1. At 1 or above, the toolbar is visible and clickable, and
     * the top area, photo container and first close button are hidden. Below 1, for example 0.99,
     * it is the reverse.
     */
    private fun setToolbar(slideOffset: Float) {
        binding.topFragLayout.visibility = if (slideOffset < 1) View.VISIBLE else View.GONE
        binding.photoFragLayout.visibility = if (slideOffset < 1) View.VISIBLE else View.GONE
        binding.toolbarLayout.isClickable = slideOffset >= 1
        binding.toolbarLayout.alpha = if (slideOffset >= 1) 1f else 0f
        binding.closeButton.alpha = if(slideOffset >= 1) 0f else 1f
    }

    /**
     * The title is hidden only while the first visible row is position 0 and the scroll offset is
     * under TOOLBAR_THRESHOLD. An offset of 250 at row 0 gives 0; 350, or any offset once row 1 is
     * first, gives 1.
     */
    private fun setTitleAlpha(offsetY: Float) {
        val linearLayoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        val firstVisibleItemPosition = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
        val alpha = if (firstVisibleItemPosition < 1 && offsetY < TOOLBAR_THRESHOLD) 0f else 1f
        // Writes alpha only when it changes, so scroll ticks with the same alpha don't re-set the
        // view.
        if (binding.titleLabel.alpha != alpha) {
            binding.titleLabel.alpha = alpha
        }
    }

    /**
     * Shows the bottom bar when sliding up past BOTTOM_BAR_THRESHOLD, and hides it when sliding
     * down at or below it. Sliding from 0.3 to 0.5 shows it; from 0.5 to 0.45 does nothing; from
     * 0.45 to 0.35 hides it.
     */
    private fun setBottomToolbar(slideOffset: Float) {
        slideBottomBehavior ?: run {
            // 레이아웃 높이가 측정될 때까지 재시도
            if (binding.frameLayout.height > 0 && binding.bottomToolbar.height > 0) {
                slideBottomBehavior = SlideBottomBehavior(binding.frameLayout, binding.bottomToolbar, 200)
            } else {
                // Retries with the same offset every 200 ms until both views have a height; the
                // retries stop when the view lifecycle ends.
                postDelayed(200L) { setBottomToolbar(slideOffset) }
                return
            }
        }

        if (slideOffset > BOTTOM_BAR_THRESHOLD) {
            if (oldSlideOffset < slideOffset) {
                slideBottomBehavior?.show()
            }
        } else {
            if (oldSlideOffset > slideOffset) {
                slideBottomBehavior?.hide()
            }
        }
        // Stored on every call that reaches here, so the next call compares its direction against
        // this one.
        oldSlideOffset = slideOffset
    }

    /**
     * Loads the place detail and then continues the chain. The first result replaces placeItem,
     * keeping the old distance when the new one is empty and always keeping historyCountTitle.
     * serviceEvent is posted with the new place, and the chain goes on to the product request.
     */
    private fun getDetailFromServer(serviceEvent: String = "actionItemClicked") {
        val serverPlaceCallback: ServerPlaceCallback = object : ServerPlaceCallback() {
            override fun setPlaceList(placeList: List<PlaceListItem>) {
                // The callback can come back after the view is destroyed; it then does nothing.
                _binding ?: return
                if (placeList.isNotEmpty()) {
                    placeList[0].also { place ->
                        runCatching {
                            // A null or empty distance from the server falls back to the distance
                            // the list already had; an exception here is logged and the old item
                            // is still replaced.
                            val distance = if (place.distance.isNullOrEmpty()) {
                                placeItem.distance
                            } else {
                                place.distance
                            }
                            place.historyCountTitle = placeItem.historyCountTitle
                            place.distance = distance
                        }.onFailure { e -> DLog.printStackTrace(e) }

                        placeItem = place
                        // In DETAIL mode the map host gets a one-item list with the refreshed
                        // place.
                        if (viewMode == ServiceListMode.DETAIL) {
                            val list = ArrayList<PlaceListItem>()
                                .also { it.add(placeItem) }
                            serviceListMapListener?.setPlaceList(list)
                        }
                        EventUtils.post(ServiceEvent(serviceEvent, this@ServiceDetailFragment, placeItem))
                    }
                }

                // Only the DETAIL start path builds the list here. The other path already built it
                // in initView(view), and building it twice would append the rows twice.
                if ("actionMapZoomInDetail" == serviceEvent) {
                    initListView(false)
                }
                // initView runs even for an empty result, so the title and location-only setup are
                // applied either way.
                initView()
                getTargetGroupsFromServer(placeList)
            }

            // A failed detail request still continues to the product request with no place list.
            override fun failed(error: String) {
                getTargetGroupsFromServer(null)
            }

            // auth retries the same request with the same event name.
            override fun auth() {
                getDetailFromServer(serviceEvent)
            }
        }

        // Custom places have no server detail, so the current item is fed back through the same
        // callback after 500 ms.
        if (isCustomPlace()) {
            postDelayed(500L) {
                serverPlaceCallback.setPlaceList(listOf(placeItem))
            }
        } else {
            Server.place(serverPlaceCallback).getPlaceDetail(placeItem.serverId.toString())
        }
    }

    /**
     * The place list is not read here. Location-only mode stops; otherwise the inherited
     * getCurrentLocation is asked, and the product request continues in onLocationChanged.
     */
    private fun getTargetGroupsFromServer(placeList: List<PlaceListItem>?) {
        if (isForLocationDisplay) return
        getCurrentLocation()
    }

    /**
     * Custom places get the review footer without a request. Failures also build the footer with
     * null, and auth repeats the request. The request is page 0, using the fragment's
     * reviewFilterMode.
     */
    private fun getReviewListFromServer() {
        if (isForLocationDisplay) return
        if (isCustomPlace()) {
            setReviewListView(null)
            return
        }

        Server.social(object : ServerSocialCallback() {
            override fun setFeedsWrapper(feedsWrapper: McFeedsWrapper) = setReviewListView(feedsWrapper)

            override fun failed(error: String) = setReviewListView(null)

            override fun auth() = getReviewListFromServer()
        }).getPlaceReviewList(placeItem.serverId, 0, reviewFilterMode)
    }

    /**
     * Runs only for maintenance stores outside the CAR_WASH section, for the current car.
     */
    private fun getCarStatistic() {
        if (!placeItem.isMaintenanceStore || isDetailingProductGroup()) return

        Server.place(object : ServerPlaceCallback() {
            override fun setCarStatistic(carStatistic: McPlaceCarStatistic) {
                // Counts below 6 show nothing, so a diaryCount of 5 is ignored and 6 shows the
                // snackbar.
                if (_binding == null || carStatistic.diaryCount < 6) return

                // 요청 후 최소 2초가 지난 뒤 노출한다.
                val delay = max(0.0, (2_000 - (DateUtils.getNowTimestamp(0) - requestTimeForCarStatistic)).toDouble()).toLong()
                // Waits out the rest of two seconds since the request. A response after 500 ms
                // waits 1500; a response after 2500 gets max(0, -500) = 0 and shows at once.
                postDelayed(delay) {
                    val message = "%s 운전자 %s명이 방문한 정비소예요.".format(carStatistic.carName, carStatistic.diaryCount.comma())
                    runCatching {
                        // When the bottom toolbar is visible the snackbar is raised 72 dp so it
                        // does not cover it.
                        val needsOffset = binding.bottomToolbar.visibility == View.VISIBLE
                        MessageUtils.showSnackbar(binding.root, message, 3_000, DimensionUtils.dp2px(if (needsOffset) 72 else 0), null)
                    }.onFailure { e ->
                        DLog.printStackTrace(e)
                    }
                }
            }
        }).getCarStatistic(placeItem.serverId, MacarUtils.shared().serverId())
    }

    /**
     * Continues the chain from getTargetGroupsFromServer: records the request time for the car
     * statistic, then loads products and hands them to completed, which builds rows and the call
     * button.
     */
    override fun onLocationChanged(location: Location?) {
        requestTimeForCarStatistic = DateUtils.getNowTimestamp(0)

        // Checks _binding because the coroutine runs on the fragment's lifecycleScope, which can
        // outlive the view.
        fun completed(enrichedProductGroups: List<EnrichedProductGroup>, isShowReportImageInPlaceProductList: Boolean) {
            _binding ?: return
            onReceivedTargetGroups(enrichedProductGroups, isShowReportImageInPlaceProductList)
            setCallButton(isShowReportImageInPlaceProductList)
        }

        // With reservations hidden, or when the hosting list activity already has a product group,
        // the product request is skipped. The empty result still triggers statistic, reviews,
        // loading removal and the call button.
        if (hideReservation || hasProductGroup()) {
            completed(emptyList(), false)
            return
        }

        // Reads the remote flag first, because it decides whether report images are fetched and
        // which detailing layout is used.
        lifecycleScope.launch {
            val isShowReportImageInPlaceProductList = RcReportImageInPlaceProductListInfo.getInfo().isShowReportImageInPlaceProductList
            val macarId = MacarUtils.shared().serverId()

            // Groups are fetched first, then each group is enriched in turn; the products inside
            // one group are enriched in parallel.
            val enrichedProductGroups = getProductGroups(placeItem.serverId, location)
                .let { getEnrichedProductGroups(macarId, placeItem.serverId, it, isShowReportImageInPlaceProductList) }

            completed(enrichedProductGroups, isShowReportImageInPlaceProductList)
        }
    }

    /**
     * Bridges the callback API into a suspend call. Failures and auth resume with an empty list,
     * so one product without coupons does not fail the whole group.
     */
    internal suspend fun getProductCouponList(macarId: Long, productGroupId: Long, placeId: Long, product: McProduct): List<McCoupon> = suspendCancellableCoroutine { continuation ->
        Server.coupon(object : ServerCouponCallback() {
            override fun setCouponList(list: List<McCoupon>) = continuation.resume(list)
            override fun failed(message: String?) = continuation.resume(emptyList())
            override fun auth() = continuation.resume(emptyList())
        }).getCoupons(macarId.toString(), productGroupId, product.serverId, placeId)
    }

    /**
     * Same bridge for report images; failure and auth resume with an empty list.
     */
    internal suspend fun getReservationImagesByPlaceAndProduct(placeId: Long, productId: Long, reservationCount: Long): List<McImage> = suspendCancellableCoroutine { continuation ->
        Server.reservation(object : ServerReservationCallback() {
            override fun setReservationImages(images: List<McImage>) {
                continuation.resume(images)
            }
            override fun failed(message: String?) {
                continuation.resume(emptyList())
            }
            override fun auth() {
                continuation.resume(emptyList())
            }
        }).getReservationImagesByPlaceAndProduct(placeId, productId, reservationCount)
    }

    /**
     * Starts one async job per product, each fetching coupons and, if enabled, report images with
     * a count argument of 10. Only the first coupon is kept. Results are awaited in product order,
     * so the output keeps the input order.
     */
    internal suspend fun getEnrichedProducts(macarId: Long, productGroupId: Long, placeId: Long, products: List<McProduct>, isShowReportImageInPlaceProductList: Boolean): List<EnrichedProduct> = coroutineScope {
        products.mapNotNull { product ->
            async {
                val coupon = getProductCouponList(macarId, productGroupId, placeId, product).firstOrNull()
                val reservationImages = if (isShowReportImageInPlaceProductList) getReservationImagesByPlaceAndProduct(placeId, product.serverId, 10) else emptyList()
                EnrichedProduct(product, reservationImages, coupon)
            }
        }.map { it.await() }
    }

    /**
     * Points the shared helper at this place and resumes with its product groups. A failure
     * resumes with an empty list; auth repeats getTargetGroups with the same location.
     */
    private suspend fun getProductGroups(placeId: Long, location: Location?): List<McProductGroup> = suspendCancellableCoroutine { continuation ->
        serverProductHelper.setPlaceId(placeId).let { helper ->
            helper.setCallback(object : ServerProductCallback() {
                override fun setProductGroups(list: List<McProductGroup>) = continuation.resume(list)
                override fun failed(message: String?) = continuation.resume(emptyList())
                override fun auth() {
                    helper.getTargetGroups(location)
                }
            })

            helper.getTargetGroups(location)
        }
    }

    /**
     * Groups whose products all come back empty, or that have no target products, are dropped from
     * the result.
     */
    private suspend fun getEnrichedProductGroups(macarId: Long, placeId: Long, productGroups: List<McProductGroup>, withReportImage: Boolean): List<EnrichedProductGroup> = coroutineScope {
        productGroups.mapNotNull { productGroup ->
            val enrichedProducts = getEnrichedProducts(macarId, productGroup.serverId, placeId, productGroup.getTargetProducts(), withReportImage)
            if (enrichedProducts.isEmpty()) {
                null
            } else {
                EnrichedProductGroup(productGroup, enrichedProducts)
            }
        }
    }

    /**
     * Header type 1 is the default. Station mode or a place with fuel cost gives 2, checked before
     * EV, so a station with EV tag info still gets 2. EV charger mode or EV tag info gives 3.
     */
    private fun setHeader() {
        var headerViewType = 1
        if (viewMode.isStation()) {
            headerViewType = 2
        } else if (placeItem.hasFuelCost()) {
            headerViewType = 2
        } else if (viewMode.isEvCharger()) {
            headerViewType = 3
        } else if (placeItem.hasEvTagInfo()) {
            headerViewType = 3
        }
        detailAdapter.addItem(ServiceDetailListItem(headerViewType))
    }

    /**
     * Like the other single-row builders, it appends at the end and notifies from the old size, so
     * calling order sets the row order.
     */
    private fun setMilavoPick() {
        val prevSize = detailAdapter.itemCount
        detailAdapter.addItem(ServiceDetailListItem(4))
        detailAdapter.notifyChangedRangeItem(prevSize)
    }

    private fun setRecentReview() {
        val prevSize = detailAdapter.itemCount
        detailAdapter.addItem(ServiceDetailListItem(17))
        detailAdapter.notifyChangedRangeItem(prevSize)
    }

    /**
     * Shown for stations and for any place with fuel cost data.
     */
    private fun setGasPrice() {
        if (viewMode.isStation() || placeItem.hasFuelCost()) {
            val prevSize = detailAdapter.itemCount
            detailAdapter.addItem(ServiceDetailListItem(10))
            detailAdapter.notifyChangedRangeItem(prevSize)
        }
    }

    /**
     * Shown in EV charger mode and for any place with EV tag info.
     */
    private fun setEvChargerInfo() {
        if (viewMode.isEvCharger() || placeItem.hasEvTagInfo()) {
            val prevSize = detailAdapter.itemCount
            detailAdapter.addItem(ServiceDetailListItem(11))
            detailAdapter.notifyChangedRangeItem(prevSize)
        }
    }

    private fun setReviewContents() {
        // The row is added only when the place has review contents; the same null-skip rule holds
        // for detailing price and reliable maintenance.
        placeItem.reviewContents ?: return
        val prevSize = detailAdapter.itemCount
        detailAdapter.addItem(ServiceDetailListItem(42))
        detailAdapter.notifyChangedRangeItem(prevSize)
    }

    private fun setDetailingPrice() {
        placeItem.detailingPrice ?: return
        val prevSize = detailAdapter.itemCount
        detailAdapter.addItem(ServiceDetailListItem(43))
        detailAdapter.notifyChangedRangeItem(prevSize)
    }

    /**
     * The shop info row receives isShowMapInShopInfo as its item. A statistics row follows only
     * when the place statistic is not empty.
     */
    private fun setShopInfo() {
        val prevSize = detailAdapter.itemCount
        val listItem = ServiceDetailListItem(44)
        listItem.setItem(isShowMapInShopInfo())
        detailAdapter.addItem(listItem)
        if (!placeItem.isEmptyStatistic()) {
            placeItem.setStatistic(placeItem.getStatistic())
            detailAdapter.addItem(ServiceDetailListItem(41))
        }
        detailAdapter.notifyChangedRangeItem(prevSize)
    }

    /**
     * Only trusted partners get photos. With the map in shop info, a place without images hides
     * the pager, shows the close button and opens the sheet in state 3; with images the pager
     * fragment is created once. Without the map, images go into an inline row and the pager stays
     * hidden.
     */
    private fun setShopPhotoLayout() {
        if (placeItem.isTrustedPartner) {
            val isEmpty = placeItem.getImages().isNullOrEmpty()
            if (isShowMapInShopInfo()) {
                disableDisplayPhotoLayout = isEmpty
                binding.photoFragLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding.closeButton.visibility = if (isEmpty) View.VISIBLE else View.GONE
                if (isEmpty) {
                    defaultBottomSheetState = 3
                    setBottomSheetState(3)
                } else if (photoFragment == null) {
                    showDetailPhotoFragment()
                }
            } else if (!isEmpty) {
                val prevSize = detailAdapter.itemCount
                val listItem = ServiceDetailListItem(45).also {
                    if (isSelectionModeForDetailingProduct()) {
                        // Detailing selection mode uses ImageShape(200, 120, 6) for the inline
                        // photo row.
                        it.setImageShape(ImageShape(200, 120, 6))
                    }
                }
                detailAdapter.addItem(listItem)
                detailAdapter.notifyChangedRangeItem(prevSize)
                disableDisplayPhotoLayout = true
                binding.photoFragLayout.visibility = View.GONE
                binding.closeButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Moves the photo container with the sheet: at offset 0 it sits at top plus calculatedHeight,
     * and at 1 at top minus topMargin, never above 0. With top 0, topMargin 400, display 2000 and
     * 300 dp = 900 px, calculatedHeight is 700: offset 0 gives 700, 0.5 gives 150, 1 gives -400
     * clamped to 0.
     */
    private fun onPhotoLayoutSlide(slideOffset: Float) {
        if (disableDisplayPhotoLayout) return

        val top = binding.coordinatorLayout.top.toFloat()
        val topMargin = DimensionUtils.px(R.dimen.service_detail_top_margin) - DimensionUtils.dp2px(10).toFloat()
        val calculatedHeight = DimensionUtils.displayHeight() - top - topMargin - DimensionUtils.dp2px(300)
        val availableHeight = (-topMargin - calculatedHeight).toFloat()

        val translationY = max((top + calculatedHeight + (slideOffset * availableHeight)).toDouble(), 0.0)
        binding.photoFragLayout.translationY = translationY.toFloat()
    }

    /**
     * Only events with a non-empty link count. A header row, one row per counted event with its
     * index in that filtered list, and a footer row are added; a null list or no linked events
     * adds nothing.
     */
    private fun setEvents(eventList: List<McPlaceEvent>?) {
        if (eventList == null) return
        val events = ArrayList<McPlaceEvent>()
        for (each in eventList) {
            if (!TextUtils.isEmpty(each.link)) {
                events.add(each)
            }
        }
        if (events.isNotEmpty()) {
            val prevSize = detailAdapter.itemCount
            detailAdapter.addItem(ServiceDetailListItem(20))
            for (i in events.indices) {
                detailAdapter.addItem(ServiceDetailListItem(21, i))
            }
            detailAdapter.addItem(ServiceDetailListItem(22))
            detailAdapter.notifyChangedRangeItem(prevSize)
        }
    }

    private fun setReliableMaintenance() {
        placeItem.reliableMaintenance ?: return
        val prevSize = detailAdapter.itemCount
        detailAdapter.addItem(ServiceDetailListItem(40))
        detailAdapter.notifyChangedRangeItem(prevSize)
    }

    /**
     * Needs an anchor row. Products go right after the reliable-maintenance row (40), else the
     * events footer (22), else the recent review row (17), so the order of initServiceDetailView
     * decides the position. With none present startPos stays -1 and insertion starts at index 0.
     */
    private fun setTargetProduct(enrichedProductGroups: List<EnrichedProductGroup>, isShowReportImageInPlaceProductList: Boolean) {
        if (hideReservation || enrichedProductGroups.isEmpty()) return

        var startPos = detailAdapter.getItemPosition(40)
        if (startPos < 0) startPos = detailAdapter.getItemPosition(22)
        if (startPos < 0) startPos = detailAdapter.getItemPosition(17)
        val endPos = startPos + 1

        // Default mode uses the basic list. Detailing selection mode uses Case2 when the
        // report-image flag is on, otherwise Case1, and clears the item animator before inserting.
        if (!isSelectionModeForDetailingProduct()) {
            setBasicProductList(enrichedProductGroups, startPos, endPos)
        } else if (isShowReportImageInPlaceProductList) {
            setRecyclerViewAnimation(null)
            setDetailingProductListCase2(enrichedProductGroups, startPos, endPos)
        } else {
            setRecyclerViewAnimation(null)
            setDetailingProductListCase1(enrichedProductGroups, startPos, endPos)
        }
    }

    /**
     * Inserts CAR_WASH groups only, each as divider rows, a title row (51), a subtitle row (52)
     * and one selectable row (54) per product with dividers between them. An optional notice row
     * (55) and a closing divider follow. Nothing is preselected; the user picks with the toggle
     * update.
     */
    private fun setDetailingProductListCase1(enrichedProductGroups: List<EnrichedProductGroup>, startPos: Int, endPos: Int) {
        var currentPos = endPos

        enrichedProductGroups.forEach { enrichedProductGroup ->
            val productGroup = enrichedProductGroup.productGroup
            // Groups that are not reservationable, have no products, are invalid or are outside
            // CAR_WASH add no rows.
            if (!productGroup.reservationable || !productGroup.hasProducts() || !productGroup.isValid() || ProductGroupSection.getSection(productGroup.section) != ProductGroupSection.CAR_WASH) return@forEach

            detailAdapter.addItem(currentPos++, ServiceDetailListItem(53, Divider(10, MDSColor.getBackgroundGroupedPrimary())))
            detailAdapter.addItem(currentPos++, ServiceDetailListItem(53, Divider(20, null)))
            detailAdapter.addItem(currentPos++, ServiceDetailListItem(51, productGroup))
            detailAdapter.addItem(currentPos++, ServiceDetailListItem(53, Divider(10, null)))
            detailAdapter.addItem(currentPos++, ServiceDetailListItem(52, productGroup))
            detailAdapter.addItem(currentPos++, ServiceDetailListItem(53, Divider(19, null)))

            // 상품 노출
            enrichedProductGroup.enrichedProducts.forEachIndexed { index, enrichedProduct ->
                val product = enrichedProduct.product
                val coupon = enrichedProduct.coupon

                // Case1 tracks each shown product with the disabled button label, since nothing is
                // selected yet.
                val reservationLabel = getString(R.string.service_detail_detailing_reservation_button_disabled)
                TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Show, productGroup, product, reservationLabel, mapOf("store_name" to placeItem.name), fromForTracking())

                if (index > 0) detailAdapter.addItem(currentPos++, ServiceDetailListItem(53, Divider(16, null)))

                // The reservation count comes from preferences keyed by the user's social id, read
                // again for each product, and is stored in the row.
                val reservationCount = MyPrefs.TrackingReservationCount.getInt(UserUtils.shared().socialId(), 0)
                val detailListItem = ServiceDetailListItem(54, index).also {
                    it.setProduct(product)
                    it.setProductGroup(productGroup)
                    it.setCoupon(coupon)
                    it.setReservationCount(ReservationCount(reservationCount))
                }
                detailAdapter.addItem(currentPos++, detailListItem)
            }

            // 최종 체크
            if (detailAdapter.itemCount <= startPos) return@forEach

            // 1. 주의사항 추가
            if (productGroup.detailingNotice?.isNotEmpty() == true) {
                detailAdapter.addItem(currentPos++, ServiceDetailListItem(53, Divider(16, null)))
                detailAdapter.addItem(currentPos++, ServiceDetailListItem(55, productGroup))
            }

            // 2. 상품 그룹간 마진 추가
            detailAdapter.addItem(currentPos++, ServiceDetailListItem(53, Divider(30, null)))
        }

        // currentPos - startPos covers the anchor row plus every inserted row.
        detailAdapter.notifyItemRangeChanged(startPos, currentPos - startPos)
    }


    /**
     * Same filter as Case1, but each group starts with a car card row (31) showing the current
     * car's parent model, model and image. Products use row type 90 with their report images, and
     * each group's first product is marked selected.
     */
    private fun setDetailingProductListCase2(enrichedProductGroups: List<EnrichedProductGroup>, startPos: Int, endPos: Int) {
        var currentPos = endPos

        enrichedProductGroups.forEach { enrichedProductGroup ->
            val productGroup = enrichedProductGroup.productGroup
            if (!productGroup.reservationable || !productGroup.hasProducts() || !productGroup.isValid() || ProductGroupSection.getSection(productGroup.section) != ProductGroupSection.CAR_WASH) return@forEach

            detailAdapter.addItem(currentPos++, ServiceDetailListItem(53, Divider(10, MDSColor.getBackgroundGroupedPrimary())))
            detailAdapter.addItem(currentPos++, ServiceDetailListItem(53, Divider(24, null)))

            detailAdapter.addItem(currentPos++, ServiceDetailListItem(31).also {
                it.setMacarParentModel(MacarUtils.shared().parentModel())
                it.setMacarModel(MacarUtils.shared().model())
                it.setMacarImageUrl(getCarImageUrl(MacarUtils.shared().macar()))
            })
            detailAdapter.addItem(currentPos++, ServiceDetailListItem(53, Divider(20, null)))

            // 상품 노출
            enrichedProductGroup.enrichedProducts.forEachIndexed { index, enrichedProduct ->
                val product = enrichedProduct.product
                val coupon = enrichedProduct.coupon
                val reservationImages = enrichedProduct.reservationImagesByPlaceAndProduct

                val reservationLabel = getString(R.string.service_detail_detailing_reservation_button_enabled_case2)
                TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Show, productGroup, product, reservationLabel, mapOf("store_name" to placeItem.name), fromForTracking())

                if (index > 0) detailAdapter.addItem(currentPos++, ServiceDetailListItem(53, Divider(16, null)))

                val reservationCount = MyPrefs.TrackingReservationCount.getInt(UserUtils.shared().socialId(), 0)
                val detailListItem = ServiceDetailListItem(90, index).also {
                    it.setProduct(product)
                    it.setProductGroup(productGroup)
                    it.setCoupon(coupon)
                    it.setImages(reservationImages)
                    it.setReservationCount(ReservationCount(reservationCount))
                }
                detailAdapter.addItem(currentPos++, detailListItem)

                // Runs once per group, so each group's first row is marked selected, and after the
                // loop selectedServiceDetailListItem points to the first product of the last group
                // shown.
                if (index == 0) {
                    detailListItem.setSelected(true)
                    selectedServiceDetailListItem = detailListItem
                }
            }

            // 최종 체크
            if (detailAdapter.itemCount <= startPos) return@forEach

            // 1. 주의사항 추가
            if (productGroup.detailingNotice?.isNotEmpty() == true) {
                detailAdapter.addItem(currentPos++, ServiceDetailListItem(53, Divider(20, null)))
                detailAdapter.addItem(currentPos++, ServiceDetailListItem(55, productGroup))
            }

            // 2. 상품 그룹간 마진 추가
            detailAdapter.addItem(currentPos++, ServiceDetailListItem(53, Divider(24, null)))
        }

        detailAdapter.notifyItemRangeChanged(startPos, currentPos - startPos)
    }


    /**
     * Lists every valid reservationable group with a title row (30) and product rows whose view
     * type the adapter picks per group. An optional notice row (37) follows. When more than one
     * group has products, each group is cut to four rows plus a more-button row (38).
     */
    private fun setBasicProductList(enrichedProductGroups: List<EnrichedProductGroup>, startPos: Int, endPos: Int) {
        var currentPos = endPos
        // 상품이 있는 그룹이 둘 이상이면 그룹당 4개까지만 노출하고 더보기 버튼을 붙인다.
        val isShowButton = enrichedProductGroups.count { group -> group.productGroup.hasProducts() } > 1

        enrichedProductGroups.forEach { enrichedProductGroup ->
            val productGroup = enrichedProductGroup.productGroup
            if (!productGroup.reservationable || !productGroup.hasProducts() || !productGroup.isValid()) return@forEach

            detailAdapter.addItem(currentPos++, ServiceDetailListItem(30, productGroup))

            // ViewType 설정
            val viewType = detailAdapter.getProductViewType(productGroup)

            // 상품 노출
            for ((index, enrichedProduct) in enrichedProductGroup.enrichedProducts.withIndex()) {
                val product = enrichedProduct.product
                val coupon = enrichedProduct.coupon

                // Each product is tracked as shown before its row is inserted; products cut off by
                // the limit are not tracked.
                TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Show, productGroup, product, mapOf("store_name" to placeItem.name), fromForTracking())

                detailAdapter.addItem(currentPos++, ServiceDetailListItem(viewType, index).also {
                    it.setProduct(product)
                    it.setProductGroup(productGroup)
                    it.setCoupon(coupon)
                })

                // Stops after the fourth row, at index 3. Two groups with 6 and 3 products show 4
                // and 3 rows; only the first gets the more button, because 6 is above 4.
                if (isShowButton && index + 1 >= 4) break
            }

            // 최종 체크
            if (detailAdapter.itemCount <= startPos) return@forEach

            // 1. 주의사항 추가
            if (productGroup.detailingNotice?.isNotEmpty() == true) {
                detailAdapter.addItem(currentPos++, ServiceDetailListItem(37, productGroup))
            }

            // 2. 버튼 추가
            if (isShowButton && enrichedProductGroup.enrichedProducts.size > 4) {
                detailAdapter.addItem(currentPos++, ServiceDetailListItem(38, productGroup))
            }
        }
        detailAdapter.notifyItemRangeChanged(startPos, currentPos - startPos)
    }

    /**
     * Joins the preview image prefix, the car's company-and-name string and ".png".
     */
    private fun getCarImageUrl(macar: DbMacar): String {
        return MacarUtils.shared().getPreviewImagePrefix(macar) + MacarUtils.shared().getCompanyAndName(macar) + ".png"
    }

    /**
     * Appends the info rows in a fixed order. Review summary wins over the Milavo pick when both
     * apply. Mechanic info gets a 20 dp divider, otherwise a 4 dp one is used. Then come gas
     * price, recent review, events, EV info, reliable maintenance, review contents, detailing
     * price and shop info. Rows 17, 22 and 40 later serve as anchors for products.
     */
    private fun initServiceDetailView() {
        if (isForLocationDisplay) return
        when {
            isReviewSummaryPhraseDisplayable() -> {
                setReviewSummaryPhrase()
                setDivider(20)
            }
            isMilavoPickDisplayable() -> {
                setMilavoPick()
                setDivider(20)
            }
        }
        if (isMechanicInfoDisplayable()) {
            setMechanicInfo()
            setDivider(20)
        } else {
            setDivider(4)
        }
        setGasPrice()
        setRecentReview()
        setEvents(placeItem.getEvents())
        setEvChargerInfo()
        setReliableMaintenance()
        setReviewContents()
        setDetailingPrice()
        setShopInfo()
    }

    private fun setReviewSummaryPhrase() {
        val prevSize = detailAdapter.itemCount
        detailAdapter.addItem(ServiceDetailListItem(5))
        detailAdapter.notifyChangedRangeItem(prevSize)
    }

    private fun setMechanicInfo() {
        val prevSize = detailAdapter.itemCount
        detailAdapter.addItem(ServiceDetailListItem(80))
        detailAdapter.notifyChangedRangeItem(prevSize)
    }

    /**
     * Adds a divider row in the base background colour at the given dp size.
     */
    private fun setDivider(sizeInDp: Int) {
        val prevSize = detailAdapter.itemCount
        detailAdapter.addItem(ServiceDetailListItem(53, Divider(sizeInDp, MDSColor.getBackgroundBasePrimary())))
        detailAdapter.notifyChangedRangeItem(prevSize)
    }

    /**
     * Runs after products arrive. Rows are inserted first, then the car statistic and reviews are
     * requested, and the loading layout is hidden.
     */
    private fun onReceivedTargetGroups(enrichedProductGroups: List<EnrichedProductGroup>, isShowReportImageInPlaceProductList: Boolean) {
        _binding ?: return
        setTargetProduct(enrichedProductGroups, isShowReportImageInPlaceProductList)
        getCarStatistic()
        getReviewListFromServer()
        setLoadingProgressBar(false)
    }

    /**
     * Decides the bottom button. Detailing selection mode shows a call button when there are no
     * product groups, otherwise a reservation button that is enabled only with a selection. A
     * reservation listener gets reserve or call text and the button itself. Custom or hidden
     * places hide the bar. Otherwise it is reserve when bookable, call when a phone exists, and
     * hidden otherwise.
     */
    private fun setCallButton(isShowReportImageInPlaceProductList: Boolean) {
        _binding ?: return

        binding.loadingLayout.visibility = View.GONE
        val isSelectionMode = isSelectionModeForDetailingProduct()

        if (isSelectionMode) {
            binding.bottomToolbar.visibility = View.VISIBLE
            binding.callButton.visibility = View.VISIBLE
            binding.callButton.icon = null

            if (serverProductHelper.productGroups.isEmpty()) {
                ContextCompat.getColorStateList(context(), R.color.button_background_primary)?.let {
                    binding.callButton.backgroundTintList = it
                }
                binding.callButton.text = getString(R.string.service_detail_call_button)
            } else {
                ContextCompat.getColorStateList(context(), R.color.button_background_selector)?.let {
                    binding.callButton.backgroundTintList = it
                }
                // The label follows the selection: disabled text with none, the Case2 text when
                // report images are shown, otherwise the standard enabled text.
                val isEnabled = selectedServiceDetailListItem != null
                binding.callButton.isEnabled = isEnabled
                val stringResId = if (!isEnabled) {
                    R.string.service_detail_detailing_reservation_button_disabled
                } else {
                    if (isShowReportImageInPlaceProductList) {
                        R.string.service_detail_detailing_reservation_button_enabled_case2
                    } else {
                        R.string.service_detail_detailing_reservation_button_enabled
                    }
                }
                binding.callButton.text = getString(stringResId)
            }
            return
        }

        reservationMapListListener?.let {
            binding.bottomToolbar.visibility = View.VISIBLE
            binding.callButton.visibility = View.VISIBLE
            // Text depends only on whether the hosting list activity has a product group; the host
            // receives the button through setOkButton and owns its click outcome.
            binding.callButton.text = if (hasProductGroup()) "예약하기" else "전화걸기"
            binding.callButton.icon = null
            it.setOkButton(binding.callButton)
            return
        }

        if (isCustomPlace() || hideReservation) {
            binding.bottomToolbar.visibility = View.GONE
            return
        }

        binding.bottomToolbar.visibility = View.VISIBLE
        // Bookable means at least one loaded group is reservationable; callPhone reads this value
        // later.
        isBookableService = serverProductHelper.productGroups.any { it.reservationable }

        when {
            isBookableService -> {
                disableReservationButton = false
                binding.callButton.text = "예약하기"
                binding.callButton.icon = ImageUtils.drawable(R.drawable.ic_calendar)
            }
            // Falls back to dialing only when the place has a telephone; this also makes the click
            // handler post actionCallClicked.
            !TextUtils.isEmpty(placeItem.telephone) -> {
                disableReservationButton = true
                binding.callButton.text = "전화걸기"
                binding.callButton.icon = ImageUtils.drawable(R.drawable.ic_call_fill)
            }
            else -> {
                binding.bottomToolbar.visibility = View.GONE
                return
            }
        }
        binding.callButton.visibility = View.VISIBLE
    }


    /**
     * Custom places get no review rows. With launchFrom "serviceFloating" and non-empty reviews,
     * the recent review row is replaced by one carrying them. Then the review list row (50, even
     * with null) and a footer row (71) are appended, and a non-null result updates reviewCount
     * from totalElements.
     */
    private fun setReviewListView(feedsWrapper: McFeedsWrapper?) {
        _binding ?: return
        if (isCustomPlace()) return

        if (launchFrom == "serviceFloating" && !feedsWrapper?.content.isNullOrEmpty()) {
            val index = detailAdapter.getItemPosition(17)
            if (index >= 0) {
                detailAdapter.addOrSetItem(index, ServiceDetailListItem(17, feedsWrapper))
                detailAdapter.notifyItemChanged(index)
            }
        }

        val prevSize = detailAdapter.itemCount
        detailAdapter.addItem(ServiceDetailListItem(50, feedsWrapper))
        if (feedsWrapper != null) {
            placeItem.reviewCount = feedsWrapper.totalElements.toString()
        }
        detailAdapter.addItem(ServiceDetailListItem(71))
        detailAdapter.notifyChangedRangeItem(prevSize)
    }

    /**
     * Maintenance feeds are stashed in StaticUtils.sEditableFeed and edited through the feedback
     * screen. Other feeds open the review input with the place attached, falling back to
     * PLACE_REVIEW when the type is unknown.
     */
    private fun modifyFeed(feed: McFeed) {
        if (feed.isType(FeedType.MAINTENANCE)) {
            StaticUtils.sEditableFeed = feed
            LaunchUtils.showModooFeedback(context(), feed.contents, feed.createTime, "Service")
        } else {
            val feedType = FeedType.fromType(feed.type, FeedType.PLACE_REVIEW)
            val bundle = Intent()
            bundle.putExtra("PlaceListItem", placeItem as Parcelable)
            FeedUtils.showServiceReviewInput(context(), feedType, feed, bundle, "Service")
        }
    }

    /**
     * The callback's result is stored in the inherited isChanged before the deleted toast is
     * shown.
     */
    private fun deleteFeed(feed: McFeed) {
        val base = this
        FeedUtils.askDeleteServiceReview(context(), feed, placeItem, base) {
            isChanged = it
            MessageUtils.popupToast(R.string.toast_deleted)
        }
    }

    /**
     * Calls both listeners; at most one is set by each factory.
     */
    private fun onCloseButtonClicked() {
        reservationMapListListener?.onBackPressed()
        serviceListMapListener?.onBackPressed()
    }

    /**
     * Does nothing when productGroups is null. If the list activity already has a product group,
     * the screen just finishes. In detailing selection mode with a choice, that product is
     * reserved and tracked with its rank and coupon. Otherwise the first group that has a first
     * product is reserved and the loop ends.
     */
    private fun onReservationButtonClicked() {
        serverProductHelper.productGroups?.also {
            when {
                hasProductGroup() -> finish()
                isSelectionModeForDetailingProduct() && selectedServiceDetailListItem != null -> {
                    val productGroup = selectedServiceDetailListItem?.productGroup ?: return
                    val product = selectedServiceDetailListItem?.getProduct() ?: return
                    startReservation(productGroup, product)

                    val productRank = selectedServiceDetailListItem?.let { getProductRank(it) }
                    TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Click, productGroup, product, binding.callButton.text.toString(),
                        mapOf(
                            "rank" to productRank,
                            "coupon_id" to selectedServiceDetailListItem?.coupon?.serverId,
                            "store_name" to placeItem.name
                        ), fromForTracking())
                }
                else -> for (productGroup in serverProductHelper.productGroups) {
                    // Groups without a first product are skipped until one with a product is
                    // found.
                    val product = productGroup.getFirstProduct() ?: continue
                    startReservation(productGroup, product)
                    TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Click, productGroup, product, null, fromForTracking())
                    break
                }
            }
        }
    }

    /**
     * Always uses the current car, the placeDetail exposure area and whether this is a map-list
     * reservation.
     */
    private fun startReservation(productGroup: McProductGroup, product: McProduct) {
        ReservationUtils.startReservation(
            context(),
            MacarUtils.shared().serverId(),
            TargetExposureArea.placeDetail,
            productGroup,
            product,
            placeItem,
            fromForTracking(),
            isMapListReservation(),
        )
    }

    /**
     * When reservations are hidden or the place is bookable, a confirmation dialog comes first and
     * both answers are tracked; otherwise the number is dialed directly.
     */
    private fun callPhone(telephone: String) {
        if (hideReservation || isBookableService) {
            MessageUtils.showDialog(context(), "전화를 연결할까요?", "개인 간 거래에서 발생하는 문제에 대해 예시앱에서 도와드릴 수 없어요.", "전화걸기", "닫기", object : MilavoButtonCallback {
                override fun onPositive(dialog: MilavoDialog) {
                    TrackingUtils.Service.eventIntroCall("ok", placeItem, categoryCode)
                    LaunchUtils.callDial(context(), telephone)
                }

                override fun onNegative(dialog: MilavoDialog) {
                    TrackingUtils.Service.eventIntroCall("close", placeItem, categoryCode)
                }
            })
        } else {
            LaunchUtils.callDial(context(), telephone)
        }
    }

    /**
     * A non-positive serverId or customYn "Y" marks a place that skips the server detail, review
     * and statistic requests.
     */
    private fun isCustomPlace(): Boolean {
        return placeItem.serverId <= 0 || placeItem.customYn == "Y"
    }

    /**
     * Empty when the activity is not a ServiceListActivity.
     */
    private val categoryCode: String
        get() = (activity as? ServiceListActivity)?.categoryCode ?: ""

    /**
     * False when the activity is not a ServiceListActivity.
     */
    private fun hasProductGroup(): Boolean = (activity as? ServiceListActivity)?.hasProductGroup() ?: false

    /**
     * Keeps launchFrom only when it is non-empty and starts with a lowercase letter.
     * "serviceFloating" is kept, while "Service" and "" become "placeDetail". A null launchFrom
     * throws through !!.
     */
    private fun fromForTracking(): String = launchFrom!!.takeIf { it.isNotEmpty() && it.first().isLowerCase() } ?: "placeDetail"

    private fun isEngineOilProductGroup(): Boolean = productGroupSection == ProductGroupSection.OIL_SET

    private fun isDetailingProductGroup(): Boolean = productGroupSection == ProductGroupSection.CAR_WASH

    private fun isMapListReservation(): Boolean = reservationMapListListener != null

    /**
     * Detailing selection mode needs both the CAR_WASH section and a reservation-list listener.
     */
    private fun isSelectionModeForDetailingProduct(): Boolean = isDetailingProductGroup() && isMapListReservation()

    /**
     * The map is shown in shop info only for the OIL_SET section inside a reservation list.
     */
    private fun isShowMapInShopInfo(): Boolean = isEngineOilProductGroup() && isMapListReservation()

    /**
     * The review summary shows only for OIL_SET and trusted partners.
     */
    private fun isReviewSummaryPhraseDisplayable(): Boolean = isEngineOilProductGroup() && placeItem.trustedPartner

    private fun isMilavoPickDisplayable(): Boolean = placeItem.getMilavoPick()?.content.isNullOrEmpty().not()

    private fun isMechanicInfoDisplayable(): Boolean = placeItem.getMechanicInfo()?.getMechanics().isNullOrEmpty().not()

    private fun setRecyclerViewAnimation(itemAnimator: RecyclerView.ItemAnimator?) {
        binding.recyclerView.itemAnimator = itemAnimator
    }

    private fun setLoadingProgressBar(isVisible: Boolean) {
        binding.loadingLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Runs the action on the view lifecycle scope, so delayed work is cancelled when the view is
     * destroyed instead of touching a dead binding.
     */
    private fun postDelayed(delayMillis: Long, action: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(delayMillis)
            action()
        }
    }

    /**
     * Only a non-null map argument whose "event" is "SelectPlace" acts. The observable's data must
     * be a PlaceListItem; it then replaces placeItem and rebuilds the list with a new fetch.
     */
    override fun update(o: Observable, arg: Any?) {
        if (arg != null) {
            val observable = o as ServiceListMapObservable
            val event = (arg as Map<*, *>)["event"] as String?
            when (event ?: "") {
                "SelectPlace" -> {
                    (observable.getData("SelectPlace") as? PlaceListItem)?.let {
                        placeItem = it
                        refreshListView()
                    }
                }
            }
        }
    }

    /**
     * Location-only mode finishes at once. Other non-DETAIL modes post actionBackPressed after 400
     * ms for the list host. DETAIL mode first moves a sheet in state 4 to state 6, and finishes
     * only on a later press.
     */
    fun onBackPressed() {
        if (isForLocationDisplay) {
            finish()
            return
        }
        if (viewMode != ServiceListMode.DETAIL) {
            postDelayed(400L) { EventUtils.post(ServiceEvent("actionBackPressed", this, null)) }
            return
        }
        if (detailAdapter.bottomSheetState == 4) {
            setBottomSheetState(6)
            return
        }
        finish()
    }

    /**
     * Clearing _binding makes pending callbacks return early. The product helper is shut down, and
     * the observer registered in initView(view) is removed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        serverProductHelper.shutdown()
        serviceListMapListener?.deleteObserver(this)
    }

    /**
     * Prefers the Case1 title row (51) with a 20 dp offset, else the Case2 car card row (31) with
     * 24 dp. When neither exists nothing scrolls.
     */
    fun scrollToDetailingProductGroupTitle() {
        val productTitlePosition = detailAdapter.getItemPosition(51)
        val productCardTitlePosition = detailAdapter.getItemPosition(31)

        when {
            productTitlePosition >= 0 -> {
                scrollToPosition(productTitlePosition, DimensionUtils.dp2px(20))
            }
            productCardTitlePosition >= 0 -> {
                scrollToPosition(productCardTitlePosition, DimensionUtils.dp2px(24))
            }
        }
    }

    /**
     * Negative positions throw through require. The sheet is set to state 3 before the list
     * scrolls, and the scroll is skipped when the layout manager is not linear.
     */
    private fun scrollToPosition(position: Int, offset: Int) {
        require(position >= 0)
        detailAdapter.setBottomSheetState(3)

        val linearLayoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager

        linearLayoutManager?.scrollToPositionWithOffset(position, offset)
    }

    /**
     * Rank is the 1-based index among the group's target products: the third product gives 3. No
     * match gives indexOfFirst -1, so rank 0; a missing group or list gives null.
     */
    private fun getProductRank(click: ServiceDetailListItem): Int? {
        val productGroup = click.productGroup ?: return null
        val targetProducts = productGroup.getTargetProducts() ?: return null
        val index = targetProducts.indexOfFirst { product -> product.serverId == click.product?.serverId }
        return index + 1
    }

    /**
     * from is always sent. A null rank or coupon is left out, and so is any null or empty string.
     */
    private fun sendProductDetailChoiceEvent(from: String, rank: Int?, label: String?, code: String?, type: String?, productName: String?, productPrice: String?, couponId: Long?, storeName: String?) {
        val params = buildList {
            add(AnalyticsEvent.Param("from", from))
            rank?.let { add(AnalyticsEvent.Param("rank", it)) }
            label?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("label", it)) }
            code?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("code", it)) }
            type?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("type", it)) }
            productName?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("product_name", it)) }
            productPrice?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("product_price", it)) }
            couponId?.let { add(AnalyticsEvent.Param("coupon_id", it)) }
            storeName?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("store_name", it)) }
        }
        analyticsHelper.logEvent(
            AnalyticsEvent("product_detail_choice", params)
        )
    }

    /**
     * Same parameter rules as the choice event, plus an always-present index.
     */
    private fun sendProductDetailReportPhotoShowEvent(from: String, index: String, rank: Int?, label: String?, code: String?, type: String?, productName: String?, productPrice: String?, couponId: Long?, storeName: String?) {
        val params = buildList {
            add(AnalyticsEvent.Param("from", from))
            add(AnalyticsEvent.Param("index", index))
            rank?.let { add(AnalyticsEvent.Param("rank", it)) }
            label?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("label", it)) }
            code?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("code", it)) }
            type?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("type", it)) }
            productName?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("product_name", it)) }
            productPrice?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("product_price", it)) }
            couponId?.let { add(AnalyticsEvent.Param("coupon_id", it)) }
            storeName?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("store_name", it)) }
        }
        analyticsHelper.logEvent(
            AnalyticsEvent("product_detail_reportphoto_show", params)
        )
    }

    /**
     * Same rules as the show event; index is the 1-based image number or "3" for the more button.
     */
    private fun sendProductDetailReportPhotoClickEvent(from: String, index: String, rank: Int?, label: String?, code: String?, type: String?, productName: String?, productPrice: String?, couponId: Long?, storeName: String?) {
        val params = buildList {
            add(AnalyticsEvent.Param("from", from))
            add(AnalyticsEvent.Param("index", index))
            rank?.let { add(AnalyticsEvent.Param("rank", it)) }
            label?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("label", it)) }
            code?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("code", it)) }
            type?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("type", it)) }
            productName?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("product_name", it)) }
            productPrice?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("product_price", it)) }
            couponId?.let { add(AnalyticsEvent.Param("coupon_id", it)) }
            storeName?.takeIf { it.isNotEmpty() }?.let { add(AnalyticsEvent.Param("store_name", it)) }
        }
        analyticsHelper.logEvent(
            AnalyticsEvent("product_detail_reportphoto_click", params)
        )
    }

    /**
     * Callbacks for a map-list host: positioning the map, receiving a single-place list in DETAIL
     * mode, handling back, and registering this fragment as an Observer.
     */
    interface ServiceListMapActionListener {
        // 지도 위치 설정.
        fun setMapPosition(offsetY: Int)

        // 정비소 리스트 설정.
        fun setPlaceList(placeList: ArrayList<PlaceListItem>)

        // 뒤로가기 눌렀을 때 이벤트 처리.
        fun onBackPressed()

        // Observer 등록.
        fun addObserver(o: Observer)

        // Observer 해제.
        fun deleteObserver(o: Observer)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_search_detail
    }

    companion object {
        private const val ARG_VIEW_MODE = "arg_view_mode"
        private const val ARG_PRODUCT_GROUP_SECTION = "arg_product_group_section"
        private const val ARG_PLACE_ITEM = "arg_place_item"
        /**
         * Matches the starting oldSlideOffset; setBottomToolbar shows the bar above it and hides
         * it at or below it.
         */
        private const val BOTTOM_BAR_THRESHOLD = 0.4f
        /**
         * Scroll offset, compared with the recycler's offset, below which the title stays hidden
         * while row 0 is first.
         */
        private const val TOOLBAR_THRESHOLD = 300f

        /**
         * Peek height in dp used only when a reservation-list listener is set.
         */
        const val PEEK_HEIGHT_DP = 300

        /**
         * Stores enum ordinals, so reordering ServiceListMode or ProductGroupSection entries
         * changes what existing bundles decode to. The listener is kept in a field only.
         */
        fun newInstance(viewMode: ServiceListMode, placeItem: PlaceListItem, productGroupSection: ProductGroupSection, listener: ReservationMapListActionListener?): ServiceDetailFragment {
            val fragment = ServiceDetailFragment()
            val args = Bundle()
            args.putInt(ARG_VIEW_MODE, viewMode.ordinal)
            args.putInt(ARG_PRODUCT_GROUP_SECTION, productGroupSection.ordinal)
            args.putParcelable(ARG_PLACE_ITEM, placeItem)
            fragment.arguments = args
            fragment.reservationMapListListener = listener
            return fragment
        }

        /**
         * Same arguments as the other factory, but it sets the map-list listener, which enables
         * map positioning and SelectPlace updates.
         */
        @JvmStatic
        fun newInstance(viewMode: ServiceListMode, placeItem: PlaceListItem, productGroupSection: ProductGroupSection, listener: ServiceListMapActionListener?): ServiceDetailFragment {
            val fragment = ServiceDetailFragment()
            val args = Bundle()
            args.putInt(ARG_VIEW_MODE, viewMode.ordinal)
            args.putInt(ARG_PRODUCT_GROUP_SECTION, productGroupSection.ordinal)
            args.putParcelable(ARG_PLACE_ITEM, placeItem)
            fragment.arguments = args
            fragment.serviceListMapListener = listener
            return fragment
        }
    }
}
