/*
 * Holds the state of a map-based booking flow, in which the user picks a store, a product, a date
 * and a time slot, and then creates a reservation; it also handles coupons for the chosen product.
 * The screen mode comes from whether a product is selected, and that mode decides page size,
 * search radius, how many pages may be loaded and which server query is used. Place lists start at
 * requestPlaceList and go through convertToPlaceListItem. From there, store mode hands the items
 * to updateShopList, and schedule mode fetches schedules before placeList and addedPlaceList are
 * updated. A target product group and a searching location must be set before lists load, and a
 * selected date must be set before any schedule request runs. Each server callback's auth()
 * repeats the same request.
 */
package com.bellemex.milavo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.material.snackbar.Snackbar
import com.naver.maps.geometry.LatLng
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.reservation.ReservationCouponView
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.server.data.McAddress
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McErrorResponse
import com.bellemex.milavo.server.data.McPlaceContent
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.McSchedule
import com.bellemex.milavo.server.data.PaginationWrapper
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerPlaceCallback
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.McConstant
import com.bellemex.milavo.util.PlaceUtils
import com.bellemex.milavo.util.ReservationUtils
import com.bellemex.milavo.util.SuccessFailedCallback
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.ProductGroupSection
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.tracking.TrackingEnum

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.math.min

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import net.milavo.android.mds.foundation.color.MDSColor

/**
 * Schedule mode may load pages 0 to 3, while store mode loads only page 0.
 */
private const val MIN_SCHEDULE_COUNT = 10
private const val MAX_PAGE_SELECT_SCHEDULE = 3

private const val PLACE_LIST_REQUEST_SIZE = 40
private const val PLACE_LIST_REQUEST_DISTANCE = 100

private const val SCHEDULE_REQUEST_REQUEST_SIZE = 10
private const val SCHEDULE_REQUEST_REQUEST_DISTANCE = 500

/**
 * Observers read state through the LiveData and SharedFlow properties, and the UI changes it
 * through the update and request methods. Server responses write back into the same
 * MutableLiveData fields.
 */
class ReservationViewModel : ViewModel() {

    /**
     * Derived from the current selection by getViewType, not stored.
     */
    enum class MapViewType {
        SelectStoreType, SelectScheduleType;

        fun isSelectStore(): Boolean {
            return this == SelectStoreType
        }

        fun isSelectSchedule(): Boolean {
            return this == SelectScheduleType
        }
    }

    /**
     * updateSelectedDateForFastestBookable sets FastReservationDate after it moves the date
     * forward.
     */
    enum class DateToolTipState {
        None,
        FastReservationDate,
        ChangeReservationDate
    }

    enum class ProductLayoutState {
        DEFAULT, COUPON_COUNTDOWN, PROMOTION_COUPON
    }

    inner class DialogMessage(val title: String, val message: String)

    /**
     * True from the moment requestPlaceList issues a request until its success or failure callback
     * runs.
     */
    var isPlaceListLoading = false
        private set

    /**
     * Last page passed to requestPlaceList. Page 0 replaces the list, and any later page is
     * appended to it.
     */
    var placeListPage: Int = 0
        private set
    var selectedAdditionalProducts: ArrayList<McProduct>? = null

    private val _address: MutableLiveData<McAddress> = MutableLiveData()
    val address: LiveData<McAddress> = _address

    private val _emptyPlaceInfo: MutableLiveData<Boolean> = MutableLiveData()
    val emptyPlaceInfo: MutableLiveData<Boolean> get() = _emptyPlaceInfo
    /**
     * Unlike most backing fields here, this one, _reservation, _couponCountdownText,
     * _additionalBridge and _promotionCoupon are public, so code outside this class can write
     * them.
     */
    val _placeList: MutableLiveData<List<PlaceListItem>> = MutableLiveData()
    val placeList: LiveData<List<PlaceListItem>> = _placeList
    private val _recentVisitPlaceList: MutableLiveData<List<PlaceListItem>> = MutableLiveData()
    val recentVisitPlaceList: LiveData<List<PlaceListItem>> = _recentVisitPlaceList
    private val _isShowRecentVisitPlaceList: MutableLiveData<Boolean> = MutableLiveData(false)
    val isShowRecentVisitPlaceList: LiveData<Boolean> = _isShowRecentVisitPlaceList
    /**
     * Wrapped in Event so each batch of newly loaded places is handed to observers once, not
     * replayed on every re-observation.
     */
    private val _addedPlaceList: MutableLiveData<Event<List<PlaceListItem>>> = MutableLiveData()
    val addedPlaceList: LiveData<Event<List<PlaceListItem>>> = _addedPlaceList
    private val _selectedPlace: MutableLiveData<PlaceListItem?> = MutableLiveData()
    val selectedPlace: LiveData<PlaceListItem?> = _selectedPlace
    private val _targetProductGroup: MutableLiveData<McProductGroup> = MutableLiveData()
    val targetProductGroup: LiveData<McProductGroup> = _targetProductGroup
    private val _selectedProduct: MutableLiveData<McProduct?> = MutableLiveData()
    val selectedProduct: LiveData<McProduct?> = _selectedProduct
    private val _selectedDate: MutableLiveData<String?> = MutableLiveData()
    val selectedDate: MutableLiveData<String?> = _selectedDate
    private val _selectedSchedule: MutableLiveData<McSchedule?> = MutableLiveData()
    val selectedSchedule: LiveData<McSchedule?> = _selectedSchedule
    private val _dateTimeLineToolTipState: MutableLiveData<DateToolTipState?> = MutableLiveData()
    val dateTimeLineToolTipState: LiveData<DateToolTipState?> = _dateTimeLineToolTipState
    private val _searchingLatLng: MutableLiveData<LatLng> = MutableLiveData()
    val searchingLatLng: LiveData<LatLng> = _searchingLatLng
    private val _currentLatLng: MutableLiveData<LatLng> = MutableLiveData()
    val currentLatLng: LiveData<LatLng> = _currentLatLng // 내 현재 위치
    val _reservation: MutableLiveData<McReservation?> = MutableLiveData()
    val reservation: LiveData<McReservation?> = _reservation
    private val _reservationPlace: MutableLiveData<PlaceListItem?> = MutableLiveData()
    val reservationPlace: LiveData<PlaceListItem?> = _reservationPlace

    private val _errorDialogMessage: MutableLiveData<Event<DialogMessage?>> = MutableLiveData()
    val errorDialogMessage: LiveData<Event<DialogMessage?>> = _errorDialogMessage

    private val _bestCoupon: MutableLiveData<McCoupon?> = MutableLiveData()
    val bestCoupon: LiveData<McCoupon?> = _bestCoupon
    /**
     * Only one countdown runs at a time, because displayCouponCountdown cancels this job before
     * starting another.
     */
    private var couponCountdownJob: Job? = null
    val _couponCountdownText: MutableLiveData<String?> = MutableLiveData<String?>()
    val couponCountdownText: LiveData<String?> get() = _couponCountdownText

    val _additionalBridge: MutableLiveData<Event<List<McProductGroup>>?> = MutableLiveData()
    val additionalBridge: LiveData<Event<List<McProductGroup>>?> = _additionalBridge
    val _promotionCoupon: MutableLiveData<ReservationCouponView.CouponUiData?> = MutableLiveData()
    val promotionCoupon: LiveData<ReservationCouponView.CouponUiData?> = _promotionCoupon

    /**
     * Has no replay and no buffer, so a snackbar emitted while nobody collects is dropped.
     */
    private val _snackBarFlow = MutableSharedFlow<SnackBar>()
    val snackBarFlow: SharedFlow<SnackBar> = _snackBarFlow.asSharedFlow()

    private val _shopListPopup = MutableLiveData<McProductGroup?>()
    val shopListPopup: LiveData<McProductGroup?> = _shopListPopup

    private val _shopListPopupClosed = MutableLiveData<Boolean>()
    val shopListPopupClosed: LiveData<Boolean> get() = _shopListPopupClosed

    /**
     * Set back to true each time the main place list is replaced after a schedule refresh.
     */
    var isInitializeStoreList = true

    /**
     * Defaults give a short snackbar with a check icon, a 10dp top margin and the accent tint.
     */
    data class SnackBar(
        val message: String,
        val iconResId: Int? = R.drawable.ic_check_circle_fill,
        val duration: Int = Snackbar.LENGTH_SHORT,
        val marginTop: Int = DimensionUtils.dp2px(10),
        val iconTint: Int = MDSColor.getTextAccent()
    )

    /**
     * With no product selected the user is still choosing a store. Once a product is picked, the
     * screen switches to choosing a schedule.
     */
    fun getViewType(): MapViewType {
        return if (selectedProduct.value == null) {
            MapViewType.SelectStoreType
        } else {
            MapViewType.SelectScheduleType
        }
    }

    // 장소 리스트 요청 size
    private val placeListRequestSize: Int
        get() = when (getViewType()) {
            // Schedule mode requests 10 places per page within 500, and store mode requests 40
            // within 100.
            MapViewType.SelectScheduleType -> SCHEDULE_REQUEST_REQUEST_SIZE
            else -> PLACE_LIST_REQUEST_SIZE
        }

    // 장소 리스트 요청 거리
    private val placeListRequestDistance: Int
        get() = when (getViewType()) {
            MapViewType.SelectScheduleType -> SCHEDULE_REQUEST_REQUEST_DISTANCE
            else -> PLACE_LIST_REQUEST_DISTANCE
        }

    // 최대 요청 페이지
    private val maxPage: Int
        get() = when (getViewType()) {
            // Store mode returns 0, so requestPlaceList accepts only page 0 there.
            MapViewType.SelectScheduleType -> MAX_PAGE_SELECT_SCHEDULE
            else -> 0
        }

    // 남은 스케줄
    private var remainingSchedules = MIN_SCHEDULE_COUNT


    /**
     * Priority goes to a non-empty countdown text, then a promotion coupon, then the default. If a
     * countdown is running, the promotion layout is not shown even when a promotion coupon exists.
     */
    val selectedProductLayoutType: ProductLayoutState
        get() = if (!couponCountdownText.value.isNullOrEmpty()) {
            ProductLayoutState.COUPON_COUNTDOWN
        } else if (promotionCoupon.value != null) {
            ProductLayoutState.PROMOTION_COUPON
        } else {
            ProductLayoutState.DEFAULT
        }

    fun getProductGroupSection(): ProductGroupSection {
        return ProductGroupSection.getSection(targetProductGroup.value?.section)
    }

    // Set
    fun updateAddress(address: McAddress) {
        _address.value = address
    }

    /**
     * Setting null clears the place but keeps the schedule. A non-null place also clears the
     * selected schedule when that schedule belongs to another place, for example choosing place 12
     * while a schedule for place 7 is selected.
     */
    fun updateSelectedPlaceItem(place: PlaceListItem?) {
        _selectedPlace.value = place
        val places = place ?: return
        val schedule = selectedSchedule.value ?: return
        if (places.serverId != schedule.placeId) {
            _selectedSchedule.value = null
        }
    }

    fun updateTargetProductGroup(productGroup: McProductGroup) {
        _targetProductGroup.value = productGroup
    }

    fun updateSelectedProduct(product: McProduct?) {
        _selectedProduct.value = product
    }

    /**
     * An index outside the target group's products leaves the selection unchanged.
     */
    fun updateSelectedProduct(index: Int) {
        val products = targetProductGroup.value?.targetProducts ?: return
        products.getOrNull(index)?.let {
            _selectedProduct.value = it
        }
    }

    /**
     * The month is zero-based, as from Calendar, so index 0 is written as 01. The schedule is
     * cleared only when the formatted date actually changes, because slots are tied to a date.
     */
    fun updateSelectedDate(year: Int, month: Int, day: Int) {
        val date: String = MilavoString.format("%04d-%02d-%02d", year, month + 1, day)
        if (selectedDate.value != date) {
            _selectedDate.value = date
            _selectedSchedule.value = null
        }
    }

    fun updateSelectedSchedule(schedule: McSchedule?) {
        _selectedSchedule.value = schedule
    }

    //  해당 위치에 대한 최근 방문 매장 정보 요청
    fun requestRecentReservation(latLng: LatLng = McConstant.DEFAULT_GEO_POINT) {
        // Runs only in schedule mode, and there it only proceeds when the given point equals the
        // user's current location. It then finds the first completed reservation that contains an
        // OIL_SET product and checks whether that place still sells the selected product. Each
        // dead end sets the recent list to empty.
        val viewType = getViewType()
        if (viewType != MapViewType.SelectScheduleType) {
            _recentVisitPlaceList.value = emptyList()
            return
        }
        val isCurrentLatLng = latLng == currentLatLng.value
        // The visibility flag is set before the early return, so searching elsewhere hides the
        // recent list without clearing it.
        _isShowRecentVisitPlaceList.value = isCurrentLatLng
        if (!isCurrentLatLng) {
            return
        }
        // Page 0 of this car's reservations with status ServiceCompleted. Only that first page is
        // searched for the oil-set visit.
        Server.reservation(object : ServerReservationCallback() {
            override fun setReservationListPaginationWrapper(reservationListPaginationWrapper: PaginationWrapper<List<McReservation>>) {
                val reservation = reservationListPaginationWrapper.content.firstOrNull { reservation ->
                    reservation.reservationProducts.any {
                        it.productGroupSection == ProductGroupSection.OIL_SET.value
                    }
                }
                // setValue returns Unit, so this elvis both clears the list and leaves the
                // callback when no matching reservation exists.
                val reservationPlaceId = reservation?.placeId ?: return _recentVisitPlaceList.setValue(emptyList())
                checkProductAvailableInShop(reservationPlaceId)
            }

            override fun auth() {
                requestRecentReservation(latLng)
            }

            override fun failed(error: String) {
                super.failed(error)
                _recentVisitPlaceList.value = emptyList()
            }
        }).getAllReservationsOfMacar(
            MacarUtils.shared().serverId(),
            listOf("ServiceCompleted"),
            0
        )
    }

    /** 최근 방문한 매장에서 선택한 상품이 판매중인지 확인 */
    private fun checkProductAvailableInShop(reservationPlaceId: Long) {
        // Falls back to the default geo point when no search location is set yet, both for this
        // query and for the later place-detail request.
        val latLng = searchingLatLng.value ?: McConstant.DEFAULT_GEO_POINT

        Server.product(TargetExposureArea.placeDetail)
            .setPlaceId(reservationPlaceId)
            .setCallback(object : ServerProductCallback() {
                override fun setProductGroups(productGroups: List<McProductGroup>?) {
                    if (productGroups.isNullOrEmpty()) {
                        _recentVisitPlaceList.value = emptyList()
                        return
                    }

                    // A match needs both the same group type as the target group and the same
                    // product serverId as the selected product. If no product is selected, nothing
                    // can match and the list is cleared.
                    for (productGroup in productGroups) {
                        if (productGroup.groupType == targetProductGroup.value?.groupType) {
                            for (product in productGroup.targetProducts) {
                                if (selectedProduct.value != null && product.serverId == selectedProduct.value?.serverId) {
                                    requestRecentVisitPlace(reservationPlaceId, latLng)
                                    return // 맞는 상품을 찾으면 바로 return
                                }
                            }
                        }
                    }

                    _recentVisitPlaceList.value = emptyList()
                }

                override fun failed(error: String) {
                    _recentVisitPlaceList.value = emptyList()
                }

                override fun auth() {
                    checkProductAvailableInShop(reservationPlaceId)
                }
            }).getTargetGroups(latLng)
    }

    /**
     * The detail response is turned into list items and passed to updateRecentVisitPlace, which
     * loads schedules before publishing them.
     */
    private fun requestRecentVisitPlace(reservationPlaceId: Long, latLng: LatLng) {
        Server.place(object : ServerPlaceCallback() {
            override fun setPlaceContent(places: McPlaceContent?) {
                if (places == null || places.content.isNullOrEmpty()) {
                    return _recentVisitPlaceList.setValue(emptyList())
                }
                val listItems: List<PlaceListItem> = PlaceUtils.listItemsFromPlaces(places)
                updateRecentVisitPlace(listItems)
            }

            override fun auth() {
                requestRecentVisitPlace(reservationPlaceId, latLng)
            }

            override fun failed(error: String) {
                super.failed(error)
                _recentVisitPlaceList.value = emptyList()
            }
        }).getPlaceDetail(
            reservationPlaceId.toString(),
            latLng.latitude,
            latLng.longitude
        )
    }

    /**
     * Returns false without any request when there is no location, no target group, the page is
     * past maxPage, or, in schedule mode, no selected product. On auth retry, the location used
     * first is passed again so the retry does not pick up a newer search location.
     */
    fun requestPlaceList(page: Int, targetLatLng: LatLng? = null): Boolean {
        val latLng = targetLatLng ?: searchingLatLng.value ?: return false // NULL
        val productGroup = targetProductGroup.value ?: return false // NULL
        if (page > maxPage) {
            return false
        }
        // Stored before the call because convertToPlaceListItem and setAddedPlaceList read it
        // later to choose between replacing and appending.
        placeListPage = page
        isPlaceListLoading = true

        val isListRequested = requestPlaceListByMapViewType(page, latLng, productGroup, object : ServerProductCallback() {
            override fun setTargetPlaces(places: McPlaceContent) {
                convertToPlaceListItem(places)
                isPlaceListLoading = false
            }

            override fun failed(error: String) {
                isPlaceListLoading = false
            }

            override fun auth() {
                requestPlaceList(page, latLng)
            }
        })
        return isListRequested
    }

    private fun requestPlaceListByMapViewType(
        page: Int,
        latLng: LatLng,
        productGroup: McProductGroup,
        callback: ServerProductCallback
    ): Boolean {
        // Store mode queries places by group type prefix. Schedule mode queries by the selected
        // product id and the group's serverId.
        when (getViewType()) {
            MapViewType.SelectStoreType -> {
                Server.product(callback).getTargetPlaceByGroupType(
                    latLng,
                    productGroup.groupTypePrefix(),
                    page,
                    placeListRequestSize,
                    placeListRequestDistance
                )
            }

            MapViewType.SelectScheduleType -> {
                val productId = selectedProduct.value?.serverId ?: return false // NULL
                Server.product(callback).getTargetPlaceByProductId(
                    latLng,
                    productId,
                    productGroup.serverId,
                    page,
                    placeListRequestSize,
                    placeListRequestDistance
                )
            }
        }
        return true
    }

    /**
     * An empty page still emits an empty added list, so observers can stop paging. Only page 0
     * also clears the main list.
     */
    private fun convertToPlaceListItem(places: McPlaceContent) {
        val listItems: List<PlaceListItem> = PlaceUtils.listItemsFromPlaces(places)
        if (listItems.isEmpty()) {
            if (placeListPage == 0) {
                _placeList.value = emptyList()
            }
            setAddedPlaceList(ArrayList())
            return
        }
        when (getViewType()) {
            // Store mode hands the items to updateShopList in a coroutine. Schedule mode first
            // attaches schedules for the selected date.
            MapViewType.SelectStoreType -> updateShopListWithProductGroups(listItems)
            MapViewType.SelectScheduleType -> requestShopScheduleForAddedPlaces(listItems)
        }
    }

    fun setAddedPlaceList(listItemsFromPlaces: List<PlaceListItem>) {
        _addedPlaceList.value = Event(listItemsFromPlaces)
        // Shows the empty-state flag only when the first page returns nothing. An empty later page
        // just means the end of the results.
        _emptyPlaceInfo.value = (placeListPage == 0 && listItemsFromPlaces.isEmpty())
    }

    private fun updateShopListWithProductGroups(places: List<PlaceListItem>) {
        viewModelScope.launch { updateShopList(places) }
    }

    private fun requestShopScheduleForAddedPlaces(placeList: List<PlaceListItem>) {
        if (placeList.isEmpty()) {
            setAddedPlaceList(ArrayList())
            return
        }
        // Page 0 results are sorted by score, highest first, then by distance, nearest first. For
        // example, score 7 at 900, score 5 at 300 and score 5 at 100 become 7/900, 5/100, 5/300.
        // Later pages are appended in server order.
        requestShopSchedule(placeList, false) {
            if (placeListPage != 0) {
                val list = this.placeList.value ?: emptyList()
                setAddedPlaceList(it)
                _placeList.value = (list + it)
            } else {
                val shopListFiltered = it.sortedWith(compareByDescending<PlaceListItem> { it.score }.thenBy { it.distance })
                val selectedSchedule = _selectedSchedule.value
                // A selected schedule survives a fresh first page only if its place is still in
                // the new results, so no slot is kept for a store that is no longer listed.
                val isSelectedScheduleMatch =
                    selectedSchedule != null && shopListFiltered.any { it.serverId == selectedSchedule.placeId }
                if (!isSelectedScheduleMatch) {
                    updateSelectedSchedule(null)
                }
                isInitializeStoreList = true
                setAddedPlaceList(shopListFiltered)
                _placeList.value = shopListFiltered
            }
        }
    }

    /**
     * Moves the date forward only when the selected date is today and no listed place is
     * available. In that case it jumps to the earliest bookable date found across all places. The
     * tooltip is shown under that condition even when no date could be found.
     */
    fun updateSelectedDateForFastestBookable() {
        // null check: 모든 리스트를 받았을 때 갱신
        val placeList = placeList.value ?: return
        // A null here means no date is selected yet, so nothing is changed.
        val isSelectedDateToday = this.isSelectedDateToday ?: return
        if (isSelectedDateToday && checkAnyBookablePlaces(placeList)) {
            val fastestDate = getFastestBookableDate(placeList)
            fastestDate?.let {
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = it
                updateSelectedDate(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
            }
            updateDateTimeLineToolTipState(DateToolTipState.FastReservationDate)
        }
    }

    // 현재 선택된 날짜가 오늘인지 확인
    private val isSelectedDateToday: Boolean?
        get() {
            // Returns null when no date is selected and false when parsing yields no date.
            // Otherwise it compares calendar days with now.
            val selectedDate = selectedDate.value ?: return null
            val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val selectedDateCalendar: Calendar = Calendar.getInstance()
            selectedDateCalendar.time = dateFormat.parse(selectedDate) ?: return false
            return DateUtils.isSameDay(selectedDateCalendar, Calendar.getInstance())
        }

    // 모든 장소가 예약 불가능한지 확인
    private fun checkAnyBookablePlaces(placeList: List<PlaceListItem>): Boolean {
        // Returns true when no place passes checkAvailable, which is the condition the caller uses
        // to look for a later date.
        return placeList.none { it.checkAvailable() }
    }

    /**
     * Takes the earliest non-null date across places. If every place gives null, the result is
     * null.
     */
    private fun getFastestBookableDate(placeList: List<PlaceListItem>): Date? {
        var fastest: Date? = null
        for (placeItem in placeList) {
            val fastestDate: Date? = getPlaceFastestBookableDate(placeItem)
            if (fastestDate != null) {
                if (fastest == null || (fastestDate < fastest)) {
                    fastest = fastestDate
                }
            }
        }
        return fastest
    }

    /**
     * Compares the place's own bookable date with the earliest bookable date among its schedules,
     * which is only computed when bookableScheduleCount is above 0. It returns the earlier one.
     * When there is no schedule date, the result is the place date, which may be null. On a tie,
     * the schedule date is returned.
     */
    private fun getPlaceFastestBookableDate(place: PlaceListItem): Date? {
        val bookableDate: Date? = place.bookableDate(false)
        var bookableScheduleDate: Date? = null

        if (place.bookableScheduleCount > 0) {
            val bookableDateList: List<Date> = place.scheduleList.mapNotNull { it.bookableDate() }
            bookableScheduleDate = bookableDateList.minOrNull()
        }

        return if (bookableScheduleDate == null || (bookableDate != null && bookableDate < bookableScheduleDate)) {
            bookableDate
        } else {
            bookableScheduleDate
        }
    }


    fun updateDateTimeLineToolTipState(state: DateToolTipState) {
        _dateTimeLineToolTipState.value = state
    }

    /** 최근 방문한 매장의 스케줄 업데이트 */
    private fun updateRecentVisitPlace(placeItems: List<PlaceListItem>, isSkipSchedule: Boolean = false) {
        // Every item gets isRecentVisited so the UI can mark it, and the whole list replaces the
        // recent list.
        requestShopSchedule(placeItems, isSkipSchedule) {
            _recentVisitPlaceList.value = it.map { item -> item.apply { isRecentVisited = true } }
        }
    }

    /** 매장 리스트 스케줄 새로고침 */
    fun requestUpdatePlaceStoresSchedule(isSkipSchedule: Boolean) {
        // Does nothing when the main list is empty or unset. Otherwise it refreshes the main list
        // and also the recent-visit list, passing true as the skip flag for the recent one.
        placeList.value?.takeIf { it.isNotEmpty() }?.let { placeList ->
            requestShopSchedule(placeList, isSkipSchedule) {
                isInitializeStoreList = true
                _placeList.value = it
            }

            recentVisitPlaceList.value?.let { recentVisitPlaces ->
                updateRecentVisitPlace(recentVisitPlaces, true)
            }
        }
    }

    /** 선택된 매장 스케줄 새로고침 */
    fun updateSelectedPlaceStoreSchedule() {
        // The callback receives a one-item list, so first() is the refreshed selected place.
        val selectedPlace = selectedPlace.value ?: return
        requestShopSchedule(listOf(selectedPlace), false) { placeItem ->
            _selectedPlace.value = placeItem.first()
        }
    }

    /** 매장 스케줄 요청 */
    private fun requestShopSchedule(
        placeItems: List<PlaceListItem>,
        isSkipSchedule: Boolean,
        onPlaceListItem: (placeItems: List<PlaceListItem>) -> Unit
    ) {
        // Without a selected date or target group, this returns silently and the callback never
        // runs, so callers' lists stay as they were. Without a selected product, the service time
        // comes from null and the product id is sent as 0.
        val selectedDate = selectedDate.value ?: return
        remainingSchedules = min(remainingSchedules, placeItems.size)
        val group = targetProductGroup.value ?: return
        val groupType = group.groupType
        val groupId = group.serverId
        val serviceTime = ReservationUtils.serviceTime(selectedProduct.value)
        ReservationUtils.requestShopSchedule(
            placeItems,
            selectedDate,
            groupType,
            serviceTime,
            selectedProduct.value?.serverId ?: 0L,
            groupId,
            isSkipSchedule,
            {
                // The callback gets the same placeItems list that was passed in, not a new list
                // from ReservationUtils.
                onPlaceListItem(placeItems)
            }
        )
    }

    /** 해당 위치 geo point 저장 */
    fun updateCurrentLocation(latLng: LatLng = McConstant.DEFAULT_GEO_POINT) {
        // requestRecentReservation compares against this value, so it must be set before recent
        // visits can show.
        _currentLatLng.value = latLng
    }

    fun updateSearchingLocation(latLng: LatLng) {
        _searchingLatLng.value = latLng
    }

    fun updateAddressByCoordinates(searchingLocation: LatLng) {
        // Without network the address is not updated, and no request or retry happens.
        if (!MilavoUtils.checkNetworkState()) {
            return
        }
        Server.place(object : ServerPlaceCallback() {
            override fun setAddress(address: McAddress) {
                address.getPlaceName()
                _address.value = address
            }

            override fun auth() {
                updateAddressByCoordinates(searchingLocation)
            }
        }
        ).getAddressByCoordinates(
            searchingLocation.latitude,
            searchingLocation.longitude
        )
    }

    /**
     * The tracking event is sent before the bridge check. In schedule mode, the OK button first
     * looks for additional products, not a reservation.
     */
    fun requestOkButtonClickedAction(launchFrom: String) {
        sendReservationClickEvent(launchFrom)
        if (getViewType().isSelectSchedule()) {
            requestCheckAdditionalProductsBridge()
        }
    }

    /**
     * Builds a draft reservation from the current group, product, schedule and the schedule's
     * place. It then asks the server for additional products for that draft. Any missing piece, or
     * a failed draft, stops it silently.
     */
    fun requestCheckAdditionalProductsBridge() {
        val group = targetProductGroup.value ?: return
        val product = selectedProduct.value ?: return
        val scheduleSelected = selectedSchedule.value ?: return
        // The place is looked up by the schedule's placeId, not from selectedPlace, so the slot
        // and the store always agree.
        val placeSelected = findPlaceInPlaceList(scheduleSelected.placeId) ?: return
        val reservationAdditional = createNewReservation(group, product, placeSelected, scheduleSelected) ?: return
        val productMilavo = Server.product(AdditionalProductsCallback(reservationAdditional, this))
        productMilavo.getAdditionalProducts(reservationAdditional)
    }

    fun requestMakeReservation() {
        val group = targetProductGroup.value ?: return
        val product = selectedProduct.value ?: return
        val scheduleSelected = selectedSchedule.value ?: return
        val placeSelected = findPlaceInPlaceList(scheduleSelected.placeId) ?: return
        // The place is stored before validation, so sendReservationClickEvent can use it even when
        // validation later fails.
        _reservationPlace.value = placeSelected
        val reservationCreated = createNewReservation(group, product, placeSelected, scheduleSelected) ?: return
        // The server validates the slot first, and only then is the reservation created. On
        // failure the user sees the error, all schedules are reloaded so stale slots disappear,
        // and any held reservation is cleared.
        Server.reservation().checkValidSchedule(reservationCreated, group.groupTypePrefix(), object : SuccessFailedCallback {
            override fun success(result: String) {
                requestCreateReservation(reservationCreated)
            }

            override fun failed(reason: String) {
                val errorMessage: String = McErrorResponse.getErrorMessage(reason)
                updateErrorDialogMessage("", errorMessage)
                requestUpdatePlaceStoresSchedule(false)
                _reservation.value = null
            }
        })
    }

    /** 장소 검색리스트에서 장소 찾기 */
    fun findPlaceInPlaceList(placeId: Long): PlaceListItem? {
        // Recent visits are searched first, so when a place is in both lists the recent copy,
        // marked isRecentVisited, is returned.
        val recentVisitPlaceList = recentVisitPlaceList.value ?: emptyList()
        val placeList = placeList.value ?: emptyList()

        return (recentVisitPlaceList + placeList).firstOrNull { place ->
            place.serverId == placeId
        }

    }

    /**
     * The position is the index in the recent list followed by the main list, the same order the
     * screen uses. A place in neither list gives null, and callers fall back to an empty map.
     */
    fun getPlaceExtra(place: PlaceListItem): HashMap<String?, Any?>? {
        val recentVisitPlaceList = recentVisitPlaceList.value ?: emptyList()
        val placeList = placeList.value ?: emptyList()
        val placeListValues = recentVisitPlaceList + placeList
        val position = placeListValues.indexOf(place)

        if (position < 0) {
            return null
        }
        return TrackingUtils.Product.createExtraInfo(place, position)
    }

    fun requestCreateReservation(newReservation: McReservation) {
        val productMilavo = Server.reservation(CreateReservationCallback(newReservation, this))
        productMilavo.createReservation(newReservation)
    }

    /**
     * Any exception from building the reservation is logged and turned into null, which callers
     * treat as stopping the flow.
     */
    private fun createNewReservation(
        productGroup: McProductGroup?,
        product: McProduct?,
        place: PlaceListItem?,
        selectedSchedule: McSchedule
    ): McReservation? {
        return try {
            ReservationUtils.createNewReservation(
                MacarUtils.shared().serverId(),
                productGroup,
                product,
                place,
                selectedSchedule,
                null
            )
        } catch (e: Exception) {
            DLog.printStackTrace(e)
            null
        }
    }


    /**
     * No callback is attached, so local state is cleared right after the delete is sent, without
     * waiting for the server's answer.
     */
    fun requestDeleteReservation() {
        val reservation = reservation.value ?: return
        Server.reservation().deleteReservation(reservation)
        _reservation.value = null
        selectedAdditionalProducts = null
    }

    fun updateErrorDialogMessage(title: String, message: String) {
        _errorDialogMessage.value = Event(DialogMessage(title, message))
    }

    fun updateErrorDialogMessage(message: DialogMessage?) {
        _errorDialogMessage.value = Event(message)
    }

    /**
     * Clears any countdown first. It then loads the coupons usable for the selected product, drops
     * day-of-week coupons when DateUtils.isDayOfWeek rejects the selected date, and takes the
     * first remaining coupon as best. nextAction runs only when at least one coupon passed the
     * filter, and it is skipped when the group or product is missing.
     */
    fun requestBestCoupon(nextAction: (coupon: McCoupon?) -> Unit = {}) {
        displayCouponCountdown(null, null)

        val productGroup = targetProductGroup.value ?: return
        val product = selectedProduct.value ?: return
        val userId = 1L

        requestMyCouponList { couponList ->
            val availableCouponList = Server.coupon().makeAvailableCouponList(couponList, product, userId)
            if (availableCouponList.isNullOrEmpty()) {
                _bestCoupon.value = null
                return@requestMyCouponList
            }
            val date = selectedDate.value
            val reservationCalendar = Calendar.getInstance()
            val dateFormat = DateUtils.dateFormat("yyyy-MM-dd")
            date?.let { reservationCalendar.time = dateFormat.parse(it) as Date }
            // Removing through the iterator edits the list while looping over it, so the list
            // returned by makeAvailableCouponList has to be mutable.
            if (!DateUtils.isDayOfWeek(date)) {
                val iterator = availableCouponList.iterator()
                while (iterator.hasNext()) {
                    val availableCoupon = iterator.next()
                    if (availableCoupon.containDayOfWeekFilters) {
                        iterator.remove()
                    }
                }
            }

            // The best coupon is whichever comes first in makeAvailableCouponList's order, because
            // this code does no ranking of its own.
            val bestCoupon = availableCouponList.firstOrNull()
            val groupType = productGroup.groupType
            displayCouponCountdown(bestCoupon, groupType)
            _bestCoupon.value = bestCoupon
            nextAction(bestCoupon)
        }
    }

    /**
     * The text is set to empty, which hides the countdown in selectedProductLayoutType, unless
     * there is a coupon, a group type, no promotion coupon and ReservationUtils allows a
     * countdown. Any running countdown is cancelled in all cases.
     */
    private fun displayCouponCountdown(coupon: McCoupon?, groupType: String?) {
        couponCountdownJob?.cancel()

        val isShowCountdown = ReservationUtils.isShowCouponCountdown(coupon, groupType)
        if (groupType == null || coupon == null || promotionCoupon.value != null || !isShowCountdown) {
            _couponCountdownText.value = ""
            return
        }
        couponCountdownJob = viewModelScope.launch(block = couponCountdownLoop(coupon))
    }


    fun requestAdditionalLabelConfig() {
        val macar: DbMacar = MacarUtils.shared().macar()
        ReservationUtils.updateAdditionalLabelConfigList(macar)
    }

    // 내 보유 쿠폰 리스트 가져오기
    fun requestMyCouponList(onlyAvailable: Boolean = true, nextAction: (coupons: List<McCoupon>) -> Unit) {
        // With onlyAvailable the request is narrowed to the target group and selected product.
        // Otherwise 0 is sent for both to fetch every coupon the user holds. A missing group or
        // product returns without calling nextAction.
        val productGroup = targetProductGroup.value ?: return
        val product = selectedProduct.value ?: return
        Server.coupon(MyCouponListCallback(nextAction, this, onlyAvailable))
            .getCoupons(
                MacarUtils.shared().serverId().toString(),
                if (onlyAvailable) productGroup.serverId else 0L,
                if (onlyAvailable) product.serverId else 0L,
                0L
            )
    }

    /**
     * Also needs a selected product, because requestMyCouponList checks one. The user's full
     * coupon list goes to MyPromotionCouponCallback together with the reservation-coupon target
     * groups queried at the default geo point.
     */
    fun requestMyPromotionCoupon() {
        val productGroup = targetProductGroup.value ?: return
        requestMyCouponList(onlyAvailable = false) { couponList ->
            val productMilavo = Server.product(TargetExposureArea.reservationCoupon).setCallback(MyPromotionCouponCallback(this, productGroup, couponList))
            productMilavo.getTargetGroups(McConstant.DEFAULT_GEO_POINT)
        }
    }


    fun downloadPromotionCoupon() {
        val promotionCoupon = promotionCoupon.value ?: return
        requestInputCouponCode(promotionCoupon.couponCode) {
            // The promotion coupon is cleared before the best coupon is found again, because
            // displayCouponCountdown refuses to start a countdown while a promotion coupon is set.
            _promotionCoupon.value = null
            requestBestCoupon { bestCoupon ->
                if (bestCoupon == null) return@requestBestCoupon
                // The snackbar shows only if the new best coupon is the one just registered,
                // matched by its targetingSubType against the code.
                if (bestCoupon.targetingSubType == promotionCoupon.couponCode) {
                    showSnackBar(getCouponSnackMessage(bestCoupon))
                }
            }
        }
    }

    fun requestInputCouponCode(couponCode: String, nextAction: () -> Unit) {
        val userId = MacarUtils.shared().serverId().toString()
        Server.coupon(InputCouponCodeCallback(nextAction, this, couponCode)).inputCouponCode(userId, couponCode)
    }

    /**
     * emit is a suspend call, so it runs in viewModelScope. An empty message is ignored.
     */
    fun showSnackBar(message: String) {
        if (message.isEmpty()) return
        viewModelScope.launch {
            _snackBarFlow.emit(SnackBar(message))
        }
    }

    fun showSnackBar(snackBarInfo: SnackBar) {
        viewModelScope.launch {
            _snackBarFlow.emit(snackBarInfo)
        }
    }

    fun getCouponSnackMessage(coupon: McCoupon): String {
        return MilavoString.comma(coupon.discountValue) + coupon.currencyLabel + " 쿠폰이 적용되었어요!"
    }

    /**
     * Once the popup is marked closed it is never fetched again until
     * updateShopListPopupClosed(false). Missing prefix or location also marks it closed, and so
     * does an empty result, which is routed through failed.
     */
    fun requestShopListPopup() {
        val prefix = targetProductGroup.value?.groupTypePrefix()
        val latitude = searchingLatLng.value?.latitude
        val longitude = searchingLatLng.value?.longitude

        if (shopListPopupClosed.value == true || prefix == null || latitude == null || longitude == null) {
            _shopListPopupClosed.value = true
            return
        }

        ReservationUtils.fetchShopListPopup(
            prefix,
            latitude,
            longitude,
            object : ServerProductCallback() {
                override fun setProductGroups(productGroups: List<McProductGroup>) {
                    if (productGroups.isEmpty()) {
                        failed("")
                        return
                    }
                    _shopListPopup.value = productGroups.first()
                }

                override fun failed(error: String) {
                   _shopListPopupClosed.value = true
                }

                override fun auth() {
                    requestShopListPopup()
                }
            })
    }


    fun updateShopListPopupClosed(closed: Boolean) {
        _shopListPopupClosed.value = closed
    }

    private fun sendReservationClickEvent(launchFrom: String) {
        val targetGroup = targetProductGroup.value ?: return

        // Store mode reports the selected place with a Map_Click action. Schedule mode needs a
        // reservation, its place and a product, and adds the service weekday and time to the
        // extras. Any missing value skips the event.
        when(getViewType()) {
            MapViewType.SelectStoreType -> {
                val placeSelected = selectedPlace.value ?: return
                val placeExtra = getPlaceExtra(placeSelected)

                val extra: HashMap<String?, Any?> = (placeExtra ?: HashMap())
                TrackingUtils.Product.eventReservation(
                    TrackingEnum.ProductAction.Map_Click,
                    targetGroup.groupType,
                    targetGroup,
                    null,
                    _reservation.value,
                    extra,
                    launchFrom
                )
            }

            MapViewType.SelectScheduleType -> {
                val reservation = reservation.value ?: return
                val reservationPlace = reservationPlace.value ?: return
                val selectedProduct = selectedProduct.value ?: return
                val placeExtra = getPlaceExtra(reservationPlace)

                val extra: HashMap<String?, Any?> = (placeExtra ?: HashMap())
                extra.put("day", reservation.serviceDate("E"))
                extra.put("reservation_time", reservation.serviceDate("hh:mm"))
                TrackingUtils.Product.eventReservation(
                    TrackingEnum.ProductAction.Click,
                    targetGroup.groupType,
                    targetGroup,
                    selectedProduct,
                    reservation,
                    extra,
                    launchFrom
                )
            }
        }
    }

    /** 해당 장소의 상품 그룹만 가져오기 */
    fun requestPlaceProductGroups(place: PlaceListItem, function: () -> Unit) {
        // setAllPlaceProductGroups wraps this call and suspends until function is invoked. If
        // function is never invoked, the coroutine stays suspended until it is cancelled, and
        // invoking it twice would make the second resume throw.
        val productMilavo = Server.product(TargetExposureArea.placeDetail).setPlaceId(place.serverId)
            .setNeedToProducts(false)
            .setCallback(PlaceProductGroupsCallback(place, function, this))
        productMilavo.getTargetGroups(searchingLatLng.value ?: McConstant.DEFAULT_GEO_POINT)
    }

    // 상품 그룹 요청이 끝날 때까지 대기
    suspend fun setAllPlaceProductGroups(place: PlaceListItem) = suspendCancellableCoroutine<Unit> { continuation ->
        requestPlaceProductGroups(place) { continuation.resume(Unit) }
    }

    /**
     * False when no place is selected or the place has no product group.
     */
    fun hasReservationableProductGroupSelectedPlace(): Boolean {
        return selectedPlace.value?.productGroup?.reservationable == true
    }
}
