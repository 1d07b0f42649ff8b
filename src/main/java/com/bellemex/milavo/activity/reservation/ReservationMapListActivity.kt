/*
 * Runs the map reservation flow from the incoming extras and three view models. onCreate seeds the
 * reservation view model with the product group, the product and today's date on first creation.
 * It then wires the day strip, buttons and observers and asks for the current location. A location
 * answer, the search button and a region pick all end in searchAround, which asks for the address,
 * the recent visits and the first page of shops. From there the observers drive the screen: the
 * sheet type swaps the fragment under the map, a new date redraws the strip and refreshes
 * schedules, and a created reservation goes to payment.
 */
package com.bellemex.milavo.activity.reservation

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.activity.common.BasicMapFragment
import com.bellemex.milavo.activity.service.ServiceDetailFragment
import com.bellemex.milavo.activity.service.ServiceRegionActivity
import com.bellemex.milavo.databinding.ActivityReservationMapListLayoutBinding
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.McConstant
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.ReservationUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.ServiceListMode
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.tracking.TrackingEnum
import com.bellemex.milavo.viewmodel.MapViewModel
import com.bellemex.milavo.viewmodel.ReservationMapListViewModel
import com.bellemex.milavo.viewmodel.ReservationMapListViewModel.BottomViewType
import com.bellemex.milavo.viewmodel.ReservationViewModel
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.overlay.Overlay
import java.io.Serializable
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.milavo.android.util.ActivityUtils

/**
 * The map reservation screen that ReservationUtils.startMapReservation and
 * MapBasedReservationBridgeActivity start (extras "ProductGroup", "TargetProduct", "exposeAreaId",
 * "from"). It shows the shops that offer the product group around the user (or the chosen region)
 * on the map and in the bottom sheet, with the day strip on top; a chosen schedule becomes a
 * reservation that goes on to payment.
 */
class ReservationMapListActivity : TrackedActivity(),
    ReservationStoreListFragment.ActionListener,
    ReservationSingleStoreFragment.ActionListener,
    ServiceDetailFragment.ReservationMapListActionListener {

    internal lateinit var binding: ActivityReservationMapListLayoutBinding

    /**
     * Created on first access and kept in this activity's view-model store, so the chosen group,
     * product, date and schedule outlive a recreation.
     */
    internal val reservationViewModel: ReservationViewModel by ViewModelLazy(
        ReservationViewModel::class,
        ReservationMapListActivityStoreProducer(this),
        ReservationMapListActivityFactoryProducer(this),
        ReservationMapListActivityExtrasProducer(null, this)
    )
    internal val reservationMapListViewModel: ReservationMapListViewModel by ViewModelLazy(
        ReservationMapListViewModel::class,
        ReservationMapListActivityStoreProducer(this),
        ReservationMapListActivityFactoryProducer(this),
        ReservationMapListActivityExtrasProducer(null, this)
    )
    /**
     * Holds the camera position, marker click listener, selected marker and content padding that
     * this screen drives.
     */
    internal val mapViewModel: MapViewModel by ViewModelLazy(
        MapViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        CreationExtrasProducer(null, this)
    )

    /** True until the first place list together with the recent visits has been drawn. */
    internal var isFirstRequestPlaceList = true

    /** Set when the list sheet is to be opened once; expandStoreListOnlyOnce clears it. */
    internal var isPlaceListExpanding = false

    /**
     * Read from the extras in onCreate and handed to payment; it stays none when the extra is
     * absent.
     */
    private var exposureArea = TargetExposureArea.none
    /**
     * The pending timer that hides the location tooltip, kept so that a newer change can cancel
     * it.
     */
    private var locationToolTipJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val productGroup = intent.getParcelableExtra<McProductGroup>("ProductGroup")
        // Returning here still runs the finish override below, which creates the list view model
        // in order to clear its tracking value.
        if (productGroup == null) {
            // Without a product group there is nothing to reserve.
            finish()
            return
        }
        // A missing extra falls back to none's own id, so fromId yields none.
        exposureArea = TargetExposureArea.fromId(intent.getIntExtra("exposeAreaId", TargetExposureArea.none.id))

        binding = ActivityReservationMapListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on first creation: after a recreation the view models still hold these values and
        // the fragment manager restores the map fragment, so running this again would reset the
        // user's choices.
        if (savedInstanceState == null) {
            reservationViewModel.updateTargetProductGroup(productGroup)
            // TargetProduct may be absent, in which case null is passed.
            reservationViewModel.updateSelectedProduct(intent.getParcelableExtra<McProduct>("TargetProduct"))
            val today = Calendar.getInstance()
            // Passes Calendar's zero-based month, the same form the timeline listener passes.
            reservationViewModel.updateSelectedDate(today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH])
            reservationMapListViewModel.exposeAreaId = exposureArea.id
            // commitNow attaches the map fragment before onCreate goes on.
            supportFragmentManager.beginTransaction()
                .replace(R.id.map_fragment, BasicMapFragment.newInstance())
                .commitNow()
        }

        // The strip, buttons and observers are set up before the location request, so its answer
        // finds every observer in place.
        initTimeline()
        initButtons()
        initObservers()

        // The list starts where the user is; onLocationChanged answers with or without a fix.
        getCurrentLocation()
    }

    private fun initTimeline() {
        val today = Calendar.getInstance()
        binding.timeline.setFirstDate(today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH])
        // Only user taps change the date; the selectedDate observer's own setSelectedDate call
        // arrives with isSelectedByUser false and is ignored, which keeps the listener and
        // observer from feeding each other.
        binding.timeline.setOnDateSelectedListener { year, month, dayOfMonth, _, _, isSelectedByUser ->
            if (isSelectedByUser) {
                reservationViewModel.updateDateTimeLineToolTipState(ReservationViewModel.DateToolTipState.ChangeReservationDate)
                reservationViewModel.updateSelectedDate(year, month, dayOfMonth)
            }
        }
    }

    private fun initButtons() {
        binding.closeButton.setOnClickListener { finish() }
        // The answer arrives in onLocationChanged, which starts the search over.
        binding.currentLocationButton.setOnClickListener { getCurrentLocation() }
        binding.showListButton.setOnClickListener {
            reservationMapListViewModel.showBottomSheet(BottomViewType.ReservationStoreList)
        }
        binding.searchButton.setOnClickListener {
            // Searches around the centre of the map as it stands now.
            mapViewModel.cameraLatLng.value?.let { searchAround(it) }
            // Hidden even when there is no camera position yet and nothing was searched.
            reservationMapListViewModel.updateSearchButtonVisibility(false)
        }
        binding.locationLayout.setOnClickListener {
            TrackingUtils.Product.eventReserve(
                TrackingEnum.ProductAction.Region_Click,
                reservationViewModel.targetProductGroup.value?.groupType, null, null
            )
            // Before any search has set a point, the region picker opens at the default point.
            val latLng = reservationViewModel.searchingLatLng.value ?: McConstant.DEFAULT_GEO_POINT
            // The picked point comes back through onActivityResult under REQUEST_REGION.
            ActivityUtils.start(
                ServiceRegionActivity::class.java, context(), REQUEST_REGION,
                Intent().putExtra("Latitude", latLng.latitude).putExtra("Longitude", latLng.longitude)
            )
        }
    }

    private fun initObservers() {
        // A marker without a place tag returns false, leaving the click unhandled. A place marker
        // selects the place, highlights it when a product group is set, and opens the single-store
        // sheet.
        mapViewModel.markerClickListener.value = Overlay.OnClickListener { overlay ->
            val place = overlay.tag as? PlaceListItem ?: return@OnClickListener false
            reservationViewModel.updateSelectedPlaceItem(place)
            reservationViewModel.targetProductGroup.value?.let { mapViewModel.updateSelectMarker(place, it) }
            reservationMapListViewModel.showBottomSheet(BottomViewType.ReservationSingleStore)
            true
        }

        reservationMapListViewModel.bottomViewType.observe(this) { showBottomFragment(it) }
        reservationMapListViewModel.progressBar.observe(this) {
            binding.progressbarLayout.visibility = if (it) View.VISIBLE else View.GONE
        }
        reservationMapListViewModel.showListButtonVisibility.observe(this) {
            binding.showListButton.visibility = if (it) View.VISIBLE else View.GONE
        }
        reservationMapListViewModel.searchButtonVisibility.observe(this) {
            binding.searchButton.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Every change cancels the running hide timer first, so an older timer cannot hide a newer
        // tooltip; false only cancels.
        reservationMapListViewModel.showLocationToolTip.observe(this) { show ->
            locationToolTipJob?.cancel()
            if (show) locationToolTipJob = lifecycleScope.launch { hideLocationToolTipLater() }
        }

        reservationViewModel.selectedDate.observe(this) { date ->
            date ?: return@observe
            // The string is split on dashes into three numbers, and the middle one is read as a
            // one-based month, so a middle part of 3 becomes Calendar month 2 below. Fewer than
            // three parts or a non-number throws.
            val (year, month, day) = date.split("-").map { it.toInt() }
            val calendar = Calendar.getInstance().apply { set(year, month - 1, day) }
            // The weekday comes from the Calendar built above, since the strip takes it together
            // with the date.
            binding.timeline.setSelectedDate(year, month - 1, day, calendar[Calendar.DAY_OF_WEEK])
            // A new day asks every listed shop and the chosen one for that day's schedule.
            reservationViewModel.requestUpdatePlaceStoresSchedule(false)
            reservationViewModel.updateSelectedPlaceStoreSchedule()
        }
        reservationViewModel.dateTimeLineToolTipState.observe(this) { state ->
            if (state == ReservationViewModel.DateToolTipState.FastReservationDate) {
                // requestLayout asks for a new layout pass, so the listener added just before gets
                // to run even if nothing else changes.
                binding.timeline.addOnLayoutChangeListener(TimelineLayoutListener(this, "가장 빠른 예약 날짜!"))
                binding.timeline.requestLayout()
            }
        }
        reservationViewModel.address.observe(this) { binding.locationLabel.text = it.getPlaceName() }
        // getContentIfNotHandled hands each message out once, so observing again after a
        // recreation shows no old dialog.
        reservationViewModel.errorDialogMessage.observe(this) { event ->
            event.getContentIfNotHandled()?.let { MessageUtils.showOkDialog(context(), it.title, it.message) }
        }
        reservationViewModel.reservation.observe(this) { reservation ->
            reservation ?: return@observe
            // The created reservation goes on to payment with the additional products chosen.
            ReservationUtils.goPayment(
                context(), reservation, reservationViewModel.reservationPlace.value, exposureArea,
                reservationViewModel.targetProductGroup.value, reservationViewModel.selectedProduct.value,
                launchFrom,
                Intent().putExtra("AddedProducts", reservationViewModel.selectedAdditionalProducts as Serializable?)
            )
        }

        lifecycleScope.launch {
            // Both collectors run only while the activity is at least started; they are cancelled
            // on stop and launched again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observePlaceList() }
                launch { collectSnackBars() }
            }
        }
    }

    private fun showBottomFragment(viewType: BottomViewType) {
        // Each call builds a new fragment instance, so showing the same type again replaces it
        // with a fresh one.
        val fragment: Fragment = when (viewType) {
            BottomViewType.ReservationStoreList -> ReservationStoreListFragment.newInstance(this)
            BottomViewType.ReservationSingleStore -> ReservationSingleStoreFragment.newInstance(this)
            BottomViewType.StoreDetail -> {
                // With no selected place the method returns before any transaction, and the
                // current sheet stays.
                val place = reservationViewModel.selectedPlace.value ?: return
                ServiceDetailFragment.newInstance(
                    ServiceListMode.SHOP, place, reservationViewModel.getProductGroupSection(), this
                )
            }
        }
        // commitAllowingStateLoss lets the swap go through even after the state has been saved, at
        // the cost of it being lost on a restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.bottom_fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    override fun onLocationChanged(location: Location?) {
        mapViewModel.updateCurrentLocation(location)
        // A null location falls back to the default point so the list still loads. The button then
        // shows NoLocation and the tooltip flag is set to true.
        val latLng = location?.let { LatLng(it.latitude, it.longitude) } ?: McConstant.DEFAULT_GEO_POINT
        reservationViewModel.updateCurrentLocation(latLng)
        reservationMapListViewModel.updateCurrentLocationButtonState(
            if (location == null) ReservationMapListViewModel.CurrentLocationButtonState.NoLocation
            else ReservationMapListViewModel.CurrentLocationButtonState.MyLocation
        )
        reservationMapListViewModel.updateShowLocationToolTip(location == null)
        searchAround(latLng)
    }

    /** Starts over around the given point: the address above, the recent visits and page 0 of the shops. */
    private fun searchAround(latLng: LatLng) {
        // Reset so that the next place list counts as the first after this new search.
        isFirstRequestPlaceList = true
        reservationViewModel.updateSearchingLocation(latLng)
        reservationViewModel.updateAddressByCoordinates(latLng)
        mapViewModel.requestMoveCamera(latLng, MAP_ZOOM_LEVEL, CameraAnimation.Easing)
        reservationMapListViewModel.showProgressBar(true)
        reservationViewModel.requestRecentReservation(latLng)
        // Page 0 starts the shop list over for the new point.
        reservationViewModel.requestPlaceList(0, latLng)
    }

    /** Opens the list sheet the first time the places arrive. */
    internal fun expandStoreListOnlyOnce() {
        // Does nothing unless the flag was set. Clearing it before the sheet opens makes a second
        // call do nothing until the flag is set again.
        if (!isPlaceListExpanding) return
        isPlaceListExpanding = false
        reservationMapListViewModel.showBottomSheet(BottomViewType.ReservationStoreList)
        reservationMapListViewModel.updateListBottomSheetState(ANCHORED)
    }

    /** Reports the shown shop list, with how many shops can still be booked on the chosen day. */
    internal fun requestSendEventReservation(placeList: List<PlaceListItem>) {
        // Example: five places, of which two pass checkAvailable, give count 5 and available 2.
        val extra = hashMapOf<String, Any>(
            "count" to placeList.size,
            "available" to placeList.count { it.checkAvailable() }
        )
        TrackingUtils.Product.eventReservation(
            TrackingEnum.ProductAction.List_Show,
            reservationViewModel.targetProductGroup.value,
            reservationViewModel.selectedProduct.value,
            null, extra, launchFrom
        )
    }

    internal fun showTooltip(anchor: View, message: String) {
        MessageUtils.showTooltip(context(), anchor, message)
    }

    /**
     * The height becomes the fourth of four padding values, the others 0, so a height of 400 gives
     * 0, 0, 0, 400.
     */
    override fun onStableBottomSheetHeight(height: Int) {
        // The map keeps its markers clear of the sheet.
        mapViewModel.updateContentPadding(intArrayOf(0, 0, 0, height))
        reservationMapListViewModel.updateBottomSheetHeight(height)
    }

    override fun onBackPressed() {
        // From the store detail sheet, back returns to the sheet shown before it instead of
        // leaving the screen.
        if (reservationMapListViewModel.bottomViewType.value == BottomViewType.StoreDetail) {
            reservationMapListViewModel.showBottomSheet(reservationMapListViewModel.prevShowBottomSheetState)
            return
        }
        super.onBackPressed()
    }

    /**
     * The top bar behaves exactly like back, including the store-detail case.
     */
    override fun onClickTopLayout() = onBackPressed()

    override fun setOkButton(okButton: Button) {
        // Enabled only while a schedule is chosen; this is read once per call, so the button does
        // not follow later changes on its own.
        okButton.isEnabled = reservationViewModel.selectedSchedule.value != null
    }

    override fun onClickOkButton(fm: FragmentManager) {
        reservationViewModel.requestOkButtonClickedAction(launchFrom)
    }

    override fun onChangedCollapsedBottomSheet() {
        // A collapsed sheet goes back to the sheet type shown before it.
        reservationMapListViewModel.showBottomSheet(reservationMapListViewModel.prevShowBottomSheetState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, such as a cancelled region pick, is ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Payment ended the whole flow.
            REQUEST_PAYMENT -> {
                setResult(Activity.RESULT_OK, null)
                finish()
            }
            // A region result without data is ignored; otherwise the search starts over at the
            // picked point.
            REQUEST_REGION -> data?.let {
                searchAround(LatLng(it.getDoubleExtra("Latitude", 0.0), it.getDoubleExtra("Longitude", 0.0)))
            }
        }
    }

    override fun finish() {
        // The shop-mode tracking parameter is cleared on every way out.
        reservationMapListViewModel.clearTrackingShopMode()
        super.finish()
    }

    companion object {
        /**
         * Request codes matched in onActivityResult; they must differ from each other.
         */
        private const val REQUEST_REGION = 121
        private const val REQUEST_PAYMENT = 135
        /**
         * The zoom level that searchAround moves the camera to.
         */
        private const val MAP_ZOOM_LEVEL = 14
        /** AnchorBottomSheetBehavior's anchored state. */
        private const val ANCHORED = 6
    }
}
