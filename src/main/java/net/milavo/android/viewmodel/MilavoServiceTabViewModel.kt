/*
 * Builds the service tab's row list from several server lists and picks one floating banner for
 * the tab. fetchRemoteData zips eight fetches that run on the io scheduler. On the main thread it
 * then groups the results into section maps and flattens them into items as ServiceMenuItem rows,
 * and finally sets resultLiveData. fetchFloatingBanner separately races a near-shop lookup against
 * a repurchase lookup and publishes one result. The near-shop lookup reads serviceRecommendMap, so
 * it finds a group only after fetchRemoteData has built that map. Every server call turns failure
 * into an empty data object instead of an error and restarts itself when its callback's auth()
 * fires.
 */
package net.milavo.android.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.naver.maps.geometry.LatLng
import com.pixplicity.easyprefs.library.Prefs
import com.bellemex.milavo.activity.service.ServiceListActivity
import com.bellemex.milavo.list.ServiceMenuItem
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.remote.RcNearShopFloatingProductGroupInfo
import com.bellemex.milavo.server.data.McPlace
import com.bellemex.milavo.server.data.McPlaceCategory
import com.bellemex.milavo.server.data.McPlaceContent
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.McServiceFloatingData
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerInventoryCallback
import com.bellemex.milavo.server.helper.ServerPlaceCallback
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.util.CommercialUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.McConstant
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.ObjectUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.enums.InventoryType
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.enums.TargetExposureArea
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.milavo.android.util.ActivityUtils

/**
 * Holds each fetched list in its own LiveData so the build steps can read them back on the main
 * thread; items is the flat row list that every refresh clears and rebuilds.
 */
class MilavoServiceTabViewModel : MilavoProductGroupViewModel() {

    /**
     * Raw lists as fetched: clearList resets each one and the zip in fetchRemoteData refills it.
     */
    private val basicCategories = MutableLiveData<ArrayList<McPlaceCategory>>(ArrayList())

    private val serviceCategories = MutableLiveData<ArrayList<McProductGroup>>(ArrayList())
    private val servicePromotions = MutableLiveData<ArrayList<McProductGroup>>(ArrayList())
    private val serviceTopBanners = MutableLiveData<ArrayList<McProductGroup>>(ArrayList())
    private val serviceWebViews = MutableLiveData<ArrayList<McProductGroup>>(ArrayList())

    /**
     * Groups keyed by sectionTitle, with an empty string when it is null; LinkedHashMap keeps
     * sections in the order of their first group, and that order becomes the order of rows in
     * items.
     */
    private val serviceCategoryMap = MutableLiveData<LinkedHashMap<String, ArrayList<McProductGroup>>>(LinkedHashMap())
    private val serviceRecommendMap = MutableLiveData<LinkedHashMap<String, ArrayList<McProductGroup>>>(LinkedHashMap())
    private val servicePromotionMap = MutableLiveData<LinkedHashMap<String, ArrayList<McProductGroup>>>(LinkedHashMap())

    /**
     * Candidates for the floating banner; fetchFloatingBanner copies one of them into
     * resultServiceFloatingData.
     */
    private val nearShop = MutableLiveData<McServiceFloatingData>()
    private val repurchaseShop = MutableLiveData<McServiceFloatingData>()

    val resultServiceFloatingData = MutableLiveData<McServiceFloatingData>()

    /**
     * Starts with empty lists and a zero coordinate, so geoPoint holds a value before any location
     * is set; the near-shop and place-group requests send whatever geoPoint holds.
     */
    init {
        clearList()
        geoPoint = LatLng(0.0, 0.0)
    }

    val items = ArrayList<MilavoRecyclerItem>()
    /**
     * Runs a full refresh: all eight requests start on subscription, and nothing is rebuilt until
     * every one of them has emitted.
     */
    override fun fetchRemoteData() {
        val observable1 = fetchBasicCategories()
        val observable2 = fetchServiceCategories()
        val observable3 = fetchServiceRecommendsObservable()
        val observable4 = fetchServicePromotions()
        val observable5 = fetchServiceTopBanners()
        val observable6 = fetchServiceWebViews()
        val observable7 = fetchExcludedServicesObservable()
        val observable8 = fetchBanners()

        // zip pairs the first emission of each source, so this block runs once per refresh on a
        // background thread, which is why it uses postValue rather than setValue.
        val observable = Observable.zip(
            observable1, observable2, observable3, observable4,
            observable5, observable6, observable7, observable8,
            { basicCategories, serviceCategories, serviceRecommends, servicePromotions,
              topBanners, webViews, excludedServices, fetchBanners ->
                clearList()
                // A failing cast or post is logged and the remaining posts in this block are
                // skipped, leaving those lists as clearList reset them.
                try {
                    this.basicCategories.postValue(basicCategories as ArrayList<McPlaceCategory>?)
                    this.serviceCategories.postValue(serviceCategories as ArrayList<McProductGroup>?)
                    this.serviceRecommends.postValue(serviceRecommends as ArrayList<McProductGroup>?)
                    this.servicePromotions.postValue(servicePromotions as ArrayList<McProductGroup>?)
                    this.serviceTopBanners.postValue(topBanners as ArrayList<McProductGroup>?)
                    serviceWebViews.postValue(webViews as ArrayList<McProductGroup>?)
                    this.excludedServices.postValue(excludedServices as ArrayList<McProductGroup>?)
                } catch (e: Exception) {
                    DLog.logExceptionToCrashlytics(e)
                }
                // The banner flag becomes the zip's value, but the subscriber below does not use
                // it.
                fetchBanners
            }).observeOn(AndroidSchedulers.mainThread())
        // Runs on the main thread: makeAllData must come first because updateServiceTabItems reads
        // only the maps and the top-banner and basic lists it prepares.
        observable.subscribe {
            makeAllData()
            updateServiceTabItems()
        }.isDisposed

    }

    /**
     * Uses postValue so it can be called from the zip's worker thread; posted values reach
     * observers later on the main thread.
     */
    private fun clearList() {
        try {
            basicCategories.postValue(ArrayList())

            serviceCategories.postValue(ArrayList())
            serviceRecommends.postValue(ArrayList())
            servicePromotions.postValue(ArrayList())
            serviceTopBanners.postValue(ArrayList())

            serviceWebViews.postValue(ArrayList())
            excludedServices.postValue(ArrayList())

            serviceCategoryMap.postValue(LinkedHashMap())
            serviceRecommendMap.postValue(LinkedHashMap())
            servicePromotionMap.postValue(LinkedHashMap())
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
        }
    }

    /**
     * makeServiceCategoryMap also replaces serviceCategories with its makeValidServices result
     * before grouping them.
     */
    private fun makeAllData() {
        makeServiceCategoryMap()
        makeServiceRecommendMap()
        makeServicePromotionMap()
        makeServiceWebViews()
    }

    /**
     * Row order is fixed: type 1 first, then top banners (3), category sections (4), basic
     * categories (999), promotion sections (21), recommend sections (11), main banners (41) and a
     * type 50 row last.
     */
    private fun updateServiceTabItems() {
        items.clear()

        addItem(1)
        updateServiceTopBannerList()
        updateServiceCategoryList()
        updateBasicCategoryList()
        updateServicePromotionList()
        updateServiceRecommendList()
        updateBanners(false)
        addItem(50)

        // Set only after items is complete, so observers see a finished list.
        resultLiveData.setValue(true)
    }

    /**
     * Emits a single empty list and then completes on the io scheduler, so after each refresh
     * basicCategories holds no entries and updateBasicCategoryList adds no row.
     */
    private fun fetchBasicCategories(): Observable<List<McPlaceCategory>> {
        return Observable.create<List<McPlaceCategory>> { subscriber ->
            subscriber.onNext(ArrayList())
            subscriber.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    private fun fetchServiceCategories(): Observable<List<McProductGroup>> {
        return fetchProductGroupsObservable(TargetExposureArea.serviceCategory)
    }

    private fun fetchServiceWebViews(): Observable<List<McProductGroup>> {
        return fetchProductGroupsObservable(TargetExposureArea.serviceWebView)
    }

    /**
     * The service tab shows the first valid web view group that the user has not closed;
     * MilavoServiceFragment.closeServiceWebFragment records the close under its code.
     */
    private fun makeServiceWebViews() {
        // Result is null when no group qualifies; a missing preference counts as not closed.
        TargetProductUtils.serviceWebView = serviceWebViews.value?.firstOrNull {
            it.isValid && !Prefs.getBoolean("service_tab_closed_web_" + it.code, false)
        }
    }

    private fun fetchServicePromotions(): Observable<List<McProductGroup>> {
        return fetchProductGroupsObservable(TargetExposureArea.servicePromotion)
    }

    private fun fetchServiceTopBanners(): Observable<List<McProductGroup>> {
        return fetchProductGroupsObservable(TargetExposureArea.serviceTopBanner)
    }

    /**
     * Emits true when getServiceMainAds succeeds and false when it fails, never an error from the
     * server callback itself.
     */
    internal fun fetchBanners(): Observable<Boolean> {
        val model = this
        return Observable.create<Boolean> { subscriber ->
            Server.inventory(object : ServerInventoryCallback() {
                override fun success(message: String) {
                    subscriber.onNext(true)
                    subscriber.onComplete()
                }

                override fun failed(message: String) {
                    subscriber.onNext(false)
                    subscriber.onComplete()
                }

                // Retries by subscribing to a fresh fetchBanners() and forwarding all of its
                // events to this subscriber.
                override fun auth() {
                    model.fetchBanners().subscribe({ value -> subscriber.onNext(value) },
                        { e -> subscriber.onError(e) }, { subscriber.onComplete() }).isDisposed
                }
            }).getServiceMainAds()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Runs on the main thread, since both makeServiceCategories and the write-back below use
     * setValue.
     */
    private fun makeServiceCategoryMap() {
        makeServiceCategories()

        serviceCategories.value?.let { list ->
            if (list.isNotEmpty()) {
                // Clears the existing map in place; an empty category list skips this, leaving the
                // map that clearList posted.
                serviceCategoryMap.value?.clear()
                serviceCategoryMap.value?.let { map ->
                    for (category in list) {
                        if (category.isValid) {
                            if (!isExcludedCategory(category)) {
                                // Example: valid, non-excluded groups A("Car"), B(null), C("Car")
                                // give {"Car": [A, C], "": [B]}, with "Car" first because it was
                                // seen first.
                                var categoryList = map[category.sectionTitle ?: ""]
                                if (categoryList == null) {
                                    categoryList = ArrayList()
                                    map[category.sectionTitle ?: ""] = categoryList
                                }
                                categoryList.add(category)
                            }
                        }
                    }
                    // Writes the same map instance back so observers are notified of the in-place
                    // change.
                    serviceCategoryMap.value = map
                }
            }
        }
    }

    /**
     * Same grouping as makeServiceCategoryMap, applied to serviceRecommends but without the
     * makeValidServices pass.
     */
    private fun makeServiceRecommendMap() {
        serviceRecommends.value?.let { list ->
            if (list.isNotEmpty()) {
                serviceRecommendMap.value?.clear()
                serviceRecommendMap.value?.let { map ->
                    for (category in list) {
                        if (category.isValid) {
                            if (!isExcludedCategory(category)) {
                                var categoryList = map[category.sectionTitle ?: ""]
                                if (categoryList == null) {
                                    categoryList = ArrayList()
                                    map[category.sectionTitle ?: ""] = categoryList
                                }
                                categoryList.add(category)
                            }
                        }
                    }
                    serviceRecommendMap.value = map
                }
            }
        }
    }

    /**
     * Same grouping again, applied to servicePromotions.
     */
    private fun makeServicePromotionMap() {
        servicePromotions.value?.let { list ->
            if (list.isNotEmpty()) {
                servicePromotionMap.value?.clear()
                servicePromotionMap.value?.let { map ->
                    for (category in list) {
                        if (category.isValid) {
                            if (!isExcludedCategory(category)) {
                                var categoryList = map[category.sectionTitle ?: ""]
                                if (categoryList == null) {
                                    categoryList = ArrayList()
                                    map[category.sectionTitle ?: ""] = categoryList
                                }
                                categoryList.add(category)
                            }
                        }
                    }
                    servicePromotionMap.value = map
                }
            }
        }
    }

    /**
     * Top banners form one row: each valid, non-excluded group is wrapped as a type 3 item, and
     * the whole list is wrapped as a single type 3 row.
     */
    private fun updateServiceTopBannerList() {
        serviceTopBanners.value?.let { list ->
            if (list.isNotEmpty()) {
                val dataList = ArrayList<Any>()
                for (data in list) {
                    if (data.isValid) {
                        if (!isExcludedCategory(data)) {
                            // This mutates the shared group object, so the flag also stays false
                            // in any other list that holds the same group.
                            if (data.landingUrl?.isNotEmpty() == true) {
                                // 랜딩 URL이 있으면 예약 불가
                                data.reservationable = false
                            }
                            dataList.add(ServiceMenuItem(3, data))
                        }
                    }
                }
                if (!ObjectUtils.isEmpty(dataList)) {
                    addItem(3, dataList)
                }
            }
        }
    }

    /**
     * Replaces the raw list with makeValidServices(list, true); this does nothing when the value
     * is null.
     */
    private fun makeServiceCategories() {
        serviceCategories.value?.let {
            serviceCategories.value = makeValidServices(it, true)
        }
    }

    /**
     * Adds one type 4 row per section, in map order; the groups were already checked for validity
     * and exclusion when the map was built.
     */
    private fun updateServiceCategoryList() {
        serviceCategoryMap.value?.let { map ->
            if (map.isNotEmpty()) {
                for (key in map.keys) {
                    val list = map[key]
                    if (!list.isNullOrEmpty()) {
                        val dataList = ArrayList<Any>()
                        for (data in list) {
                            // Same landing-URL rule as for top banners, applied here because these
                            // groups come from a different list.
                            if (data.landingUrl?.isNotEmpty() == true) {
                                // 랜딩 URL이 있으면 예약 불가
                                data.reservationable = false
                            }
                            dataList.add(ServiceMenuItem(4, data))
                        }
                        addItem(4, dataList)
                    }
                }
            }
        }
    }

    /**
     * Codes starting with "TRUSTED_" are dropped from the row, although showServiceList still
     * passes them along as recommended categories.
     */
    private fun updateBasicCategoryList() {
        basicCategories.value?.let { list ->
            val filtered = list.filter { !it.code.startsWith("TRUSTED_") }
            // Example: codes ["TRUSTED_A", "WASH"] give one type 999 row holding only the "WASH"
            // item.
            if (filtered.isNotEmpty()) {
                val dataList = ArrayList<Any>()
                for (data in filtered) {
                    dataList.add(ServiceMenuItem(999, data))
                }
                addItem(999, dataList)
            }
        }
    }

    /**
     * One type 11 row per recommend section, with no landing-URL handling, unlike the category
     * rows.
     */
    private fun updateServiceRecommendList() {
        serviceRecommendMap.value?.let { map ->
            if (map.isNotEmpty()) {
                for (key in map.keys) {
                    val list = map[key]
                    if (!list.isNullOrEmpty()) {
                        val dataList = ArrayList<Any>()
                        for (data in list) {
                            dataList.add(ServiceMenuItem(11, data))
                        }
                        addItem(11, dataList)
                    }
                }
            }
        }
    }

    /**
     * One type 21 row per promotion section.
     */
    private fun updateServicePromotionList() {
        servicePromotionMap.value?.let { map ->
            if (map.isNotEmpty()) {
                for (key in map.keys) {
                    val list = map[key]
                    if (!list.isNullOrEmpty()) {
                        val dataList = ArrayList<Any>()
                        for (data in list) {
                            dataList.add(ServiceMenuItem(21, data))
                        }
                        addItem(21, dataList)
                    }
                }
            }
        }
    }

    /**
     * Skips the row when the inventory list is null or empty; false selects SERVICE_MAIN as a type
     * 41 row, and true selects SERVICE_MAIN_TOP as type 998.
     */
    private fun updateBanners(isTop: Boolean) {
        val type = if (isTop) InventoryType.SERVICE_MAIN_TOP else InventoryType.SERVICE_MAIN
        val list = CommercialUtils.getInventoryItemList(type)
        if (list.isNullOrEmpty()) return
        if (isTop) {
            addItem(998, list)
        } else {
            addItem(41, list)
        }
    }

    /**
     * For a List argument, Kotlin picks the List<Any> overload over the Any one, so a whole list
     * becomes a single row.
     */
    private fun addItem(viewType: Int) {
        items.add(ServiceMenuItem(viewType))
    }

    private fun addItem(viewType: Int, item: Any) {
        items.add(ServiceMenuItem(viewType, item))
    }

    private fun addItem(viewType: Int, list: List<Any>) {
        items.add(ServiceMenuItem(viewType, list))
    }

    /**
     * Falls back to a new empty list when the LiveData value is null.
     */
    override fun getBasicCategories(): ArrayList<McPlaceCategory> {
        return basicCategories.value ?: arrayListOf()
    }

    /**
     * Opens the service list for a category that has no landing URL, around the tab's location;
     * the tab's basic categories go along split as the home tab splits them (TRUSTED_ and
     * MANUFACTURER_ codes are the recommended ones).
     */
    fun showServiceList(context: Context?, category: McPlaceCategory?) {
        // partition keeps the original order in both lists; example: ["TRUSTED_X", "WASH",
        // "MANUFACTURER_Y"] gives recommend [TRUSTED_X, MANUFACTURER_Y] and default [WASH].
        val (recommendCategories, defaultCategories) = getBasicCategories().partition { each ->
            each.code.startsWith("TRUSTED_") || each.code.startsWith("MANUFACTURER_")
        }
        ActivityUtils.start(
            ServiceListActivity::class.java,
            context,
            McConstant.RequestCode.SERVICE,
            Intent()
                .putExtra("Latitude", geoPoint.latitude)
                .putExtra("Longitude", geoPoint.longitude)
                .putParcelableArrayListExtra("DefaultCategories", ArrayList(defaultCategories))
                .putParcelableArrayListExtra("RecommendCategories", ArrayList(recommendCategories))
                .putExtra("PlaceCategory", category as Parcelable?),
        )
    }

    /**
     * Both lookups start together, and the choice is made only after both have emitted.
     */
    fun fetchFloatingBanner() {
        val observable1 = fetchNearShop()
        // Only the "oil_set" section is checked for a repurchase.
        val observable2 = fetchRepurchaseShop("oil_set")

        // The zip function returns Unit; it posts both results so that the subscriber can read
        // them back from the LiveData fields.
        val observable = Observable.zip(
            observable1, observable2,
            { nearShop, repurchaseShop ->
                try {
                    this.nearShop.postValue(nearShop)
                    this.repurchaseShop.postValue(repurchaseShop)
                } catch (e: Exception) {
                    DLog.logExceptionToCrashlytics(e)
                }
            }).observeOn(AndroidSchedulers.mainThread())

        observable.subscribe {
            // Repurchase wins whenever it carries a product; example: repurchase without a product
            // and near shop with a place gives the near-shop data.
            if (repurchaseShop.value?.product != null) {
                resultServiceFloatingData.value = repurchaseShop.value
            } else {
                resultServiceFloatingData.value = nearShop.value
            }
        }.isDisposed
    }

    /**
     * A chain of checks and two server calls, where every exit emits exactly one
     * McServiceFloatingData and completes; any failed check yields the empty constructor.
     */
    internal fun fetchNearShop(): Observable<McServiceFloatingData> {
        val model = this
        return Observable.create<McServiceFloatingData> { subscriber ->
            // 좌표 정보가 없으면 스킵
            if (!MilavoUtils.isAvailableLocation()) {
                // With no usable location the request is skipped and empty data is emitted.
                subscriber.onNext(McServiceFloatingData())
                subscriber.onComplete()
                return@create
            }
            // 추천 서비스 중 플로팅 배너 정보가 있는 상품 그룹 확인
            val group = serviceRecommendMap.value?.values?.toList()?.flatten()?.firstOrNull {
                RcNearShopFloatingProductGroupInfo.availableInfo(it) != null
            }
            // The first qualifying group is taken across all recommend sections in map order, so
            // an empty serviceRecommendMap ends here.
            if (group == null) {
                subscriber.onNext(McServiceFloatingData())
                subscriber.onComplete()
                return@create
            }
            // 플로팅 배너용 Remote Config 정보가 있는지 확인
            val info = RcNearShopFloatingProductGroupInfo.availableInfo(group)
            // availableInfo is called a second time on the chosen group to obtain the info object
            // itself.
            if (info == null) {
                subscriber.onNext(McServiceFloatingData())
                subscriber.onComplete()
                return@create
            }

            val mutableGroup = group
            // The first request gets the group's target products; only the first product is used
            // to ask for the nearest place within info.maxDistance.
            Server.product(object : ServerProductCallback() {
                override fun setTargetProducts(products: List<McProduct>) {
                    val product = products.firstOrNull()
                    if (product == null) {
                        subscriber.onNext(McServiceFloatingData())
                        subscriber.onComplete()
                        return
                    }
                    Server.product(object : ServerProductCallback() {
                        override fun setTargetPlaces(places: McPlaceContent?) {
                            val place = places?.content?.firstOrNull()
                            if (place != null) {
                                // The place title is overwritten with the distance message, which
                                // is the text the banner carries.
                                val message = info.getDistanceMessage(place.distance.toDouble())
                                place.title = message
                                // The product slot is null here, which is how fetchFloatingBanner
                                // tells a near-shop result apart from a repurchase result.
                                subscriber.onNext(McServiceFloatingData(place, mutableGroup, null))
                                subscriber.onComplete()
                            } else {
                                subscriber.onNext(McServiceFloatingData())
                                subscriber.onComplete()
                            }
                        }

                        override fun failed(error: String) {
                            subscriber.onNext(McServiceFloatingData())
                            subscriber.onComplete()
                        }

                        // An auth() at either step restarts the whole lookup from the location
                        // check, not only the failing call.
                        override fun auth() {
                            model.fetchNearShop().subscribe({ value -> subscriber.onNext(value) },
                                { e -> subscriber.onError(e) }, { subscriber.onComplete() }).isDisposed
                        }
                    }).getTargetPlaceByProductId(geoPoint, product.serverId, group.serverId, 0, 1, info.maxDistance)
                }

                override fun failed(error: String) {
                    subscriber.onNext(McServiceFloatingData())
                    subscriber.onComplete()
                }

                override fun auth() {
                    model.fetchNearShop().subscribe({ value -> subscriber.onNext(value) },
                        { e -> subscriber.onError(e) }, { subscriber.onComplete() }).isDisposed
                }
            }).getTargetProducts(group)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Looks for a completed reservation of this section for the current car and, if one exists,
     * builds banner data from its place and group.
     */
    internal fun fetchRepurchaseShop(section: String): Observable<McServiceFloatingData> {
        val model = this
        return Observable.create<McServiceFloatingData> { subscriber ->
            Server.reservation(object : ServerReservationCallback() {
                override fun setReservationList(list: List<McReservation>?) {
                    // Requires a positive tracked-purchase count for the section under MyPrefs;
                    // otherwise it emits empty data without looking at the list.
                    if (MyPrefs.TrackingPurchase.getInt(section, 0) > 0 && list != null) {
                        // 서비스 완료된 정비 필터링
                        val reservations = list.filter {
                            // Keeps only completed reservations of the car that MacarUtils reports
                            // as current that also have products.
                            it.status == "ServiceCompleted" && it.macarId == MacarUtils.shared().serverId()
                                    && !ObjectUtils.isEmpty(it.reservationProducts)
                        }
                        // The first reservation in list order that has a product of this section
                        // wins.
                        for (reservation in reservations) {
                            for (reservationProduct in reservation.reservationProducts) {
                                if (reservationProduct.productGroupSection == section) {
                                    // The return skips the empty emission below, because
                                    // fetchRepurchaseData emits and completes the subscriber on
                                    // its own.
                                    fetchRepurchaseData(reservation, section)
                                    return
                                }
                            }
                        }
                    }
                    subscriber.onNext(McServiceFloatingData())
                    subscriber.onComplete()
                }

                override fun failed(error: String) {
                    subscriber.onNext(McServiceFloatingData())
                    subscriber.onComplete()
                }

                override fun auth() {
                    model.fetchRepurchaseShop(section).subscribe({ value -> subscriber.onNext(value) },
                        { e -> subscriber.onError(e) }, { subscriber.onComplete() }).isDisposed
                }

                // The place and the place's product group are fetched in parallel; local LiveData
                // objects carry the two results from the zip to the subscriber.
                private fun fetchRepurchaseData(reservation: McReservation, section: String) {
                    val place = MutableLiveData<McPlace>()
                    val group = MutableLiveData<McProductGroup>()

                    val observable1 = model.fetchPlace(reservation.placeId)
                    val observable2 = model.fetchProductGroupInPlace(reservation.placeId, section)

                    val observable = Observable.zip(observable1, observable2,
                        { place1, group1 ->
                            try {
                                place.postValue(place1)
                                group.postValue(group1)
                            } catch (e: Exception) {
                                DLog.logExceptionToCrashlytics(e)
                            }
                        }).observeOn(AndroidSchedulers.mainThread())

                    observable.subscribe {
                        val place1 = place.value
                        val group1 = group.value
                        // The fetches fall back to default objects, so a missing or non-positive
                        // id on either side ends with empty data.
                        val placeId = place1?.serverId ?: 0L
                        val groupId = group1?.serverId ?: 0L
                        if (placeId <= 0 || groupId <= 0) {
                            subscriber.onNext(McServiceFloatingData())
                            subscriber.onComplete()
                            return@subscribe
                        }
                        // Prefers the product that was reserved and falls back to the group's
                        // first product.
                        val targetProduct = group1?.targetProducts?.firstOrNull {
                            it.serverId == reservation.productId
                        } ?: group1?.targetProducts?.firstOrNull()
                        if (targetProduct == null) {
                            subscriber.onNext(McServiceFloatingData())
                            subscriber.onComplete()
                            return@subscribe
                        }
                        // Takes the first seven characters of begin and turns dashes into dots;
                        // begin must be at least seven characters long.
                        val date = reservation.begin.substring(0, 7).replace("-", ".")
                        // The "oil_set" section uses a fixed label, and any other section uses the
                        // reservation's group name.
                        val product = if (section == "oil_set") {
                            "\uc5d4\uc9c4\uc624\uc77c \uad50\uccb4"
                        } else {
                            reservation.productGroupName
                        }
                        // The title becomes date and label joined by a space, and the place, group
                        // and product fill all three slots of the result.
                        place1?.title = "$date $product"
                        subscriber.onNext(McServiceFloatingData(place1, group1, targetProduct))
                        subscriber.onComplete()
                    }.isDisposed
                }
            }).getAllReservations()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits the first place in the detail response, or an empty McPlace when there is none or the
     * request fails.
     */
    internal fun fetchPlace(placeId: Long): Observable<McPlace> {
        val model = this
        return Observable.create<McPlace> { subscriber ->
            Server.place(object : ServerPlaceCallback() {
                override fun setPlaceContent(places: McPlaceContent?) {
                    // A null response and an empty content list both give the default McPlace.
                    subscriber.onNext(places?.content?.firstOrNull() ?: McPlace())
                    subscriber.onComplete()
                }

                override fun failed(error: String) {
                    subscriber.onNext(McPlace())
                    subscriber.onComplete()
                }

                override fun auth() {
                    model.fetchPlace(placeId).subscribe({ value -> subscriber.onNext(value) },
                        { e -> subscriber.onError(e) }, { subscriber.onComplete() }).isDisposed
                }
            }).getPlaceDetail(placeId.toString())
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Requests the place's product groups for the placeDetail area at geoPoint and emits the first
     * group whose section matches.
     */
    internal fun fetchProductGroupInPlace(placeId: Long, section: String): Observable<McProductGroup> {
        val model = this
        return Observable.create<McProductGroup> { subscriber ->
            Server.product(TargetExposureArea.placeDetail).setCallback(object : ServerProductCallback() {
                override fun setProductGroups(productGroups: List<McProductGroup>?) {
                    // With no match, or on failure, a default McProductGroup is emitted, which the
                    // repurchase check then treats as missing.
                    val group = productGroups?.firstOrNull { it.section == section }
                    subscriber.onNext(group ?: McProductGroup())
                    subscriber.onComplete()
                }

                override fun failed(error: String) {
                    subscriber.onNext(McProductGroup())
                    subscriber.onComplete()
                }

                override fun auth() {
                    model.fetchProductGroupInPlace(placeId, section).subscribe({ value -> subscriber.onNext(value) },
                        { e -> subscriber.onError(e) }, { subscriber.onComplete() }).isDisposed
                }
            }).setPlaceId(placeId).getTargetGroups(geoPoint)
        }.subscribeOn(Schedulers.io())
    }
}
