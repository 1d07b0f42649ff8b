/*
 * Hosts a Naver map in a child MapFragment and mirrors MapViewModel state onto it. LiveData
 * observers registered in initView push the location overlay, markers, camera moves and content
 * padding to the map. The map arrives asynchronously, so observers tolerate a null naverMap, and
 * onMapReady reapplies the latest padding, camera update and location. Camera changes flow back
 * into MapViewModel. Gesture-driven changes also reset the search button, bottom sheets and
 * location button in the activity-scoped ReservationMapListViewModel.
 */
package com.bellemex.milavo.activity.common

import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.NaverMap.OnCameraChangeListener
import com.naver.maps.map.OnMapReadyCallback
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedFragment
import com.bellemex.milavo.databinding.FragmentMapBinding
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.PlaceUtils
import com.bellemex.milavo.util.extension.initialize
import com.bellemex.milavo.viewmodel.MapViewModel
import com.bellemex.milavo.viewmodel.ReservationMapListViewModel

class BasicMapFragment : TrackedFragment(), OnMapReadyCallback, OnCameraChangeListener {

    private var _binding: FragmentMapBinding? = null
    /**
     * Valid only between dataBindingView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val mapViewModel: MapViewModel by activityViewModels()
    private val reservationMapListViewModel: ReservationMapListViewModel by activityViewModels()
    private var naverMap: NaverMap? = null
    private var mapFragment: MapFragment? = null

    override fun dataBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = setDataBinding(inflater, container) as FragmentMapBinding
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, ahead of view creation, so the SDK is initialised before initView
        // creates or finds the MapFragment.
        GlobalApplication.context().initNaverMapSdk()
    }

    override fun initView(view: View) {
        initMapFragment()
        setCurrentLocationObserver()
        setMarkersObserver()
        setCameraUpdateObserver()
        setObserver()
    }

    private fun initMapFragment() {
        val fm = childFragmentManager
        // After recreation the child fragment manager restores the existing MapFragment, so it is
        // reused instead of adding a second map to the same container.
        val mapFragment = fm.findFragmentById(R.id.map) as MapFragment?
            ?: MapFragment.newInstance().also {
                fm.beginTransaction().add(R.id.map, it).commit()
            }
        this.mapFragment = mapFragment
        // onMapReady is called later with the map; until then naverMap stays null.
        mapFragment?.getMapAsync(this)
    }

    private fun setCurrentLocationObserver() {
        mapViewModel.currentLocation.observe(viewLifecycleOwner, {
            // A null location is ignored, and overlay failures are logged to Crashlytics instead
            // of propagating.
            it ?: return@observe
            try {
                setLocationOverlay(it)
            } catch (e: Exception) {
                DLog.logExceptionToCrashlytics(e)
            }
        })
    }

    private fun setLocationOverlay(currentLocation: Location) {
        // Skipped before onMapReady; onMapReady reapplies the current location once the map
        // exists.
        if (naverMap != null) {
            naverMap!!.locationOverlay.run {
                icon = PlaceUtils.markerMyLocation()
                position = LatLng(currentLocation.latitude, currentLocation.longitude)
                isVisible = true
            }
        }
    }

    private fun setMarkersObserver() {
        mapViewModel.deleteMarkers.observe(viewLifecycleOwner, {
            it?.apply {
                forEach {
                    // Setting map to null detaches each marker from the map.
                    it.map = null
                }
            }
        })
        mapViewModel.markers.observe(viewLifecycleOwner, {
            it.forEach {
                // Attaches the marker to whatever map is held now and gives it the click listener
                // currently stored in the view model.
                it.map = naverMap
                it.onClickListener = mapViewModel.markerClickListener.value
            }
            // The progress bar is hidden after every marker update except UPDATE_SELECTED_PLACE
            // ones.
            if (mapViewModel.updateMarkerType.value != MapViewModel.UpdateMarkerType.UPDATE_SELECTED_PLACE) {
                reservationMapListViewModel.showProgressBar(false)
            }
        })
        mapViewModel.searchLocationMarker.observe(viewLifecycleOwner, {
            it?.apply {
                map = naverMap
            }
        })
    }

    private fun setCameraUpdateObserver() {
        mapViewModel.cameraUpdate.observe(viewLifecycleOwner,{
            naverMap?.moveCamera(it)
        })
    }

    private fun setObserver() {
        mapViewModel.contentPadding.observe(viewLifecycleOwner,{
            // Elements 0 to 3 are passed as left, top, right and bottom, so the list needs at
            // least four entries.
            naverMap?.setContentPadding(it[0],it[1],it[2],it[3])
        })
    }

    override fun onMapReady(map: NaverMap) {
        this.naverMap = map
        map.apply {
            initialize()
            uiSettings.logoGravity = Gravity.BOTTOM or Gravity.END
            addOnCameraChangeListener(this@BasicMapFragment)
            // The view model itself handles camera idle, click and long-click events.
            addOnCameraIdleListener(mapViewModel)
            setOnMapClickListener(mapViewModel)
            setOnMapLongClickListener(mapViewModel)
            // Reapplies values that may have been posted before the map was ready.
            mapViewModel.contentPadding.value.apply {
                if(this!= null){
                    setContentPadding(this[0],this[1],this[2],this[3])
                }
            }
            mapViewModel.cameraUpdate.value?.apply {
                moveCamera(this)
            }
            mapViewModel.currentLocation.value?.apply {
                setLocationOverlay(this)
            }
        }
    }

    /**
     * Every camera change, whatever its cause, sends the new target and zoom to the view model.
     */
    override fun onCameraChange(reason: Int, animated: Boolean) {
        naverMap?.let {
            val cameraPosition = it.cameraPosition
            mapViewModel.updateCameraLatLng(cameraPosition.target)
            mapViewModel.updateZoomLevel(cameraPosition.zoom)
        }
        // Only user gestures reset the surrounding UI; moves driven by cameraUpdate do not.
        if(reason == CameraUpdate.REASON_GESTURE){
            reservationMapListViewModel.run {
                // A null visibility is left alone; only an explicit false is switched to true,
                // together with the refresh request.
                if(searchButtonVisibility.value != null && searchButtonVisibility.value == false){
                    requestSendProductReservationRefreshhereShow()
                    updateSearchButtonVisibility(true)
                }
                // Any list sheet state other than collapsed or expanded, for example hidden, is
                // forced to collapsed.
                if(!(listBottomSheetState.value == BottomSheetBehavior.STATE_COLLAPSED || listBottomSheetState.value == BottomSheetBehavior.STATE_EXPANDED)){
                    updateListBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                }
                if(!(singleBottomSheetState.value == BottomSheetBehavior.STATE_COLLAPSED)){
                    updateSingleBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                }
                // The button is marked NotMyLocation only once a current location is known.
                if(mapViewModel.currentLocation.value != null){
                    updateCurrentLocationButtonState(ReservationMapListViewModel.CurrentLocationButtonState.NotMyLocation)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    companion object {
        /**
         * javaClass here is evaluated inside the companion object, so this is the companion's
         * class name.
         */
        val TAG: String = javaClass.name
        fun newInstance(): BasicMapFragment {
            return BasicMapFragment()
        }
    }
}
