package com.bellemex.milavo.list.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.connected.RecommendStationActivity
import com.bellemex.milavo.activity.service.ServiceListActivity
import com.bellemex.milavo.databinding.ListitemHomeBannerBinding
import com.bellemex.milavo.databinding.ListitemHomeBasicCategoryContainerBinding
import com.bellemex.milavo.databinding.ListitemHomeConnectedCarBinding
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.list.HomeMenuItem
import com.bellemex.milavo.list.MainTabMenuItem
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McModooSummary
import com.bellemex.milavo.server.data.McPlaceCategory
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.util.ConnectedCarUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.MainTab
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.event.AppEvent
import com.bellemex.milavo.util.event.MacarEvent
import net.milavo.android.util.ActivityUtils

class MilavoHomeTabAdapter(private val onClickItem: (MainTabMenuItem) -> Unit) : MilavoRecyclerAdapter() {
    private var profileViewHolder: ProfileViewHolder? = null
    private var reservationInfoViewHolder: ReservationInfoViewHolder? = null
    private var basicCategoryViewHolder: BasicCategoryViewHolder? = null
    private var todayServiceViewHolder: TodayServiceViewHolder? = null
    private var productReviewViewHolder: ProductReviewViewHolder? = null
    private var reportBenefitViewHolder: ReportBenefitViewHolder? = null
    private val todayServices: MutableList<McProductGroup> = mutableListOf()
    private val todayServiceRawList: MutableList<McProductGroup> = mutableListOf()
    private val homeRecommends: MutableList<McProductGroup> = mutableListOf()
    private val purchaseBanners: MutableList<McProductGroup> = mutableListOf()
    private val homeBanners: MutableList<McProductGroup> = mutableListOf()
    private val basicCategories: MutableList<McPlaceCategory> = mutableListOf()
    internal val couponPromotions: MutableList<Pair<McCoupon, McProductGroup>> = mutableListOf()
    private val commerces: MutableList<McProductGroup> = mutableListOf()
    private val reservations: MutableList<McReservation> = mutableListOf()
    private val reviewMenus: MutableList<McProductGroup> = mutableListOf()
    private var selectedReviewMenu: McProductGroup? = null
    private var modooSummary: McModooSummary? = null
    /**
     * Must be set through refreshMacar() before a ConnectedCarViewHolder binds, since
     * updateDteStatus() and sendEventShow() read it.
     */
    private lateinit var macar: DbMacar
    var isFetchingTodayService: Boolean = false

    override fun getItem(pos: Int): HomeMenuItem? {
        return super.getItem(pos) as? HomeMenuItem
    }

    /**
     * Only SubAdapterViewHolder rows send item-show events for their inner lists on scroll.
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

    fun onAppEvent(event: AppEvent) {
        when (event.action ?: return) {
            "actionUpdateRecyclerViewItem" -> refreshUpdatedItem(event.data)
            "actionUpdateConnected" -> refreshConnectedCar()
            "actionUpdateGuide" -> refreshConnectedCar()
            "actionUpdate" -> {
                // Non-Int data ends the handling. Only these three values trigger a main-view
                // refresh.
                val tabIndex = (event.data as? Int) ?: return
                if (tabIndex == 114 ||
                            tabIndex == 160 ||
                            tabIndex == 109) {
                    refreshMainView()
                }
            }
            "actionSelectTab" -> {
                try {
                    // Null data returns from onAppEvent. Non-Int data gives null, which never
                    // equals the home index, so it takes the pause branch.
                    val selectedIndex = (event.data ?: return) as? Int
                    if (selectedIndex == MainTab.HOME.index) {
                        refreshMainView()
                    } else {
                        // Leaving the home tab marks the view-type-230 item with "onPause" and
                        // rebinds it.
                        val bannerItem = getItemByViewType(230)
                        bannerItem?.setItem("onPause", true)
                        setItemAndNotifyChanged(230, bannerItem)
                    }
                } catch (e: Exception) {
                    DLog.printStackTrace(e)
                }
            }
        }
    }

    fun onMacarEvent(event: MacarEvent) {
        if (event.action == "actionUpdate") {
            refreshMainView()
        }
    }

    /**
     * Clears the per-selection lists and the selected review menu. basicCategories,
     * couponPromotions and modooSummary are kept.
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

    fun refreshMacar() {
        macar = MacarUtils.shared().macar()
    }

    private fun refreshMainView() {
        // The car is reloaded first so the holders rebound by the following notifications read the
        // current one.
        refreshMacar()
        notifyChangedItem(10)
        notifyChangedItem(20)
        notifyChangedItem(30)
        profileViewHolder?.refreshOnBind()
        notifyChangedItem(100)
    }

    private fun refreshConnectedCar() {
        refreshMacar()
        profileViewHolder?.setConnectedCar()
        profileViewHolder?.setOdometer()
        notifyChangedItem(80)
        notifyChangedItem(90)
    }

    private fun refreshUpdatedItem(data: Any?) {
        refreshMacar()
        // refreshMacar() still runs when the data is not a HomeMenuItem. Only the item update is
        // skipped.
        if (data !is HomeMenuItem)
            return

        when (data.getViewType()) {
            40 -> {
                couponPromotions.clear()
                // Unchecked cast. The items of a view-type-40 HomeMenuItem are taken to be
                // coupon/product pairs.
                couponPromotions.addAll(data.items as MutableList<Pair<McCoupon, McProductGroup>>)
                notifyChangedItem(40)
            }
            70 -> {
                reservations.clear()
                reservations.addAll(data.items)
                TargetProductUtils.sortList(reservations, true)
                reservationInfoViewHolder?.refreshReservationInfo()
            }
            170 -> {
                basicCategories.clear()
                basicCategories.addAll(data.items)
                basicCategoryViewHolder?.refreshOnBind()
            }
            150 -> {
                homeBanners.clear()
                homeBanners.addAll(data.items)
                notifyChangedItem(150)
                notifyChangedItem(100)
            }
            210 -> {
                // The summary is kept for item 161, which is notified before item 210 itself is
                // replaced.
                modooSummary = data.item as McModooSummary?
                notifyChangedItem(161)
                setItemAndNotifyChanged(data.getViewType(), data as MilavoRecyclerItem)
            }
            222 -> {
                homeRecommends.clear()
                homeRecommends.addAll(data.items)
                setItemAndNotifyChanged(222, data as MilavoRecyclerItem)
            }
            130 -> {
                todayServices.clear()
                todayServiceRawList.clear()
                reviewMenus.clear()
                purchaseBanners.clear()
                // Invalid groups are dropped from every list. A group whose code contains
                // "purchase_" plus its own section goes only to purchaseBanners. Other groups go
                // to todayServiceRawList, and if their code lacks "ALL_MENU" they also go to
                // reviewMenus. Only the first four of those reach todayServices. For example, six
                // such groups plus one ALL_MENU group give raw 7, reviewMenus 6 and todayServices
                // 4.
                data.items.forEach {
                    if (it.isValid()) {
                        // Purchase banners of a section are kept apart from the service menus
                        if (it.code.contains("purchase_${it.section}")) {
                            purchaseBanners.add(it)
                        } else {
                            todayServiceRawList.add(it)
                            if (!it.code.contains("ALL_MENU")) {
                                reviewMenus.add(it)
                                if (todayServices.size < 4) {
                                    todayServices.add(it)
                                }
                            }
                        }
                    }
                }
                todayServiceViewHolder?.refreshOnBind()
                reportBenefitViewHolder?.refreshOnBind()
                productReviewViewHolder?.refreshOnBind()
                // Set true only once a today-service list has been applied. initSelection() turns
                // it back to false.
                isFetchingTodayService = true
            }
            else -> setItemAndNotifyChanged(data.getViewType(), data as MilavoRecyclerItem)
        }
    }

    private fun setImage(banner: McProductGroup, iconImage: ImageView) {
        // A null or empty URL hides the icon. A URL that ImageUtils does not treat as remote is
        // shown as a local drawable.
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

    private fun showEvChargerList(requestCode: Int) {
        val placeCategory = McPlaceCategory("EvCharger", "충전소")
        ActivityUtils.start(ServiceListActivity::class.java, context(), requestCode, Intent().putExtra("PlaceCategory", placeCategory))
    }

    inner class BannerViewHolder constructor(private val binding: ListitemHomeBannerBinding) : MilavoRecyclerTrackingViewHolder(binding.root) {
        init {
            recyclerTracking().addViewHolder(this)
            // Starts hidden, so the row stays hidden until refreshOnBind finds a banner.
            hidden = true
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshOnBind()
        }

        private fun refreshOnBind() {
            // Only the first home banner is shown. An empty list hides the row.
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

    inner class BasicCategoryViewHolder constructor(private val binding: ListitemHomeBasicCategoryContainerBinding) : SubAdapterViewHolder(binding.root) {
        init {
            recyclerTracking().addViewHolder(this)
            itemView.tag = "내 주변 검색"
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshOnBind()
        }

        fun refreshOnBind() {
            if (basicCategories.isEmpty()) {
                hidden = true
                return
            }

            // The sub-adapter and its RecyclerView setup are created once. Later refreshes only
            // clear and refill the items.
            if (subAdapter == null) {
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
                    // index is the category's position in basicCategories.
                    this.index = index
                })
            }

            subAdapter?.notifyDataSetChanged()
            hidden = false
        }
    }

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
            fuelType = macar.staple()
            // The row is hidden when DTE is unavailable, but the button and distance are still
            // set.
            hidden = !ConnectedCarUtils.isAvailableDTE(macar)
            setDteButton()
            setDistance()
        }

        private fun setDistance() {
            // A null DTE shows an empty label.
            binding.distanceLabel.text = ConnectedCarUtils.getDTE(macar) ?: ""
        }

        private fun setDteButton() {
            // Fuel type "전기" opens the EV charger list. Every other type opens the station
            // recommendation, labelled "충전소" for LPG and "주유소" otherwise.
            if (fuelType == "전기") {
                binding.iconImage.setImageResource(R.drawable.icon_ev_station_color)
                binding.myStationButton.text = "충전소 찾기"
                binding.myStationButton.setOnClickListener {
                    // The button text doubles as the tracking label, so changing the wording
                    // changes the reported event name.
                    TrackingUtils.Home.eventItemClick(binding.myStationButton.text.toString(), trackingCode)
                    showEvChargerList(125)
                }
            } else {
                binding.iconImage.setImageResource(R.drawable.icon_oil_station_color)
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

        override fun sendEventShow(pos: Int) {
            super.sendEventShow(pos)
            // No show event is sent when checkShownPosition(pos) is true.
            if (checkShownPosition(pos))
                return
            // The show event is sent only when DTE is available, matching the row's visibility.
            if (ConnectedCarUtils.isAvailableDTE(macar)) {
                TrackingUtils.Home.eventItemShow(binding.myStationButton.text.toString(), trackingCode)
            }
        }
    }

    companion object
}
