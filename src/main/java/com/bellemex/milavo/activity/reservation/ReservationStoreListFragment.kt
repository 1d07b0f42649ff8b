/*
 * Shows the reservation place list inside an anchored bottom sheet, in a store-selection mode or a
 * schedule-selection mode chosen by ReservationViewModel.getViewType(). The first page is built
 * from the recent-visit list, the place list and the show-recent flag once
 * initReservationStoreList has set isInitializeStoreList. Later pages come from addedPlaceList
 * after the scroll listener asks for the next page. The sheet state moves both ways through
 * reservationMapListViewModel.listBottomSheetState: the sheet callback pushes settled states in,
 * and setBottomSheetView applies states that come back out. onPause saves the scroll position, and
 * the next initReservationStoreList restores it.
 */
package com.bellemex.milavo.activity.reservation

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedFragment
import com.bellemex.milavo.databinding.BottomReservationStoreListBinding
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.list.ProductListItem
import com.bellemex.milavo.list.adapter.ContainerViewAdapter
import com.bellemex.milavo.list.adapter.ProductReservationAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.server.data.McSchedule
import com.bellemex.milavo.ui.component.AnchorBottomSheetBehavior
import com.bellemex.milavo.ui.component.SelectedProductView
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.tracking.TrackingEnum
import com.bellemex.milavo.viewmodel.EventObserver
import com.bellemex.milavo.viewmodel.ReservationMapListViewModel
import com.bellemex.milavo.viewmodel.ReservationViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.LaunchUtils

class ReservationStoreListFragment: TrackedFragment() {

    companion object {
        /**
         * Anchor heights in dp, picked by anchorHeight. They are added to expandedViewTopMargin to
         * place the half-expanded anchor and to report its height.
         */
        private const val ANCHOR_STORE_BOTTOM_SHEET_HEIGHT_DP = 324
        private const val ANCHOR_SCHEDULE_BOTTOM_SHEET_HEIGHT_DP = 240

        /**
         * Collapsed heights in dp, picked by peekHeight. They are applied to the behavior and
         * reported when the sheet collapses.
         */
        private const val PEEK_STORE_BOTTOM_SHEET_HEIGHT_DP = 56
        private const val PEEK_SCHEDULE_BOTTOM_SHEET_HEIGHT_DP = 140

        /**
         * These three add up to expandedViewTopMargin: 56 + 16 = 72 dp in store mode, and 56 + 62
         * + 16 = 134 dp in schedule mode.
         */
        private const val LAYOUT_TOP_REGION_HEIGHT_DP = 56
        private const val LAYOUT_GAP_HEIGHT_DP = 16
        private const val LAYOUT_TOP_TIMELINE_HEIGHT_DP = 62

        /**
         * Evaluated inside the companion object, so javaClass here is the companion's class.
         */
        val TAG: String = javaClass.name

        /**
         * The listener is kept only in a field, not in arguments, so a fragment the system
         * recreates has a null listener and the ?. call in setBottomSheetView does nothing.
         */
        fun newInstance(listener: ActionListener): ReservationStoreListFragment {
            val f = ReservationStoreListFragment()
            f.listener = listener
            return f
        }
    }

    /**
     * Receives a sheet height in dp from setBottomSheetView, and only when the sheet collapses or
     * half-expands.
     */
    interface ActionListener {
        fun onStableBottomSheetHeight(height: Int)
    }
    private var listener: ActionListener? = null

    /**
     * Set in dataBindingView and cleared in onDestroyView; binding throws outside that window.
     */
    private var _binding : BottomReservationStoreListBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept in a field so the same instance can be removed before it is re-added and again in
     * onDestroyView.
     */
    private var bottomSheetCallback: AnchorBottomSheetBehavior.BottomSheetCallback? = null
    private val reservationViewModel: ReservationViewModel by activityViewModels()
    private val reservationMapListViewModel : ReservationMapListViewModel by activityViewModels()

    /**
     * Built on each access because it reads viewLifecycleOwner, so every view gets its own. It is
     * used only in schedule mode, after the view exists.
     */
    private val headerAdapter : ContainerViewAdapter get() = run {
        val adapter = ContainerViewAdapter(context)

        // 선택한 상품정보
        val headerItem = MilavoRecyclerItem().apply {
            setItem(
                SelectedProductView(adapter.context()).apply {
                    setProductClickListener(
                        targetGroup = reservationViewModel.targetProductGroup.value,
                        selectedProduct = reservationViewModel.selectedProduct,
                        selectedDate = reservationViewModel.selectedDate,
                        launchFrom = launchFrom
                    )
                    setupWithViewModel(
                        lifecycleOwner = viewLifecycleOwner,
                        selectedProduct = reservationViewModel.selectedProduct,
                        targetGroup = reservationViewModel.targetProductGroup.value,
                        bestCoupon = reservationViewModel.bestCoupon,
                        couponCountdownText = reservationViewModel.couponCountdownText,
                        promotionCoupon = reservationViewModel.promotionCoupon,
                        onPromotionCouponDownload = { reservationViewModel.downloadPromotionCoupon() },
                        launchFrom = launchFrom
                    )
                }
            )
        }
        // The header adapter holds exactly one item, the selected-product view, which sits above
        // the place rows through the ConcatAdapter.
        adapter.addItem(headerItem)
        adapter
    }

    /**
     * Created once per fragment instance and reused across view recreations. It reads
     * targetProductGroup only on first access, so a later group change does not reach it.
     */
    private val reservationAdapter : ProductReservationAdapter by lazy {
        ProductReservationAdapter(
            context,
            reservationViewModel.targetProductGroup.value,
            reservationViewModel.targetProductGroup.value?.groupType,
            object : ProductReservationAdapter.OnAdapterListener() {
                override fun onTimelineDateSelected(year: Int, month: Int, day: Int, dayOfWeek: Int) {
                    // Both progress bars go on before the date changes; updatePlaceListView or the
                    // emptyPlaceInfo observer turns the bottom-sheet one off again.
                    reservationMapListViewModel.showProgressBar(true)
                    reservationMapListViewModel.showBottomSheetProgressBar(true)
                    reservationViewModel.updateDateTimeLineToolTipState(ReservationViewModel.DateToolTipState.ChangeReservationDate)
                    reservationViewModel.updateSelectedDate(year = year, month = month, day = day)
                }

                override fun onScheduleSelected(schedule: McSchedule?) {
                    // A null schedule is ignored, so nothing is selected, expanded or tracked.
                    if (schedule == null)
                        return

                    reservationViewModel.updateSelectedSchedule(schedule)
                    // The expand request goes through shared state, and the listBottomSheetState
                    // observer then moves the sheet via setBottomSheetView.
                    reservationMapListViewModel.updateListBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)

                    // 트래킹
                    val place = reservationViewModel.findPlaceInPlaceList(schedule.placeId)
                    TrackingUtils.Product.eventReservation(
                        TrackingEnum.ProductAction.Time_Click,
                        schedule.displayTime,
                        null,
                        null,
                        null,
                        place?.let { reservationViewModel.getPlaceExtra(it) },
                        launchFrom
                    )
                }

                override fun onShopReviewClicked(item: ProductListItem?) {
                    item?.let {
                        val place = item.placeListItem
                        LaunchUtils.showServiceReviewList(context(), place, "",
                            launchFrom,
                            reservationViewModel.getProductGroupSection(),
                            true,
                            true)

                        // 트래킹
                        val extra = reservationViewModel.getPlaceExtra(place) ?: hashMapOf()
                        TrackingUtils.Product.eventReservation(
                            TrackingEnum.ProductAction.Shop_Review,
                            reservationViewModel.targetProductGroup.value,
                            reservationViewModel.selectedProduct.value,
                            null,
                            extra,
                            launchFrom
                        )
                    }
                }

                override fun onPlaceListItemClicked(item: ProductListItem?) {
                    item?.let {
                        val place = item.placeListItem
                        // Items without a place are skipped entirely, with no selection, tracking
                        // or detail sheet.
                        if (place != null) {
                            reservationViewModel.updateSelectedPlaceItem(place)
                            // 트래킹
                            val extra = reservationViewModel.getPlaceExtra(place) ?: HashMap()
                            // The extra map gets the schedule status, and also item_code when the
                            // item stores a String under "itemcode".
                            extra["status"] = place.scheduleStatus
                            (item.getItem("itemcode") as? String)?.let { code -> extra["item_code"] = code}
                            TrackingUtils.Product.eventReservation(
                                TrackingEnum.ProductAction.Shop_Detail,
                                reservationViewModel.targetProductGroup.value,
                                reservationViewModel.selectedProduct.value, null, extra,
                                launchFrom

                            )
                            // Opens the store detail sheet after the selection has been stored in
                            // the view model.
                            reservationMapListViewModel.showBottomSheet(ReservationMapListViewModel.BottomViewType.StoreDetail)
                        }
                    }
                }

            }
        )
    }

    private var _bottomSheetBehavior: AnchorBottomSheetBehavior<FrameLayout>? = null
    /**
     * Created lazily from binding.layoutBottomFeed and cached; onDestroyView clears the cache so
     * the next view builds a behavior from its own layout.
     */
    private val bottomSheetBehavior: AnchorBottomSheetBehavior<FrameLayout>
        get() = _bottomSheetBehavior ?: AnchorBottomSheetBehavior.into(binding.layoutBottomFeed).also { _bottomSheetBehavior = it }

    /**
     * Lives as long as the fragment. A RecyclerView layout manager can be attached to only one
     * RecyclerView, so onDestroyView detaches it and initAdapter can attach it to the new list.
     */
    private val storeLayoutManager = DimensionUtils.getVerticalLayoutManager()

    /**
     * Read on every access because the view type can change between calls; the value is in dp.
     */
    private val peekHeight get() =
        when (reservationViewModel.getViewType()) {
            ReservationViewModel.MapViewType.SelectStoreType -> PEEK_STORE_BOTTOM_SHEET_HEIGHT_DP
            ReservationViewModel.MapViewType.SelectScheduleType -> PEEK_SCHEDULE_BOTTOM_SHEET_HEIGHT_DP
        }

    private val anchorHeight get() =
        when (reservationViewModel.getViewType()) {
            ReservationViewModel.MapViewType.SelectStoreType -> ANCHOR_STORE_BOTTOM_SHEET_HEIGHT_DP
            ReservationViewModel.MapViewType.SelectScheduleType -> ANCHOR_SCHEDULE_BOTTOM_SHEET_HEIGHT_DP
        }

    override fun getLayoutId() = R.layout.bottom_reservation_store_list

    /**
     * In dp. Example: schedule mode gives 56 + (62 + 16) = 134; store mode gives 56 + 16 = 72.
     */
    private val expandedViewTopMargin get() = (LAYOUT_TOP_REGION_HEIGHT_DP +
            when (reservationViewModel.getViewType()) {
                ReservationViewModel.MapViewType.SelectStoreType -> LAYOUT_GAP_HEIGHT_DP
                ReservationViewModel.MapViewType.SelectScheduleType -> LAYOUT_TOP_TIMELINE_HEIGHT_DP + LAYOUT_GAP_HEIGHT_DP
            })

    override fun dataBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The cast assumes that setDataBinding inflated bottom_reservation_store_list.
        _binding = setDataBinding(inflater, container) as BottomReservationStoreListBinding
        return binding.root
    }

    /**
     * The order matters: the list must have its adapter and layout manager before
     * initReservationStoreList scrolls and notifies it. initReservationStoreList also sets
     * isInitializeStoreList before initObserver starts the collector that reads the flag.
     */
    override fun initView(view: View) {
        initAdapter()
        initReservationStoreList()
        initBottomSheet()
        initObserver()
    }

    private fun initAdapter() {
        with (binding.reservationStoreList) {
            layoutManager = storeLayoutManager
            // Schedule mode puts the one-item header before the place rows, so adapter positions
            // there are shifted by one compared with store mode.
            adapter = when (reservationViewModel.getViewType()) {
                ReservationViewModel.MapViewType.SelectStoreType -> reservationAdapter
                ReservationViewModel.MapViewType.SelectScheduleType -> ConcatAdapter(headerAdapter, reservationAdapter)
            }
            setHasFixedSize(true)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // RecyclerView also calls onScrolled with 0, 0 after a layout changes the
                    // visible range, so this check runs after loads too, not only on user scrolls.
                    val visibleItemCount = this@with.layoutManager?.childCount ?: 0
                    val totalItemCount = this@with.layoutManager?.itemCount ?: 0
                    val pastVisibleItems = (this@with.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                    // Loads the next page when the last visible row reaches the end. Example: 5
                    // children, first visible 15, 20 items gives 20 >= 20, so page placeListPage +
                    // 1 is requested unless a load is already running.
                    if (!reservationViewModel.isPlaceListLoading && (visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {
                        val requested = reservationViewModel.requestPlaceList(reservationViewModel.placeListPage + 1)
                        // The progress bar follows the value requestPlaceList returns, so it stays
                        // hidden when no request was made.
                        reservationMapListViewModel.showBottomSheetProgressBar(requested)
                    }
                }
            })
        }
    }

    private fun initReservationStoreList() {
        // Lets the combine collector build the first page once. Until it does, the addedPlaceList
        // observer ignores appended pages.
        reservationViewModel.isInitializeStoreList = true
        reservationViewModel.selectedSchedule.value?.run {
            reservationAdapter.setSelectedSchedule(this)
            reservationAdapter.notifyChangedRangeItem(0)
        }

        //스크롤만큼 이동
        storeLayoutManager.scrollToPositionWithOffset(reservationMapListViewModel.storeListScrollPosition, reservationMapListViewModel.storeListScrollOffset)
        reservationMapListViewModel.storeListScrollPosition = 0
        reservationMapListViewModel.storeListScrollOffset = 0

        // Store mode returns right after this and keeps the layout's own button setup; the rest
        // configures schedule mode.
        setOkButtonLayoutVisibility(reservationViewModel.getViewType().isSelectSchedule())
        if (reservationViewModel.getViewType().isSelectStore())
            return
        with(binding) {
            //OK버튼 weight 변경
            buttonDivider.visibility = View.VISIBLE
            okButtonWithLabelLayout.visibility = View.VISIBLE
            with(okButton) {
                // Assumes okButton sits directly in a LinearLayout; setting the weight to 0 lets
                // it size to its content.
                val param = (layoutParams as LinearLayout.LayoutParams)
                param.weight = 0f
                layoutParams = param
                setOnClickListener {
                    reservationViewModel.requestOkButtonClickedAction(launchFrom)
                }
            }

            //목록 닫기 (목록버튼)
            showMapButton.apply {
                // Only schedule mode reaches this point, so the button is always made visible
                // here.
                visibility = if (reservationViewModel.getViewType().isSelectSchedule()) View.VISIBLE else View.GONE
                setOnClickListener {
                    TrackingUtils.Product.eventReservation(
                        TrackingEnum.ProductAction.ListClose,
                        "button",
                        reservationViewModel.targetProductGroup.value,
                        reservationViewModel.selectedProduct.value,
                        null,
                        null,
                        launchFrom
                    )
                    // Collapsing goes through shared state, like expanding, so the observer and
                    // the tracking stay in step.
                    reservationMapListViewModel.updateListBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
        }
    }

    private fun initBottomSheet() {
        binding.layoutBottomContainer.let {
            // Moves the sheet container down by the expanded top margin so the expanded sheet
            // stops below the top region, and below the timeline in schedule mode.
            it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = DimensionUtils.dp2px(expandedViewTopMargin)
            }
            it.requestLayout()
        }
        bottomSheetBehavior.apply {
            peekHeight = DimensionUtils.dp2px(peekHeight)
            // The anchor sits expandedViewTopMargin + anchorHeight above the bottom of the
            // display: 134 + 240 = 374 dp in schedule mode and 72 + 324 = 396 dp in store mode.
            anchorOffset = DimensionUtils.displayHeight() - DimensionUtils.dp2px(expandedViewTopMargin + anchorHeight)
        }
        bottomSheetCallback = object : AnchorBottomSheetBehavior.BottomSheetCallback() {

            // A weak reference, so the callback does not keep an old binding alive; elevation
            // updates do nothing once it is gone.
            private val bindingRef = WeakReference<BottomReservationStoreListBinding>(this@ReservationStoreListFragment.binding)
            private val binding: BottomReservationStoreListBinding?
                get() = bindingRef.get()

            // isExpanded lets ListClose be tracked only when the sheet leaves the expanded state.
            // wasUserDragging limits tracking to changes that follow a drag.
            private var isExpanded: Boolean = false
            private var wasUserDragging: Boolean = false

            override fun onStateChanged(bottomSheet: View, oldState: Int, newState: Int) {
                // Elevation in dp by state: dragging 2, expanded 1, settling 4, and 16 for every
                // other state.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        setBottomLayoutElevation(2)
                        wasUserDragging = true
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setBottomLayoutElevation(1)
                        sendTrackingEventScroll(TrackingEnum.ProductAction.ListExpand)
                        isExpanded = true
                    }
                    BottomSheetBehavior.STATE_SETTLING -> setBottomLayoutElevation(4)
                    else -> {
                        setBottomLayoutElevation(16)
                        if (isExpanded)
                            sendTrackingEventScroll(TrackingEnum.ProductAction.ListClose)
                        isExpanded = false
                        wasUserDragging = false
                    }
                }
                // Only real, non-settling changes are pushed. Example: DRAGGING to SETTLING is not
                // sent, SETTLING to EXPANDED is sent, and a repeated state is dropped. The
                // observer then calls setBottomSheetView with the same state.
                if (setOf(oldState, BottomSheetBehavior.STATE_SETTLING).contains(newState).not()) // 상태가 바뀌었고 SETTLING이 아닐 때만 업데이트
                    reservationMapListViewModel.updateListBottomSheetState(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The visible sheet height in dp, measured from the sheet's top to the bottom of
                // the display, minus the expanded top margin. It is published on every slide
                // frame.
                val height = DimensionUtils.px2dp(DimensionUtils.displayHeight() - bottomSheet.top) - expandedViewTopMargin
                reservationMapListViewModel.updateBottomSheetHeight(height)
            }

            private fun setBottomLayoutElevation(dp: Int) {
                binding?.layoutBottomFeed?.elevation = getElevation(dp)
            }

            private fun sendTrackingEventScroll(action: TrackingEnum.ProductAction) {
                // Drag-driven changes are tracked with the "scroll" label. The flag is reset
                // either way, so one drag produces at most one event.
                if (wasUserDragging)
                    TrackingUtils.Product.eventReservation(
                        action,
                        "scroll",
                        reservationViewModel.targetProductGroup.value,
                        reservationViewModel.selectedProduct.value,
                        null,
                        null,
                        launchFrom
                    )
                wasUserDragging = false
            }
        }
        // Removing first means that running initBottomSheet again never registers the callback
        // twice.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback!!)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback!!)

        // Bottom padding leaves room for the buttons under the list: 24 dp in store mode, and in
        // schedule mode 151 dp for the DEFAULT product layout or 197 dp otherwise.
        val paddingBottom = when (reservationViewModel.getViewType()) {
            ReservationViewModel.MapViewType.SelectStoreType -> DimensionUtils.dp2px(24)
            ReservationViewModel.MapViewType.SelectScheduleType -> if (reservationViewModel.selectedProductLayoutType == ReservationViewModel.ProductLayoutState.DEFAULT) DimensionUtils.dp2px(151) else DimensionUtils.dp2px(197)
        }
        binding.reservationStoreList.setPadding(0, 0, 0, paddingBottom)
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Collection restarts on each STARTED. combine emits only after each LiveData flow has
            // produced a value, and then on any later change of any of the three.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(reservationViewModel.recentVisitPlaceList.asFlow(),
                    reservationViewModel.placeList.asFlow(),
                    reservationViewModel.isShowRecentVisitPlaceList.asFlow(), { recent, places, isShow -> Triple(recent, places, isShow) })
                    .collect {
                        // Stops when the recent list is null, when places are empty, or when the
                        // first page was already built, so this path only fills the first page.
                        val recentVisitPlaceList = it.first ?: return@collect
                        val placeList = it.second
                        val isShowRecentVisitPlaceList = it.third
                    
                    if (placeList.isEmpty())
                        return@collect
                    if (reservationViewModel.isInitializeStoreList.not())
                        return@collect

                    val recentVisitItems = getProductListItems(recentVisitPlaceList)
                    val placeItems = getProductListItems(placeList)

                    // Marks the item that matches the first recent visit. When recent visits are
                    // shown, they are put in front and duplicates are dropped keeping the first
                    // copy. Example: recent [A] and places [B, A, C] give [A, B, C].
                    val storeItems = placeItems.setIsRecentVisited(recentVisitPlaceList.firstOrNull()?.serverId).run { // 최근방문 업체 처리
                        if (isShowRecentVisitPlaceList == true) {
                            return@run (recentVisitItems + this).distinctBy { item -> item.placeListItem.serverId } // 중복 제거
                        }
                        this
                    }
                    // The flag is cleared first, so the second argument is true and the adapter is
                    // cleared before the first page is added.
                    reservationViewModel.isInitializeStoreList = false
                    updatePlaceListView(storeItems, !reservationViewModel.isInitializeStoreList)
                }
            }
        }

        // Handles appended pages, only after the first page exists and the recent list is loaded.
        reservationViewModel.addedPlaceList.observe(viewLifecycleOwner, EventObserver {
            if (reservationViewModel.isInitializeStoreList || reservationViewModel.recentVisitPlaceList.value == null)
                return@EventObserver

            val isShowRecentVisitPlaceList = reservationViewModel.isShowRecentVisitPlaceList.value ?: false
            val recentVisitItems = reservationViewModel.recentVisitPlaceList.value ?: listOf()

            // When recent visits are shown at the top, the recently visited place is dropped from
            // later pages so it is not listed twice.
            val items = getProductListItems(it).setIsRecentVisited(recentVisitItems.firstOrNull()?.serverId).filter { item ->
                !(isShowRecentVisitPlaceList && item.placeListItem.isRecentVisited)
            }

            // A page counter of 0 means this is a fresh first page, so the list is replaced
            // instead of extended.
            updatePlaceListView(items, reservationViewModel.placeListPage == 0)
        })

        reservationViewModel.selectedSchedule.run {
            // Schedule mode only: updates the OK button and labels for the chosen schedule or for
            // none.
            observe(viewLifecycleOwner) {
                if (reservationViewModel.getViewType().isSelectStore())
                    return@observe
                setScheduleView(it)
            }
        }

        reservationViewModel.emptyPlaceInfo.run {
            observe(viewLifecycleOwner) {
                // An empty result also ends both progress indicators, since updatePlaceListView is
                // not reached in that case.
                binding.emptyListPage.visibility = if (it == true) View.VISIBLE else View.GONE
                if (it == true) {
                    reservationMapListViewModel.showProgressBar(false)
                    reservationMapListViewModel.showBottomSheetProgressBar(false)
                }

            }
        }

        reservationMapListViewModel.bottomSheetProgressBar.observe(viewLifecycleOwner) {
            binding.progressbarLayout.visibility = if (it) View.VISIBLE else View.GONE
        }

        reservationMapListViewModel.listBottomSheetState.observe(viewLifecycleOwner) {
            setBottomSheetView(it)
        }
    }

    private fun getProductListItems(placeItems: List<PlaceListItem>) : List<ProductListItem> {
        val productGroup = reservationViewModel.targetProductGroup.value
        // 일정 선택 화면은 24, 업체 선택 화면은 25 타입의 아이템
        val itemType = if (reservationViewModel.getViewType().isSelectSchedule()) 24 else 25
        return placeItems.map {
            // Every row is set to show its address and carries the current target product group.
            ProductListItem(itemType, it).apply {
                setProductGroup(productGroup)
                setItem("showAddress", true)
            }
        }
    }

    private fun updatePlaceListView(productItems: List<ProductListItem>, isFirstPage: Boolean) {
        // The first page replaces the rows. Otherwise rows are appended with indices that continue
        // the count. Example: 20 existing and 10 new rows get indices 20 to 29 and
        // notifyItemRangeInserted(20, 10).
        if (isFirstPage)
            reservationAdapter.clear()
        val start = reservationAdapter.itemCount
        val selectedPlaceId = reservationViewModel.selectedSchedule.value?.placeId
        productItems.forEachIndexed { index, item ->
            item.index = index + start
            reservationAdapter.addItem(item)
            // The row whose place matches the selected schedule's placeId is marked selected, so
            // the selection survives reloads.
            if ((selectedPlaceId == item.placeListItem?.serverId))
                reservationAdapter.setSelectedPlaceListItem(item)
        }
        if (isFirstPage) reservationAdapter.notifyDataSetChanged()
        else reservationAdapter.notifyItemRangeInserted(start, productItems.size)
        binding.progressbarLayout.visibility = View.GONE
        reservationMapListViewModel.showBottomSheetProgressBar(false)
    }

    /**
     * Changes the items' places in place and returns the same objects. A null id clears the flag
     * on every item.
     */
    private fun List<ProductListItem>.setIsRecentVisited(recentVisitServerId: Long?) : List<ProductListItem> {
        return map {
            val serverId = it.placeListItem.serverId
            it.placeListItem.isRecentVisited = if (recentVisitServerId == null) false else recentVisitServerId == serverId
            it
        }
    }

    private fun setBottomSheetView(bottomSheetState: Int) {
        val isExpanded = bottomSheetState == BottomSheetBehavior.STATE_EXPANDED
        val isEmpty = reservationViewModel.emptyPlaceInfo.value == true
        val isSelectSchedule = reservationViewModel.getViewType().isSelectSchedule()
        // Collapsed resets peekHeight and reports the peek height; half-expanded reports the
        // anchor height; other states report nothing.
        val height = when (bottomSheetState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                bottomSheetBehavior.peekHeight = DimensionUtils.dp2px(peekHeight)
                peekHeight
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> anchorHeight
            else -> null
        }

        // Applies the state that came from the view model, including ones first sent by this
        // sheet's own callback.
        bottomSheetBehavior.state = bottomSheetState

        // The list buttons show only when the sheet is not expanded and results exist.
        reservationMapListViewModel.updateShowListButtonsVisibility(isExpanded.not() && isEmpty.not()) // 버튼은 확장되지 않은 상태, 데이터가 있을 때만 표시
        setOkButtonLayoutVisibility(isExpanded && isSelectSchedule) // selectSchedule 상태면 확장되어 있는 상태에서 버튼 노출
        height?.run {
            reservationMapListViewModel.updateBottomSheetHeight(this)
            listener?.onStableBottomSheetHeight(this)
        }
    }

    private fun setOkButtonLayoutVisibility(isVisible: Boolean) {
        with (binding) {
            // Does work only when the visibility actually changes. Showing the layout also slides
            // showMapButton up from 12 dp to 0 over 300 ms.
            if ((okButtonLayout.visibility == View.VISIBLE) != isVisible) {
                val isShow = isVisible
                okButtonLayout.visibility = if (isShow) View.VISIBLE else View.GONE
                if (isVisible) {
                    ObjectAnimator.ofFloat(showMapButton, "translationY", DimensionUtils.dp2px(12).toFloat(), 0f).apply {
                        duration = 300
                        start()
                    }
                }
            }
        }
    }

    private fun setScheduleView(schedule: McSchedule?) {

        // The OK button is enabled and uses the primary colors only while a schedule is selected.
        val selectedColor = schedule != null

        val backgroundColor = ContextCompat.getColorStateList(MilavoUtils.currentContext(),
            if (selectedColor) R.color.button_background_primary
            else R.color.button_background_disabled)
        val textColor =
                if (selectedColor) MDSColor.getTextOnColor()
                else MDSColor.getButtonTextPrimaryDisabled()

        binding.okButton.run {
            text = "다음"
            isEnabled = selectedColor
            backgroundTintList = backgroundColor
            setTextColor(textColor)
        }

        // Shows the place name of the selected schedule, or the default label when there is no
        // schedule or the place is not in the loaded list.
        binding.reservationTimeSubLabel.text = if (schedule != null) {
            val place = reservationViewModel.findPlaceInPlaceList(schedule.placeId)
            place?.name ?: "예약일시"
        } else
            "예약일시"
        // Falls back to the prompt text when there is no schedule or the formatted date is null or
        // empty.
        binding.reservationTimeLabel.text = (if (schedule != null) DateUtils.reservationDateTimeWithToday(schedule.datetime) else null)
                .takeIf { !it.isNullOrEmpty() }
                ?: "업체/시간을 선택해주세요"
    }

    private fun getElevation(dp: Int) = DimensionUtils.dp2px(dp).toFloat()

    override fun onPause() {
        super.onPause()
        // Saved here so that initReservationStoreList on the next view can return to the same row
        // and offset.
        reservationMapListViewModel.storeListScrollPosition = storeLayoutManager.findFirstVisibleItemPosition()
        val view = storeLayoutManager.findViewByPosition(reservationMapListViewModel.storeListScrollPosition)
        // The top edge of the view, including its decoration, is the offset that
        // scrollToPositionWithOffset expects.
        reservationMapListViewModel.storeListScrollOffset = if (view != null)storeLayoutManager.getDecoratedTop(view) else 0
    }

    override fun onDestroyView() {
        // The callback is removed while binding and behavior still exist. The layout manager is
        // detached so it can be attached to the next view's list. The cached behavior and the
        // binding are cleared last.
        super.onDestroyView()
        if (bottomSheetCallback != null)
            bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback!!)
        bottomSheetCallback = null
        binding.reservationStoreList.layoutManager = null
        _bottomSheetBehavior = null
        _binding = null
    }
}
