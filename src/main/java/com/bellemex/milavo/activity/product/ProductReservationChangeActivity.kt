/*
 * Lets the user move an existing reservation to a new time slot at one place, then hands the
 * updated reservation back to the launching screen. The reservation and place come from the
 * launching intent or, after recreation, from the saved bundle. Two adapters drive the screen: the
 * header adapter owns the chosen date, and the list adapter owns the place rows and the chosen
 * schedule. Picking a date reloads schedules for the rows in shopProductItems, and picking a
 * bookable slot enables the next button. Next validates the slot on the server and then updates
 * it, restoring the old times on failure before finishing with RESULT_OK.
 */
package com.bellemex.milavo.activity.product

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.databinding.ActivityProductReservationChangeBinding
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.list.ProductListItem
import com.bellemex.milavo.list.adapter.ProductReservationAdapter
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.McSchedule
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.ReservationUtils
import com.bellemex.milavo.util.SuccessFailedCallback

import net.milavo.android.util.LaunchUtils

import timber.log.Timber

class ProductReservationChangeActivity : TrackedActivity() {

    private lateinit var headerAdapter: ProductReservationAdapter
    private lateinit var listAdapter: ProductReservationAdapter

    private lateinit var binding: ActivityProductReservationChangeBinding

    /**
     * Mutated in place by changeReservation: begin and end are overwritten with the new slot and
     * put back on each failure path, so a failed attempt leaves the original times.
     */
    lateinit var reservation: McReservation
    /**
     * The only place listed. It can be replaced by the list adapter's selected place when next is
     * pressed, and it is written to the saved bundle.
     */
    private lateinit var selectedPlace: PlaceListItem

    /**
     * Rows wrapping places, shared by setShopList (which rebuilds it), requestShopSchedule and
     * updateAllShopSchedule.
     */
    private val shopProductItems: MutableList<ProductListItem> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both branches use requireNotNull, so a missing extra throws in onCreate. The bundle keys
        // match the intent keys and onSaveInstanceState, so recreation reads the same values. API
        // 33 and later use the typed getter.
        if (savedInstanceState == null) {
            reservation = requireNotNull(
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("EXTRA_RESERVATION", McReservation::class.java)
                } else {
                    intent.getParcelableExtra<McReservation>("EXTRA_RESERVATION")
                }
            )
            selectedPlace = requireNotNull(
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("EXTRA_PLACE_LIST_ITEM", PlaceListItem::class.java)
                } else {
                    intent.getParcelableExtra<PlaceListItem>("EXTRA_PLACE_LIST_ITEM")
                }
            )
        } else {
            reservation = requireNotNull(
                if (Build.VERSION.SDK_INT >= 33) {
                    savedInstanceState.getParcelable("EXTRA_RESERVATION", McReservation::class.java)
                } else {
                    savedInstanceState.getParcelable<McReservation>("EXTRA_RESERVATION")
                }
            )
            selectedPlace = requireNotNull(
                if (Build.VERSION.SDK_INT >= 33) {
                    savedInstanceState.getParcelable("EXTRA_PLACE_LIST_ITEM", PlaceListItem::class.java)
                } else {
                    savedInstanceState.getParcelable<PlaceListItem>("EXTRA_PLACE_LIST_ITEM")
                }
            )
        }

        binding = setDataBinding(R.layout.activity_product_reservation_change)
        setStatusBarColor(this, Color.WHITE)

        setOnListeners()
        // Must run after the lateinit fields above are assigned, because the adapters read
        // reservation.mainProduct.
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("EXTRA_RESERVATION", reservation)
        outState.putParcelable("EXTRA_PLACE_LIST_ITEM", selectedPlace)
    }

    private fun setOnListeners() {
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }

        binding.nextButton.setOnClickListener {
            // If the list adapter has a selected place, its item replaces selectedPlace before the
            // change is sent.
            listAdapter.selectedPlaceListItem?.run {
                selectedPlace = placeListItem
            }

            awhileDisabledClick(this) {
                changeReservation()
            }
        }
    }

    /**
     * Order matters: both adapters must exist before setReservationList and initShopList use them.
     * Any exception here is logged and closes the screen.
     */
    private fun initView() {
        try {
            initHeaderAdapter()
            initShopAdapter()
            setReservationList()
            initShopList()
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
            finish()
        }
    }

    private fun initHeaderAdapter() {
        // On a repeat call the existing adapter is kept and only its product group is reset.
        if (!::headerAdapter.isInitialized) {
            headerAdapter = ProductReservationAdapter(
                context(),
                null,
                reservation.mainProduct.productGroupType,
                object : ProductReservationAdapter.OnAdapterListener() {
                    override fun onTimelineDateSelected(year: Int, month: Int, day: Int, dayOfWeek: Int) {
                        // The header adapter is updated first so that selectedDateTime holds the
                        // new date when requestShopSchedule reads it. The next button is disabled
                        // because any earlier slot belonged to the old date.
                        headerAdapter.onTimelineDateSelected(year, month, day, dayOfWeek)
                        requestShopSchedule(shopProductItems, true)
                        setEnableNextButton(false)
                    }
                }
            )
        } else {
            headerAdapter.updateProductGroup(null)
        }

        binding.headerRecyclerView.run {
            layoutManager = DimensionUtils.getVerticalLayoutManager()
            adapter = headerAdapter
        }
    }

    private fun initShopAdapter() {
        if (!::listAdapter.isInitialized) {
            listAdapter = ProductReservationAdapter(
                context(),
                null,
                reservation.mainProduct.productGroupType,
                object : ProductReservationAdapter.OnAdapterListener() {
                    override fun onTimelineDateSelected(year: Int, month: Int, day: Int, dayOfWeek: Int) {
                        // Dates chosen in the list are routed to the header adapter, since that
                        // adapter holds the selected date.
                        headerAdapter.onTimelineDateSelected(year, month, day, dayOfWeek)
                        requestShopSchedule(shopProductItems, true)
                        setEnableNextButton(false)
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

                    override fun onScheduleSelected(schedule: McSchedule?) {
                        val selectedDate = headerAdapter.selectedDateTime

                        // Next is enabled only when all four checks pass. For example, if the
                        // selected date string is one day and the schedule's datetime starts with
                        // a different day, the prefix test fails and the delay dialog appears
                        // instead.
                        if (!selectedDate.isNullOrEmpty() && schedule != null && schedule.datetime.startsWith(selectedDate) && schedule.checkBookable()) {
                            setEnableNextButton(true)
                        } else {
                            showScheduleUpdateDelayedDialog()
                        }
                    }
                }
            )
        } else {
            listAdapter.updateProductGroup(null)
        }

        binding.recyclerView.run {
            layoutManager = DimensionUtils.getVerticalLayoutManager()
            // Removes change animations from the many notifyChangedItem calls on this list.
            itemAnimator = null
            adapter = listAdapter
        }
    }

    private fun initShopList() {
        try {
            listAdapter.run {
                // The list shows a single place row that cannot be tapped, with no region view.
                setClickableShopList(false)
                setShowRegionView(false)
            }

            val shopList: List<PlaceListItem> = listOf(selectedPlace)

            // With page 0 and 0 total pages, setShopList sees no further page, so no type 23 item
            // is added.
            postDelayed({
                setShopList(0, 0, shopList)
            }, 300)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setReservationList() {
        headerAdapter.run {
            clear()
            // The header list holds exactly one item, of type 11.
            addItem(ProductListItem(11))
        }
        binding.collapsingToolbar.minimumHeight = DimensionUtils.dp2px(96)
        headerAdapter.notifyChangedRangeItem(0)

        listAdapter.run {
            clear()
            // The position is taken before the header row is added, so the notified range starts
            // at that row.
            val startPosition = itemCount
            setShopHeader()
            notifyChangedRangeItem(startPosition)
        }

        setEnableNextButton(false)
    }

    // 매장 리스트의 헤더 항목 추가
    private fun setShopHeader() {
        val item = ProductListItem(20)
        listAdapter.addOrSetItem(item)
    }

    // 매장 리스트를 헤더 아래에 다시 채우고, 새로 추가된 매장의 스케줄을 요청
    private fun setShopList(page: Int, totalPages: Int, placeList: List<PlaceListItem>) {
        // An empty list reschedules initShopList, which passes listOf(selectedPlace) back in. That
        // list is never empty, so the loop ends there.
        if (placeList.isEmpty()) {
            initShopList()
            return
        }

        // Page 0 of 3 gives 1 < 3, true. Page 0 of 0 gives false.
        val isHasNext = (page + 1 < totalPages)
        // Place rows are inserted directly after the type 20 row.
        val startPosition = listAdapter.getItemPosition(20) + 1

        // Only the first page removes the type 21 row and resets the accumulated rows.
        if (page == 0) {
            val footerPosition = listAdapter.getItemPosition(21)

            if (footerPosition >= 0) {
                listAdapter.removeItem(footerPosition)
            }
            shopProductItems.clear()
        }

        listAdapter.clearShopList()
        val shopItems = addShopItems(placeList)

        // After clearShopList, every accumulated row is re-inserted, not just the new page.
        shopProductItems.forEachIndexed { index, item ->
            listAdapter.addItem(startPosition + index, item)
        }

        listAdapter.run {
            removeItemViewType(23, false)

            if (isHasNext) {
                addOrSetItem(ProductListItem(23))
            }

            notifyChangedRangeItem(startPosition)
        }

        // Schedules are requested only for rows added by this call, without skipping the daily
        // schedule.
        requestShopSchedule(shopItems, false)
    }

    private fun addShopItems(placeList: List<PlaceListItem>): List<ProductListItem> {
        val shopItems = placeList.map {
            ProductListItem(22, it)
        }
        shopProductItems.addAll(shopItems)
        return shopItems
    }

    private fun showScheduleUpdateDelayedDialog() {
        MessageUtils.showOkDialog(context(), "", "예약시간 업데이트 중입니다.\n잠시만 기다려주십시오.", object : MilavoButtonCallback {
            override fun onPositive(dialog: MilavoDialog) {
                // Confirming the dialog reloads all schedules so a stale slot can be replaced.
                updateAllShopSchedule()
            }
        })
    }

    private fun updateAllShopSchedule() {
        setEnableNextButton(false)
        // Clears the chosen slot, redraws each row and disables next, so the user has to pick
        // again from fresh data.
        listAdapter.resetSelectedSchedule()
        shopProductItems.forEach {
            listAdapter.notifyChangedItem(it)
        }
        requestShopSchedule(shopProductItems, false)
    }

    private fun requestShopSchedule(shopItems: List<ProductListItem>, skipDailySchedule: Boolean) {
        val date = headerAdapter.selectedDateTime
        // Until a date is chosen there is nothing to query.
        if (TextUtils.isEmpty(date)) return

        // The request is sized by the reservation's current duration. When it completes, rows of
        // type 22 are redrawn.
        ReservationUtils.requestShopSchedule(shopItems, date, "", selectedServiceTime(reservation), reservation.productId, 0, skipDailySchedule, null) {
            listAdapter.notifyChangedItem(22)
        }
    }

    // 예약의 소요시간(시작~종료)을 분 단위로 계산하여 반환하는 함수
    private fun selectedServiceTime(reservation: McReservation?): Int {
        try {
            if (reservation != null) {
                val startTime = DateUtils.dateInReservation(reservation.begin)
                val endTime = DateUtils.dateInReservation(reservation.end)

                if (startTime != null && endTime != null) {
                    // For example, begin 10:00 and end 11:30 differ by 5,400,000 ms, and 5,400,000
                    // / 60,000 = 90 minutes. A null reservation, an unparsed time or an exception
                    // falls through to 60.
                    val endment = (endTime.time - startTime.time)
                    return (endment / (1000 * 60)).toInt()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return 60 // 기본 1시간
    }

    private fun showShopInfo(productItem: ProductListItem, mode: String) {
        val placeItem = productItem.placeListItem

        // "review" opens the review list. Any other mode opens the detail page, with "location"
        // setting the last flag. The `!!` throws if the row has no place.
        if ("review" == mode) {
            LaunchUtils.showServiceReviewList(context(), placeItem!!, "", "ProductReservation")
        } else {
            LaunchUtils.showServiceDetailByPlaceId(
                context(),
                placeItem!!.serverId,
                launchFrom,
                reservation.productGroupSection,
                placeItem.distance,
                true,
                true,
                "location" == mode
            )
        }
    }

    private fun setEnableNextButton(enable: Boolean) {
        binding.nextButton.isEnabled = enable
    }

    internal fun changeReservation() {
        // Without a chosen slot, a prompt is shown and nothing is sent.
        val selectedSchedule = listAdapter.selectedSchedule ?: run {
            MessageUtils.showOkDialog(context(), "", "예약 시간을 선택해 주세요.")
            return
        }

        // The old times are kept so that every failure path below can restore them.
        val begin = reservation.begin
        val end = reservation.end
        val selectServiceTime = selectedServiceTime(reservation)

        reservation.begin = selectedSchedule.datetime
        // The new end is the slot start plus the original duration in minutes, so a 90-minute
        // booking stays 90 minutes.
        reservation.end = selectedSchedule.getEndDate(selectServiceTime)

        // Two server steps run in order: the slot is validated first, and only on success is the
        // update sent.
        Server.reservation().checkValidSchedule(reservation, "", object : SuccessFailedCallback {
            override fun success(result: String) {
                Server.reservation(object : ServerReservationCallback() {
                    override fun setReservation(response: McReservation) {
                        completeChangeReservation(response)
                    }

                    override fun failed(error: String) {
                        reservation.begin = begin
                        reservation.end = end
                        MessageUtils.showErrorDialog(context(), error)
                    }

                    // The times are restored and the whole flow is retried, re-reading the
                    // selected schedule and duration.
                    override fun auth() {
                        reservation.begin = begin
                        reservation.end = end
                        changeReservation()
                    }
                }).updateSchedule(reservation)
            }

            override fun failed(reason: String) {
                reservation.begin = begin
                reservation.end = end
                MessageUtils.showErrorDialog(context(), reason)
                // After a failed validation, schedules are reloaded and the selection is cleared.
                updateAllShopSchedule()
            }
        })
    }

    internal fun completeChangeReservation(response: McReservation) {
        // The server's times are copied onto the local object, which is returned under
        // "Reservation" with mode "change".
        reservation.begin = response.begin
        reservation.end = response.end

        val intent = Intent()
            .putExtra("Reservation", reservation)
            .putExtra("mode", "change")

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // Back and the close button both finish without returning a reservation.
        setResult(Activity.RESULT_CANCELED, null)
        finish()
    }
}
