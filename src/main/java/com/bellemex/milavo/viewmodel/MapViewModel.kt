/*
 * Holds the state of a NAVER map screen as LiveData that the view observes and applies: place
 * markers, markers to remove, the selected marker, camera updates, current location, a search pin
 * and content padding. A place list goes through redrawReservationMarkers into
 * createReservationMarker, which builds one Marker per place that has coordinates, tags it with
 * its PlaceListItem and posts the list as markers. The previous list is posted to deleteMarkers
 * first, so that channel carries the markers being replaced. Selection, zoom-driven caption
 * changes and bounds fitting all work on the current markers value, so they have no effect until a
 * list has been drawn. Each of these steps casts marker tags back to PlaceListItem.
 */
package com.bellemex.milavo.viewmodel

import android.graphics.PointF
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage
import com.bellemex.milavo.R
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.PlaceUtils
import com.bellemex.milavo.util.extension.comma
import net.milavo.android.mds.foundation.color.MDSColor

class MapViewModel : ViewModel(),
    NaverMap.OnCameraIdleListener,
    NaverMap.OnMapClickListener,
    NaverMap.OnMapLongClickListener,
    NaverMap.OnLocationChangeListener {
    /**
     * Caption threshold for updateZoomLevel: below 8.0 the markers use NoCaption, and at 8.0 or
     * above they use Default.
     */
    private val NO_CAPTION_ZOOM_LEVEL = 8.0
    /**
     * Default size passed to findAvailableReservationPlace, so the fitted bounds reach at least
     * the fifth marker when that many exist.
     */
    private val fitBoundsTargetSize = 5

    private val _zoomLevel = MutableLiveData<Double>()
    private val _updateMarkerType = MutableLiveData<UpdateMarkerType>()
    /**
     * Current place markers. Selection, captions, deletion and bounds fitting all read this value,
     * and each post is paired with a reason in _updateMarkerType.
     */
    private val _markers = MutableLiveData<ArrayList<Marker>>()
    /**
     * Markers being removed from the map. It carries either the replaced place list or a one-item
     * list holding the search pin.
     */
    private val _deleteMarkers = MutableLiveData<ArrayList<Marker>>()
    /**
     * Marker whose place is selected, or null when updateSelectMarker found no match.
     * redrawReservationMarkers reads it to carry the selection over to a new list.
     */
    private val _selectMarker = MutableLiveData<Marker>()
    private val _currentLocation = MutableLiveData<Location>()
    private val _cameraLatLng = MutableLiveData<LatLng>()
    private val _cameraUpdate = MutableLiveData<CameraUpdate>()

    private val _searchLocationMarker = MutableLiveData<Marker>()
    private val _mapPosition = MutableLiveData<Int>()
    private val _contentPadding = MutableLiveData<IntArray>()
    val markerClickListener = MutableLiveData<Overlay.OnClickListener>()
    /**
     * Public flag that requestLocationCenterFitBounds clears after it issues its camera move.
     */
    var needToLocationCenter = false

    /**
     * Caption mode applied to newly created markers; updateMarkerDisplayState compares against it
     * to skip repeated changes.
     */
    private var markerDisplayState: MarkerDisplayState = MarkerDisplayState.Default

    val zoomLevel: LiveData<Double>
        get() = _zoomLevel
    val updateMarkerType: LiveData<UpdateMarkerType>
        get() = _updateMarkerType
    val markers: LiveData<ArrayList<Marker>>
        get() = _markers
    val deleteMarkers: LiveData<ArrayList<Marker>>
        get() = _deleteMarkers
    val selectMarker: LiveData<Marker>
        get() = _selectMarker
    val currentLocation: LiveData<Location>
        get() = _currentLocation
    val cameraLatLng: LiveData<LatLng>
        get() = _cameraLatLng
    val cameraUpdate: LiveData<CameraUpdate>
        get() = _cameraUpdate

    val searchLocationMarker: LiveData<Marker>
        get() = _searchLocationMarker
    val mapPosition: LiveData<Int>
        get() = _mapPosition
    val contentPadding: LiveData<IntArray>
        get() = _contentPadding

    enum class MarkerDisplayState {
        Default,
        NoCaption,
        Dot,
    }

    /**
     * Posted just before each markers post, so observers know why the list changed.
     */
    enum class UpdateMarkerType {
        UPDATE_PLACE_LIST,
        UPDATE_SELECTED_PLACE,
        UPDATE_DISPLAY_CAPTION
    }

    override fun onCameraIdle() {}

    override fun onLocationChange(position: Location) {
        updateCurrentLocation(position)
    }

    fun updateCurrentLocation(position: Location?) {
        _currentLocation.value = position
    }

    fun updateCameraLatLng(position: LatLng) {
        _cameraLatLng.value = position
    }

    private fun updateMarkers(markerList: ArrayList<Marker>, updateType: UpdateMarkerType) {
        // The type is set before the list, so when markers observers run, updateMarkerType already
        // holds the reason for this post.
        _updateMarkerType.value = updateType
        _markers.value = markerList
    }

    /**
     * Restyles the existing markers in place for a new selection (null clears it) and republishes
     * the same list. Places are matched by serverId, and nothing happens before a list is drawn.
     */
    fun updateSelectMarker(selectPlace: PlaceListItem?, productGroup: McProductGroup) {
        val markerList: ArrayList<Marker> = _markers.value ?: return

        // With no selection, the current list is also posted to deleteMarkers before it is
        // reposted as markers below.
        if (selectPlace == null) {
            requestDeleteOldMarker()
        }

        for (marker: Marker in markerList) {
            // Unchecked cast: a marker whose tag is not a PlaceListItem throws here.
            // createReservationMarker always sets this tag.
            val place = marker.tag as PlaceListItem
            marker.icon = setReservationPlaceMarkerIcon(
                place,
                productGroup,
                selectPlace != null && place.serverId == selectPlace.serverId
            )
            // Every marker is reset first, so only the newly selected one keeps the forced icon
            // and the raised z-index.
            marker.isForceShowIcon = false
            marker.zIndex = 0
        }

        val selectMarker = markerList.firstOrNull {
            selectPlace != null && (it.tag as PlaceListItem).serverId == selectPlace.serverId
        }
        selectMarker?.isForceShowIcon = true
        // 500 matches the z-index createReservationMarker gives a selected marker, which is above
        // the search pin at 100.
        selectMarker?.zIndex = 500

        _selectMarker.value = selectMarker
        updateMarkers(
            markerList,
            UpdateMarkerType.UPDATE_SELECTED_PLACE
        )
    }

    fun requestMoveCamera(cameraUpdate: CameraUpdate) {
        _cameraUpdate.value = cameraUpdate
    }

    /**
     * Scrolls and zooms to the point at a whole-number zoom (for example, 14 becomes 14.0) with
     * the given animation.
     */
    fun requestMoveCamera(point: LatLng, zoomLevel: Int, cameraAnimation: CameraAnimation) {
        val cameraUpdate = CameraUpdate
            .scrollAndZoomTo(point, zoomLevel.toDouble())
            .animate(cameraAnimation)
        requestMoveCamera(cameraUpdate)
    }

    /**
     * 중심점을 기준으로 대칭이 되는 위치를 구한다.
     */
    private fun calculateSymmetricPosition(positionA: LatLng, centerPoint: LatLng): LatLng {
        // Mirrors A through the center: A (37.0, 127.0) with center (37.5, 127.5) gives (38.0,
        // 128.0). Longitude is not wrapped past 180.
        val diffLatitude = centerPoint.latitude - positionA.latitude
        val diffLongitude = centerPoint.longitude - positionA.longitude

        return LatLng(
            centerPoint.latitude + diffLatitude,
            centerPoint.longitude + diffLongitude
        )
    }

    /**
     * Replaces the place markers with new ones built from placeList. selectedPos indexes placeList
     * and defaults to -1, meaning no selection.
     */
    fun redrawReservationMarkers(
        placeList: List<PlaceListItem>,
        productGroup: McProductGroup,
        selectedPos: Int = -1
    ) {
        // Posts the current markers for removal before the new list replaces them.
        requestDeleteOldMarker()

        var currentSelectedPos = selectedPos
        // An existing selection overrides selectedPos: the new index is that of the place with the
        // same serverId, and indexOf(null) gives -1 when that place is no longer in the list.
        _selectMarker.value?.let { selectMarker ->
            // 선택된 마커와 같은 장소의 위치, 없으면 -1
            currentSelectedPos = placeList.indexOf(placeList.firstOrNull { place ->
                place.serverId == (selectMarker.tag as PlaceListItem).serverId
            })
        }

        updateMarkers(
            createReservationMarker(placeList, productGroup, currentSelectedPos),
            UpdateMarkerType.UPDATE_PLACE_LIST
        )
    }

    /**
     * 예약 장소 목록으로 마커를 생성한다.
     */
    private fun createReservationMarker(
        placeList: List<PlaceListItem>,
        productGroup: McProductGroup,
        selectedPos: Int
    ): ArrayList<Marker> {
        val markerList: ArrayList<Marker> = arrayListOf()

        // index counts all of placeList, including skipped places, so selectedPos must be a
        // placeList index, not a marker index.
        for ((index, place) in placeList.withIndex()) {
            // Places missing either coordinate get no marker, so the marker list can be shorter
            // than placeList.
            if (TextUtils.isEmpty(place.gps_lat) || TextUtils.isEmpty(place.gps_lng)) continue
            val lat = ParseUtils.parseDouble(place.gps_lat)
            val lng = ParseUtils.parseDouble(place.gps_lng)

            Marker().apply {
                this.position = LatLng(lat, lng)
                this.tag = place
                this.icon = setReservationPlaceMarkerIcon(
                    place = place,
                    productGroup = productGroup,
                    isSelected = index == selectedPos
                )
                this.isHideCollidedSymbols = true
                this.isHideCollidedCaptions = true
                // The selected place is drawn above the others and keeps its caption even when
                // captions collide.
                this.zIndex = if (index == selectedPos) 500 else 0
                this.isForceShowCaption = (index == selectedPos)
                // Applies the current zoom-derived caption mode, so new markers match the existing
                // display state.
                setMarkerCaption(this, markerDisplayState)
                markerList.add(this)
            }
        }

        return markerList
    }

    private fun requestDeleteOldMarker() {
        // Posts the whole current list to deleteMarkers; this is null before any list has been
        // drawn.
        _deleteMarkers.value = _markers.value
    }

    private fun setReservationPlaceMarkerIcon(
        place: PlaceListItem,
        productGroup: McProductGroup,
        isSelected: Boolean
    ): OverlayImage {
        // Store-type product groups get plain store pins. All other groups get pins that reflect
        // visit, availability, newness and events.
        return if (productGroup.isSelectStoreInMapType()) {
            markerIconStoreImage(place, isSelected)
        } else {
            markerIconImageWithSchedule(place, productGroup, isSelected)
        }
    }

    private fun markerIconStoreImage(place: PlaceListItem, isSelected: Boolean): OverlayImage {
        // New places get the _new variant in both the selected and the unselected state.
        return if (isSelected) {
            if (place.isNewPlace)
                OverlayImage.fromResource(R.drawable.ic_map_pin_store_selected_new)
            else
                OverlayImage.fromResource(R.drawable.ic_map_pin_store_selected)
        } else {
            if (place.isNewPlace)
                OverlayImage.fromResource(R.drawable.ic_map_pin_store_unselected_new)
            else
                OverlayImage.fromResource(R.drawable.ic_map_pin_store_unselected)
        }
    }

    private fun markerIconImageWithSchedule(
        place: PlaceListItem,
        productGroup: McProductGroup,
        isSelected: Boolean
    ): OverlayImage {
        // Events are filtered for this product group; a null or empty result counts as no event.
        val eventList =
            PlaceUtils.filterPlaceEvents(place.events, productGroup, productGroup.groupType)
        // Checks run in this order: a recent visit wins over everything; an unavailable place gets
        // a disabled pin regardless of newness; an available place combines newness and events.
        // The unselected branch mirrors this.
        return if (isSelected) {
            if (place.isRecentVisited) {
                OverlayImage.fromResource(R.drawable.ic_map_pin_selected_revisit)
            } else {
                if (place.checkAvailable()) {
                    if (place.isNewPlace) {
                        if (!eventList.isNullOrEmpty()) {
                            OverlayImage.fromResource(R.drawable.ic_map_pin_event_selected_new)
                        } else {
                            OverlayImage.fromResource(R.drawable.ic_map_pin_selected_new)
                        }
                    } else {
                        if (!eventList.isNullOrEmpty()) {
                            OverlayImage.fromResource(R.drawable.ic_map_pin_event_selected)
                        } else {
                            OverlayImage.fromResource(R.drawable.ic_map_pin_selected)
                        }
                    }
                } else {
                    if (!eventList.isNullOrEmpty()) {
                        OverlayImage.fromResource(R.drawable.ic_map_pin_event_selected_disabled)
                    } else {
                        OverlayImage.fromResource(R.drawable.ic_map_pin_selected_disabled)
                    }
                }
            }
        } else {
            if (place.isRecentVisited) {
                OverlayImage.fromResource(R.drawable.ic_map_pin_unselected_revisit)
            } else {
                if (place.checkAvailable()) {
                    if (place.isNewPlace) {
                        if (!eventList.isNullOrEmpty()) {
                            OverlayImage.fromResource(R.drawable.ic_map_pin_event_unselected_new)
                        } else {
                            OverlayImage.fromResource(R.drawable.ic_map_pin_unselected_new)
                        }
                    } else {
                        if (!eventList.isNullOrEmpty()) {
                            OverlayImage.fromResource(R.drawable.ic_map_pin_event_unselected)
                        } else {
                            OverlayImage.fromResource(R.drawable.ic_map_pin_unselected)
                        }
                    }
                } else {
                    if (!eventList.isNullOrEmpty()) {
                        OverlayImage.fromResource(R.drawable.ic_map_pin_event_unselected_disabled)
                    } else {
                        OverlayImage.fromResource(R.drawable.ic_map_pin_unselected_disabled)
                    }
                }
            }
        }
    }

    fun updateContentPadding(padding: IntArray) {
        _contentPadding.value = padding
    }

    /**
     * 지도에 예약 가능한 리스트를 적절한 가시범위 내로 표시한다.
     * @param size 지정한 사이즈만큼 이후로 카메라 무브
     * @param centerLatLng: 지정한 중심 위치
     */
    private fun requestFitBoundsForReservationMarker(
        size: Int,
        centerLatLng: LatLng,
        animation: CameraAnimation = CameraAnimation.Easing,
        callback: CameraUpdate.FinishCallback? = null
    ) {
        val markerList = _markers.value
        // Does nothing when no markers are drawn.
        if (markerList.isNullOrEmpty()) return

        val markerPosition = findAvailableReservationPlace(markerList, size)
        val boundsBuilder = LatLngBounds.Builder()

        // Adding the mirrored point keeps centerLatLng in the middle of the bounds, so the camera
        // stays centered there while still showing the chosen marker.
        val position: LatLngBounds = boundsBuilder
            .include(markerPosition)
            .include(centerLatLng)
            .include(calculateSymmetricPosition(markerPosition, centerLatLng))
            .build()

        // Uses 50dp padding on all four sides; the optional callback runs when the move finishes.
        val cameraUpdate = CameraUpdate.fitBounds(
            position,
            DimensionUtils.dp2px(50),
            DimensionUtils.dp2px(50),
            DimensionUtils.dp2px(50),
            DimensionUtils.dp2px(50)
        ).animate(animation).finishCallback { callback?.onCameraUpdateFinish() }

        requestMoveCamera(cameraUpdate)
    }

    private fun findAvailableReservationPlace(markers: ArrayList<Marker>, size: Int): LatLng {
        // Takes the first available place, falling back to the last marker when none is available.
        val availableIndex = markers.indexOfFirst { (it.tag as PlaceListItem).checkAvailable() }
        val placeIndex = if (availableIndex == -1) markers.size - 1 else availableIndex

        // Picks whichever is farther, the size-th marker or that place. With 10 markers and size
        // 5, an available index of 2 gives 4 and an index of 7 gives 7. With 3 markers the result
        // is at least 2.
        val index = maxOf(minOf(markers.size, size) - 1, placeIndex)

        return markers[index].position
    }

    fun requestLocationCenterFitBounds(location: LatLng) {
        // Fits bounds around the location with a Fly animation, then clears needToLocationCenter.
        requestFitBoundsForReservationMarker(
            fitBoundsTargetSize,
            location,
            CameraAnimation.Fly
        )
        needToLocationCenter = false
    }

    fun requestCurrentLocationCenter() {
        // Does nothing until a location has been received.
        currentLocation.value?.let {
            requestPositionCenter(LatLng(it.latitude, it.longitude))
        }
    }

    private fun requestPositionCenter(position: LatLng) {
        val cameraUpdate = CameraUpdate
            .scrollTo(position)
            .animate(CameraAnimation.Fly)
        requestMoveCamera(cameraUpdate)
    }

    /**
     * Switches the caption mode, restyles the current markers and republishes them. A repeat of
     * the current state does nothing.
     */
    private fun updateMarkerDisplayState(displayState: MarkerDisplayState) {
        if (markerDisplayState == displayState) return
        // The state is stored even when no markers exist yet, so markers drawn later pick it up.
        markerDisplayState = displayState

        requestDeleteOldMarker()
        val marketList = _markers.value
        marketList?.let { markerList ->
            markerList.forEach {
                // A marker without a PlaceListItem tag ends the method here, after the delete post
                // above and without reposting the list.
                if (setMarkerCaption(it, displayState)) return
            }
            updateMarkers(
                markerList,
                UpdateMarkerType.UPDATE_DISPLAY_CAPTION
            )
        }
    }

    /**
     * 마커에 캡션을 설정/업데이트한다.
     * @return 예외처리가 되었을 경우 return true, 정상 처리된 경우 return false
     */
    private fun setMarkerCaption(
        marker: Marker,
        displayState: MarkerDisplayState
    ): Boolean {
        // Returns true when the marker is left untouched because its tag is not a PlaceListItem.
        val place = marker.tag as? PlaceListItem ?: return true

        when (displayState) {
            MarkerDisplayState.Default -> {
                with(marker) {
                    captionText = place.name
                    captionColor = MDSColor.basic().gray900
                    captionTextSize = 12.0f
                    // A recent visit takes priority over a new opening; otherwise the review count
                    // is shown, formatted with the comma extension.
                    subCaptionText = when {
                        place.isRecentVisited -> "지난번 방문"
                        place.isNewPlace -> "새로오픈"
                        else -> "리뷰 ${place.statistic.reviewCount.comma()}"
                    }
                    subCaptionColor = MDSColor.basic().blue500
                    subCaptionTextSize = 12.0f
                }
            }

            MarkerDisplayState.NoCaption -> {
                with(marker) {
                    // Empty texts hide both the caption and the sub-caption.
                    captionText = ""
                    subCaptionText = ""
                }
            }

            // Dot leaves whatever captions the marker already has.
            MarkerDisplayState.Dot -> {}
        }
        return false
    }

    /**
     * Publishes the zoom and picks the caption mode: 7.5 gives NoCaption, while 8.0 or 12.0 gives
     * Default.
     */
    fun updateZoomLevel(zoomLevel: Double) {
        _zoomLevel.value = zoomLevel

        if (zoomLevel < NO_CAPTION_ZOOM_LEVEL) {
            updateMarkerDisplayState(MarkerDisplayState.NoCaption)
        } else {
            updateMarkerDisplayState(MarkerDisplayState.Default)
        }
    }

    fun requestDeleteSearchLocationMarker() {
        // Sends the search pin through the same deleteMarkers channel as the place markers;
        // _searchLocationMarker keeps its value.
        _searchLocationMarker.value?.let {
            val removalMarkers = arrayListOf<Marker>()
            removalMarkers.add(it)
            _deleteMarkers.value = removalMarkers
        }
    }

    fun requestDrawSearchLocationMarker(latLng: LatLng) {
        // The previous pin is queued for removal before the new one is posted.
        requestDeleteSearchLocationMarker()
        val draw = Marker().apply {
            position = latLng
            icon = OverlayImage.fromResource(R.drawable.ic_location_pin)
            // 100 draws the pin above unselected places (0) and below the selected one (500).
            zIndex = 100
        }
        _searchLocationMarker.value = draw
    }

    override fun onMapClick(point: PointF, latLng: LatLng) {
    }

    override fun onMapLongClick(point: PointF, latLng: LatLng) {
    }
}
