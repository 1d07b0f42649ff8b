/*
 * Drives the home tab's RecyclerView: onCreateViewHolder maps each TYPE_ constant to a
 * binding-backed holder, and unknown types fall through to MilavoRecyclerAdapter. Row data reaches
 * the adapter through onAppEvent, where refreshUpdatedItem copies each HomeMenuItem payload into
 * shared lists such as reservations, banners, today services and review menus. It then either
 * notifies that row or calls refresh methods on holder references captured at creation. Holders
 * read those lists and the cached macar at bind time, so refreshMacar must run before any bind,
 * which init ensures. Holders defined here register with recyclerTracking in init, and many
 * collapse themselves through hidden when they have nothing to show.
 */
package com.bellemex.milavo.list.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.connected.RecommendStationActivity
import com.bellemex.milavo.activity.history.GraphActivity
import com.bellemex.milavo.activity.history.HistoryActivity
import com.bellemex.milavo.activity.main.AutoFillupGuideActivity
import com.bellemex.milavo.activity.maintenance.MaintenanceReportListActivity
import com.bellemex.milavo.activity.pointcard.PointCardViewerActivity
import com.bellemex.milavo.activity.sample.SampleGraphActivity
import com.bellemex.milavo.activity.sample.SampleHistoryActivity
import com.bellemex.milavo.activity.service.ServiceListActivity
import com.bellemex.milavo.databinding.ListitemHomeBannerBinding
import com.bellemex.milavo.databinding.ListitemHomeBasicCategoryContainerBinding
import com.bellemex.milavo.databinding.ListitemHomeCarProfileBinding
import com.bellemex.milavo.databinding.ListitemHomeConnectedCarBinding
import com.bellemex.milavo.databinding.ListitemHomeCouponPromotionBinding
import com.bellemex.milavo.databinding.ListitemHomeGasPromotionCardBinding
import com.bellemex.milavo.databinding.ListitemHomeHeaderBinding
import com.bellemex.milavo.databinding.ListitemHomeHighlightBinding
import com.bellemex.milavo.databinding.ListitemHomeHistoryContainerBinding
import com.bellemex.milavo.databinding.ListitemHomeHoneytipContainerBinding
import com.bellemex.milavo.databinding.ListitemHomeInsuranceBannerBinding
import com.bellemex.milavo.databinding.ListitemHomeMaintenanceHistoryBinding
import com.bellemex.milavo.databinding.ListitemHomeMaintenanceMileageBasedRecommendBinding
import com.bellemex.milavo.databinding.ListitemHomeManagedMaintenanceContainerBinding
import com.bellemex.milavo.databinding.ListitemHomeManagedMaintenanceSampleBinding
import com.bellemex.milavo.databinding.ListitemHomeMenuBinding
import com.bellemex.milavo.databinding.ListitemHomeModooSummaryBinding
import com.bellemex.milavo.databinding.ListitemHomeOnboardingBinding
import com.bellemex.milavo.databinding.ListitemHomeProductReviewContainerBinding
import com.bellemex.milavo.databinding.ListitemHomeReportBenefitBinding
import com.bellemex.milavo.databinding.ListitemHomeReservationInfoBinding
import com.bellemex.milavo.databinding.ListitemHomeTodayServiceContainerBinding
import com.bellemex.milavo.databinding.ListitemHomeTopBannerBinding
import com.bellemex.milavo.databinding.ListitemHomeVideoBinding
import com.bellemex.milavo.databinding.ListitemMaintenanceAverageIntervalBinding
import com.bellemex.milavo.databinding.ListitemRecommendProductBinding
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.db.DbNotify
import com.bellemex.milavo.list.AverageIntervalDistributionSummary
import com.bellemex.milavo.list.HomeMenuItem
import com.bellemex.milavo.list.MainTabMenuItem
import com.bellemex.milavo.list.NotifyListItem
import com.bellemex.milavo.list.adapter.viewholder.GasPromotionCardViewHolder
import com.bellemex.milavo.list.adapter.viewholder.HomeHighlightViewHolder
import com.bellemex.milavo.list.adapter.viewholder.MaintenanceHistoryViewHolder
import com.bellemex.milavo.list.adapter.viewholder.MaintenanceMileageBasedRecommendViewHolder
import com.bellemex.milavo.list.adapter.viewholder.ManagedMaintenanceViewHolder
import com.bellemex.milavo.list.adapter.viewholder.ManagedMaintenance_SampleViewHolder
import com.bellemex.milavo.list.adapter.viewholder.RecommendProductViewHolder
import com.bellemex.milavo.list.adapter.viewholder.VideoViewHolder
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTracking
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import com.bellemex.milavo.realm.data.RmHistory
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.realm.helper.RealmHistoryHelper
import com.bellemex.milavo.remote.RcBasicHoneyTipInfo
import com.bellemex.milavo.remote.RcReservationProductNameInfo
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.data.McInventoryItem
import com.bellemex.milavo.server.data.McModooSummary
import com.bellemex.milavo.server.data.McPhrase
import com.bellemex.milavo.server.data.McPlaceCategory
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.server.helper.ServerPlaceCallback
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.server.helper.ServerSocialCallback
import com.bellemex.milavo.ui.MaintenanceAverageIntervalPagerAdapter
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.ConnectedCarUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.InsuranceUtils
import com.bellemex.milavo.util.LinkedCardUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.NotificationUtils
import com.bellemex.milavo.util.OnScrolledOffsetListener
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.PointCardUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TextViewHelper
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.FontUtils
import com.bellemex.milavo.util.enums.BoardMenu
import com.bellemex.milavo.util.enums.InventoryType
import com.bellemex.milavo.util.enums.LinkedCardType
import com.bellemex.milavo.util.enums.MainTab
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.event.AppEvent
import com.bellemex.milavo.util.event.MacarEvent
import com.bellemex.milavo.util.tracking.TrackingEnum
import com.google.android.material.tabs.TabLayout
import com.pixplicity.easyprefs.library.Prefs
import io.realm.RealmList
import io.realm.RealmResults
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils

/**
 * This is the home tab adapter. It maps each view type constant to its layout binding and holder,
 * and sends unknown types to `MilavoRecyclerAdapter`. `onClickItem` is passed only to the
 * highlight row, and `onAutoTripInput` only to the car profile row.
 */
class MilavoHomeTabAdapter(
    context: Context?,
    private val fragmentManager: FragmentManager,
    private val onClickItem: (menu: MainTabMenuItem) -> Unit,
    private val onAutoTripInput: () -> Unit
) : MilavoRecyclerAdapter() {

    /**
     * Row view types handed to onCreateViewHolder. The nested sub-adapters reuse several of these
     * values as plain literals when they build HomeMenuItem children: 130, 170, 190, 220 and 221
     * are the today-service, basic-category, honey-tip, product-review and review-menu values.
     */
    companion object {
        private const val HISTORY_LIMIT_COUNT = 3
        private const val MAX_COUNT_TODAY_SERVICE_ITEM = 4
        private const val PRODUCT_REVIEW_SIZE = 2

        const val TYPE_HEADER = 10
        const val TYPE_MENU = 20
        const val TYPE_ONBOARDING = 30
        const val TYPE_COUPON_PROMOTION = 40
        const val TYPE_TOP_BANNER = 50
        const val TYPE_CAR_PROFILE = 60
        const val TYPE_RESERVATION_INFO = 70
        const val TYPE_CONNECTED_CAR = 80
        /**
         * Inflates the same layout as TYPE_CONNECTED_CAR but binds it through EvChargerViewHolder,
         * which shows only when the connected-car row hides.
         */
        const val TYPE_EV_CHARGER = 90
        /**
         * Reuses the onboarding layout, but OneLineViewHolder rotates server phrases in it instead
         * of showing a single notification.
         */
        const val TYPE_ONE_LINE = 100
        const val TYPE_RECENT_HISTORY = 120
        /**
         * Maps to the same HistoryViewHolder as TYPE_RECENT_HISTORY. Only the bound item's Boolean
         * payload decides whether that holder shows.
         */
        const val TYPE_NOT_EXIST_MANUAL_RECENT_HISTORY = 121
        const val TYPE_TODAY_SERVICE = 130
        const val TYPE_REPORT_BENEFIT = 140
        const val TYPE_BANNER = 150
        const val TYPE_MAINTENANCE_AVERAGE_INTERVAL = 161
        const val TYPE_MANAGED_MAINTENANCE = 162
        const val TYPE_MAINTENANCE_MILEAGE_BASED_RECOMMEND = 163
        const val TYPE_MANAGED_MAINTENANCE_SAMPLE = 164
        const val TYPE_BASIC_CATEGORY = 170
        const val TYPE_HONEY_TIP = 190
        const val TYPE_MODOO_SUMMARY = 210
        const val TYPE_INSURANCE_BANNER = 215
        const val TYPE_PRODUCT_REVIEW = 220
        const val TYPE_PRODUCT_REVIEW_MENU = 221
        const val TYPE_HOME_RECOMMEND = 222
        const val TYPE_HOME_VIDEO = 230
        const val TYPE_GAS_PROMOTION_CARD = 240
        const val TYPE_HOME_MAINTENANCE_HISTORY = 250
        const val TYPE_HOME_HIGHLIGHT = 260
    }

    /**
     * `macar` is filled when `init` calls `refreshMacar`.
     */
    private lateinit var macar: DbMacar
    /**
     * Set only when a TYPE_MODOO_SUMMARY payload arrives. MaintenanceAverageIntervalViewHolder
     * reads it to decide whether to show and to build its title. ModooSummaryViewHolder declares
     * its own field with the same name, which shadows this one inside that class.
     */
    private var modooSummary: McModooSummary? = null
    /**
     * This and the other holder references below are captured in onCreateViewHolder, so
     * refreshUpdatedItem can redraw those rows in place without an adapter notify. Each keeps only
     * the most recently created holder of its type, and stays null until that row is first
     * created.
     */
    private var productReviewViewHolder: ProductReviewViewHolder? = null
    /**
     * The review menu whose reviews are shown. initSelection resets it to null.
     * ProductReviewViewHolder.refreshMenu falls back to the first menu when it is null or no
     * longer present in reviewMenus.
     */
    private var selectedReviewMenu: McProductGroup? = null
    private var basicCategoryViewHolder: BasicCategoryViewHolder? = null
    private var profileViewHolder: ProfileViewHolder? = null
    private var todayServiceViewHolder: TodayServiceViewHolder? = null
    private var reportBenefitViewHolder: ReportBenefitViewHolder? = null
    private var reservationInfoViewHolder: ReservationInfoViewHolder? = null
    /**
     * Set to true once a TODAY_SERVICE payload has been sorted into the lists below; initSelection
     * clears it.
     */
    private var isFetchingTodayService: Boolean = false
    /**
     * Holds the inventory item from the last TopBannerViewHolder bind, or null when that bind
     * carried none.
     */
    private var topBanner: McInventoryItem? = null
    /**
     * At most four valid groups whose code has no "ALL_MENU", in payload order;
     * TodayServiceViewHolder lays them out in a four-column grid.
     */
    private val todayServices = mutableListOf<McProductGroup>()
    /**
     * Every valid non-purchase group from the last TODAY_SERVICE payload, including the ALL_MENU
     * group that TodayServiceViewHolder looks up for its more button.
     */
    private val todayServiceRawList = mutableListOf<McProductGroup>()
    private val homeRecommends = mutableListOf<McProductGroup>()
    /**
     * Groups whose code contains "purchase_" followed by their own section.
     * ReportBenefitViewHolder asks TargetProductUtils.getPurchaseBanner to pick one of them.
     */
    private val purchaseBanners = mutableListOf<McProductGroup>()
    /**
     * Only the first entry is ever shown, by BannerViewHolder; an empty list hides that row.
     */
    private val homeBanners = mutableListOf<McProductGroup>()
    private val basicCategories = mutableListOf<McPlaceCategory>()
    /**
     * Replaced wholesale on each COUPON_PROMOTION update. CouponPromotionViewHolder only checks
     * that it is non-empty; the card's content comes from a server inventory request.
     */
    internal val couponPromotions = mutableListOf<Pair<McCoupon, McProductGroup>>() // <coupon, group>
    private val commerces = mutableListOf<McProductGroup>()
    /**
     * Sorted in place by TargetProductUtils.sortList after every update. ReservationInfoViewHolder
     * details the first entry, or summarizes all of them when there are several.
     */
    private val reservations = mutableListOf<McReservation>()
    /**
     * Same valid, non-purchase, non-ALL_MENU groups as todayServices, but without the four-item
     * cap. These become the review menu chips.
     */
    private val reviewMenus = mutableListOf<McProductGroup>()

    /**
     * Runs before any onCreateViewHolder call, so the lateinit macar is set before a holder binds.
     * Reading it earlier would throw UninitializedPropertyAccessException.
     */
    init {
        this.context(context)
        this.refreshMacar()
    }

    /**
     * Every branch inflates with attachToRoot false, which leaves RecyclerView to attach the view.
     * Holders from the viewholder package are separate classes, not inner ones, so they get the
     * shared tracking object through their constructor. Inner holders register themselves through
     * recyclerTracking().
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilavoRecyclerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(ListitemHomeHeaderBinding.inflate(inflater, parent, false))
            TYPE_MENU -> MenuViewHolder(ListitemHomeMenuBinding.inflate(inflater, parent, false))
            TYPE_ONBOARDING -> OnBoardingViewHolder(ListitemHomeOnboardingBinding.inflate(inflater, parent, false))
            TYPE_COUPON_PROMOTION -> CouponPromotionViewHolder(ListitemHomeCouponPromotionBinding.inflate(inflater, parent, false))
            TYPE_TOP_BANNER -> TopBannerViewHolder(ListitemHomeTopBannerBinding.inflate(inflater, parent, false))
            // The profile holder alone receives onAutoTripInput. Its setOdometer invokes it
            // whenever refreshConnectedCar runs.
            TYPE_CAR_PROFILE -> ProfileViewHolder(
                ListitemHomeCarProfileBinding.inflate(inflater, parent, false),
                onAutoTripInput
            ).also { profileViewHolder = it }
            TYPE_RESERVATION_INFO -> ReservationInfoViewHolder(
                ListitemHomeReservationInfoBinding.inflate(inflater, parent, false)
            ).also { reservationInfoViewHolder = it }
            TYPE_CONNECTED_CAR -> ConnectedCarViewHolder(ListitemHomeConnectedCarBinding.inflate(inflater, parent, false))
            TYPE_EV_CHARGER -> EvChargerViewHolder(ListitemHomeConnectedCarBinding.inflate(inflater, parent, false))
            TYPE_ONE_LINE -> OneLineViewHolder(ListitemHomeOnboardingBinding.inflate(inflater, parent, false))
            // Both history types share one holder. HistoryViewHolder.bind hides the row when the
            // item's payload is true.
            TYPE_RECENT_HISTORY, TYPE_NOT_EXIST_MANUAL_RECENT_HISTORY ->
                HistoryViewHolder(ListitemHomeHistoryContainerBinding.inflate(inflater, parent, false))
            TYPE_TODAY_SERVICE -> TodayServiceViewHolder(
                ListitemHomeTodayServiceContainerBinding.inflate(inflater, parent, false)
            ).also { todayServiceViewHolder = it }
            TYPE_REPORT_BENEFIT -> ReportBenefitViewHolder(
                ListitemHomeReportBenefitBinding.inflate(inflater, parent, false)
            ).also { reportBenefitViewHolder = it }
            TYPE_BANNER -> BannerViewHolder(ListitemHomeBannerBinding.inflate(inflater, parent, false))
            // Its pager adapter needs the FragmentManager passed into this adapter's constructor,
            // so this holder is inner rather than standalone.
            TYPE_MAINTENANCE_AVERAGE_INTERVAL ->
                MaintenanceAverageIntervalViewHolder(ListitemMaintenanceAverageIntervalBinding.inflate(inflater, parent, false))
            TYPE_MANAGED_MAINTENANCE -> {
                val binding = ListitemHomeManagedMaintenanceContainerBinding.inflate(inflater, parent, false)
                val tracking: MilavoRecyclerTracking = recyclerTracking()
                ManagedMaintenanceViewHolder(binding, tracking)
            }
            TYPE_MAINTENANCE_MILEAGE_BASED_RECOMMEND -> {
                val binding = ListitemHomeMaintenanceMileageBasedRecommendBinding.inflate(inflater, parent, false)
                val tracking: MilavoRecyclerTracking = recyclerTracking()
                // Besides the average-interval pager, this is the only holder that receives the
                // fragmentManager.
                MaintenanceMileageBasedRecommendViewHolder(binding, tracking, fragmentManager)
            }
            TYPE_MANAGED_MAINTENANCE_SAMPLE -> {
                val binding = ListitemHomeManagedMaintenanceSampleBinding.inflate(inflater, parent, false)
                val tracking: MilavoRecyclerTracking = recyclerTracking()
                ManagedMaintenance_SampleViewHolder(binding, tracking)
            }
            TYPE_BASIC_CATEGORY -> BasicCategoryViewHolder(
                ListitemHomeBasicCategoryContainerBinding.inflate(inflater, parent, false)
            ).also { basicCategoryViewHolder = it }
            TYPE_HONEY_TIP -> HoneyTipViewHolder(ListitemHomeHoneytipContainerBinding.inflate(inflater, parent, false))
            TYPE_MODOO_SUMMARY -> ModooSummaryViewHolder(ListitemHomeModooSummaryBinding.inflate(inflater, parent, false))
            TYPE_INSURANCE_BANNER -> InsuranceBannerViewHolder(ListitemHomeInsuranceBannerBinding.inflate(inflater, parent, false))
            TYPE_PRODUCT_REVIEW -> ProductReviewViewHolder(
                ListitemHomeProductReviewContainerBinding.inflate(inflater, parent, false)
            ).also { productReviewViewHolder = it }
            TYPE_HOME_RECOMMEND -> {
                val binding = ListitemRecommendProductBinding.inflate(inflater, parent, false)
                val tracking: MilavoRecyclerTracking = recyclerTracking()
                RecommendProductViewHolder(binding, tracking)
            }
            TYPE_HOME_VIDEO -> {
                val binding = ListitemHomeVideoBinding.inflate(inflater, parent, false)
                val tracking: MilavoRecyclerTracking = recyclerTracking()
                VideoViewHolder(binding, tracking)
            }
            TYPE_GAS_PROMOTION_CARD -> {
                val binding = ListitemHomeGasPromotionCardBinding.inflate(inflater, parent, false)
                val tracking: MilavoRecyclerTracking = recyclerTracking()
                GasPromotionCardViewHolder(binding, tracking)
            }
            TYPE_HOME_MAINTENANCE_HISTORY -> {
                val binding = ListitemHomeMaintenanceHistoryBinding.inflate(inflater, parent, false)
                val tracking: MilavoRecyclerTracking = recyclerTracking()
                MaintenanceHistoryViewHolder(binding, tracking)
            }
            TYPE_HOME_HIGHLIGHT -> {
                val binding = ListitemHomeHighlightBinding.inflate(inflater, parent, false)
                val tracking: MilavoRecyclerTracking = recyclerTracking()
                // The highlight row is one of several receivers of onClickItem.
                // BasicCategoryViewHolder's sub-adapter and ModooSummaryViewHolder's more button
                // also invoke it.
                HomeHighlightViewHolder(binding, tracking, onClickItem)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }



    /**
     * Narrows the base item to HomeMenuItem. A row backed by any other item type yields null
     * instead of throwing.
     */
    override fun getItem(pos: Int): HomeMenuItem? {
        return super.getItem(pos) as? HomeMenuItem
    }

    /**
     * Scrolling the outer list can bring nested items into view without the nested RecyclerView
     * scrolling itself. For that reason every tracked SubAdapterViewHolder is also asked to report
     * its visible sub-items.
     */
    override fun onScrolled(recyclerView: RecyclerView) {
        super.onScrolled(recyclerView)

        val viewHolders = recyclerTracking().viewHolders
        for (viewHolder in viewHolders) {
            if (viewHolder is SubAdapterViewHolder) {
                viewHolder.sendItemShowEvent()
            }
        }
    }

    /**
     * A null action returns at once. Actions not listed below are ignored.
     */
    fun onAppEvent(event: AppEvent) {
        when (event.action ?: return) {
            "actionUpdateRecyclerViewItem" -> refreshUpdatedItem(event.data)
            "actionUpdateConnected" -> refreshConnectedCar()
            "actionUpdateGuide" -> refreshConnectedCar()
            "actionUpdate" -> {
                // A non-Int payload returns without refreshing. Only the three tab index values
                // checked below trigger refreshMainView; any other index leaves the rows
                // untouched.
                val tabIndex = (event.data as? Int) ?: return
                if (tabIndex == 114 ||
                            tabIndex == 160 ||
                            tabIndex == 109) {
                    refreshMainView()
                }
            }
            "actionSelectTab" -> {
                try {
                    // Null data returns before the cast. Non-Int data casts to null, which never
                    // equals MainTab.HOME.index, so it takes the else branch and marks the video
                    // row paused.
                    val selectedIndex = (event.data ?: return) as? Int
                    if (selectedIndex == MainTab.HOME.index) {
                        refreshMainView()
                    } else {
                        // When another tab is selected, the video row's item gets an "onPause"
                        // flag set to true and is rebound, so VideoViewHolder sees it on its next
                        // bind.
                        val bannerItem = getItemByViewType(TYPE_HOME_VIDEO)
                        bannerItem?.setItem("onPause", true)
                        setItemAndNotifyChanged(TYPE_HOME_VIDEO, bannerItem)
                    }
                } catch (e: Exception) {
                    // A failure here is only logged, so one bad tab event does not propagate out
                    // of the event handler.
                    DLog.printStackTrace(e)
                }
            }
        }
    }

    /**
     * Only "actionUpdate" is handled. It reloads macar and rebinds the rows that show car data.
     */
    fun onMacarEvent(event: MacarEvent) {
        if (event.action == "actionUpdate") {
            refreshMainView()
        }
    }

    /**
     * Resets the selection and the server-fed lists, but does not notify. Visible rows keep their
     * old content until they rebind. basicCategories, couponPromotions, modooSummary and topBanner
     * are left as they are.
     */
    fun initSelection() {
        selectedReviewMenu = null
        todayServices.clear()
        todayServiceRawList.clear()
        homeRecommends.clear()
        purchaseBanners.clear()
        homeBanners.clear()
        commerces.clear()
        reservations.clear()
        reviewMenus.clear()
        isFetchingTodayService = false
    }

    /**
     * Replaces the cached car reference. Holders read macar when they bind, so every refresh path
     * calls this before notifying or redrawing.
     */
    fun refreshMacar() {
        macar = MacarUtils.shared().macar()
    }

    /**
     * The profile row is redrawn through its captured holder rather than notified. If that row has
     * not been created yet, nothing happens for it. The header, menu, onboarding and one-line rows
     * are rebound.
     */
    private fun refreshMainView() {
        refreshMacar()
        notifyChangedItem(TYPE_HEADER)
        notifyChangedItem(TYPE_MENU)
        notifyChangedItem(TYPE_ONBOARDING)
        profileViewHolder?.refreshOnBind()
        notifyChangedItem(TYPE_ONE_LINE)
    }

    /**
     * setOdometer also invokes the onAutoTripInput callback before redrawing the distance area, so
     * a connected-car update triggers that callback each time.
     */
    private fun refreshConnectedCar() {
        refreshMacar()
        profileViewHolder?.setConnectedCar()
        profileViewHolder?.setOdometer()
        notifyChangedItem(TYPE_CONNECTED_CAR)
        notifyChangedItem(TYPE_EV_CHARGER)
    }

    /**
     * macar is reloaded even when data is not a HomeMenuItem and the method then returns.
     */
    private fun refreshUpdatedItem(data: Any?) {
        refreshMacar()
        if (data !is HomeMenuItem)
            return

        when (data.getViewType()) {
            TYPE_COUPON_PROMOTION -> {
                couponPromotions.clear()
                // Unchecked cast: the payload's items must be coupon and product-group pairs, in
                // that order.
                couponPromotions.addAll(data.items as List<Pair<McCoupon, McProductGroup>>)
                notifyChangedItem(TYPE_COUPON_PROMOTION)
            }
            TYPE_RESERVATION_INFO -> {
                reservations.clear()
                reservations.addAll(data.getItems())
                // The list is sorted before the holder reads firstOrNull, so the entry detailed on
                // the card is the first one after sorting.
                TargetProductUtils.sortList(reservations, true)
                // Redraws through the captured holder instead of notifying; no redraw happens
                // until that holder exists.
                reservationInfoViewHolder?.refreshReservationInfo()
            }
            TYPE_BASIC_CATEGORY -> {
                basicCategories.clear()
                basicCategories.addAll(data.getItems())
                basicCategoryViewHolder?.refreshOnBind()
            }
            TYPE_BANNER -> {
                homeBanners.clear()
                homeBanners.addAll(data.getItems())
                notifyChangedItem(TYPE_BANNER)
                // The one-line row is notified along with the banner row whenever home banners
                // change.
                notifyChangedItem(TYPE_ONE_LINE)
            }
            TYPE_MODOO_SUMMARY -> {
                // The summary is stored before the average-interval row is notified, so its
                // checkShowSection sees the new ownerCount when it rebinds.
                modooSummary = data.item as McModooSummary?
                notifyChangedItem(TYPE_MAINTENANCE_AVERAGE_INTERVAL)
                setItemAndNotifyChanged(data.getViewType(), data)
            }
            TYPE_HOME_RECOMMEND -> {
                homeRecommends.clear()
                homeRecommends.addAll(data.getItems())
                setItemAndNotifyChanged(TYPE_HOME_RECOMMEND, data)
            }
            TYPE_TODAY_SERVICE -> {
                todayServices.clear()
                todayServiceRawList.clear()
                reviewMenus.clear()
                purchaseBanners.clear()
                // Invalid groups are dropped. Example: valid groups with codes "purchase_a"
                // (section "a"), "ALL_MENU", and "s1" to "s5" give purchaseBanners = [purchase_a],
                // todayServiceRawList = [ALL_MENU, s1..s5], reviewMenus = [s1..s5] and
                // todayServices = [s1..s4].
                data.getItems<McProductGroup>().forEach {
                    if (it.isValid()) {
                        // Purchase banners of a section are kept apart from the service menus
                        if (it.code.contains("purchase_${it.section}")) {
                            purchaseBanners.add(it)
                        } else {
                            todayServiceRawList.add(it)
                            if (!it.code.contains("ALL_MENU")) {
                                reviewMenus.add(it)
                                // The cap of four items matches the four-column grid in
                                // TodayServiceViewHolder.
                                if (todayServices.size < 4) {
                                    todayServices.add(it)
                                }
                            }
                        }
                    }
                }
                // These three holders all read the lists rebuilt above, so each is redrawn
                // directly. Holders not yet created are skipped by the safe calls.
                todayServiceViewHolder?.refreshOnBind()
                reportBenefitViewHolder?.refreshOnBind()
                productReviewViewHolder?.refreshOnBind()
                isFetchingTodayService = true
            }
            else -> setItemAndNotifyChanged(data.getViewType(), data)
        }
    }

    /**
     * A null or empty URL hides the icon. Local URLs are turned into drawables through
     * ImageUtils.drawable. Remote ones are loaded asynchronously with ImageUtils.objectKey() as
     * the request signature.
     */
    private fun setImage(banner: McProductGroup, iconImage: ImageView) {
        val iconUrl = banner.iconUrl
        if (iconUrl.isNullOrEmpty()) {
            iconImage.visibility = View.GONE
        } else {
            iconImage.visibility = View.VISIBLE
            if (!ImageUtils.isRemote(iconUrl)) {
                iconImage.setImageDrawable(ImageUtils.drawable(iconUrl))
            } else {
                ImageUtils.load(iconUrl)
                        .signature(ImageUtils.objectKey())
                        .into(iconImage)
            }
        }
    }

    /**
     * Opens ServiceListActivity with a place category extra. Callers pass distinct request codes
     * (125 from the connected-car button, 120 from the EV card), so their results can be told
     * apart.
     */
    private fun showEvChargerList(requestCode: Int) {
        val placeCategory = McPlaceCategory("EvCharger", "충전소")
        ActivityUtils.start(ServiceListActivity::class.java, context(), requestCode, Intent().putExtra("PlaceCategory", placeCategory))
    }

    /**
     * Starts hidden and shows only the first home banner. Hidden is cleared only after the title,
     * description, click target and icon have all been filled.
     */
    inner class BannerViewHolder constructor(private val binding: ListitemHomeBannerBinding) : MilavoRecyclerTrackingViewHolder(binding.root) {
        init {
            recyclerTracking().addViewHolder(this)
            hidden = true
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshOnBind()
        }

        private fun refreshOnBind() {
            // An empty banner list hides the row and returns before any view is touched.
            val banner: McProductGroup = homeBanners.firstOrNull() ?: kotlin.run {
                hidden = true
                return
            }
            itemView.tag = banner.bannerTitle
            binding.apply {
                titleLabel.setText(banner.bannerTitle)
                descriptionLabel.setText(banner.bannerDescription)
                cardView.setOnClickListener {
                    TargetProductUtils.clickTargetProduct(context(), banner, TargetExposureArea.homeBanner, null)
                }
                setImage(banner, iconImage)
            }
            hidden = false
        }
    }

    /**
     * Hosts a horizontal sub-adapter of place categories. The sub-adapter, its layout manager and
     * its scroll listener are created once; later refreshes only refill its items.
     */
    inner class BasicCategoryViewHolder constructor(private val binding: ListitemHomeBasicCategoryContainerBinding) : SubAdapterViewHolder(binding.root) {
        init {
            recyclerTracking().addViewHolder(this)
            itemView.tag = "내 주변 검색"
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshOnBind()
        }

        fun refreshOnBind() {
            // An empty category list hides the row without clearing the sub-adapter's previous
            // items.
            if (basicCategories.isEmpty()) {
                hidden = true
                return
            }

            if (subAdapter == null) {
                // Category taps are forwarded to the adapter's onClickItem. Nested scrolling is
                // turned off so the horizontal list does not take part in the outer list's nested
                // scroll.
                subAdapter = MilavoHomeTabSubAdapter(context(), onClickItem)
                binding.recyclerView.apply {
                    isNestedScrollingEnabled = false
                    layoutManager = DimensionUtils.getHorizontalLayoutManager()
                    adapter = subAdapter
                    setScrollListener(this)
                }
            }
            subAdapter?.clear()
            basicCategories.forEachIndexed { index, place ->
                subAdapter?.addItem(HomeMenuItem(170, place).apply {
                    this.index = index
                })
            }

            subAdapter?.notifyDataSetChanged()
            hidden = false
        }
    }

    /**
     * Shows the distance-to-empty value for the cached car. The card itself is disabled here,
     * because this layout is shared with EvChargerViewHolder, which makes the whole card
     * clickable.
     */
    inner class ConnectedCarViewHolder constructor(private val binding: ListitemHomeConnectedCarBinding) : MilavoRecyclerTrackingViewHolder(binding.root) {
        private var fuelType: String? = null

        init {
            recyclerTracking().addViewHolder(this)
            itemView.tag = "주행가능거리"
        }

        override fun bind(item: MilavoRecyclerItem) {
            binding.cardView.isEnabled = false
            updateDteStatus()
        }

        private fun updateDteStatus() {
            // fuelType selects the button: the "전기" value leads to the charging-station list, and
            // every other value leads to the recommended-station screen.
            fuelType = macar.staple()
            // Hidden whenever DTE is unavailable. EvChargerViewHolder uses the same check
            // inverted, so for one macar the two rows take opposite hidden values.
            hidden = !ConnectedCarUtils.isAvailableDTE(macar)
            setDteButton()
            setDistance()
        }

        private fun setDistance() {
            // A null DTE clears the label instead of leaving a recycled value.
            binding.distanceLabel.text = ConnectedCarUtils.getDTE(macar) ?: ""
        }

        private fun setDteButton() {
            if (fuelType == "전기") {
                binding.iconImage.setImageResource(R.drawable.icon_ev_station_color)
                binding.myStationButton.text = "충전소 찾기"
                binding.myStationButton.setOnClickListener {
                    TrackingUtils.Home.eventItemClick(binding.myStationButton.text.toString(), trackingCode)
                    showEvChargerList(125)
                }
            } else {
                binding.iconImage.setImageResource(R.drawable.icon_oil_station_color)
                // LPG and electric cars share the 충전소 label. Every other fuel type gets 주유소,
                // prefixed with 추천 on the button.
                val stationName: String = if (fuelType == "LPG") {
                    "충전소"
                } else {
                    "주유소"
                }
                binding.myStationButton.text = String.format("%s %s", "추천", stationName)
                binding.myStationButton.setOnClickListener {
                    TrackingUtils.Home.eventItemClick(binding.myStationButton.text.toString(), trackingCode)
                    ActivityUtils.start(RecommendStationActivity::class.java, context(), 125, Intent())
                }
            }
        }

        /**
         * checkShownPosition returning true means this position was already reported, so the show
         * event fires at most once per position, and only while DTE is available.
         */
        override fun sendEventShow(pos: Int) {
            super.sendEventShow(pos)
            if (checkShownPosition(pos))
                return
            if (ConnectedCarUtils.isAvailableDTE(macar)) {
                TrackingUtils.Home.eventItemShow(binding.myStationButton.text.toString(), trackingCode)
            }
        }
    }

    /**
     * Starts hidden. The locally held couponPromotions only gate whether the server is asked for
     * GUIDE inventory; the card is filled through setCouponPromotion with an inventory item.
     */
    inner class CouponPromotionViewHolder(private val binding: ListitemHomeCouponPromotionBinding) :
        MilavoRecyclerTrackingViewHolder(binding.root) {
        init {
            recyclerTracking().addViewHolder(this)
            hidden = true
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshCouponPromotion()
        }

        private fun refreshCouponPromotion() {
            if (couponPromotions.isEmpty()) {
                hidden = true
                return
            }
            Server.inventory(CouponPromotionCallback(this@MilavoHomeTabAdapter, this))
                .getInventory(InventoryType.GUIDE)
        }

        /**
         * Shows the card and sets its click action. An inventory item without a URL opens
         * productGroup as a target product; one with a URL launches that URL instead.
         */
        fun setCouponPromotion(item: McInventoryItem, productGroup: McProductGroup?) {
            hidden = false
            binding.cardView.setOnClickListener {
                sendClickEvent()
                if (item.url.isNullOrEmpty()) {
                    TargetProductUtils.clickTargetProduct(
                        context(),
                        productGroup,
                        TargetExposureArea.homeToday,
                        null
                    )
                } else {
                    LaunchUtils.launchUrl(context(), "", item.url, "Main", null)
                }
            }
            val title = item.title
            binding.titleLabel.text = title
            itemView.tag = title
            binding.descriptionLabel.text = item.description
            // Without an image URL the icon is hidden. With one, the remote image replaces the
            // placeholder background, which is cleared.
            if (item.imageUrl.isNullOrEmpty()) {
                binding.iconImage.visibility = View.GONE
            } else {
                ImageUtils.load(item.imageUrl)
                    .into(binding.iconImage)
                binding.iconImage.background = null
                binding.iconImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Offers a nearby charging-station search whenever DTE is unavailable for the cached car,
     * whatever its fuel type. It uses the connected-car layout, so every field that holder sets is
     * overwritten here.
     */
    inner class EvChargerViewHolder(private val binding: ListitemHomeConnectedCarBinding) :
        MilavoRecyclerTrackingViewHolder(binding.root) {

        init {
            recyclerTracking().addViewHolder(this)
            hidden = true
            itemView.tag = "충전소 찾기"
        }

        override fun bind(item: MilavoRecyclerItem) {
            // Re-enabled because the shared layout may come from a ConnectedCarViewHolder bind,
            // which disables the card.
            binding.cardView.isEnabled = true

            // 주변 충전소
            setEvCharger()
        }

        private fun setEvCharger() {
            if (ConnectedCarUtils.isAvailableDTE(macar)) {
                hidden = true
                return
            }
            binding.iconImage.setImageResource(R.drawable.icon_ev_station_color)
            binding.headerLabel.text = "내 근처 이용 가능한"
            binding.distanceLabel.text = "충전소 찾기"
            // Text size and the emptied unit label and button undo the distance display this
            // layout shows in the connected-car row.
            binding.distanceLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            binding.distanceUnitLabel.text = ""
            binding.myStationButton.text = ""
            // The button is blanked and disabled, so only the card click opens the charger list.
            binding.myStationButton.isEnabled = false
            hidden = false
            binding.cardView.setOnClickListener {
                sendClickEvent()
                showEvChargerList(120)
            }
        }
    }

    /**
     * The gradient background is built once in init. bind resets the four header controls every
     * time because the car, card and link state can change between binds.
     */
    inner class HeaderViewHolder(private val binding: ListitemHomeHeaderBinding) :
        MilavoRecyclerTrackingViewHolder(binding.root) {

        init {
            recyclerTracking().addViewHolder(this)
            itemView.tag = "헤더"
            setBackgroundColor()
        }

        override fun bind(item: MilavoRecyclerItem) {
            setDataConnectButton()
            setCarChangeButton()
            setPointCard()
            setCouponButton()
        }

        private fun setCarChangeButton() {
            // Example: with one car the button shows the plus icon and 차 추가; with two or more it
            // shows the down-arrow icon and 차 변경. Either way a tap posts the same MacarEvent.
            val changable = MacarUtils.shared().carCount() > 1
            val iconId =
                if (changable) R.drawable.ic_arrow_bottom_circle else R.drawable.ic_plus_circle
            val text = if (changable) "차 변경" else "차 추가"
            binding.carChangeButton.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
            binding.carChangeButton.text = text
            binding.carChangeButton.setOnClickListener {
                TrackingUtils.Home.eventItemClick(
                    binding.carChangeButton.text.toString(),
                    trackingCode
                )
                EventUtils.post(MacarEvent("actionSelect", "Main"))
            }
        }

        private fun setPointCard() {
            // Visibility follows isShowGuideButton, while the click target follows isExist.
            // Existing point cards open the viewer; otherwise the guide screen opens.
            binding.pointCardButton.visibility =
                if (PointCardUtils.isShowGuideButton()) View.VISIBLE else View.GONE
            if (PointCardUtils.isExist()) {
                binding.pointCardButton.setOnClickListener {
                    TrackingUtils.Home.eventItemClick("포인트카드", trackingCode)
                    TrackingUtils.From.eventAction("PointCard", "GS_Main")
                    ActivityUtils.start(PointCardViewerActivity::class.java, context(), 114)
                }
            } else {
                binding.pointCardButton.setOnClickListener {
                    ActivityUtils.start(
                        AutoFillupGuideActivity::class.java,
                        context(),
                        118
                    )
                }
            }
        }

        private fun setDataConnectButton() {
            // The divider and the button are made visible first on every bind, because a recycled
            // header may carry the hidden state from an earlier EV car.
            binding.divider.visibility = View.VISIBLE
            binding.dataConnectButton.visibility = View.VISIBLE
            binding.dataConnectButton.setOnClickListener {
                TrackingUtils.Home.eventItemClick(
                    binding.dataConnectButton.text.toString(),
                    trackingCode
                )
                ActivityUtils.start(
                    AutoFillupGuideActivity::class.java,
                    context(),
                    118
                )
            }
            // EV cars without a connected car or linked card have nothing to connect
            if (macar.isEvType()) {
                if (!ConnectedCarUtils.isAvailable(macar) && !LinkedCardUtils.isAvailable(
                        LinkedCardType.HANA
                    )
                ) {
                    binding.divider.visibility = View.GONE
                    binding.dataConnectButton.visibility = View.GONE
                    binding.dataConnectButton.setOnClickListener(null)
                }
            }
        }

        private fun setCouponButton() {
            binding.couponButton.setOnClickListener {
                LaunchUtils.showCouponList(context(), "Main", false)
            }
        }

        private fun setBackgroundColor() {
            val background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(MDSColor.basic().white, MDSColor.basic().gray100)
            )
            itemView.background = background
        }

        /**
         * The three labels are reported only on the first show for a position. The point-card
         * label is included only when its guide button is allowed.
         */
        override fun sendEventShow(position: Int) {
            super.sendEventShow(position)
            if (!super.checkShownPosition(position)) {
                TrackingUtils.Home.eventItemShow(
                    binding.dataConnectButton.text.toString(),
                    trackingCode
                )
                TrackingUtils.Home.eventItemShow(
                    binding.carChangeButton.text.toString(),
                    trackingCode
                )
                if (PointCardUtils.isShowGuideButton()) {
                    TrackingUtils.Home.eventItemShow("포인트카드", trackingCode)
                }
            }
        }
    }

    /**
     * Shows up to three recent history groups from Realm. When the list is empty, it shows either
     * nothing or a first-entry prompt.
     */
    inner class HistoryViewHolder(private val binding: ListitemHomeHistoryContainerBinding) :
        MilavoRecyclerTrackingViewHolder(binding.root) {

        init {
            recyclerTracking().addViewHolder(this)
            itemView.tag = "최근 기록"
        }

        override fun bind(item: MilavoRecyclerItem) {
            // The cast expects a Boolean or null payload: true hides the row, null or false shows
            // it.
            if (item.item as Boolean? ?: false) {
                hidden = true
                return
            }
            binding.moreButton.setOnClickListener {
                sendClickEvent()
                TrackingUtils.From.eventAction("History", "MainBottom")
                ActivityUtils.start(HistoryActivity::class.java, context(), 103)
            }
            hidden = false
            refreshHistory()
        }

        /**
         * Created on the first refresh. Later refreshes only notify it, because it wraps the same
         * historyList that updateHistoryList refills.
         */
        private var historyAdapter: HistoryListAdapter? = null
        private val historyList: RealmList<RmHistory> = RealmList()

        private fun refreshHistory() {
            // The helper may be null, in which case the list is not reloaded. Results are copied
            // into historyList before the realm is closed.
            val realm = RealmAs.history().initIfNeed()
            val results = realm?.getLatestHistories(MacarUtils.shared().id())
            results?.let {
                updateHistoryList(it)
            }
            realm?.close()
            checkHistoryListEmptyOrNewInsert()
            if (historyAdapter == null) {
                // When the list reports a tab change, a MacarEvent update is posted and the
                // history is reloaded in place.
                historyAdapter = HistoryListAdapter(historyList, 0) { tabChanged ->
                    if (tabChanged) {
                        EventUtils.post(MacarEvent("actionUpdate", null))
                        refreshHistory()
                    }
                }
                binding.recyclerView.layoutManager =
                    DimensionUtils.getVerticalLayoutManager(false)
                binding.recyclerView.adapter = historyAdapter
            }
            historyAdapter?.notifyDataSetChanged()
        }

        // Keeps up to three history groups; linked entries follow their group head
        private fun updateHistoryList(histories: RealmResults<RmHistory>) {
            // Trace with sorted entries A (countLinked 1), B, C (0), D (2), E, F: A is added with
            // count 1 and linked 1, B is added and linked drops to 0, C gives count 2, and D gives
            // count 3 with linked 2. At E, count is 3, so the loop breaks and D's linked entries
            // are left out. Entries with clsf 10 or more are skipped without touching linked.
            historyList.clear()

            val listTmp = RealmList<RmHistory>()
            listTmp.addAll(histories)
            RealmHistoryHelper.sortWithPriority(listTmp)
            var linked = 0
            var count = 0
            for (history in listTmp) {
                if (history.isValid.not()) {
                    continue
                }
                if (count >= 3) {
                    break
                }
                if (history.clsf >= 10) {
                    continue
                }
                historyList.add(history)
                if (linked == 0) {
                    count += 1
                    linked = history.countLinked
                } else {
                    linked -= 1
                }
            }
        }

        /**
         * Three outcomes: a non-empty list shows the list and more button; an empty list with
         * existing diary entries hides the row; no diary entries shows the new-input prompt. In
         * that last case the prompt's show event fires on every refresh.
         */
        private fun checkHistoryListEmptyOrNewInsert() {
            if (historyList.isNotEmpty()) {
                hidden = false
                binding.recyclerView.visibility = View.VISIBLE
                binding.moreButton.visibility = View.VISIBLE
                binding.newInputButton.visibility = View.GONE
            } else if (DiaryUtils.shared().diaryCount > 0) {
                hidden = true
            } else {
                MacarUtils.shared().replaceFillupDescription(binding.newInputButton)
                binding.recyclerView.visibility = View.GONE
                binding.moreButton.visibility = View.GONE
                binding.newInputButton.visibility = View.VISIBLE
                binding.newInputButton.setOnClickListener {
                    TrackingUtils.Home.eventItemClick(
                        binding.newInputTitleLabel.text.toString(),
                        trackingCode
                    )
                    TrackingUtils.From.eventAction("History", "HomeFirst")
                    ActivityUtils.start(
                        HistoryActivity::class.java,
                        context(),
                        103,
                        Intent().putExtra("from", "HomeFirst")
                    )
                }
                TrackingUtils.Home.eventItemShow(
                    binding.newInputTitleLabel.text.toString(),
                    trackingCode
                )
                hidden = false
            }
        }

    }

    /**
     * Shows up to three basic honey tips in a vertical sub-adapter, each with a background color
     * taken from a shuffled palette.
     */
    inner class HoneyTipViewHolder(private val binding: ListitemHomeHoneytipContainerBinding) : SubAdapterViewHolder(binding.getRoot()) {
        private val honeyTipList: MutableList<DbNotify> = ArrayList<DbNotify>()

        init {
            recyclerTracking().addViewHolder(this)
            itemView.setTag("내 차, 알고보면 쉬워요")
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshHoneyTips()

            binding.moreButton.setOnClickListener(View.OnClickListener { v: View? ->
                this.sendClickEvent()
                LaunchUtils.launchUrl(context(), "", BoardMenu.TIPS.boardUrl(), "Main", null)
            })
        }

        private fun refreshHoneyTips() {
            // The noti helper is opened and then closed once the tip list has been copied from
            // RcBasicHoneyTipInfo.
            val notiHelper = RealmAs.noti()
            honeyTipList.clear()
            honeyTipList.addAll(RcBasicHoneyTipInfo.getBasicHoneyTips(macar))
            notiHelper.close()

            if (honeyTipList.isEmpty()) {
                setHidden(true)
                return
            }

            if (subAdapter == null) {
                // Tip items get a no-op click handler; the row's only action is the more button
                // set in bind.
                subAdapter = MilavoHomeTabSubAdapter(this.context(), { _: MainTabMenuItem -> })

                binding.recyclerView.layoutManager = DimensionUtils.getVerticalLayoutManager(false)
                binding.recyclerView.adapter = subAdapter
                setScrollListener(binding.recyclerView)
            }
            subAdapter?.clear()

            var count = 0
            // The palette is reshuffled on each refresh. It has five colors and at most three tips
            // are added, so backgroundColors[count] never goes out of range.
            val backgroundColors =
                listOf(-3415053, -1775126, -4469031, -2348, -1778737).shuffled()
            for (notify in honeyTipList) {
                if (count >= 3) { break }

                val notiStub = NotificationUtils.getNotiStub(notify)
                // A tip without a stub is skipped without using up a slot, so a later tip can take
                // its place among the three.
                if (notiStub == null) {
                    continue
                }

                val homeTabItem = NotifyListItem(notiStub, notify)
                homeTabItem.backgroundColor = backgroundColors[count]
                val homeMenuItem = HomeMenuItem(
                    190,
                    homeTabItem
                )
                // Post-increment: the item gets the current count as its index, then count moves
                // to the next slot.
                homeMenuItem.setIndex((count++))
                subAdapter?.addItem(homeMenuItem)
            }

            subAdapter?.notifyDataSetChanged()
            setHidden(false)
        }
    }

    /**
     * Hidden only until the first bind; every bind shows the card and fires an exposure event.
     */
    inner class InsuranceBannerViewHolder(private val binding: ListitemHomeInsuranceBannerBinding) : MilavoRecyclerTrackingViewHolder(binding.getRoot()) {
        init {
            recyclerTracking().addViewHolder(this)
            setHidden(true)
        }

        override fun bind(item: MilavoRecyclerItem) {
            setInsuranceBanner()
        }

        private fun setInsuranceBanner() {
            setHidden(false)

            binding.cardView.setOnClickListener(View.OnClickListener { v: View ->
                this.sendClickEvent()

                // The card becomes unclickable until estimateInsurance calls back, so repeated
                // taps do not start a second estimate. The re-enable is wrapped so a failure there
                // is only logged.
                v.isClickable = false
                InsuranceUtils.estimateInsurance(context(), "", "Main") { _ ->
                    try {
                        v.isClickable = true
                    } catch (e: Exception) { DLog.printStackTrace(e) }
                }
            })

            binding.titleLabel.setText("자동차 보험료 계산하기")
            itemView.setTag("자동차 보험료 계산하기")
            // Reads the car name from MacarUtils directly, not from the adapter's cached macar.
            binding.descriptionLabel.setText(MacarUtils.shared().macar().name)
            TrackingUtils.Insurance.eventInquiryExposure("Main")
        }
    }

    /**
     * Shows a tabbed pager of average replacement intervals. The pager is rebuilt only when the
     * bound groups or the distribution change.
     */
    inner class MaintenanceAverageIntervalViewHolder(private val binding: ListitemMaintenanceAverageIntervalBinding) :
        MilavoRecyclerTrackingViewHolder(binding.getRoot()) {
        /**
         * Snapshot of the last bound groups and distribution, compared by equality in
         * initTabLayout to skip an identical rebuild.
         */
        private val lastProductGroups: MutableList<McProductGroup> = ArrayList<McProductGroup>()
        private var lastIntervalDistribution: AverageIntervalDistributionSummary? = null
        /**
         * Created once per holder; later binds pass new data through updateData.
         */
        var viewPagerAdapter: MaintenanceAverageIntervalPagerAdapter? = null
            private set

        init {
            itemView.setTag("평균교체주기")
            recyclerTracking().addViewHolder(this)
            this.setHidden(true)
        }

        /**
         * The row hides when either payload is missing, when fewer than two product groups came,
         * or when no valid distribution matches a group.
         */
        override fun bind(item: MilavoRecyclerItem) {
            val productGroups = item.getItems<McProductGroup>() ?: run {
                setHidden(true)
                return
            }
            val intervalDistribution: AverageIntervalDistributionSummary = item.getItem() as AverageIntervalDistributionSummary? ?: run {
                setHidden(true)
                return
            }
            // Example: a single product group hides the row even when its distribution is valid.
            if (productGroups.size < 2) {
                setHidden(true)
                return
            }

            if (!checkShowSection(productGroups, intervalDistribution)) {
                setHidden(true)
                return
            }

            setTitleText()

            initTabLayout(productGroups, intervalDistribution)

            setHidden(false)
        }

        /**
         * A null modooSummary or an empty ownerCount returns false. Otherwise the result is true
         * as soon as any group's section and sectionTitle match a valid distribution's
         * productGroupSection and intervalType.
         */
        private fun checkShowSection(productGroups: List<McProductGroup>, averageIntervalDistributionSummary: AverageIntervalDistributionSummary): Boolean {
            if (modooSummary?.ownerCount().isNullOrEmpty()) {
                return false
            }
            for (productGroup in productGroups) {
                val section = productGroup.section
                val sectionTitle = productGroup.sectionTitle
                for (distribution in averageIntervalDistributionSummary.distributions) {
                    if (distribution.productGroupSection == section && distribution.intervalType == sectionTitle && distribution.isValid) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * With no summary the previous title text stays. With the default name 내 차, the accent
         * span runs from index 7 through 명. For example, if ownerCount formats as 1,234, 명 sits at
         * index 14, so the span covers 7 to 15 (newline, space, 1,234명). Any other name is
         * highlighted from 0 to its length.
         */
        private fun setTitleText() {
            if (modooSummary == null) return

            val name = MacarUtils.shared().model(11, "내 차")
            val fmt = String.format("%s 운전자\n %s명은 언제 정비할까요?",
                name,
                MilavoString.comma(modooSummary?.ownerCount()))
            val spanString: Spannable = SpannableString(fmt)
            var start = 0
            var end = name.length
            if (name == "내 차") {
                start = 7
                end = fmt.indexOf("명") + 1
            }
            spanString.setSpan(
                ForegroundColorSpan(MDSColor.getTextAccent()),
                start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.title.setText(spanString)
        }

        private fun initTabLayout(productGroups: List<McProductGroup>, intervalDistribution: AverageIntervalDistributionSummary) {
            // Tabs are rebuilt when either the product groups or the distribution differ from
            // the last bound values. If both match, the whole rebuild is skipped.
            if (productGroups == lastProductGroups && intervalDistribution == lastIntervalDistribution) return

            val tabLayout = binding.maintenanceTabLayout

            // Runs before the tabs are rebuilt below, so it sees the tab count from the previous
            // build (zero on the first).
            configureTabLayout(tabLayout)

            if (viewPagerAdapter == null) {
                viewPagerAdapter = MaintenanceAverageIntervalPagerAdapter(fragmentManager, productGroups, intervalDistribution)
                binding.viewPager.setAdapter(viewPagerAdapter)
                // setupWithViewPager creates untagged tabs. They are removed and recreated below
                // so each tab carries its product-group section as a tag, which the click tracking
                // reports.
                tabLayout.setupWithViewPager(binding.viewPager)
                FontUtils.applyFontTabLayoutWithViewPager(tabLayout, binding.viewPager)
                // The selection listener is attached only when the pager adapter is first created,
                // so rebuilds do not stack listeners.
                sendItemClickEvent()
            } else {
                viewPagerAdapter?.updateData(productGroups, intervalDistribution)
            }

            tabLayout.removeAllTabs()
            // 0..< excludes getCount(), giving one tab per page.
            for (i in 0..<viewPagerAdapter!!.getCount()) {
                val tabLayoutTab =
                    tabLayout.newTab().setText(viewPagerAdapter!!.getPageTitle(i))
                tabLayoutTab.tag = viewPagerAdapter!!.getProductGroupSection(i)
                tabLayout.addTab(tabLayoutTab)
            }

            lastProductGroups.clear()
            lastProductGroups.addAll(productGroups)
            lastIntervalDistribution = intervalDistribution
        }

        /**
         * Reports every section's code before the base show handling. Unlike the other holders
         * here, it is not gated by checkShownPosition.
         */
        override fun sendEventShow(position: Int) {
            if (viewPagerAdapter != null) {
                for (i in 0..<viewPagerAdapter!!.getCount()) {
                    val code = viewPagerAdapter!!.getProductGroupSection(i)
                    TrackingUtils.Home.eventItemShow(code, trackingCode)
                }
            }

            super.sendEventShow(position)
        }

        private fun sendItemClickEvent() {
            // Attach the tab selection listener after a short delay
            binding.viewPager.postDelayed({
                binding.maintenanceTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // The tag is the section code set when the tabs were rebuilt.
                        TrackingUtils.Home.eventItemClick(tab.tag.toString(), trackingCode)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
            }, 100)
        }

        /**
         * Three or more tabs scroll, with the indicator drawable removed but a 2 dp indicator
         * height kept. Fewer tabs are fixed width and use R.drawable.tab_indicator.
         */
        private fun configureTabLayout(tabLayout: TabLayout) {
            if (tabLayout.getTabCount() >= 3) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
                tabLayout.setSelectedTabIndicator(null)
                tabLayout.setSelectedTabIndicatorHeight(DimensionUtils.dp2px(2))
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED)
                tabLayout.setSelectedTabIndicator(R.drawable.tab_indicator)
            }
        }
    }

    /**
     * Click listeners are set again on every bind; each one reports its button's label before
     * navigating.
     */
    inner class MenuViewHolder(private val binding: ListitemHomeMenuBinding) : MilavoRecyclerTrackingViewHolder(binding.getRoot()) {
        init {
            recyclerTracking().addViewHolder(this)
            itemView.setTag("내 차")
        }

        override fun bind(item: MilavoRecyclerItem) {
            binding.historyMenuButton.setOnClickListener(View.OnClickListener { view: View? ->
                TrackingUtils.Home.eventItemClick(binding.historyMenuButton.getText().toString(), this.trackingCode)
                TrackingUtils.From.eventAction("History", "Main")
                // With no diary entries, history and graph open their sample activities with
                // request code 101 instead of the real screens.
                if (DiaryUtils.shared().diaryList.isNullOrEmpty()) ActivityUtils.start(SampleHistoryActivity::class.java, context(), 101)
                else ActivityUtils.start(HistoryActivity::class.java, context(), 103)
            })

            binding.graphMenuButton.setOnClickListener(View.OnClickListener { v: View? ->
                TrackingUtils.Home.eventItemClick(binding.graphMenuButton.getText().toString(), this.trackingCode)
                TrackingUtils.From.eventAction("Statistics", "Main")
                if (DiaryUtils.shared().diaryList.isNullOrEmpty()) ActivityUtils.start(SampleGraphActivity::class.java, context(), 101)
                else ActivityUtils.start(
                    GraphActivity::class.java, context(), 103,
                    Intent().putExtra("graph", "graph")
                )
            })

            binding.todoMenuButton.setOnClickListener(View.OnClickListener { v: View? ->
                TrackingUtils.Home.eventItemClick(binding.todoMenuButton.getText().toString(), this.trackingCode)
                LaunchUtils.launchUrl(context(), "", "macarongapp:///todo", "Main", null)
            })

            binding.maintenanceMenuButton.setOnClickListener(View.OnClickListener { v: View? ->
                TrackingUtils.Home.eventItemClick(binding.maintenanceMenuText.getText().toString(), this.trackingCode)
                MaintenanceUtils.showMaintenanceList(context(), "Main")
            })
        }

        override fun sendEventShow(position: Int) {
            super.sendEventShow(position)

            if (this.checkShownPosition(position)) return
            TrackingUtils.Home.eventItemShow(binding.historyMenuButton.getText().toString(), this.trackingCode)
            TrackingUtils.Home.eventItemShow(binding.graphMenuButton.getText().toString(), this.trackingCode)
            TrackingUtils.Home.eventItemShow(binding.todoMenuButton.getText().toString(), this.trackingCode)
            TrackingUtils.Home.eventItemShow(binding.maintenanceMenuText.getText().toString(), this.trackingCode)
        }
    }


    /**
     * Inside this class, modooSummary means the holder's own copy taken from the bound item, not
     * the adapter's field of the same name.
     */
    inner class ModooSummaryViewHolder(private val binding: ListitemHomeModooSummaryBinding) : MilavoRecyclerTrackingViewHolder(binding.root) {
        private var modooSummary: McModooSummary? = null

        init {
            recyclerTracking().addViewHolder(this)
            // The star and efficiency cards start their fade loop once, when the holder is
            // created, independently of binds.
            startAnimation()
        }

        override fun bind(item: MilavoRecyclerItem) {
            // A non-HomeMenuItem returns without changing hidden. A null summary hides the row.
            val menuItem: HomeMenuItem = item as? HomeMenuItem ?: return
            val summary = menuItem.item as McModooSummary?
            if (summary == null) {
                setHidden(true)
                return
            }
            modooSummary = summary
            setPreviewImage()
            setModooSummary()

            binding.moreButton.setOnClickListener {
                sendClickEvent()
                // The bound HomeMenuItem itself is passed to the adapter's onClickItem.
                onClickItem.invoke(menuItem)
            }
        }

        private fun setModooSummary() {
            if (modooSummary == null) {
                setHidden(true)
                return
            }

            // The parsed owner count loses any "+". If the text contains "null", the row is hidden
            // instead of showing it.
            var owner = ParseUtils.parseSummaryNumber(modooSummary!!.ownerCount())
            owner = owner.replace("+", "")
            if (owner.contains("null")) {
                setHidden(true)
                return
            }

            val text = String.format("%s,\n마이클에서 %s 관리 중!", macar.name, owner)
            binding.titleLabel.text = text
            // Only the car name followed by its comma is highlighted, matching the first line of
            // the formatted text.
            TextViewHelper.setHighlightedText(binding.titleLabel, macar.name + ",", MDSColor.basic().blue500)

            itemView.tag = MilavoString.flattenized(text)
            binding.starLabel.text = MilavoString.comma(modooSummary!!.reviewScore(), 2)
            binding.efficiencyLabel.text = MilavoString.comma(modooSummary!!.efficiency(), 2)
            setHidden(false)
        }

        private fun setPreviewImage() {
            MacarUtils.shared().setPreviewImage(macar, binding.carPreviewImage)
        }

        /**
         * Pending animations are cancelled and both cards are reset to visible at alpha 0 before
         * the loop starts, so the two cards begin from a known state.
         */
        private fun startAnimation() {
            ViewCompat.animate(binding.starCard).cancel()
            binding.starCard.visibility = View.VISIBLE
            binding.starCard.alpha = 0f

            ViewCompat.animate(binding.efficiencyCard).cancel()
            binding.efficiencyCard.visibility = View.VISIBLE
            binding.efficiencyCard.alpha = 0f

            doAnimation()
        }

        // Alternates the star and efficiency cards in an endless loop, each held for two seconds.
        private fun doAnimation() {
            // Each step waits for an action string containing "end:" before starting the next one.
            // If a fade does not report its end, the cycle stops at that step.
            AnimUtils.showWithAlpha(binding.starCard, false) { action: String ->
                if (action.contains("end:")) {
                    postDelayed({
                        AnimUtils.hideWithAlpha(binding.starCard, true) { action: String ->
                            if (action.contains("end:")) {
                                AnimUtils.showWithAlpha(binding.efficiencyCard, false) { action: String ->
                                    if (action.contains("end:")) {
                                        postDelayed({
                                            AnimUtils.hideWithAlpha(binding.efficiencyCard, true) { action: String ->
                                                if (action.contains("end:")) {
                                                    doAnimation()
                                                }
                                            }
                                        }, 2000)
                                    }
                                }
                            }
                        }
                    }, 2000)
                }
            }
        }
    }

    inner class OnBoardingViewHolder(private val binding: ListitemHomeOnboardingBinding) : MilavoRecyclerTrackingViewHolder(binding.root) {
        /**
         * Ignores further taps for two seconds after a tap opens the detail.
         */
        private var isShownNotifyItem = false

        init {
            recyclerTracking().addViewHolder(this)
            setHidden(true)
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshOnBoarding()
        }

        private fun refreshOnBoarding() {
            // A notification item for this car takes precedence, and finding one expires the
            // RcBasicHoneyTipInfo onboarding item. Otherwise that item is used, and if it is
            // missing too the row hides.
            var notify = NotificationUtils.getOnBoardingItem(macar)
            if (notify != null) {
                RcBasicHoneyTipInfo.expireOnBoardingItem()
            } else {
                notify = RcBasicHoneyTipInfo.getOnBoardingItem()
                if (notify == null) {
                    setHidden(true)
                    return
                }
            }

            setOnBoarding(notify)
        }

        private fun setOnBoarding(notify: NotifyListItem) {
            setHidden(false)
            binding.cardView.setOnClickListener {
                sendClickEvent()
                showDetail(notify)
            }

            // A non-empty title is placed on its own line above the notification text.
            var txt: String? = notify.notify
            if (!notify.title.isNullOrEmpty()) {
                txt = String.format("%s,\n%s", notify.title, txt)
            }
            binding.titleLabel.text = txt
            itemView.tag = txt

            // Trace: an empty iconUrlForHome falls back to rawData.iconUrl, and a null
            // iconUrlForHome stays null. A null or empty result leads to the local icon with the
            // stub background.
            var imgUrl = notify.rawData?.iconUrlForHome
            if (notify.rawData != null && imgUrl != null) {
                if (imgUrl.isEmpty()) {
                    imgUrl = notify.rawData?.iconUrl
                }
            }

            if (imgUrl.isNullOrEmpty()) {
                imgUrl = ""
            }

            if (imgUrl.isNotEmpty()) {
                ImageUtils.load(imgUrl).into(binding.iconImage)
                binding.iconImage.background = null
            } else {
                // Clears any earlier remote load so it cannot overwrite the local drawable on a
                // recycled view.
                ImageUtils.glideClear(binding.iconImage)
                binding.iconImage.setImageDrawable(ImageUtils.drawable(notify.icon))
                binding.iconImage.setBackgroundResource(notify.stub.back)
            }
        }

        /**
         * Launches the landing URL at once; the read state is written two seconds later, and then
         * the guard flag is reset.
         */
        private fun showDetail(item: NotifyListItem) {
            if (isShownNotifyItem) {
                return
            }
            isShownNotifyItem = true

            postDelayed({
                isShownNotifyItem = false
                val notify = item.rawData
                // Requires item.rawData to be non-null; both this delayed step and the launch
                // below dereference it with !!.
                setReadState(notify!!)
            }, 2000)

            // An empty title falls back to the notification text, and a null title becomes an
            // empty string.
            var title = item.title
            if (title != null) {
                if (title.isEmpty()) {
                    title = item.notify
                }
            }
            if (title == null) {
                title = ""
            }
            LaunchUtils.launchUrl(context(), title, item.landingUrl(), "Main", item.rawData!!.showSelf(), null)
        }

        private fun setReadState(notify: DbNotify) {
            // Notifications of type "514" are not stored as read. Their onboarding item is expired
            // instead, and both rows rebind at once.
            if ("514" == notify.type) {
                RcBasicHoneyTipInfo.expireOnBoardingItem()
                notifyChangedItem(TYPE_ONBOARDING)
                notifyChangedItem(TYPE_ONE_LINE)
                return
            }

            // Marking the notification read clears its sync value, stores it through Realm, and
            // then sends the same object to the server with patch.
            notify.read = "read"
            notify.sync = ""
            RealmAs.noti().closeAfter().updateNotify(notify) {
                // The event carries "notify_count" only when no notifications are counted for this
                // car; otherwise its data is null.
                val userInfo = if (RealmAs.noti().closeAfter().getNotifyCount(MacarUtils.shared().id(), "") > 0) null else "notify_count"
                EventUtils.post(AppEvent("actionNotification", userInfo))

                notifyChangedItem(TYPE_ONBOARDING)
                notifyChangedItem(TYPE_ONE_LINE)
            }

            val server = Server.data()
            server.patch(notify)
        }

    }

    /**
     * Rotates server phrases in the onboarding layout. Each phrase fades in, and a Timer then
     * schedules the next one three seconds later.
     */
    inner class OneLineViewHolder(val binding: ListitemHomeOnboardingBinding) : MilavoRecyclerTrackingViewHolder(binding.root) {
        private var phraseTimer: Timer? = null
        private var timerIndex = 0
        private var phraseList: MutableList<McPhrase> = mutableListOf()

        init {
            recyclerTracking().addViewHolder(this)
            setHidden(true)
        }

        override fun bind(item: MilavoRecyclerItem) {
            // Stops the previous rotation before the new phrase list is loaded, so stale timers do
            // not advance the new list.
            dismissTimer()

            binding.arrowImage.visibility = View.GONE

            // A non-HomeMenuItem returns here with the timer already stopped, leaving the last
            // phrase on screen.
            val menuItem = item as? HomeMenuItem ?: return

            phraseList.clear()
            phraseList.addAll(menuItem.getItems())
            timerIndex = 0
            updatePhrase()
        }

        fun updatePhrase() {
            if (phraseList.isEmpty()) {
                setHidden(true)
                return
            }

            // getOrNull yields null for an out-of-range index, which produces empty text and the
            // default icon.
            val item = phraseList.getOrNull(timerIndex)

            val sub = item?.sub
            // A non-empty sub wins, an empty sub falls back to the title, and a null sub or null
            // item gives "".
            val text = if (item != null && sub != null) {
                if (sub.isEmpty()) {
                    item.title
                } else {
                    sub
                }
            } else {
                null
            } ?: ""

            binding.titleLabel.text = text
            itemView.tag = text

            // The default message icon URL built here serves both as the fallback and as the error
            // image for the load below.
            val defaultUrl = String.format("%s/resources/images/message/icon_default_message_color.png", "https://service.example")
            var iconUrl = defaultUrl
            if (item != null) {
                // A non-empty iconUrlForHome is used as is, an empty one falls back to iconUrl or
                // the default, and a null one keeps the default.
                var urlIcon = item.iconUrlForHome
                if (urlIcon != null) {
                    if (urlIcon.isEmpty()) {
                        urlIcon = item.iconUrl
                    }
                    iconUrl = urlIcon ?: defaultUrl
                }
            }
            ImageUtils.loadDrawable(iconUrl).error(ImageUtils.loadDrawable(defaultUrl)).into(binding.iconImage)

            setHidden(false)

            var url = item?.url
            if (url != null) {
                if (url.isEmpty()) {
                    url = null
                }
            }

            // An empty or null URL ends up as "". Trimming removes every character up to and
            // including the space.
            var str = url?.trim { it <= ' ' }
            if (str == null) {
                str = ""
            }
            setLandingUrl(str)

            AnimUtils.showWithAlpha(binding.contentLayout, false) { actionVal ->
                if (actionVal.contains("end:")) {
                    // With a landing URL, the content layout is not clickable, so taps fall
                    // through to the card's listener. Without one, the content layout consumes
                    // taps.
                    binding.contentLayout.isClickable = str.isEmpty()
                    checkNextPhrase()
                }
            }
        }

        private fun setLandingUrl(url: String) {
            if (url.isEmpty()) {
                binding.arrowImage.visibility = View.GONE
                binding.cardView.setOnClickListener(null)
            } else {
                binding.arrowImage.visibility = View.VISIBLE
                binding.cardView.setOnClickListener {
                    sendClickEvent()
                    LaunchUtils.launchUrl(context(), "", url, "Main", null)
                }
            }
        }

        /**
         * A single phrase stays on screen with no timer. Otherwise the index wraps; for example,
         * with three phrases, index 2 moves to 0.
         */
        private fun checkNextPhrase() {
            dismissTimer()

            if (phraseList.isEmpty()) {
                setHidden(true)
                return
            }

            if (phraseList.size == 1) {
                return
            }

            timerIndex++
            if (timerIndex >= phraseList.size) {
                timerIndex = 0
            }

            // A fresh Timer is created for each step, after the old one is cancelled in
            // dismissTimer.
            phraseTimer = Timer()
            phraseTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread, so the view update is posted back
                    // to the UI thread.
                    itemView.post { updatePhrase() }
                }
            }, 3000)
        }

        private fun dismissTimer() {
            if (phraseTimer != null) {
                phraseTimer!!.cancel()
                phraseTimer = null
            }
        }

    }

    /**
     * Shows review menu chips and up to two reviews for the selected menu, along with the selected
     * menu's product card and price.
     */
    inner class ProductReviewViewHolder(val binding: ListitemHomeProductReviewContainerBinding) : SubAdapterViewHolder(binding.root) {
        /**
         * False asks for reviews of this car (the third request argument is true); true asks for
         * reviews across all cars and changes the title.
         */
        var isAllReviews = false
        val reviewList = mutableListOf<McFeed>()
        /**
         * The menu chips use their own sub-adapter; subAdapter from the base class holds the
         * review list.
         */
        private var menuAdapter: MilavoHomeTabSubAdapter? = null

        init {
            recyclerTracking().addViewHolder(this)
        }

        override fun bind(item: MilavoRecyclerItem) {
            // Every bind starts over with car-specific reviews.
            isAllReviews = false
            refreshOnBind()
        }

        /**
         * The menu is refreshed first because it may replace selectedReviewMenu, which
         * refreshReview then reads.
         */
        fun refreshOnBind() {
            refreshMenu()
            refreshReview()
        }

        private fun refreshMenu() {
            if (reviewMenus.isEmpty()) {
                setHidden(true)
                return
            }

            if (menuAdapter == null) {
                // Tapping a chip changes the selection, goes back to car-specific reviews and
                // reloads them. This sub-adapter's own selectedReviewMenu is updated only in
                // refreshMenu.
                menuAdapter = MilavoHomeTabSubAdapter(context()) {
                    selectedReviewMenu = it.productGroup
                    isAllReviews = false
                    refreshReview()
                }

                binding.menuRecyclerView.apply {
                    layoutManager = DimensionUtils.getHorizontalLayoutManager()
                    adapter = menuAdapter
                }

                // The product card reads selectedReviewMenu when tapped, so it always targets the
                // menu chosen at that moment.
                binding.productLayout.productContainer.setOnClickListener {
                    selectedReviewMenu?.let {
                        val event = "productreview_banner"
                        TrackingUtils.Home.eventItemClick(
                            it.matchedProductGroup.title,
                            event,
                        )

                        TargetProductUtils.clickTargetProduct(
                            context(),
                            it,
                            TargetExposureArea.home,
                            "homeReview",
                            null,
                        )
                    }
                }
            }


            menuAdapter?.clear()

            var find = false
            reviewMenus.forEach { productGroup ->
                // 221: review menu item type
                val item = HomeMenuItem(221, productGroup)
                menuAdapter?.addItem(item)

                // Menus are matched by serverId, so an existing selection survives a refresh that
                // brings new instances of the same group.
                if (selectedReviewMenu?.serverId == productGroup.serverId) find = true
            }

            // Example: if the selected menu's serverId is no longer present, the selection moves
            // to the first menu in the list.
            if (selectedReviewMenu == null || find == false) {
                selectedReviewMenu = reviewMenus.firstOrNull()
            }

            menuAdapter?.selectedReviewMenu = selectedReviewMenu

            menuAdapter?.notifyDataSetChanged()

            setHidden(false)
        }

        /**
         * Prefers the matched product group's groupType, then the menu's own, and falls back to
         * "".
         */
        private val selectedGroupType: String
            get() = selectedReviewMenu?.matchedProductGroup?.groupType
                ?: selectedReviewMenu?.groupType
                ?: ""

        fun refreshReview() {
            if (selectedReviewMenu == null) {
                setHidden(true)
                return
            }

            setProductLayout()

            // The callback refills reviewList in place, and asks once more for all reviews when
            // fewer than two came for this car.
            Server.social(ProductReviewRefreshCallback(this)).getProductReviewList(
                macar.sid,
                selectedGroupType,
                !isAllReviews,
                true,
                0,
                2,
            )
        }

        /**
         * Reuses products already on the matched group; otherwise it fetches target products. A
         * menu without a matched group hides the product card.
         */
        private fun setProductLayout() {
            selectedReviewMenu?.matchedProductGroup?.let { matchedProductGroup ->
                if (matchedProductGroup.hasProducts()) {
                    updateProductLayout(matchedProductGroup)
                    return
                }

                Server.product(ProductReviewSetProductLayoutCallback(matchedProductGroup, this))
                    .getTargetProducts(matchedProductGroup)
            } ?: run {
                binding.productLayout.root.visibility = View.GONE
            }
        }

        /**
         * Shows the first target product. A missing product list or a null selection hides the
         * card.
         */
        fun updateProductLayout(matchedProductGroup: McProductGroup) {
            val product = matchedProductGroup.targetProducts.takeIf {
                !it.isNullOrEmpty() && selectedReviewMenu != null
            }?.first()

            if (product == null) {
                binding.productLayout.root.visibility = View.GONE
                return
            }

            binding.productLayout.root.visibility = View.VISIBLE

            with(binding.productLayout) {
                ImageUtils.glideLoadProgress(
                    (product.productImages.firstOrNull()?.url ?: ""),
                    photoLayout,
                    progressingPhotoLayout.photoImage,
                    progressingPhotoLayout.photoProgress
                )

                TrackingUtils.Home.apply {
                    eventItemShow(
                        matchedProductGroup.title,
                        "productreview_banner",
                    )
                }
                TrackingUtils.Product.apply {
                    eventBanner(
                        TrackingEnum.ProductAction.Show,
                        matchedProductGroup,
                        "homeReview",
                    )
                }

                nameLabel.text = matchedProductGroup.title

                priceLabel.visibility = View.GONE
                originalPriceLabel.visibility = View.GONE

                // Estimate-type menus keep both prices hidden, use a repair-cost button label, and
                // skip the coupon request.
                if (selectedReviewMenu?.isEstimateType() == true) {
                    moreButton.text = "수리 금액 알아보기"
                    return
                }

                // A non-numeric salePrice becomes 0 and hides both prices. For example, "12000"
                // shows the comma-formatted sale price, and the struck original price appears only
                // if originalPrice() is above 0.
                val price = product.salePrice.toIntOrNull() ?: 0
                if (price > 0) {
                    priceLabel.text =
                        String.format("%s원", MilavoString.comma(product.salePrice))
                    priceLabel.visibility = View.VISIBLE
                    if (product.originalPrice() > 0) {
                        originalPriceLabel.text =
                            String.format(
                                "%s원",
                                MilavoString.comma(product.originalPrice().toString())
                            )
                        originalPriceLabel.visibility = View.VISIBLE
                        FontUtils.setStrikeThrough(originalPriceLabel)
                    }
                }

                moreButton.text = "예약하러 가기"
                // The coupon request runs asynchronously for this group and product after the
                // labels are set.
                setCouponPrice(matchedProductGroup, product)
            }
        }

        private fun setCouponPrice(
            productGroup: McProductGroup,
            product: McProduct,
        ) {
            Server.coupon(ProductReviewSetCouponPriceCallback(product, this, productGroup)).getCoupons(
                MacarUtils.shared().serverId().toString(),
                productGroup.serverId,
                product.serverId,
                0,
            )
        }

        fun setReviewList() {
            if (subAdapter == null) {
                subAdapter =
                    MilavoHomeTabSubAdapter(context()) {

                    }

                binding.recyclerView.apply {
                    layoutManager =
                        DimensionUtils.getVerticalLayoutManager(false)
                    adapter = subAdapter
                }

                setScrollListener(binding.recyclerView)
            }

            subAdapter?.clear()

            subAdapter?.selectedReviewMenu = selectedReviewMenu

            // No reviews: the list is cleared, and the row hides only when there is exactly one
            // review menu. Otherwise it stays with just the chips.
            if (reviewList.isEmpty()) {
                subAdapter?.notifyDataSetChanged()
                setHidden(reviewMenus.size == 1)
                itemView.tag = "마이클 정비 서비스 후기"
                return
            }

            // Reviews with images go first, two at most in total. For example, [a no image, b
            // image, c image] gives b and c; [a no image, b image] gives b and then a.
            val listWithImage = reviewList.filter { item ->
                item.images.isNotEmpty()
            }

            val listWithoutImage = reviewList.filter { item ->
                item.images.isEmpty()
            }

            // Reviews with images first, at most two in total; 220: review feed item type
            var index = 0
            listWithImage.forEach foreachBlock@{ item ->
                if (index >= 2) {
                    // return@foreachBlock skips to the next element rather than ending the loop,
                    // so the rest of the list is walked without adding anything.
                    return@foreachBlock
                }

                HomeMenuItem(220, item).apply {
                    this.index = index++
                    subAdapter?.addItem(this)
                }
            }

            listWithoutImage.forEach foreachBlock@{ item ->
                if (index >= 2) {
                    return@foreachBlock
                }

                HomeMenuItem(220, item).apply {
                    this.index = index++
                    subAdapter?.addItem(this)
                }
            }

            subAdapter?.notifyDataSetChanged()

            // With all reviews, the title names the service and the car-name highlight below finds
            // nothing to match. With car-specific reviews, the car name and comma are highlighted.
            val serviceStr = if (isAllReviews)
                "마이클"
            else
                String.format("%s,", macar.name)

            val title =
                String.format(
                    "%s\n정비 서비스 후기",
                    serviceStr
                )

            val formattedTitle = MilavoString.format(title)
            binding.titleLabel.text = formattedTitle
            TextViewHelper.setHighlightedText(
                binding.titleLabel,
                String.format("%s,", macar.name),
                MDSColor.basic().blue500,
            )

            itemView.tag = MilavoString.flattenized(formattedTitle)

            setHidden(false)
        }

        /**
         * Also reports the menu chips, which the base method does not cover because they live in
         * menuAdapter.
         */
        override fun sendItemShowEvent() {
            super.sendItemShowEvent()

            menuAdapter?.recyclerTracking()?.sendEventShow()
        }

    }

    /**
     * Shows the car's nick, distance, average efficiency, brand logo, photo and days in use.
     * refreshOnBind redraws everything except the connected icon, which only setConnectedCar
     * updates.
     */
    inner class ProfileViewHolder(
        private val binding: ListitemHomeCarProfileBinding,
        private val onAutoTripInput: () -> Unit,
    ) :
        MilavoRecyclerTrackingViewHolder(binding.root) {
        /**
         * Mirrors the distance title for tracking. It can differ from the shown label when the
         * prompt asking for a distance replaces it.
         */
        private var distanceTitle = "누적주행거리"

        init {
            this@MilavoHomeTabAdapter.recyclerTracking().addViewHolder(this)

            itemView.tag = "프로필"

            // Created once; setDisplayEfficiency writes the shown distance into it, and both click
            // and show events send it.
            extraInfoBundle = Bundle()
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshOnBind()
        }

        fun refreshOnBind() {
            setBasicProfile()

            setDisplayEfficiency()
            setLogoAndPhoto()
            setUsingDuration()
        }

        private fun setBasicProfile() {
            // An empty nick falls back to the car name, a missing nick to an empty label
            binding.nickLabel.text =
                macar.nick?.let { nick -> nick.takeIf { it.isNotEmpty() } ?: macar.name } ?: ""

            binding.profileButton.setOnClickListener {
                TrackingUtils.Home.eventItemClick("내 차 정보", trackingCode)
                showMacarProfile()
            }
        }


        /**
         * The icon is hidden when there is no connect type, the connected service is unavailable,
         * or the car is not connected. Otherwise the type sets the label on it.
         */
        fun setConnectedCar() {
            val type = macar.connectType()
            if (type == null || !ConnectedCarUtils.isAvailable(macar)) {
                binding.connectedIcon.visibility = View.GONE
                return
            }

            if (!ConnectedCarUtils.isConnectedCar(macar)) {
                binding.connectedIcon.visibility = View.GONE
                return
            }

            type.setAutoLabel(binding.connectedIcon)
        }

        /**
         * The callback runs first, and the distance and efficiency area is then recomputed from
         * the current diary data.
         */
        fun setOdometer() {
            onAutoTripInput.invoke()

            setDisplayEfficiency()
        }

        private fun showMacarProfile() {
            // The new-label badge is hidden once the profile is opened.
            binding.profileNewLabel.visibility = View.GONE
            MacarUtils.shared().showMacarProfile(context())
        }

        private fun setDisplayEfficiency() {
            val totalDistance = DiaryUtils.shared().getLastDistance()
            // Connected cars use the larger of the diary distance and the odometer; for example,
            // 12000 and 12500 give 12500.
            val actualDistance = when (ConnectedCarUtils.isConnectedCar(macar)) {
                true -> max(totalDistance, ConnectedCarUtils.getOdometer(macar).toDouble())
                false -> totalDistance
            }
            extraInfoBundle.putDouble("distance", getDistance(actualDistance).toDouble())

            // The expected-distance title is used only when the actual distance is 0 or less and a
            // base date exists; getDistance then returns the diary's expected distance.
            distanceTitle = when (isExpectedDistance(actualDistance)) {
                true -> "예상주행거리"
                false -> "누적주행거리"
            }
            binding.distanceTitleLabel.text = distanceTitle
            binding.distanceLabel.text = MilavoString.comma(getDistance(actualDistance).toLong(), 2)
            binding.distanceUnitLabel.text = MacarUtils.shared().distanceUnit()
            setDistanceLayoutWeight(1)
            binding.distanceLayout.setOnClickListener {
                TrackingUtils.Home.eventItemClick(distanceTitle, trackingCode, extraInfoBundle)
                LaunchUtils.showDistance(context(), from = "Main")
            }

            val efficiency = DiaryUtils.shared().readEfficiencyTotal(0)
            binding.efficiencyLabel.text = MilavoString.comma(efficiency, 2)
            binding.efficiencyUnitLabel.text = MacarUtils.shared().efficiencyUnit()
            binding.efficiencyLayout.setOnClickListener {
                TrackingUtils.Home.eventItemClick("평균 연비", trackingCode)
                LaunchUtils.showEfficiencyGuide(context(), from = "Average")
            }

            //평균 연비는 있는 경우만 상주, 없는 경우 '거리' 표시만
            val hasAverageEfficiency = efficiency > 0 || !Prefs.getString(macar.keyEfficiencyStartBase(), "").isNullOrEmpty()
            if (hasAverageEfficiency == false) {
                // A car with no distance and no base date gets the input prompt as its title, and
                // the distance layout takes double weight.
                if (actualDistance == 0.0 && macar.baseDateForExpectedDistance().isEmpty()) {
                    binding.distanceTitleLabel.text = "누적주행거리를 입력해주세요"
                    setDistanceLayoutWeight(2)
                }
                binding.efficiencyUnitLabel.text = MacarUtils.shared().distanceUnit()
                binding.efficiencyLabel.text = MilavoString.comma(getDistance(actualDistance).toLong(), 2)
                binding.efficiencyLayout.setOnClickListener {
                    binding.distanceLayout.performClick()
                }
            }
            binding.divider.visibility = when (hasAverageEfficiency) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            binding.efficiencyLayout.gravity = when (hasAverageEfficiency) {
                true -> Gravity.LEFT
                false -> Gravity.RIGHT
            }
            binding.efficiencyLayout.setPadding(
                    if (hasAverageEfficiency) DimensionUtils.dp2px(25) else 0, 0, DimensionUtils.dp2px(16), 0)
            binding.distanceLabel.visibility = when (hasAverageEfficiency) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            binding.distanceUnitLabel.visibility = binding.distanceLabel.visibility
            binding.efficiencyTitleLayout.visibility = binding.distanceLabel.visibility
            binding.distanceTitleImage.visibility = binding.distanceLabel.visibility
            binding.singleLineImage.visibility = when (hasAverageEfficiency) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            // Invalidating and requesting layout makes the weight, padding and visibility changes
            // above take effect together.
            binding.apply {
                listOf<View>(distanceLayout, distanceLabel, distanceUnitLabel, efficiencyLayout, efficiencyLabel, efficiencyUnitLabel).forEach { view ->
                    view.invalidate()
                    view.requestLayout()
                }
            }

            //연비가 50 이상 또는 2 이하이고, 차량이며 주유가 2번 이상인 경우에만 경고 표시
            val isWarningEfficiency = when (efficiency >= 50 || efficiency <= 2) {
                true -> macar.isCar() && DiaryUtils.shared().getFillupCount() > 1
                false -> false
            }
            binding.efficiencyTitleImage.visibility = when (isWarningEfficiency) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            binding.efficiencyWarningImage.visibility = when (isWarningEfficiency) {
                true -> View.VISIBLE
                false -> View.GONE
            }

            //주행거리 갱신 체크
            val lastDate = DiaryUtils.shared().getDateByLastDistance()
            // The distance counts as overdue once DateUtils.getDuration from the last-distance
            // date to now reaches 30, which swaps in the warning icon.
            val isOverdue = DateUtils.getDuration(DateUtils.getNowDate(), lastDate) >= 30
            // Derived from the visibility set above, so it is true exactly when there is no
            // average efficiency; in that case the title image stays hidden.
            val isExpectedDistance = binding.distanceTitleImage.visibility == View.GONE
            binding.distanceTitleImage.visibility = when {
                isOverdue || isExpectedDistance -> View.GONE
                else -> View.VISIBLE
            }
            binding.distanceWarningImage.visibility = when {
                isOverdue -> View.VISIBLE
                else -> View.GONE
            }
        }

        /**
         * Example: 0 with a base date is true; 0 without one, or any positive value, is false.
         */
        private fun isExpectedDistance(totalDistance: Double): Boolean {
            return totalDistance <= 0 && macar.baseDateForExpectedDistance().isNotEmpty()
        }

        /**
         * Non-expected distances are truncated toward zero by toInt, so 1234.9 shows as 1234.
         */
        private fun getDistance(totalDistance: Double): Int {
            if (isExpectedDistance(totalDistance)) {
                return DiaryUtils.shared().getExpectedDistance()
            }
            return totalDistance.toInt()
        }

        /**
         * The cast assumes distanceLayout sits in a LinearLayout. Reassigning layoutParams makes
         * the new weight trigger a layout pass.
         */
        private fun setDistanceLayoutWeight(weight: Int) {
            binding.distanceLayout.apply {
                val param = layoutParams as LinearLayout.LayoutParams
                param.weight = weight.toFloat()
                layoutParams = param
            }
        }

        /**
         * The brand color fills the background first. setMacarPhoto runs in the setBackground
         * callback, so its drawable check sees the result of that call.
         */
        private fun setLogoAndPhoto() {
            //회사 로고 및 배경 설정

            val code = MacarUtils.shared().brandCode(macar)
            binding.backgroundLayout.setBackgroundColor(MacarUtils.shared().brandColor(code))

            val suffix = "_l"
            MacarUtils.shared().setBrandLogoInto(macar, binding.logoImage, suffix)

            ImageUtils.setBackground(
                    context(),
                    binding.selectedImage,
                    macar,
            ) {
                setMacarPhoto()
            }
        }

        /**
         * With no user photo drawable, the car preview replaces the photo and the lighter dim
         * color is used; with a photo, the stronger dim color is used.
         */
        private fun setMacarPhoto() {
            val needsPreviewImage = when (binding.selectedImage.drawable) {
                null -> true
                else -> false
            }
            binding.userPhotoLayout.visibility = when (needsPreviewImage) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            binding.carPreviewImage.visibility = when (needsPreviewImage) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            val btnColor = when (needsPreviewImage) {
                true -> MDSColor.getDimmedThin()
                false -> MDSColor.getDimmedBasic()
            }
            binding.profileButton.setCardBackgroundColor(btnColor)
            binding.bottomLayout.setBackgroundColor(btnColor)

            if (needsPreviewImage) {
                MacarUtils.shared().setPreviewImage(macar, binding.carPreviewImage)
            }
        }

        private fun setUsingDuration() {
            val baseDate = macar.baseDate()
            // Adding 1 counts the first day; a car based today shows 1.
            val diffDays = DateUtils.getDuration(DateUtils.getNowDate(), baseDate) + 1L
            binding.usingDurationLabel.text = MilavoString.comma(diffDays)
        }

        /**
         * Reports the profile and distance titles once per position. Average efficiency is
         * reported only when the divider is visible, which happens only when an average exists.
         */
        override fun sendEventShow(position: Int) {
            super.sendEventShow(position)
            if (checkShownPosition(position)) {
                return
            }
            TrackingUtils.Home.eventItemShow("내 차 정보", trackingCode)
            TrackingUtils.Home.eventItemShow(distanceTitle, trackingCode, extraInfoBundle)
            // 평균 연비는 구분선이 보이는 경우에만 노출
            if (binding.divider.visibility == View.VISIBLE) {
                TrackingUtils.Home.eventItemShow("평균 연비", trackingCode)
            }
        }
    }

    /**
     * Always shown after a bind. The report card opens the report list, and the benefit card opens
     * a chosen purchase banner or a fixed coupon page.
     */
    inner class ReportBenefitViewHolder(private val binding: ListitemHomeReportBenefitBinding) : SubAdapterViewHolder(binding.root) {

        init {
            recyclerTracking().addViewHolder(this)
            setHidden(true)
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshOnBind()
        }

        fun refreshOnBind() {
            refreshPurchaseBanner()

            // The tag comes from the section label after the refresh, and the row is then shown.
            itemView.tag = binding.sectionLabel.text.toString()
            setHidden(false)
        }

        private fun refreshPurchaseBanner() {

            binding.reportCardView.setOnClickListener {
                sendClickEvent()
                ActivityUtils.start(MaintenanceReportListActivity::class.java, context())
            }

            // May be null when no purchase banner qualifies, which selects the coupon fallback
            // below.
            val banner = TargetProductUtils.getPurchaseBanner(purchaseBanners)

            binding.benefitTitleLabel.text = banner?.bannerTitle ?: "쿠폰함"
            // Unlike the gated show events elsewhere, this fires on every refresh.
            TrackingUtils.Home.eventItemShow(binding.benefitTitleLabel.text.toString(), trackingCode)
            binding.benefitCardView.setOnClickListener {
                TrackingUtils.Home.eventItemClick(binding.benefitTitleLabel.text.toString(), trackingCode)
                // The click reads the banner captured during this refresh; a null banner opens the
                // fixed coupon page instead of a target product.
                if (banner == null) {
                    LaunchUtils.launchUrl(context(), "예약 혜택",
                        "https://service.example/services/service_all_event_blank.html?adbridge=true", from = "Main", uiai = null)
                } else {
                    TargetProductUtils.clickTargetProduct(context(), banner, TargetExposureArea.homeToday, null)
                }
            }
            if (banner == null) {
                binding.benefitIconImage.setImageResource(R.drawable.ic_coupon_color)
                binding.benefitLabelView.visibility = View.GONE
                return
            } else {
                setImage(banner, binding.benefitIconImage)
                binding.benefitDescriptionLabel.text = banner.bannerDescription
                // An empty description hides the label view, so no empty background shows.
                val needToHideLabelBackground = banner.bannerDescription.isNullOrEmpty()
                binding.benefitLabelView.visibility = when (needToHideLabelBackground) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }
        }
    }


    /**
     * Shows the first sorted reservation in detail when it is today or is the only one; otherwise
     * it summarizes how many there are.
     */
    inner class ReservationInfoViewHolder(private val binding: ListitemHomeReservationInfoBinding) : MilavoRecyclerTrackingViewHolder(binding.root) {
        init {
            recyclerTracking().addViewHolder(this)
            hidden = true
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshReservationInfo()
        }

        fun refreshReservationInfo() {
            val reservation = reservations.firstOrNull()
            if (reservation == null) {
                hidden = true
                return
            }
            // A begin time that DateUtils cannot parse hides the row.
            val reservedTime =
                DateUtils.dateInReservation(reservation.begin)
            if (reservedTime == null) {
                hidden = true
                return
            }

            // Example: two reservations with the first tomorrow lead to the summary branch; a
            // single reservation next week leads to the detailed card.
            if (DateUtils.isSameDay(
                    reservedTime.time,
                    DateUtils.getNowTimestamp(0)
                ) || reservations.size == 1
            ) {
                binding.navigationButton.isVisible = true
                // 오늘 예약이거나 예약이 하나뿐인 경우
                val dateTime = DateUtils.reservationDateTime(reservation.begin)!!
                val dates = dateTime.split(")")
                var reservedDate = dates[1].trim()

                if (!DateUtils.isSameDay(reservedTime.time, DateUtils.getNowTimestamp(0))) {
                    val title =
                        MilavoString.format("%s %s", dateTime.split("(").first().trim(),
                            getReservationName(reservation))
                    binding.titleLabel.text = title
                } else {
                    val title = MilavoString.format("오늘 %s에 예약이 있어요!", reservedDate)
                    binding.titleLabel.text = title

                    TextViewHelper.setHighlightedText(
                        binding.titleLabel,
                        reservedDate,
                        MDSColor.getTextAccent()
                    )
                    // For today, reservedDate is reused to hold the product name for the
                    // description line; with three products it reads the name followed by "외 2건".
                    reservedDate = getReservationName(reservation)
                    if (reservation.reservationProducts.size > 1) {
                        reservedDate = MilavoString.format("%s 외 %d건",
                            reservedDate, (reservation.reservationProducts.size - 1))
                    }
                }
                binding.descriptionLabel.text =
                    String.format("%s  |  %s", reservedDate, reservation.placeName)
                // Only the separator is grayed; the description places it between two spaces on
                // each side.
                TextViewHelper.setHighlightedText(
                    binding.descriptionLabel,
                    " | ",
                    MDSColor.basic().gray300
                )

                binding.contentLayout.setOnClickListener {
                    sendClickEvent()
                    LaunchUtils.showReservationDetail(
                        context(),
                        "Main",
                        Intent().putExtra("reservationId", reservation.serverId.toString())
                            .putExtra("Reservation", reservation)
                    )
                }
                binding.navigationButton.setOnClickListener {
                    // Acts only when reservations holds exactly one entry; otherwise the click
                    // returns without fetching or tracking.
                    if (reservations.size != 1) return@setOnClickListener
                    // Fetches the place detail for this reservation, handing this holder to the
                    // callback.
                    Server.place(ReservationInfoRefreshCallback(this))
                        .getPlaceDetail(reservation.placeId.toString())
                    TrackingUtils.Home.eventItemClick(binding.navigationButton.text.toString(), trackingCode)
                }
            } else {
                binding.navigationButton.isVisible = false
                // 예정된 예약이 여러 개 있습니다.
                binding.titleLabel.text = String.format("%s건의 정비 예약이 있어요", MilavoString.comma(reservations.size.toLong()))
                TextViewHelper.setHighlightedText(
                    binding.titleLabel,
                    String.format("%s건", MilavoString.comma(reservations.size.toLong())),
                    MDSColor.basic().blue500
                )

                // Every reservation's product name is joined with a middle dot, and the separators
                // are then grayed.
                binding.descriptionLabel.text = reservations.joinToString(" ∙ ") {
                    getReservationName(it)
                }
                TextViewHelper.setHighlightedText(
                    binding.descriptionLabel,
                    " ∙ ",
                    MDSColor.basic().gray300
                )

                binding.contentLayout.setOnClickListener {
                    sendClickEvent()
                    LaunchUtils.showReservationList(context(), "Main")
                }
            }

            // The tag takes whichever title the chosen branch set.
            itemView.tag = binding.titleLabel.text.toString()
            hidden = false
        }

        private fun getReservationName(reservation: McReservation): String {
            return RcReservationProductNameInfo.getReservationProductName(reservation)
        }

        /**
         * The navigation button's show event fires only on the first show for a position, and only
         * when the button is visible.
         */
        override fun sendEventShow(position: Int) {
            super.sendEventShow(position)
            if (checkShownPosition(position))
                return
            if (binding.navigationButton.isVisible)
                TrackingUtils.Home.eventItemShow(binding.navigationButton.text.toString(), trackingCode)
        }
    }

    /**
     * Base for holders that host a nested MilavoHomeTabSubAdapter. It is open but not inner, so it
     * cannot read adapter state itself; the inner subclasses do that.
     */
    open class SubAdapterViewHolder(v: View) : MilavoRecyclerTrackingViewHolder(v) {
        protected var subAdapter: MilavoHomeTabSubAdapter? = null

        override fun bind(item: MilavoRecyclerItem) {
            // do nothing
        }

        /**
         * Forwards show tracking to the nested adapter; before subAdapter is created it does
         * nothing.
         */
        open fun sendItemShowEvent() {
            subAdapter?.recyclerTracking()?.sendEventShow()
        }

        /**
         * Each call adds another listener. The callers here call it only when creating their
         * sub-adapter, so each nested list gets one listener.
         */
        fun setScrollListener(recyclerView: RecyclerView) {
            recyclerView.addOnScrollListener(
                object : OnScrolledOffsetListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        sendItemShowEvent()
                    }
                })
        }
    }

    /**
     * Shows at most four today services in a four-column grid, plus a more button when an ALL_MENU
     * group exists.
     */
    inner class TodayServiceViewHolder(private val binding: ListitemHomeTodayServiceContainerBinding) : SubAdapterViewHolder(binding.root) {
        init {
            recyclerTracking().addViewHolder(this)
            hidden = true
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshOnBind()
        }

        fun refreshOnBind() {
            refreshTodayService()
            // The tag is set from the section label even when the row has hidden itself.
            itemView.tag = binding.sectionLabel.text.toString()
        }

        private fun refreshTodayService() {
            if (todayServices.isEmpty()) {
                hidden = true
                return
            }
            if (subAdapter == null) {
                subAdapter = MilavoHomeTabSubAdapter(context()) { item: MainTabMenuItem ->
                    TargetProductUtils.clickTargetProduct(
                        context(),
                        item.productGroup,
                        TargetExposureArea.homeToday,
                        null
                    )
                }
                binding.recyclerView.layoutManager = DimensionUtils.getGridLayoutManager(4)
                binding.recyclerView.adapter = subAdapter
                setScrollListener(binding.recyclerView)
            }
            subAdapter?.clear()
            // items is the adapter's list itself, not a copy.
            val items = todayServices

            for (group in items) {
                subAdapter?.addItem(HomeMenuItem(130, group))
            }
            subAdapter?.notifyDataSetChanged()
            setAllMenuButton()
            hidden = false
        }

        private fun setAllMenuButton() {
            val allMenuGroup = getProductGroupForAllMenu()
            if (allMenuGroup != null) {
                binding.moreButton.isVisible = true
                binding.moreButton.setOnClickListener {
                    TrackingUtils.Home.eventItemClick("전체보기", trackingCode)
                    TargetProductUtils.clickTargetProduct(
                        context(),
                        allMenuGroup,
                        TargetExposureArea.homeToday,
                        null
                    )
                }
                // The more button's show event fires on every refresh while an ALL_MENU group
                // exists.
                TrackingUtils.Home.eventItemShow("전체보기", trackingCode)
            } else {
                binding.moreButton.isVisible = false
            }
        }

        /**
         * Searches the raw list because the ALL_MENU group is never placed in todayServices.
         */
        private fun getProductGroupForAllMenu(): McProductGroup? {
            return todayServiceRawList.firstOrNull {
                it?.code?.contains("ALL_MENU") == true
            }
        }
    }

    /**
     * Starts hidden; each bind records the inventory item in topBanner and shows it, or hides the
     * row when the item is null.
     */
    inner class TopBannerViewHolder(private val binding: ListitemHomeTopBannerBinding) : MilavoRecyclerTrackingViewHolder(binding.root) {
        init {
            recyclerTracking().addViewHolder(this)
            hidden = true
        }

        override fun bind(item: MilavoRecyclerItem) {
            // A non-HomeMenuItem hides the row and returns, leaving topBanner unchanged.
            val recyclerItem = item as? HomeMenuItem ?: return run { hidden = true }
            val inventoryItem = recyclerItem.item as McInventoryItem?
            topBanner = inventoryItem
            setTopBanner(inventoryItem)
        }

        private fun setTopBanner(item: McInventoryItem?) {
            if (item == null) {
                hidden = true
                return
            }
            binding.cardView.setOnClickListener {
                sendClickEvent()
                // The click is tracked even when the item has no URL; in that case nothing else
                // happens.
                if (item.url.isNullOrEmpty().not()) {
                    LaunchUtils.launchUrl(
                        context(), "", item.url, "Main",
                        null
                    )
                }
            }
            binding.titleLabel.text = item.title
            itemView.tag = item.title
            binding.descriptionLabel.text = item.description
            // green500 is passed as the argument to itemColor when the description color is
            // chosen.
            binding.descriptionLabel.setTextColor(item.itemColor(MDSColor.basic().green500))
            if (item.imageUrl.isNullOrEmpty().not()) {
                ImageUtils.load(item.imageUrl).into(binding.iconImage)
                binding.iconImage.background = null
                binding.iconImage.visibility = View.VISIBLE
            } else {
                binding.iconImage.visibility = View.GONE
            }
        }
    }
}
