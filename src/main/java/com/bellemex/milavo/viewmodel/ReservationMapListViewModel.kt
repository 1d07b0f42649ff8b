/*
 * Holds the UI state of a map screen whose bottom sheet shows a store list, a single store or a
 * store detail, and publishes each value as LiveData for the screen to observe. Callers change
 * state through the show and update methods. Those that change the sheet type or a sheet state
 * also recompute a shop mode string and pass it to TrackingUtils. The latest view type and the
 * stored state for that type together decide this string. Values are assigned through
 * LiveData.value, so calls must come from the main thread.
 */
package com.bellemex.milavo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.TargetExposureArea

class ReservationMapListViewModel : ViewModel() {

    /**
     * Which content the bottom sheet shows; it also picks which sheet-state field
     * updateTrackingShopMode reads.
     */
    enum class BottomViewType {
        ReservationStoreList,
        ReservationSingleStore,
        StoreDetail,
    }

    enum class CurrentLocationButtonState {
        MyLocation,
        NotMyLocation,
        NoLocation
    }

    private val _bottomViewType = MutableLiveData<BottomViewType>()
    val bottomViewType: LiveData<BottomViewType> = _bottomViewType

    private val _showListButtonVisibility = MutableLiveData<Boolean>()
    val showListButtonVisibility: LiveData<Boolean> = _showListButtonVisibility

    private val _searchButtonVisibility = MutableLiveData<Boolean>()
    val searchButtonVisibility: LiveData<Boolean> = _searchButtonVisibility

    private val _currentLocationButtonVisibility = MutableLiveData<Boolean>()
    val currentLocationButtonVisibility: LiveData<Boolean> = _currentLocationButtonVisibility

    private val _listBottomSheetState = MutableLiveData<Int>()
    val listBottomSheetState: LiveData<Int> = _listBottomSheetState

    private val _singleBottomSheetState = MutableLiveData<Int>()
    val singleBottomSheetState: LiveData<Int> = _singleBottomSheetState

    private val _bottomSheetHeight = MutableLiveData<Int>()
    val bottomSheetHeight: LiveData<Int> = _bottomSheetHeight

    private val _progressBar = MutableLiveData<Boolean>()
    val progressBar: LiveData<Boolean> = _progressBar

    private val _bottomSheetProgressBar = MutableLiveData<Boolean>()
    val bottomSheetProgressBar: LiveData<Boolean> = _bottomSheetProgressBar

    private val _currentLocationButtonState = MutableLiveData<CurrentLocationButtonState>()
    val currentLocationButtonState: LiveData<CurrentLocationButtonState> = _currentLocationButtonState

    private val _showLocationToolTip = MutableLiveData<Boolean>()
    val showLocationToolTip: LiveData<Boolean> = _showLocationToolTip

    /**
     * Each request sets a new Event instance, so repeated requests with the same flag still reach
     * observers as separate values.
     */
    private val _sendProductReservationRefreshhereShow = MutableLiveData<Event<Boolean>>()
    val sendProductReservationRefreshhereShow: LiveData<Event<Boolean>> = _sendProductReservationRefreshhereShow

    var exposeAreaId = TargetExposureArea.none.id

    /**
     * Type shown before the latest showBottomSheet call; starts as ReservationStoreList so it has
     * a value before any sheet is shown.
     */
    var prevShowBottomSheetState = BottomViewType.ReservationStoreList

    /**
     * Scroll position and offset of the store list are kept here so the list can outlive its view;
     * nothing in this class reads them.
     */
    var storeListScrollPosition = 0
    var storeListScrollOffset = 0

    var isShowCouponMessage = true

    /**
     * Saves the current type as the previous one before replacing it, so going from StoreDetail to
     * ReservationSingleStore leaves prevShowBottomSheetState at StoreDetail; on the first call the
     * value is null and the previous type stays unchanged.
     */
    fun showBottomSheet(viewType: BottomViewType = BottomViewType.ReservationStoreList) {
        bottomViewType.value?.let {
            prevShowBottomSheetState = it
        }

        _bottomViewType.value = viewType
        updateTrackingShopMode()
    }

    fun showProgressBar(isShow: Boolean) {
        _progressBar.value = isShow
    }

    fun showBottomSheetProgressBar(isShow: Boolean) {
        _bottomSheetProgressBar.value = isShow
    }

    fun updateShowListButtonsVisibility(isShow: Boolean) {
        _showListButtonVisibility.value = isShow
    }

    fun updateSearchButtonVisibility(isShow: Boolean) {
        _searchButtonVisibility.value = isShow
    }

    fun updateCurrentLocationButtonVisibility(isShow: Boolean) {
        _currentLocationButtonVisibility.value = isShow
    }

    fun updateBottomSheetHeight(bottomMargins: Int) {
        _bottomSheetHeight.value = bottomMargins
    }

    /**
     * Updating the single-store state while the list is shown still recomputes the mode, but the
     * result comes only from the list state.
     */
    fun updateListBottomSheetState(state: Int) {
        _listBottomSheetState.value = state
        updateTrackingShopMode()
    }

    fun updateSingleBottomSheetState(state: Int) {
        _singleBottomSheetState.value = state
        updateTrackingShopMode()
    }

    fun updateCurrentLocationButtonState(state: CurrentLocationButtonState = CurrentLocationButtonState.NotMyLocation) {
        _currentLocationButtonState.value = state
    }

    fun updateShowLocationToolTip(show: Boolean) {
        _showLocationToolTip.value = show
    }

    // Bottom sheet states: 6 shows the sheet with its list, 4 hides the list
    private fun updateTrackingShopMode() {
        // A null view type, when nothing has been shown yet, or a state not matched below gives an
        // empty string; for example ReservationSingleStore with STATE_EXPANDED gives "".
        val shopMode = when (_bottomViewType.value) {
            BottomViewType.ReservationStoreList -> {
                when (_listBottomSheetState.value) {
                    6 -> "list"
                    4 -> "hiddenlist"
                    BottomSheetBehavior.STATE_EXPANDED -> "fulllist"
                    else -> ""
                }
            }
            BottomViewType.ReservationSingleStore -> {
                when (_singleBottomSheetState.value) {
                    6 -> "single"
                    4 -> "hiddensingle"
                    else -> ""
                }
            }
            // The detail mode ignores both sheet states.
            BottomViewType.StoreDetail -> "servicedetail"
            else -> ""
        }
        TrackingUtils.Product.setParameterShopMode(shopMode)
    }

    /**
     * Blanks the shop mode whatever the current state; the next showBottomSheet or state update
     * sets it again.
     */
    fun clearTrackingShopMode() {
        TrackingUtils.Product.setParameterShopMode("")
    }
    fun requestSendProductReservationRefreshhereShow()
    {
        _sendProductReservationRefreshhereShow.value = Event(true)

    }

}
