/*
 * Shows the current car's maintenance reports as a list grouped by year, with an optional category
 * filter. Local reports are loaded first, and completed reservations are fetched from the server
 * only when at least one report exists. With no category chosen, each reservation is matched to a
 * report of the same place and type dated zero to two days from the service date. The adapter's
 * buttons open report details, place pages and the filter sheet, and the filter sheet's callback
 * rebuilds the list. An empty result shows a guide button in place of the list.
 */
package com.bellemex.milavo.activity.maintenance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.databinding.ActivityMaintenanceReportListBinding
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.list.ReportItem
import com.bellemex.milavo.list.adapter.MaintenanceReportAdapter
import com.bellemex.milavo.realm.data.RmHistory
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.remote.RcExampleGuideInfo
import com.bellemex.milavo.remote.RcMaintenanceReportInfo
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.PaginationWrapper
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerPlaceCallback
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.OnScrolledOffsetListener
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.tracking.TrackingEnum
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs
import net.milavo.android.util.LaunchUtils

class MaintenanceReportListActivity : TrackedActivity() {
    private lateinit var binding: ActivityMaintenanceReportListBinding

    private val adapter: MaintenanceReportAdapter by lazy {
        // The filter sheet gets a copy of categories and the current selection; its callback
        // stores the chosen category and rebuilds the list through refreshMaintenanceReportData.
        MaintenanceReportAdapter(this, null, object : MaintenanceReportAdapter.OnAdapterListener() {
            override fun onReportDetailButtonClicked(item: ReportItem) {
                val intent = Intent()
                        .putExtra("diaryId", item.history.diaryId)
                        .putExtra("PlaceListItem", item.placeListItem as Parcelable?)
                        .putExtra("from", trackingClassName())
                MaintenanceUtils.showMaintenanceReport(context(), intent)
            }

            override fun onPlaceButtonClicked(item: ReportItem) {
                // Reports whose place has not been resolved yet have no placeListItem, so the tap
                // does nothing.
                val place = item.placeListItem ?: return
                LaunchUtils.showServiceDetailByPlaceId(context(), place.serverId, trackingClassName())
            }

            override fun onFilterButtonClicked() {
                MaintenanceReportListFilterFragment.showSelf(
                        supportFragmentManager,
                        ArrayList(categories),
                        selectedCategory
                ) { category ->
                    this@MaintenanceReportListActivity.selectedCategory = category
                    refreshMaintenanceReportData()
                }
            }
        })
    }

    /**
     * Every report loaded from Realm for this car, unfiltered; getFilteredHistories builds each
     * displayed list from it.
     */
    private var histories = arrayListOf<RmHistory>()
    private var reservations = arrayListOf<McReservation>()

    /**
     * Place cache keyed by place name, filled by server lookups so later rows with the same place
     * name skip the request.
     */
    private var placeData = hashMapOf<String, PlaceListItem>()
    /**
     * Suffix text keyed by history objectId, rebuilt on every filter pass and handed to the
     * adapter before rows are added.
     */
    private var extraData = hashMapOf<String, String>()
    private var isSelectedCategory: Boolean = false

    /**
     * Insertion-ordered and duplicate-free; the first entry is always the empty string, which
     * means no filter.
     */
    val categories = linkedSetOf<String>()
    var selectedCategory = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setDataBinding(R.layout.activity_maintenance_report_list)
        initView()
    }

    private fun initView() {
        binding.recyclerView.apply {
            layoutManager = DimensionUtils.getVerticalLayoutManager()
            adapter = this@MaintenanceReportListActivity.adapter
            addOnScrollListener(object : OnScrolledOffsetListener() {
                override fun onScrolled(offset: Int) {
                    // The underline appears only after the list has scrolled more than 16dp.
                    binding.toolbarUnderline.visibility =
                            if (offset > DimensionUtils.dp2px(16)) View.VISIBLE else View.GONE
                }
            })
        }

        binding.closeButton.setOnClickListener { onBackPressed() }

        // Reservations are requested only after local histories arrive and only when they are
        // non-empty; otherwise the guide is shown at once.
        fetchServiceHistories().subscribe({
            histories = it
            if (it.isEmpty()) {
                setReportGuide()
                return@subscribe
            }

            fetchReservations().subscribe({ list ->
                reservations = list
                refreshMaintenanceReportData()
            }, DLog::logExceptionToCrashlytics).isDisposed
        }, DLog::logExceptionToCrashlytics).isDisposed
    }

    fun refreshMaintenanceReportData() {
        // The list is rebuilt from a fresh copy of the filtered histories, scheduled through
        // postDelayed with a 1 ms delay.
        postDelayed({ setMaintenanceReportList(ArrayList(getFilteredHistories())) }, 1L)
    }

    private fun getFilteredHistories(): List<RmHistory> {
        // Recorded here because setMaintenanceReportList reads it later to decide whether year
        // headers carry a history.
        isSelectedCategory = selectedCategory.isNotEmpty()
        extraData = hashMapOf()
        if (isSelectedCategory) {
            return histories.filter { it.cate == selectedCategory }
        } else {
            val histories: ArrayList<RmHistory> = arrayListOf()
            reservations.forEach {
                val section = it.getMainProduct().productGroupSection
                // A reservation whose main product is not a safe inspection maps to one report; a
                // safe-inspection reservation maps one report per product.
                if (section != "safe_inspect") {
                    // The list being built is passed as the exclusion list, so a report already
                    // matched to an earlier reservation or product is never used twice.
                    findHistory(section, it, histories)?.let { history ->
                        histories.add(history)
                        // For example, a reservation with 3 products stores a suffix counting 2
                        // more services under the matched report's objectId; a single product
                        // stores nothing.
                        val servicesExceptMain = it.reservationProducts.size - 1
                        if (servicesExceptMain > 0) {
                            extraData[history.objectId] = " 외 ${servicesExceptMain}건"
                        }
                    }
                } else {
                    it.reservationProducts.forEach { product ->
                        findHistory(product.productGroupSection, it, histories)?.let { history ->
                            histories.add(history)
                        }
                    }
                }
            }
            return histories
        }
    }

    /**
     * Returns the best matching report or null. Candidates share the reservation's place name and
     * the report name derived from the section, and are not in exceptHistories.
     */
    private fun findHistory(
            section: String?,
            reservation: McReservation,
            exceptHistories: List<RmHistory>
    ): RmHistory? {
        val sectionName = RcMaintenanceReportInfo.getMaintenanceSimpleName(section)
        val serviceName = reservation.placeName
        val date = reservation.serviceDate("yyyy.MM.dd")
        // The position in this list is the rank: a report dated on the service date ranks 0, one
        // day away ranks 1, two days away ranks 2.
        val acceptableDurations = listOf(0L, 1L, 2L)

        // Same place and report type; the one dated closest to the service date within the accepted durations wins
        histories.filter {
            val reportName = RcMaintenanceReportInfo.getMaintenanceReportName(it.cate)
            return@filter !exceptHistories.contains(it) &&
                    serviceName == it.placeName && sectionName == reportName
        }.sortedWith(Comparator { p0, p1 ->
            val duration0 = abs(DateUtils.getDuration(date, p0.date))
            // A distance outside 0 to 2 ranks -1; those reports sort first but fail the contains
            // check below, so they are skipped.
            val priorIndex0 = acceptableDurations.indices.find { acceptableDurations[it] == duration0 }
                    ?: -1
            val duration1 = abs(DateUtils.getDuration(date, p1.date))
            val priorIndex1 = acceptableDurations.indices.find { acceptableDurations[it] == duration1 }
                    ?: -1
            return@Comparator compareValues(priorIndex0, priorIndex1)
        }).forEach {
            // For example, if one candidate is one day off and another is on the service date, the
            // same-day report sorts ahead of it and is returned.
            if (acceptableDurations.contains(abs(DateUtils.getDuration(date, it.date)))) {
                return it
            }
        }
        return null
    }

    private fun fetchServiceHistories(): Observable<ArrayList<RmHistory>> {
        return Observable.create(ObservableOnSubscribe {
            // Categories are rebuilt from scratch on each load, with the empty entry first so the
            // filter can offer no filter.
            categories.clear()
            categories.add("")

            val histories = arrayListOf<RmHistory>()
            val helper = RealmAs.history()
            // Loads every service history for the current car id; the Realm helper is closed only
            // after the results are copied into the list.
            val list = helper.getServiceHistories(MacarUtils.shared().id(), "")!!
            list.forEach {
                categories.add(it.cate)
            }
            histories.addAll(list)
            helper.close()

            it.onNext(histories)
            it.onComplete()
        }).subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun fetchReservations(): Observable<ArrayList<McReservation>> {
        return Observable.create(ObservableOnSubscribe {
            Server.reservation(object : ServerReservationCallback() {
                override fun setReservationListPaginationWrapper(reservationListPaginationWrapper: PaginationWrapper<List<McReservation>>) {
                    val list = reservationListPaginationWrapper.content
                    it.onNext(ArrayList(list))
                    it.onComplete()
                }

                // On failure an empty list is emitted and completed, so the caller still rebuilds
                // the list with no reservations.
                override fun failed(error: String) {
                    it.onNext(ArrayList())
                    it.onComplete()
                }
            }).getAllReservationsOfMacar(
                    MacarUtils.shared().serverId(), listOf("ServiceCompleted"), 0)
        }).subscribeOn(Schedulers.io())
    }

    private fun setMaintenanceReportList(histories: ArrayList<RmHistory>) {
        // An empty result, whether from the filter or from unmatched reservations, replaces the
        // list with the guide.
        if (histories.isEmpty()) {
            setReportGuide()
            return
        }

        adapter.apply {
            clear()
            setExtraData(extraData)
            // A header row of type 20 is inserted whenever the year changes. For years A, A, B the
            // rows are header(0), item(0), item(1), header(2), item(2): headers take the current
            // index without advancing it.
            var year: Int? = null
            var index = 0
            histories.forEach {
                if (year == null || year != it.year) {
                    year = it.year
                    addItem(ReportItem(20).apply {
                        setItem(year)
                        // Headers carry the first history of their year only while a category is
                        // selected.
                        setHistory(if (isSelectedCategory) it else null)
                        setIndex(index)
                    })
                }
                val item = ReportItem(21, it).apply { setIndex(index++) }
                // A cached place is attached at once; otherwise the row is added without one and
                // filled in later by requestPlace.
                placeData[it.placeName]?.let { place ->
                    item.setPlaceListItem(place)
                } ?: requestPlace(item, it)
                addItem(item)
            }
            notifyDataSetChanged()
        }

        binding.apply {
            recyclerView.visibility = View.VISIBLE
            AnimUtils.hideWithAlpha(loadingMessageLayout, loadingMessageLayout.visibility == View.VISIBLE)
        }
    }

    private fun requestPlace(item: ReportItem, history: RmHistory) {
        // The local place record supplies the id used for the server lookup; if it is missing, the
        // row keeps no place.
        RealmAs.place().closeAfter().getPlaceAsPojo(history.placeId)?.let {
            getPlaceFromServer(item, it.placeId)
        }
    }

    private fun getPlaceFromServer(item: ReportItem, serverId: Long) {
        Server.place(object : ServerPlaceCallback() {
            override fun setPlaceList(places: List<PlaceListItem>) {
                val place = places.firstOrNull() ?: return
                // The result is cached by name and then the single row is refreshed, so rows added
                // later with that name reuse it.
                placeData[place.name] = place
                item.setPlaceListItem(place)
                adapter.notifyChangedItem(item)
            }
        }).getPlaceDetail(serverId.toString())
    }

    private fun setReportGuide() {
        AnimUtils.hideWithAlpha(binding.loadingMessageLayout,
                binding.loadingMessageLayout.visibility == View.VISIBLE)
        binding.recyclerView.visibility = View.GONE

        // The guide button appears only when guide info for "home" exists; it logs a show event
        // now and a click event on each tap.
        RcExampleGuideInfo.getInfo("home")?.let { info ->
            TrackingUtils.Report.eventEmptyList(
                    TrackingEnum.ReportAction.Section_Show, binding.reportGuideButton.text.toString())
            binding.reportGuideButton.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    TrackingUtils.Report.eventEmptyList(
                            TrackingEnum.ReportAction.Section_Click, binding.reportGuideButton.text.toString())
                    // The guide url gets the car's parameters added before it is launched.
                    val url = MacarUtils.shared().urlAddingMacarParams(info.url)
                    LaunchUtils.launchUrl(context(), "", url, trackingClassName(), null)
                }
            }
        } ?: run {
            binding.reportGuideButton.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Leaving through back or the close button always reports RESULT_CANCELED to the caller.
        setResult(Activity.RESULT_CANCELED, null)
        super.onBackPressed()
    }
}
