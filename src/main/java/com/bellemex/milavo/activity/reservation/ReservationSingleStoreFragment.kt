/*
 * Shows a bottom sheet that lists one selected store for a reservation, driven by two view models
 * shared with the activity. In store-select mode the list holds only the reservation adapter; in
 * schedule-select mode a header with the selected product sits above it through a ConcatAdapter.
 * Observers on the selected place, date and schedule rebuild the single list item, refresh
 * schedules and relabel the ok button, while adapter callbacks push user choices into
 * ReservationViewModel and send tracking events. Sheet state goes round a loop: the behavior
 * callback reports changes to ReservationMapListViewModel, whose singleBottomSheetState observer
 * applies the state, toggles the ok button and reports the stable height.
 */
package com.bellemex.milavo.activity.reservation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter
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
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.tracking.TrackingEnum
import com.bellemex.milavo.viewmodel.ReservationMapListViewModel
import com.bellemex.milavo.viewmodel.ReservationViewModel
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.LaunchUtils

class ReservationSingleStoreFragment : TrackedFragment() {

    /**
     * Backing field for binding; set in dataBindingView and cleared in onDestroyView, so it is
     * only non-null while the view exists.
     */
    private var _binding: BottomReservationStoreListBinding? = null
    /**
     * Assigned in setBottomSheet; the singleBottomSheetState observer and
     * setUpdateBottomSheetHeight read it, so setBottomSheet has to run first.
     */
    private lateinit var bottomSheetBehavior: AnchorBottomSheetBehavior<FrameLayout>
    /**
     * Only set through newInstance; if it is null, height reports reach the view model but not a
     * listener, because every call uses a safe call.
     */
    private var listener: ActionListener? = null
    internal val reservationViewModel by activityViewModels<ReservationViewModel>()
    internal val reservationMapListViewModel by activityViewModels<ReservationMapListViewModel>()

    /**
     * Built on first access, so the product group and group type passed in are the values of
     * targetProductGroup at that moment; later changes to that LiveData are not passed to the
     * constructor again.
     */
    private val reservationAdapter by lazy {
        ProductReservationAdapter(
                context,
                reservationViewModel.targetProductGroup.value,
                reservationViewModel.targetProductGroup.value?.groupType,
                object : ProductReservationAdapter.OnAdapterListener() {
                    // A null item does nothing. Otherwise it opens the review list for the item's
                    // place and then logs a Shop_Review event, falling back to an empty map when
                    // getPlaceExtra returns null.
                    override fun onShopReviewClicked(item: ProductListItem?) {
                        item?.also {
                            LaunchUtils.showServiceReviewList(
                                    context(),
                                    it.placeListItem,
                                    "",
                                    launchFrom,
                                    reservationViewModel.getProductGroupSection(),
                                    true,
                                    true
                            )
                            TrackingUtils.Product.eventReservation(
                                    TrackingEnum.ProductAction.Shop_Review,
                                    reservationViewModel.targetProductGroup.value,
                                    reservationViewModel.selectedProduct.value,
                                    null,
                                    reservationViewModel.getPlaceExtra(it.placeListItem) ?: hashMapOf(),
                                    launchFrom
                            )
                        }
                    }

                    // Both progress bars are turned on before the date changes. The bottom sheet
                    // bar is turned off again in updateSingleStoreView, which runs when
                    // selectedPlace emits a non-null place.
                    override fun onTimelineDateSelected(year: Int, month: Int, day: Int, dayOfWeek: Int) {
                        reservationMapListViewModel.showProgressBar(true)
                        reservationMapListViewModel.showBottomSheetProgressBar(true)
                        reservationViewModel.updateDateTimeLineToolTipState(ReservationViewModel.DateToolTipState.ChangeReservationDate)
                        reservationViewModel.updateSelectedDate(year, month, day)
                    }

                    // Tracking and selection happen only when the item has a place, but the
                    // StoreDetail sheet is requested even when item or its place is null.
                    override fun onPlaceListItemClicked(item: ProductListItem?) {
                        item?.placeListItem?.also {
                            reservationViewModel.updateSelectedPlaceItem(it)

                            val extra = reservationViewModel.getPlaceExtra(it) ?: hashMapOf()
                            // The place extra gets the place's schedule status added, and
                            // item_code only when getItem returns a String; any other type is
                            // skipped by the safe cast.
                            extra["status"] = it.scheduleStatus
                            (item.getItem("itemcode") as String?)?.also { itemcode -> extra["item_code"] = itemcode }

                            TrackingUtils.Product.eventReservation(
                                    TrackingEnum.ProductAction.Shop_Detail,
                                    reservationViewModel.targetProductGroup.value,
                                    reservationViewModel.selectedProduct.value,
                                    null,
                                    extra,
                                    launchFrom)
                        }
                        reservationMapListViewModel.showBottomSheet(ReservationMapListViewModel.BottomViewType.StoreDetail)
                    }

                    // The selected schedule is stored before tracking. The extra is null when no
                    // place is selected, and that null is passed straight to eventReservation.
                    override fun onScheduleSelected(schedule: McSchedule?) {
                        schedule?.also {
                            reservationViewModel.updateSelectedSchedule(it)
                            val extra = reservationViewModel.selectedPlace.value?.let {
                                reservationViewModel.getPlaceExtra(it)
                            }
                            TrackingUtils.Product.eventReservation(
                                    TrackingEnum.ProductAction.Time_Click,
                                    it.displayTime,
                                    null, null, null,
                                    extra,
                                    launchFrom
                            )

                        }
                    }
                }
        )
    }
    /**
     * A getter, not a stored value, so each read creates a new ContainerViewAdapter;
     * initReservationStoreList reads it once and adds the header item to that instance.
     */
    private val headerAdapter get() = ContainerViewAdapter(context)
    /**
     * This uses viewLifecycleOwner, so it must be accessed only after the view exists. Here
     * that is initReservationStoreList in schedule mode. Each access builds a new view.
     */
    private val selectedProductView get() =
        SelectedProductView(context()).apply {
            // The click listener gets the LiveData objects for product and date rather than their
            // values, so it sees whatever they hold at click time; the product group is read once
            // as a value.
            setProductClickListener(
                    reservationViewModel.targetProductGroup.value,
                    reservationViewModel.selectedProduct,
                    reservationViewModel.selectedDate,
                    launchFrom
            )

            setupWithViewModel(viewLifecycleOwner,
                    reservationViewModel.selectedProduct,
                    reservationViewModel.targetProductGroup.value,
                    reservationViewModel.bestCoupon,
                    reservationViewModel.couponCountdownText,
                    reservationViewModel.promotionCoupon,
                    { reservationViewModel.downloadPromotionCoupon() },
                    false,
                    launchFrom
            )
        }

    // Starts in the anchored state (6)
    private var bottomSheetState: Int = 6

    /**
     * Throws if read before dataBindingView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun getLayoutId(): Int = R.layout.bottom_reservation_store_list

    /**
     * Peek height in dp by view type: 56 for store selection, 188 for schedule selection.
     */
    private val peekHeight: Int get() = when(reservationViewModel.getViewType()) {
        ReservationViewModel.MapViewType.SelectStoreType -> PEEK_STORE_BOTTOM_SHEET_HEIGHT_DP
        ReservationViewModel.MapViewType.SelectScheduleType -> PEEK_SCHEDULE_BOTTOM_SHEET_HEIGHT_DP
    }

    /**
     * Anchor height in dp. Store mode gives 182; schedule mode gives 324 for the DEFAULT product
     * layout and 324 + 40 = 364 for any other layout, which leaves space for the coupon timer.
     */
    val anchorHeight get() = when (reservationViewModel.getViewType()) {
        ReservationViewModel.MapViewType.SelectStoreType -> ANCHOR_STORE_BOTTOM_SHEET_HEIGHT_DP
        ReservationViewModel.MapViewType.SelectScheduleType -> {
            when (reservationViewModel.selectedProductLayoutType) {
                ReservationViewModel.ProductLayoutState.DEFAULT -> ANCHOR_SCHEDULE_BOTTOM_SHEET_HEIGHT_DP
                else -> ANCHOR_SCHEDULE_BOTTOM_SHEET_HEIGHT_DP + COUPON_TIMER_HEIGHT_DP
            }
        }
    }

    companion object {
        private const val LAYOUT_TOP_MARGIN_DP = 134
        private const val PEEK_SCHEDULE_BOTTOM_SHEET_HEIGHT_DP = 188
        private const val ANCHOR_SCHEDULE_BOTTOM_SHEET_HEIGHT_DP = 324

        private const val PEEK_STORE_BOTTOM_SHEET_HEIGHT_DP = 56
        private const val ANCHOR_STORE_BOTTOM_SHEET_HEIGHT_DP = 182

        private const val COUPON_TIMER_HEIGHT_DP = 40
        /**
         * onSlide compares the offset against this; a slide past 0.95 opens the store detail
         * sheet.
         */
        private const val SCROLL_UP_OFFSET = 0.95

        var TAG = javaClass.name

        /**
         * The listener is kept in a field, not in fragment arguments.
         */
        fun newInstance(listener: ActionListener) =
                ReservationSingleStoreFragment().apply { this.listener = listener }
    }

    override fun dataBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = setDataBinding(inflater, container) as BottomReservationStoreListBinding
        return binding.root
    }

    override fun initView(view: View) {
        // The order matters: the bottom sheet behavior must exist before setObserver registers the
        // state observer that writes to it, and the button setup calls setOkButtonVisibility,
        // which needs the binding.
        setBottomSheet()
        initReservationStoreList()
        setObserver()
        setReservationButton()
    }

    /**
     * Always 134 dp; it is added to the anchor height for the anchor offset and subtracted from
     * the visible height.
     */
    private val topMargin get() = LAYOUT_TOP_MARGIN_DP


    private fun setBottomSheet() {
        bottomSheetBehavior = AnchorBottomSheetBehavior.into(binding.layoutBottomFeed)
        bottomSheetBehavior.apply {
            peekHeight = DimensionUtils.dp2px(this@ReservationSingleStoreFragment.peekHeight)
            // The anchor offset is the screen height minus the top margin plus anchor height. In
            // schedule mode with the default layout that is displayHeight minus dp2px(134 + 324 =
            // 458).
            anchorOffset = DimensionUtils.displayHeight() - DimensionUtils.dp2px(topMargin + anchorHeight)
            isHideable = false
            addBottomSheetCallback(object: AnchorBottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, oldState: Int, newState: Int) {
                    // Only real transitions are stored and forwarded. The view model then feeds
                    // the state back through singleBottomSheetState, which also moves the ok
                    // button and height reporting.
                    if (oldState != newState) {
                        bottomSheetState = newState
                        reservationMapListViewModel.updateSingleBottomSheetState(bottomSheetState)
                    }
                }

                override fun onSlide(bottomSheet: View, offset: Float) {
                    // Slide events that come while the fragment is detached or hidden are ignored.
                    if (isAdded && isVisible) {
                        // 3: fully expanded
                        if (bottomSheetState != 3) {
                            reservationMapListViewModel.updateBottomSheetHeight(calculateBottomSheetVisibleHeight(bottomSheet))
                        }

                        if (offset > SCROLL_UP_OFFSET) {
                            reservationMapListViewModel.showBottomSheet(ReservationMapListViewModel.BottomViewType.StoreDetail)
                        }
                    }
                }

            })
        }
    }

    /**
     * Returns the sheet's visible height less the top margin. For example, if px2dp of the span
     * below the sheet's top is 458, the result is 324, the schedule anchor height.
     */
    private fun calculateBottomSheetVisibleHeight(bottomSheet: View): Int =
            DimensionUtils.px2dp(DimensionUtils.displayHeight() - bottomSheet.top) - topMargin

    private fun initReservationStoreList() {
        binding.reservationStoreList.also {
            it.layoutManager = DimensionUtils.getVerticalLayoutManager()
            // In schedule mode a header holding selectedProductView comes before the store rows.
            // Reading selectedProductView here is valid because the view, and so
            // viewLifecycleOwner, already exists.
            it.adapter = when (reservationViewModel.getViewType()) {
                ReservationViewModel.MapViewType.SelectStoreType -> reservationAdapter
                ReservationViewModel.MapViewType.SelectScheduleType -> ConcatAdapter(
                        headerAdapter.apply { addItem(MilavoRecyclerItem().apply { setItem(selectedProductView) }) },
                        reservationAdapter
                )
            }
        }
    }

    private fun setObserver() {
        reservationMapListViewModel.run {
            bottomSheetProgressBar.observe(viewLifecycleOwner) {
                binding.progressbarLayout.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        reservationViewModel.run {
            // A null place is ignored, so the list keeps its last item until a non-null place
            // arrives.
            selectedPlace.observe(viewLifecycleOwner) { it?.also { updateSingleStoreView(it) } }
            selectedDate.observe(viewLifecycleOwner) {
                // Each date emission, including the current value delivered when observation
                // starts, asks the view model to refresh the schedule of the selected place.
                reservationViewModel.updateSelectedPlaceStoreSchedule()
            }
        }

        reservationMapListViewModel.singleBottomSheetState.observe(viewLifecycleOwner) {
            // Applies the state that the view model holds to the behavior, then updates the button
            // and height for that same state.
            bottomSheetBehavior.state = it
            setOkButtonVisibility(it)
            setUpdateBottomSheetHeight(it)
        }
    }

    /**
     * Replaces the adapter's contents with a single item for the place. The item's type number
     * depends on whether the screen is in schedule mode, and the address is hidden.
     */
    private fun updateSingleStoreView(selectedPlace: PlaceListItem) {
        reservationAdapter.clear()
        val item = if (reservationViewModel.getViewType().isSelectSchedule()) {
            ProductListItem(24, selectedPlace)
        } else {
            ProductListItem(25, selectedPlace)
        }
        item.run {
            productGroup = reservationViewModel.targetProductGroup.value
            setItem("showAddress", false)
            index = 0
        }
        reservationAdapter.addItem(item)
        reservationAdapter.setSelectedPlaceListItem(item)
        // The schedule highlight is restored before notifyDataSetChanged, so the redraw already
        // shows the right selection.
        setSelectedSchedule(selectedPlace)

        reservationAdapter.notifyDataSetChanged()
        binding.progressbarLayout.visibility = View.GONE
        reservationMapListViewModel.showBottomSheetProgressBar(false)
    }

    private fun setSelectedSchedule(selectedPlace: PlaceListItem) {
        val mcSchedule = reservationViewModel.selectedSchedule.value
        // A schedule stays selected only if it belongs to this place. For example, a schedule with
        // placeId 10 shown against a place with serverId 12 is cleared in the adapter, though not
        // in the view model.
        if (mcSchedule == null || selectedPlace.serverId != mcSchedule.placeId) {
            reservationAdapter.setSelectedSchedule(null)
        } else {
            reservationAdapter.setSelectedSchedule(mcSchedule)
        }
    }

    private fun setReservationButton() {

        // Store mode sets a fixed enabled label once; schedule mode relabels on every
        // selectedSchedule emission, disabled while the value is null and enabled otherwise.
        when (reservationViewModel.getViewType()) {
            ReservationViewModel.MapViewType.SelectStoreType -> setStoreSelectButton()
            ReservationViewModel.MapViewType.SelectScheduleType -> reservationViewModel.selectedSchedule.observe(viewLifecycleOwner) {
                when (it) {
                    null -> noSelectedScheduleButton()
                    else -> selectedScheduleButton()
                }
            }
        }

        binding.run {
            buttonDivider.visibility = View.GONE
            okButtonWithLabelLayout.visibility = View.GONE

            // Passing 0 shows the button, since only state 4 hides it.
            setOkButtonVisibility(0)

            okButton.apply {
                // Assumes the ok button's parent is a LinearLayout; the cast throws otherwise.
                // Weight 1 lets the button fill the row while the label layout is gone.
                layoutParams = (layoutParams  as LinearLayout.LayoutParams).apply { weight = 1f }

                setOnClickListener {
                    reservationViewModel.requestOkButtonClickedAction(launchFrom)
                    // In store mode a click also opens the store detail sheet after the view model
                    // handles the action.
                    if (reservationViewModel.getViewType().isSelectStore()) {
                        reservationMapListViewModel.showBottomSheet(ReservationMapListViewModel.BottomViewType.StoreDetail)
                    }
                }
            }
        }
    }

    private fun setStoreSelectButton() {
        updateOkButton("예약하기", true, R.color.button_background_primary, MDSColor.getTextOnColor())
    }

    private fun selectedScheduleButton() {
        updateOkButton("다음", true, R.color.button_background_primary, MDSColor.getTextOnColor())
    }

    private fun noSelectedScheduleButton() {
        updateOkButton("시간을 선택해주세요", false, R.color.button_background_disabled, MDSColor.getButtonTextPrimaryDisabled())
    }

    /**
     * backgroundTint is a color resource resolved through MilavoUtils.currentContext(), while
     * textColor is already a color int applied directly.
     */
    private fun updateOkButton(buttonName: String, enable: Boolean, @ColorRes backgroundTint: Int, @ColorInt textColor: Int) {
        binding.okButton.run {
            text = buttonName
            isEnabled = enable
            setBackgroundTintList( ContextCompat.getColorStateList(MilavoUtils.currentContext(), backgroundTint) )
            setTextColor(textColor)
        }
    }

    private fun setOkButtonVisibility(state: Int) {
        // Hidden only while collapsed (4)
        val isVisibleOkButton = (state != 4)
        // The button and its layout are toggled together, so neither stays visible alone.
        binding.okButtonLayout.visibility = if (isVisibleOkButton) View.VISIBLE else View.GONE
        binding.okButton.visibility = if (isVisibleOkButton) View.VISIBLE else View.GONE
    }

    private fun setUpdateBottomSheetHeight(state: Int) {
        // Only anchored and collapsed states produce a height. The anchor offset and peek height
        // are recomputed because anchorHeight and peekHeight are getters whose results depend on
        // the current view type and product layout.
        val height = when (state) {
            // anchored
            6 -> {
                bottomSheetBehavior.anchorOffset = DimensionUtils.displayHeight() - DimensionUtils.dp2px(topMargin + anchorHeight)
                anchorHeight
            }
            // collapsed
            4 -> {
                bottomSheetBehavior.peekHeight = DimensionUtils.dp2px(peekHeight)
                peekHeight
            }
            else -> null
        }

        // The dp height goes to the view model and to the listener, if one is set; other states
        // report nothing.
        if(height != null) {
            reservationMapListViewModel.updateBottomSheetHeight(height)
            listener?.onStableBottomSheetHeight(height)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy; any
        // later read of binding throws.
        _binding = null
    }

    /**
     * Receives the sheet height in dp each time the sheet settles anchored or collapsed.
     */
    interface ActionListener {
        fun onStableBottomSheetHeight(height: Int)
    }
}
