/*
 * Shows a bottom sheet where the user picks a product, a date on a timeline and a time slot, then
 * presses the OK button to continue a reservation. All state lives in activity-scoped
 * ReservationViewModel and ReservationMapListViewModel, so the choices are shared with the host
 * activity. Choosing a date updates selectedDate, whose observer moves the timeline and asks for
 * the place's store schedule; the resulting selectedPlace update rebuilds the hourly time list.
 * Tapping a time sets selectedSchedule, which enables the OK button, and the show, date and time
 * steps each send a tracking event tagged with launchFrom. setupViews runs before setObservers, so
 * isCheckSelectedDate is already false whenever setTimeLine reads it.
 */
package com.bellemex.milavo.activity.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedBottomSheetDialogFragment
import com.bellemex.milavo.databinding.BottomReservationCheckBinding
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.list.ProductListItem
import com.bellemex.milavo.list.ScheduleItem
import com.bellemex.milavo.list.adapter.HourlyScheduleAdapter
import com.bellemex.milavo.server.data.McSchedule
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.FontUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.tracking.TrackingEnum
import com.bellemex.milavo.viewmodel.ReservationMapListViewModel
import com.bellemex.milavo.viewmodel.ReservationViewModel
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import net.milavo.android.mds.foundation.color.MDSColor

/**
 * Overrides the base class hooks setDataBinding, getLayoutId and initView, but builds its view
 * itself in onCreateView.
 */
class ReservationRequireOptionSelectionDialog : TrackedBottomSheetDialogFragment() {
    private var _binding: BottomReservationCheckBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears _binding; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    /**
     * Both view models are scoped to the host activity, so the activity and its other fragments
     * see the selections made here.
     */
    private val reservationViewModel: ReservationViewModel by activityViewModels()
    private val reservationMapListViewModel: ReservationMapListViewModel by activityViewModels()
    /**
     * Created lazily on first use; its listener routes time taps to selectedSchedule and timeline
     * date taps to selectedDate.
     */
    private val hourlyScheduleAdapter: HourlyScheduleAdapter by lazy {
        HourlyScheduleAdapter(context, object : HourlyScheduleAdapter.OnAdapterListener {
            // Left empty, so date suggestions from the adapter have no effect in this dialog.
            override fun onDateSuggested(placeListItem: PlaceListItem?) {
            }

            override fun onClicked(parent: ProductListItem?, item: ScheduleItem?) {
                // Taps whose item or schedule is null do nothing.
                item?.schedule?.let { schedule ->
                    hourlyScheduleAdapter.notifyChangedRangeItem(0)
                    // This drives the selectedSchedule observer in setReservationButton, which
                    // enables the OK button.
                    reservationViewModel.updateSelectedSchedule(schedule)
                    // Re-centers the list on the adapter's selectedItemPosition.
                    scrollToPositionCenter()
                    TrackingUtils.Product.eventReservation(
                        TrackingEnum.ProductAction.Time_Click,
                        schedule.displayTime,
                        reservationViewModel.targetProductGroup.value,
                        reservationViewModel.selectedProduct.value,
                        null,
                        reservationViewModel.selectedPlace.value?.let {
                            // The place extra is sent only when a place is selected; otherwise
                            // that argument is null.
                            reservationViewModel.getPlaceExtra(it)
                        },
                        launchFrom
                    )
                }
            }

            override fun onTimelineDateSelected(year: Int, month: Int, day: Int, dayOfWeek: Int) {
                // Progress bars go on first because the date change leads to a store schedule
                // reload through the selectedDate observer.
                reservationMapListViewModel.showProgressBar(true)
                reservationMapListViewModel.showBottomSheetProgressBar(true)
                reservationViewModel.updateSelectedDate(year, month, day)
            }
        })
    }

    override fun setDataBinding(){
        // onCreateView also assigns _binding from its own inflation.
        _binding = this.setDataBinding(contentView) as BottomReservationCheckBinding
    }

    override fun getLayoutId(): Int = R.layout.bottom_reservation_check
    override fun initView() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the fragment framework attaches the returned
        // root.
        _binding = BottomReservationCheckBinding.inflate(inflater, container, false)

        // Views come first so the adapter and its isCheckSelectedDate flag are set before
        // observers rebuild the list.
        setupViews()
        setObservers()

        // Show tracking
        reservationViewModel.selectedPlace.value?.let { place ->
            TrackingUtils.Product.eventReservation(
                TrackingEnum.ProductAction.OptionSelect_Show,
                reservationViewModel.targetProductGroup.value,
                reservationViewModel.selectedProduct.value,
                null,
                reservationViewModel.getPlaceExtra(place),
                launchFrom
            )
        }

        return binding.root
    }

    private fun setupViews() {
        // getBookableDay, called from initDateSelectView, may move selectedDate forward before the
        // time list and OK button are set up.
        setProductView()
        initDateSelectView()
        initTimeScheduleView()
        setReservationButton()
    }

    private fun setProductView() {
        binding.productSelectionView.apply {
            val productGroup = reservationViewModel.targetProductGroup.value
            val selectedProductValue = reservationViewModel.selectedProduct
            val selectedDateValue = reservationViewModel.selectedDate

            // The selected product and date holders themselves are passed, not their values, while
            // productGroup is a snapshot of the current value.
            setProductClickListener(
                productGroup,
                selectedProductValue,
                selectedDateValue,
                launchFrom = launchFrom
            )
            setupWithViewModel(
                lifecycleOwner = viewLifecycleOwner,
                selectedProduct = selectedProductValue,
                targetGroup = productGroup,
                bestCoupon = reservationViewModel.bestCoupon,
                couponCountdownText = reservationViewModel.couponCountdownText,
                promotionCoupon = reservationViewModel.promotionCoupon,
                onPromotionCouponDownload = { reservationViewModel.downloadPromotionCoupon() },
                launchFrom = launchFrom
            )
        }
    }

    private fun initDateSelectView() {
        // 예약 등록 시 첫번째 선택날짜
        val now = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so month0 is 0 for January, and the timeline receives it
        // in that form.
        val year0 = now.get(Calendar.YEAR)
        val month0 = now.get(Calendar.MONTH)
        val day0 = now.get(Calendar.DAY_OF_MONTH)

        binding.selectDateView.apply {
            // Sizes are given in dp and applied before the day count and start date.
            setTimelineWidthDp(46)
            setDateWidthHeightDp(32)
            setLblDayTextSizeDp(12)
            setLblDateTextSizeDp(16)
            // The timeline spans TIME_LINE_DAY_COUNT days starting from today.
            setDayCount(TIME_LINE_DAY_COUNT)
            // Returns the index of the first bookable daily schedule, or 0, and may move
            // selectedDate to that day before the listener below is attached.
            setMinimumPosition(getBookableDay())
            setFirstDate(year0, month0, day0)
            setOnDateSelectedListener { year, month, day, dayOfWeek, weekPosition, isSelectedByUser ->
                reservationViewModel.updateSelectedDate(year, month, day)
                // month is zero-based here, so month + 1 writes the calendar month, e.g. month 0
                // becomes "01", and the year is padded to four digits.
                val extra = mapOf("date" to MilavoString.format("%04d-%02d-%02d", year, month + 1, day))
                TrackingUtils.Product.eventReservation(
                    TrackingEnum.ProductAction.Date_Click,
                    if (isSelectedByUser) "user" else "auto",
                    null,
                    null,
                    null,
                    extra,
                    launchFrom
                )
            }
        }
    }

    // 첫 번째 예약 가능한 날짜의 위치를 반환하는 함수
    private fun getBookableDay(): Int {
        // With no selected place the result is 0. forEachIndexed is inline, so the return inside
        // it leaves getBookableDay with the first bookable index, e.g. bookable flags false,
        // false, true give 2.
        return reservationViewModel.selectedPlace.value?.let { place ->
            place.dailyScheduleList.forEachIndexed { index, schedule ->
                if (schedule.bookable) {
                    // Only the first bookable day can adjust the date; a null bookableDate still
                    // returns its index.
                    schedule.bookableDate()?.let {
                        // 선택한 날짜가 bookableDay 보다 과거이거나 같으면 bookableDay로 변경
                        selectNearestBookableDate(it)
                    }
                    return index
                }
            }
            return 0
        } ?: 0
    }

    /**
     * 현재 선택된 날짜가 예약 가능한 날짜(bookableNearestDay)와 같거나 이전일 경우, 그 날짜로 변경.
     * @param bookableNearestDay 예약 가능한 날짜(date)
     */
    private fun selectNearestBookableDate(bookableNearestDay: Date) {
        val bookableCalendar = Calendar.getInstance().apply { time = bookableNearestDay }
        // A null selectedDate falls back to bookableCalendar itself, so the comparison below is
        // equal and the date is set to the bookable day.
        val selectedCalendar = reservationViewModel.selectedDate.value
            ?.let { DateUtils.dateFormat("yyyy-MM-dd").parse(it) }
            ?.let { Calendar.getInstance().apply { time = it } } ?: bookableCalendar

        // The parsed selected date is at midnight while bookableCalendar keeps the time of
        // bookableNearestDay, so the same day passes. E.g. selected day 3 with bookable day 5
        // moves to 5; selected day 7 stays.
        if (selectedCalendar.timeInMillis <= bookableCalendar.timeInMillis) {
            // Updating the date fires the selectedDate observer, which reloads the store schedule.
            reservationViewModel.updateSelectedDate(
                bookableCalendar.get(Calendar.YEAR),
                bookableCalendar.get(Calendar.MONTH),
                bookableCalendar.get(Calendar.DAY_OF_MONTH)
            )
        }
    }

    private fun initTimeScheduleView() {
        binding.scheduleList.apply {
            layoutManager = DimensionUtils.getHorizontalLayoutManager()
            // setTimeLine passes this flag to bookableDay, so it is set before any rebuild.
            hourlyScheduleAdapter.isCheckSelectedDate = false
            adapter = hourlyScheduleAdapter
        }
    }

    private fun setTimeLine(
        schedules: List<McSchedule>,
        productListItem: PlaceListItem
    ) {
        // bookableDay is carried only on the fallback item.
        val bookableDay =
            productListItem.bookableDay(hourlyScheduleAdapter.isCheckSelectedDate)
        val defItem = ScheduleItem(10).setBookableDay(bookableDay)
        if (schedules.isEmpty()) {
            hourlyScheduleAdapter.addItem(defItem)
            return
        }
        // Empty input, or no schedule passing checkBookable, yields exactly one fallback item
        // built with 10; otherwise one item built with 1 per bookable schedule, in list order.
        // E.g. five schedules with two bookable give two items.
        val scheds = schedules
            .filter { it.checkBookable() }
            .map { it }
        if (scheds.isEmpty()) hourlyScheduleAdapter.addItem(defItem)
        else for (sc in scheds) {
            val item = ScheduleItem(1, sc)
            hourlyScheduleAdapter.addItem(item)
        }
    }

    private fun setReservationButton() {
        binding.okButton.let {
            FontUtils.setMediumTypeface(it)
            // Observed for the view's lifetime, so the button follows every change of
            // selectedSchedule.
            reservationViewModel.selectedSchedule.observe(viewLifecycleOwner) { selectedSchedule ->
                if (selectedSchedule == null) {
                    // Disabled state uses the grey tint and disabled text color and blocks taps.
                    it.text = "시간을 선택해주세요"
                    it.isEnabled = false
                    it.backgroundTintList = ContextCompat.getColorStateList(
                        MilavoUtils.currentContext(),
                        R.color.button_background_disabled
                    )
                    it.setTextColor(MDSColor.getButtonTextPrimaryDisabled())
                } else {
                    it.text = "다음"
                    it.isEnabled = true
                    it.backgroundTintList = ContextCompat.getColorStateList(
                        MilavoUtils.currentContext(),
                        R.color.button_background_primary
                    )
                    it.setTextColor(MDSColor.getTextOnColor())
                }
            }
            it.setOnClickListener {
                // The next step is left to the view model; this listener does not dismiss the
                // dialog.
                reservationViewModel.requestOkButtonClickedAction(launchFrom)
            }
        }
    }

    private fun setObservers() {
        reservationViewModel.run {
            // Rebuilds the time list whenever the place or its schedules change.
            selectedPlace.observe(viewLifecycleOwner){ placeListItem->
                placeListItem?.let{
                    val item = ProductListItem(0, placeListItem)
                    hourlyScheduleAdapter.setProductListItem(item)
                    // A null scheduleList leaves the current items in place.
                    placeListItem.scheduleList?.let{
                        // Clears items and selection before rebuilding, so nothing from the
                        // previous place or date stays selected, then scrolls to the start.
                        hourlyScheduleAdapter.clear()
                        hourlyScheduleAdapter.setSelectedItem(null)
                        setTimeLine(it, placeListItem)
                        hourlyScheduleAdapter.notifyChangedRangeItem(0)
                        binding.scheduleList.scrollToPosition(0)
                    }
                    selectedSchedule.value?.let{
                        // The schedule is reselected only when its placeId equals this place's
                        // serverId; otherwise only the adapter's selection is cleared and
                        // selectedSchedule keeps its value.
                        if(it.placeId == placeListItem.serverId) {
                            hourlyScheduleAdapter.setSelectedItem(it)
                            // Re-centering here overrides the scroll to position 0 done above.
                            scrollToPositionCenter()
                        }
                        else hourlyScheduleAdapter.setSelectedItem(null)
                        hourlyScheduleAdapter.notifyChangedRangeItem(0)
                    }
                }
            }
            // A null date falls back to today. Each date change re-fetches the place's store
            // schedule, which comes back through selectedPlace. This observer uses the view
            // lifecycle as its owner.
            selectedDate.observe(viewLifecycleOwner) { selectedDate ->
                val cal = Calendar.getInstance()
                val sdf = DateUtils.dateFormat("yyyy-MM-dd")
                selectedDate?.let {
                    cal.time = sdf.parse(it)
                }
                val year = cal.get(Calendar.YEAR)
                val month = cal.get(Calendar.MONTH)
                val day = cal.get(Calendar.DAY_OF_MONTH)
                val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
                // Keeps the timeline in step with the view model, including dates set by
                // selectNearestBookableDate.
                binding.selectDateView.setSelectedDate(year, month, day, dayOfWeek)
                reservationViewModel.updateSelectedPlaceStoreSchedule()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Snackbars are collected only while the dialog is at least STARTED. Collection
                // stops on stop and restarts on start, and ends with the view.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each message is shown on this dialog's root; an icon is loaded only when
                    // iconResId is non-null.
                    snackBarFlow.collect { msg ->
                        MessageUtils.showSnackbar(
                            binding.root,
                            msg.message,
                            msg.duration,
                            msg.marginTop,
                            msg.iconResId?.let {
                                AppCompatResources.getDrawable(
                                    binding.root.context,
                                    msg.iconResId
                                )
                            },
                            msg.iconTint,
                            null
                        )
                            .show()
                    }
                }
            }
        }
    }

    private fun scrollToPositionCenter() {
        try {
            val adapter = hourlyScheduleAdapter
            val idx = adapter.selectedItemPosition
            // A negative position means nothing is selected, so there is nothing to center.
            if (idx < 0) return
            val llm = binding.scheduleList.layoutManager as? LinearLayoutManager ?: return
            // The first visible child's width stands for every item's width; with no child laid
            // out yet nothing happens.
            val center = binding.scheduleList.getChildAt(0) ?: return
            // E.g. a list 360 px wide and a child 60 px wide give 180 - 30 = 150, placing the
            // item's left edge at 150 so its middle sits at the list's middle.
            val throughPositionX = binding.scheduleList.measuredWidth / 2 - center.measuredWidth / 2
            llm.scrollToPositionWithOffset(idx, throughPositionX)
        } catch (e: java.lang.Exception) {
            // Any exception is logged and not rethrown.
            DLog.printStackTrace(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view; binding must not be read after this.
        _binding = null
    }

    companion object {
        var TAG: String = javaClass.simpleName
        /**
         * Number of days the date timeline shows, starting from today.
         */
        private const val TIME_LINE_DAY_COUNT: Int = 14
    }
}
