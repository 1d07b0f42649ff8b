package com.bellemex.milavo.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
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
import com.bellemex.milavo.list.MainTabMenuItem
import com.bellemex.milavo.list.adapter.viewholder.GasPromotionCardViewHolder
import com.bellemex.milavo.list.adapter.viewholder.HomeHighlightViewHolder
import com.bellemex.milavo.list.adapter.viewholder.MaintenanceHistoryViewHolder
import com.bellemex.milavo.list.adapter.viewholder.MaintenanceMileageBasedRecommendViewHolder
import com.bellemex.milavo.list.adapter.viewholder.ManagedMaintenanceViewHolder
import com.bellemex.milavo.list.adapter.viewholder.ManagedMaintenance_SampleViewHolder
import com.bellemex.milavo.list.adapter.viewholder.RecommendProductViewHolder
import com.bellemex.milavo.list.adapter.viewholder.VideoViewHolder
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerTracking
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McInventoryItem
import com.bellemex.milavo.server.data.McModooSummary
import com.bellemex.milavo.server.data.McPlaceCategory
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation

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
     * Size caps: up to 3 history entries, up to 4 today-service items, and 2 product reviews.
     */
    companion object {
        private const val HISTORY_LIMIT_COUNT = 3
        private const val MAX_COUNT_TODAY_SERVICE_ITEM = 4
        private const val PRODUCT_REVIEW_SIZE = 2

        /**
         * These values are view type ids dispatched on in `onCreateViewHolder`, so each must be
         * unique. Main rows are spaced by 10, and variants of a row take the following units, such
         * as 121 after 120 and 161 to 164.
         */
        const val TYPE_HEADER = 10
        const val TYPE_MENU = 20
        const val TYPE_ONBOARDING = 30
        const val TYPE_COUPON_PROMOTION = 40
        const val TYPE_TOP_BANNER = 50
        const val TYPE_CAR_PROFILE = 60
        const val TYPE_RESERVATION_INFO = 70
        const val TYPE_CONNECTED_CAR = 80
        const val TYPE_EV_CHARGER = 90
        const val TYPE_ONE_LINE = 100
        const val TYPE_RECENT_HISTORY = 120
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
     * `macar` starts as null and is filled when `init` calls `refreshMacar`.
     */
    private var macar: DbMacar? = null
    private var modooSummary: McModooSummary? = null
    /**
     * These holder fields are set only in `onCreateViewHolder`. They stay null until the matching
     * row has been created once, and each one points to the newest holder of its type.
     */
    private var productReviewViewHolder: ProductReviewViewHolder? = null
    private var selectedReviewMenu: McProductGroup? = null
    private var basicCategoryViewHolder: BasicCategoryViewHolder? = null
    private var profileViewHolder: ProfileViewHolder? = null
    private var todayServiceViewHolder: TodayServiceViewHolder? = null
    private var reportBenefitViewHolder: ReportBenefitViewHolder? = null
    private var reservationInfoViewHolder: ReservationInfoViewHolder? = null
    private var isFetchingTodayService: Boolean = false
    private var topBanner: McInventoryItem? = null
    private val todayServices = mutableListOf<McProductGroup>()
    private val todayServiceRawList = mutableListOf<McProductGroup>()
    private val homeRecommends = mutableListOf<McProductGroup>()
    private val purchaseBanners = mutableListOf<McProductGroup>()
    private val homeBanners = mutableListOf<McProductGroup>()
    private val basicCategories = mutableListOf<McPlaceCategory>()
    /**
     * Each coupon is kept together with the product group it promotes, so removing one entry
     * removes both at once.
     */
    private val couponPromotions = mutableListOf<Pair<McCoupon, McProductGroup>>() // <coupon, group>
    private val commerces = mutableListOf<McProductGroup>()
    private val reservations = mutableListOf<McReservation>()
    private val reviewMenus = mutableListOf<McProductGroup>()

    /**
     * The context is handed to the base adapter before `refreshMacar` runs.
     */
    init {
        this.context(context)
        this.refreshMacar()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilavoRecyclerViewHolder {
        // Inflating from the parent's context makes rows take the RecyclerView's theme, not the
        // adapter's context. `attachToParent` is false because RecyclerView attaches item views
        // itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(ListitemHomeHeaderBinding.inflate(inflater, parent, false))
            TYPE_MENU -> MenuViewHolder(ListitemHomeMenuBinding.inflate(inflater, parent, false))
            TYPE_ONBOARDING -> OnBoardingViewHolder(ListitemHomeOnboardingBinding.inflate(inflater, parent, false))
            TYPE_COUPON_PROMOTION -> CouponPromotionViewHolder(ListitemHomeCouponPromotionBinding.inflate(inflater, parent, false))
            TYPE_TOP_BANNER -> TopBannerViewHolder(ListitemHomeTopBannerBinding.inflate(inflater, parent, false))
            // The `.also` keeps only the most recently created profile holder. If RecyclerView
            // creates a second one, the field is overwritten. Until this row is first created, the
            // field stays null.
            TYPE_CAR_PROFILE -> ProfileViewHolder(
                ListitemHomeCarProfileBinding.inflate(inflater, parent, false),
                onAutoTripInput
            ).also { profileViewHolder = it }
            TYPE_RESERVATION_INFO -> ReservationInfoViewHolder(
                ListitemHomeReservationInfoBinding.inflate(inflater, parent, false)
            ).also { reservationInfoViewHolder = it }
            TYPE_CONNECTED_CAR -> ConnectedCarViewHolder(ListitemHomeConnectedCarBinding.inflate(inflater, parent, false))
            // The EV charger row inflates the connected-car layout and binds it through its own
            // holder, so edits to that layout affect both rows.
            TYPE_EV_CHARGER -> EvChargerViewHolder(ListitemHomeConnectedCarBinding.inflate(inflater, parent, false))
            // The one-line row reuses the onboarding layout with a different holder, so layout
            // changes show up in both rows.
            TYPE_ONE_LINE -> OneLineViewHolder(ListitemHomeOnboardingBinding.inflate(inflater, parent, false))
            // Both history types share one holder and one layout. The holder itself has to tell
            // them apart, since nothing here passes the type along.
            TYPE_RECENT_HISTORY, TYPE_NOT_EXIST_MANUAL_RECENT_HISTORY ->
                HistoryViewHolder(ListitemHomeHistoryContainerBinding.inflate(inflater, parent, false))
            TYPE_TODAY_SERVICE -> TodayServiceViewHolder(
                ListitemHomeTodayServiceContainerBinding.inflate(inflater, parent, false)
            ).also { todayServiceViewHolder = it }
            TYPE_REPORT_BENEFIT -> ReportBenefitViewHolder(
                ListitemHomeReportBenefitBinding.inflate(inflater, parent, false)
            ).also { reportBenefitViewHolder = it }
            TYPE_BANNER -> BannerViewHolder(ListitemHomeBannerBinding.inflate(inflater, parent, false))
            TYPE_MAINTENANCE_AVERAGE_INTERVAL ->
                MaintenanceAverageIntervalViewHolder(ListitemMaintenanceAverageIntervalBinding.inflate(inflater, parent, false))
            TYPE_MANAGED_MAINTENANCE -> {
                val binding = ListitemHomeManagedMaintenanceContainerBinding.inflate(inflater, parent, false)
                // Tracking is fetched when the holder is created and passed in at construction, so
                // each holder keeps the tracker that existed at that moment.
                val tracking: MilavoRecyclerTracking = recyclerTracking()
                ManagedMaintenanceViewHolder(binding, tracking)
            }
            TYPE_MAINTENANCE_MILEAGE_BASED_RECOMMEND -> {
                val binding = ListitemHomeMaintenanceMileageBasedRecommendBinding.inflate(inflater, parent, false)
                val tracking: MilavoRecyclerTracking = recyclerTracking()
                // Of the holders created here, only the mileage-based recommend row receives the
                // fragment manager.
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
                // Only the highlight row receives the menu click callback, together with its
                // tracking.
                HomeHighlightViewHolder(binding, tracking, onClickItem)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

}
