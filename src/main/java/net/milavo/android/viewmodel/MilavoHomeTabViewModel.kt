/*
 * Builds and refreshes the home tab's list content. It fetches product groups, categories,
 * coupons, phrases, banners and maintenance data from the server and repositories, reworks them,
 * and pushes each section to the screen as an AppEvent carrying a HomeMenuItem keyed by a view
 * type number. fetchAfterLogin leads to fetchRemoteData, which runs every fetch concurrently on
 * the IO dispatcher under a Mutex, then on the main dispatcher stores the results, runs the make*
 * steps and then the update* posts. The make* steps must come first, because they overwrite the
 * values the posts read, and both rely on serviceRecommends and excludedServices already being
 * filled. Separately, fetchAppData builds the ordered items list that getItemPosition searches,
 * while refreshGasOnboarding, refreshRecentHistory and the highlight methods refresh single
 * sections; callback-based requests are bridged to coroutines with suspendCancellableCoroutine.
 */
package net.milavo.android.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.naver.maps.geometry.LatLng
import com.bellemex.milavo.activity.maintenance.list.EssentialMaintenanceSection
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel
import com.bellemex.milavo.list.GasVoucherData
import com.bellemex.milavo.list.HomeMenuItem
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.realm.data.RmType
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.remote.RcBasicHoneyTipInfo
import com.bellemex.milavo.remote.RcFirstCouponInputInfo
import com.bellemex.milavo.server.data.LatestEngineOilMaintenance
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McInventoryItem
import com.bellemex.milavo.server.data.McModooSummary
import com.bellemex.milavo.server.data.McPhrase
import com.bellemex.milavo.server.data.McPlace
import com.bellemex.milavo.server.data.McPlaceCategory
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.McStandard
import com.bellemex.milavo.server.data.PaginationWrapper
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerConnectedCallback
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.server.helper.ServerGeneralCallback
import com.bellemex.milavo.server.helper.ServerInventoryCallback
import com.bellemex.milavo.server.helper.ServerModooCallback
import com.bellemex.milavo.server.helper.ServerPlaceCallback
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.server.helper.ServerReportCallback
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.server.helper.ServerStandardCallback
import com.bellemex.milavo.uimodel.MaintenanceMileageBasedRecommendUiModel
import com.bellemex.milavo.util.CrashlyticsUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.NotificationUtils
import com.bellemex.milavo.util.ObjectUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.InventoryType
import com.bellemex.milavo.util.enums.MainTab
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.enums.ProductGroupSection
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.event.AppEvent
import com.bellemex.milavo.util.extension.comma

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate
import java.util.LinkedList
import java.util.Queue

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.data.repository.marketing.MarketingRepository
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.core.data.repository.user.UserRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.marketing.GasVoucher
import kr.co.mibevik.core.model.marketing.GasVoucherBanner
import kr.co.mibevik.core.model.marketing.GasVoucherStats
import kr.co.mibevik.core.model.product.ProductGroup

/**
 * [MilavoHomeTabViewModel]는 홈 탭에서 필요한 아이템 데이터를 관리하는 ViewModel입니다.
 * Server 객체를 통해 백엔드 서버로부터 정해진 아이템에 대한 데이터를 받아오고, EventBus를 이용해 데이터를 전달합니다.
 *
 * [mutex]는 데이터 요청 중복이 발생하지 않게 만듭니다.
 *
 * [fetchAfterLogin], [fetchRemoteData]를 이용하여 백엔드 서버 API를 호출하여 데이터를 받아오고 [makeReservationInfo]와 같은 데이터 Post-Processing 후 [updateReservationInfo]를 이용하여 전달합니다.
 */
@HiltViewModel
class MilavoHomeTabViewModel
/**
 * Dependencies arrive through Hilt constructor injection; the two qualified dispatchers let fetch
 * work run on ioDispatcher while fetchRemoteData switches to mainDispatcher for LiveData writes,
 * and mainDispatcher is internal so it is visible to code in the same module.
 */
@Inject
constructor(
    private val userRepository: UserRepository,
    private val vehicleRepository: VehicleRepository,
    private val targetProductRepository: TargetProductRepository,
    private val reservationRepository: ReservationRepository,
    private val marketingRepository: MarketingRepository,
    @MibevikDispatcher(MibevikDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @MibevikDispatcher(MibevikDispatchers.Main)
    internal val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 서버 데이터

    internal var latestEngineOilMaintenance: LatestEngineOilMaintenance? = null

    // Reference list for the other sections: makeValidServices matches a product group to an entry
    // here by equal groupType, and makeCoupons matches a coupon whose title contains an entry's
    // groupTypePrefix(). fetchRemoteData assigns it before either runs.
    internal val serviceRecommends = MutableLiveData(ArrayList<McProductGroup>())

    // Codes in this list hide product groups: isExcludedCategory treats a group as excluded when
    // any entry here has a code starting with that group's code plus _EXCLUDED.
    internal val excludedServices = MutableLiveData(ArrayList<McProductGroup>())

    // Holds the raw server list first; makeTodayServices then overwrites it with only the valid,
    // matched groups that updateTodayServiceList posts.
    internal val todayServices = MutableLiveData(ArrayList<McProductGroup>())

    // Read unfiltered by updateHomeTabAppItems as the initial payload of view type 230;
    // updateHomeVideo filters a new copy on each post and never writes the filtered list back.
    internal val homeVideos = MutableLiveData(ArrayList<McProductGroup>())

    // Kept unfiltered; updateHomeRecommend filters it into a new list every time it posts.
    internal val homeRecommends = MutableLiveData(ArrayList<McProductGroup>())

    // Full category list; updateBasicCategoryList, getDefaultCategories and getRecommendCategories
    // each derive a different filtered view from it without changing it.
    internal val basicCategories = MutableLiveData(ArrayList<McPlaceCategory>())

    // Replaced by makeBanners with only valid groups, without serviceRecommends matching, before
    // updateBannerList reads it.
    internal val banners = MutableLiveData(ArrayList<McProductGroup>())

    // Raw coupon list; only the pairs that makeCoupons derives from it into couponPromotions are
    // posted to the screen.
    internal val coupons = MutableLiveData(ArrayList<McCoupon>())

    // Posted as-is by updatePhraseList; fetchPhraseList may expire the welcome phrase before
    // requesting new phrases.
    internal var phraseList = MutableLiveData(ArrayList<McPhrase>())

    // Not filled by fetchRemoteData; clearList empties it, makeReservationInfo keeps only
    // reservations that start later than now, and updateReservationInfo posts it.
    internal val reservationInfoList: MutableLiveData<List<McReservation>> = MutableLiveData(emptyList())

    // Nullable so an absent summary can be stored; updateModooSummary posts nothing while it is
    // null.
    internal val modooSummary: MutableLiveData<McModooSummary?> = MutableLiveData(null)

    // Unlike most sections, updateTopBanner posts this value even when it is null, as a
    // HomeMenuItem carrying null.
    internal val topBanner: MutableLiveData<McInventoryItem?> = MutableLiveData(null)

    // Pairs of an available coupon and the service recommendation it matched, rebuilt from scratch
    // by makeCoupons and posted by updateCouponList; as a plain list rather than LiveData, nothing
    // observes it directly.
    private val couponPromotions: ArrayList<Pair<McCoupon, McProductGroup>> = ArrayList()

    // Each group's section becomes one maintenance item in the average interval distribution
    // request sent by updateMaintenanceAverage.
    internal val maintenanceAverageIntervalProductGroup = MutableLiveData(ArrayList<McProductGroup>())

    // Standard items matched by code in getGroupedUiModelList; a car type whose care item code has
    // no match here is left out of the recommendations.
    internal val essentialItems = MutableLiveData(ArrayList<McStandard>())

    // Writable backing field, internal so code in the same module can set it, while
    // couponInputDoneLandingUrl below exposes it read-only to observers.
    internal val _couponInputDoneLandingUrl = MutableLiveData<String>()
    val couponInputDoneLandingUrl: LiveData<String> = _couponInputDoneLandingUrl

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 무료 주유권 관련 변수
    internal var gasVoucherList: List<GasVoucher>? = null

    // Filled by refreshGasOnboarding; makeGasVoucherData needs both this and gasVoucherList to be
    // non-null, otherwise no voucher data is built.
    internal var gasVoucherStats: GasVoucherStats? = null

    // Optional: a null banner still lets GasVoucherData be built.
    internal var gasVoucherBanner: GasVoucherBanner? = null

    // Result of makeGasVoucherData; when list or stats were missing it is null, and
    // updateGasVoucherData then posts null.
    private var gasVoucherData: GasVoucherData? = null

    // Carries a possibly null summary as the result of fetchModooSummary; fetchRemoteData unwraps
    // it through .modooSummary.
    data class ModooSummaryWrapper(
        var modooSummary: McModooSummary?,
    )

    // Carries a possibly null inventory item as the result of fetchTopBanner; fetchRemoteData
    // unwraps it into topBanner.
    data class InventoryItemWrapper(
        var inventoryItem: McInventoryItem?,
    )

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 홈 상단 하이라이팅 배너
    internal var homeHighlightProductGroup: ProductGroup? = null

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 아이템 단위를 그대로 저장하기 위한 region

    // 홈 탭에서 보여지는 아이템 배열
    val items = ArrayList<MilavoRecyclerItem>()

    // 홈 아이템 구성이 끝났는지 알리기 위한 용도로 사용합니다.
    val resultLiveData = MutableLiveData<Boolean>()

    // 데이터 요청이 중복으로 실행되지 않도록 잠금
    private val mutex = Mutex()

    // EventBus 이벤트 수신 여부를 확인하기 위한 Queue 변수
    var eventBusReceiveFlags: Queue<Boolean> = LinkedList<Boolean>()

    // True from the moment a fetchRemoteData run takes the lock until its main-thread block
    // finishes or throws; a second run still waiting for the lock does not hold it.
    val isFetching: Boolean
        get() = mutex.isLocked

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Lifecycle methods

    init {
        // 최초에 한번 데이터 초기화
        clearList()

        // 무료 주유권, 무료 주유소 초대 코드 처리
        viewModelScope.launch {
            // Runs on viewModelScope's main dispatcher; the free gas station request starts only
            // after the gas promotion request returns, since both suspend in sequence.
            requestGasPromotionInvitationIfValid()
            requestFreeGasStationInvitationIfValid()
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Fetch methods

    /**
     * 애플리케이션에서 세션 확인 후 데이터 요청 API를 호출합니다.
     */
    fun fetchAfterLogin() {
        // Leaves a Crashlytics breadcrumb so the fetch sequence can be followed in crash reports;
        // the fetch itself starts only inside the doAfterLogin callback.
        CrashlyticsUtils.log("method", "fetchAfterLogin")
        // The session check gets the current context from MilavoUtils; the callback's argument is
        // ignored and each time the callback runs it starts a full fetchRemoteData.
        SessionUtils.doAfterLogin(MilavoUtils.currentContext()) { _ ->
            CrashlyticsUtils.log("method", "doAfterLoginCallback")
            fetchRemoteData()
        }
    }

    /**
     * 홈 아이템에 해당하는 모든 데이터 요청 API를 호출합니다.
     */
    private fun fetchRemoteData(): Unit {
        CrashlyticsUtils.log("method", "fetchRemoteData")

        // Catches exceptions that escape the launched coroutine, such as one rethrown by an await
        // below, and logs them to Crashlytics instead of crashing.
        val exceptionHandler =
            CoroutineExceptionHandler { _, throwable ->
                DLog.logExceptionToCrashlytics(throwable)
            }

        // The fetch phase runs on ioDispatcher, and the handler is added to the same context so it
        // covers this launch.
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            // Records whether another run already holds the lock; if so, withLock below suspends
            // until that run ends and then performs a full fetch of its own, so calls are
            // serialized rather than dropped.
            CrashlyticsUtils.log("mutexIsLock", mutex.isLocked.toString())

            // The lock is released when the block ends, whether it completes or throws.
            mutex.withLock {
                // supervisorScope keeps one failing async task from cancelling its siblings; the
                // failure still surfaces when that task is awaited below.
                supervisorScope {
                    // 데이터 요청은 동시에 진행
                    val serviceRecommendsTask = async { fetchServiceRecommends() }
                    val excludedServicesTask = async { fetchExcludedServices() }
                    val todayServicesTask = async { fetchTodayServices() }
                    val homeVideosTask = async { fetchHomeVideo() }
                    val homeRecommendsTask = async { fetchHomeRecommend() }
                    val basicCategoriesTask = async { fetchBasicCategories() }
                    val bannersTask = async { fetchBanners() }
                    val couponsTask = async { fetchCouponList() }
                    val phrasesTask = async { fetchPhraseList() }
                    // The Boolean result is not stored; the task is awaited only so that
                    // updateConnectedCarStatus posts after the request completed.
                    val connectedCarTask = async { fetchConnectedCar() }
                    val modooSummaryTask = async { fetchModooSummary() }
                    val topBannerTask = async { fetchTopBanner() }
                    val essentialItemsTask = async { fetchEssentialItemList() }
                    val maintenanceAverageTask = async { fetchMaintenanceAverage() }
                    // Derives the latest oil maintenance from the newest completed reservation; it
                    // may return null.
                    val latestEngineOilMaintenanceTask = async { getLatestEnginOilMaintenance() }
                    // Wrapped in runCatching so a repository failure becomes null instead of an
                    // exception at await time.
                    val homeHighlightTask = async { runCatching { getHomeHighlightProductGroup() }.getOrNull() }

                    // LiveData 갱신과 화면 반영은 메인 스레드에서 처리
                    withContext(mainDispatcher) {
                        // Each await happens on the main dispatcher, so the block waits here for
                        // the tasks one by one; copying into a new ArrayList gives each LiveData
                        // its own list. If any await rethrows, the remaining assignments and all
                        // posts are skipped and the exception reaches exceptionHandler.
                        serviceRecommends.value = ArrayList(serviceRecommendsTask.await())
                        excludedServices.value = ArrayList(excludedServicesTask.await())
                        todayServices.value = ArrayList(todayServicesTask.await())
                        homeVideos.value = ArrayList(homeVideosTask.await())
                        homeRecommends.value = ArrayList(homeRecommendsTask.await())
                        basicCategories.value = ArrayList(basicCategoriesTask.await())
                        banners.value = ArrayList(bannersTask.await())
                        coupons.value = ArrayList(couponsTask.await())
                        phraseList.value = ArrayList(phrasesTask.await())
                        // The wrappers are unwrapped here, so a null summary or banner is stored
                        // as null.
                        modooSummary.value = modooSummaryTask.await().modooSummary
                        topBanner.value = topBannerTask.await().inventoryItem
                        essentialItems.value = ArrayList(essentialItemsTask.await())
                        maintenanceAverageIntervalProductGroup.value = ArrayList(maintenanceAverageTask.await())
                        // Plain fields, not LiveData: the update methods read them directly.
                        latestEngineOilMaintenance = latestEngineOilMaintenanceTask.await()
                        homeHighlightProductGroup = homeHighlightTask.await()
                        // Awaited last among the tasks so the connection request has finished
                        // before updateConnectedCarStatus below.
                        connectedCarTask.await()

                        // Post-processing must precede the posts: makeTodayServices and
                        // makeBanners overwrite their LiveData with filtered lists, and
                        // makeCoupons rebuilds couponPromotions, which updateCouponList posts.
                        makeTodayServices()
                        makeBanners()
                        makeCoupons()

                        // Each update posts its section independently of the items list, so
                        // sections are sent even when fetchAppData has not built items;
                        // updateTodayServiceList only logs to Crashlytics in that case.
                        updateTodayServiceList()
                        updateHomeVideo()
                        updateHomeRecommend()
                        updateBasicCategoryList()
                        updateBannerList()
                        updateCouponList()
                        updatePhraseList()
                        updateConnectedCarStatus()
                        updateModooSummary()
                        updateTopBanner()
                        updateMaintenanceAverage()
                        // updateMaintenanceRecommends and updateManagedMaintenances read the car's
                        // types through RealmAs on the main thread.
                        updateMaintenanceRecommends()
                        updateManagedMaintenances()
                        updateMaintenanceHistory()
                        updateNotExistManualDiariesRecentHistory()
                        updateHomeHighlight()
                    }
                }
            }
        }
    }

    /**
     * 데이터 리스트들을 기본 값으로 초기화합니다.
     */
    fun clearList(): Unit {
        // Writing .value requires the main thread; any exception is caught and logged so a failed
        // reset does not abort construction when called from init.
        try {
            todayServices.value = ArrayList<McProductGroup>()
            homeVideos.value = ArrayList<McProductGroup>()
            homeRecommends.value = ArrayList<McProductGroup>()
            basicCategories.value = ArrayList<McPlaceCategory>()
            serviceRecommends.value = ArrayList<McProductGroup>()
            excludedServices.value = ArrayList<McProductGroup>()
            banners.value = ArrayList<McProductGroup>()
            coupons.value = ArrayList<McCoupon>()
            maintenanceAverageIntervalProductGroup.value = ArrayList<McProductGroup>()
            phraseList.value = ArrayList<McPhrase>()
            // Reset even though fetchRemoteData never assigns it, so reservations from an earlier
            // load are not shown again.
            reservationInfoList.value = ArrayList<McReservation>()
            modooSummary.value = null
            topBanner.value = null

            // couponPromotions is not LiveData, so it is cleared directly.
            couponPromotions.clear()
            essentialItems.value = ArrayList<McStandard>()
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Update methods

    /**
     * 홈 리사이클러뷰에 보여지는 아이템을 결정하고 상단 배너를 갱신합니다.
     *
     * 자동차가 없으면 아이템을 구성하지 않도록 carCount()를 이용해서 예외 처리를 해줍니다.
     */
    fun fetchAppData() {
        // Builds items first, which also sets resultLiveData, and then re-posts the top banner
        // from its current value.
        updateHomeTabAppItems()
        updateTopBanner()
    }

    // Rebuilds items from scratch in display order; each entry is a HomeMenuItem for one view
    // type, and the update methods post their payloads under these same view type numbers.
    private fun updateHomeTabAppItems(): Unit {
        // 아이템 배열 초기화
        items.clear()

        // With zero cars the list stays empty but resultLiveData is still set true, so observers
        // are still told the build finished.
        val carCount = MacarUtils.shared().carCount()

        // 데이터를 다 받아와도 자동차가 0개면 아이템이 보여지지 않으므로 finish
        if (carCount == 0) {
            resultLiveData.value = true
            return
        }

        // Both flags are read once here and decide which of the conditional entries below are
        // present.
        val existManualDiaries = DiaryUtils.shared().existManualDiaries()
        val existMaintenanceReports = DiaryUtils.shared().existMaintenanceReports()

        // The order of these calls is the display order. Example: an EV car with manual diaries
        // and maintenance reports gets 90 after 80, 120 after 100, no 121, and 220 only as the
        // last entry.
        addItem(10) // 필요한 아이템과 보여질 순서대로 아이템 추가
        addItem(20)
        addItem(40)
        addItem(50)
        addItem(260)
        addItem(60)
        addItem(70)
        addItem(250)
        addItem(80)
        if (MacarUtils.shared().macar().isEvType()) {
            addItem(90)
        }
        addItem(100)
        if (existManualDiaries) {
            addItem(120)
        }
        addItem(130)
        addItem(140)
        // This entry alone carries data at build time: the current, unfiltered homeVideos value.
        addItem(230, homeVideos.value)
        addItem(162)
        addItem(163)
        addItem(240)
        addItem(164)
        addItem(222)
        addItem(161)
        // 220 is added exactly once: here, between 161 and 150, when no maintenance reports exist,
        // otherwise as the last entry below.
        if (!existMaintenanceReports) {
            addItem(220)
        }
        addItem(150)
        addItem(170)
        // 120 and 121 exclude each other: exactly one of them is present, depending on
        // existManualDiaries.
        if (!existManualDiaries) {
            addItem(121)
        }
        addItem(210)
        addItem(215)
        addItem(190)
        if (existMaintenanceReports) {
            addItem(220)
        }
        resultLiveData.value = true
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Recomendation product for you (today) region

    /**
     * 오늘의 추천 상품에 해당하는 정보를 요청합니다.
     * @return 추천 상품 리스트
     */
    internal suspend fun fetchTodayServices(): List<McProductGroup> = fetchProductGroups(TargetExposureArea.homeToday)

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Home video

    /**
     * 홈 영상에 해당하는 정보를 요청합니다.
     * @return 영상 리스트
     */
    internal suspend fun fetchHomeVideo(): List<McProductGroup> = fetchProductGroups(TargetExposureArea.homeVideo)

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Home recommend product for you

    /**
     * 추천 상품에 해당하는 정보를 요청합니다.
     * @return 추천 상품 리스트
     */
    internal suspend fun fetchHomeRecommend(): List<McProductGroup> = fetchProductGroups(TargetExposureArea.homeRecommend)

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Maintenance average interval distribution

    internal suspend fun fetchMaintenanceAverage(): List<McProductGroup> = fetchProductGroups(TargetExposureArea.homeMaintenanceAverageInterval)

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Product groups

    /**
     * 노출 영역에 해당하는 상품 그룹을 요청합니다.
     * @param exposureArea 노출 영역
     * @return 상품 그룹 리스트
     */
    private suspend fun fetchProductGroups(exposureArea: TargetExposureArea): List<McProductGroup> =
        suspendCancellableCoroutine { continuation ->
            val callback = FetchProductGroupsCallback(continuation, exposureArea)
            // The continuation goes to the callback together with the exposure area, and the
            // coroutine stays suspended until that callback resumes it. Seven fetch methods share
            // this path and differ only in the TargetExposureArea they pass.
            Server.product(exposureArea).setCallback(callback).getTargetGroups()
        }

    /**
     * 매장에 해당하는 상품 그룹을 상품 정보와 함께 요청합니다.
     * @param placeId 매장 아이디
     * @param exposureArea 노출 영역
     * @return 상품 그룹 리스트
     */
    internal suspend fun fetchVendorProductGroups(
        placeId: Long,
        exposureArea: TargetExposureArea = TargetExposureArea.placeDetail,
    ): List<McProductGroup> =
        suspendCancellableCoroutine { continuation ->
            val callback = VendorProductGroupsCallback(continuation, exposureArea, placeId)
            // Unlike fetchProductGroups, this asks for one place's groups with their products
            // included and passes a fixed LatLng(0.0, 0.0); placeId goes to both the request and
            // the callback.
            Server.product(exposureArea)
                .setPlaceId(placeId)
                .setNeedToProducts(true)
                .setCallback(callback)
                .getTargetGroups(LatLng(0.0, 0.0))
        }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Basic categories region

    /**
     * 카테고리에 해당하는 정보를 요청합니다.
     * @return 카테고리 리스트
     */
    internal suspend fun fetchBasicCategories(): List<McPlaceCategory> =
        suspendCancellableCoroutine { continuation ->
            val callback = FetchBasicCategoriesCallback(continuation)
            // Uses the product request with the basicCategory exposure area, but a callback that
            // yields place categories instead of product groups.
            Server.product(TargetExposureArea.basicCategory).setCallback(callback).getTargetGroups()
        }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Service recommends region

    /**
     * 서비스 추천에 해당하는 정보를 요청합니다.
     * @return 서비스 추천 리스트
     */
    internal suspend fun fetchServiceRecommends(): List<McProductGroup> = fetchProductGroups(TargetExposureArea.serviceRecommend)

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Excluded services region

    /**
     * 비활성화된 서비스에 해당하는 정보를 요청합니다.
     * @return 비활성화된 서비스 리스트
     */
    internal suspend fun fetchExcludedServices(): List<McProductGroup> = fetchProductGroups(TargetExposureArea.excludedService)

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Banners region

    /**
     * 메인 상단 배너에 해당하는 정보를 요청합니다..
     * @return 메인 상단 배너 리스트
     */
    internal suspend fun fetchBanners(): List<McProductGroup> = fetchProductGroups(TargetExposureArea.homeBanner)

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Coupons region

    /**
     * 사용 가능한 쿠폰 리스트를 요청합니다.
     * @return 사용가능한 쿠폰의 리스트
     */
    internal suspend fun fetchCouponList(): List<McCoupon> =
        suspendCancellableCoroutine { continuation ->
            val callback = FetchCouponListCallback(continuation)
            // The car's server id is sent as a string.
            Server.coupon(callback).getCoupons(MacarUtils.shared().serverId().toString())
        }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Phrases region

    /**
     * 알림 문구 데이터를 요청합니다.
     * @return 알림 문구 리스트
     */
    internal suspend fun fetchPhraseList(): List<McPhrase> {
        // McPhrase.expireWelcomePhrase runs before the request only when NotificationUtils finds
        // no onboarding item for the current car while RcBasicHoneyTipInfo still has one; in every
        // other case phrases are requested directly.
        if (NotificationUtils.getOnBoardingItem(MacarUtils.shared().macar()) == null && RcBasicHoneyTipInfo.getOnBoardingItem() != null) {
            McPhrase.expireWelcomePhrase()
        }
        return suspendCancellableCoroutine { continuation ->
            val callback = FetchPhraseListCallback(continuation)
            Server.general(callback).getPhrases(MacarUtils.shared().serverId())
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Reservation information region

    /**
     * 예약된 예약 리스트를 요청합니다.
     * @param macarId 예약을 요청할 macar의 정보
     * @param status 예약된 정보들의 상태를 전달하기 위한 필터 정보
     * @param size 처리할 데이터 최대 사이즈
     * @return Pagination 된 예약 목록을 감싼 wrapper
     */
    internal suspend fun fetchReservationListPaginationWrapper(
        macarId: Long,
        status: List<String>,
        size: Int,
    ): PaginationWrapper<List<McReservation>>? =
        suspendCancellableCoroutine { continuation ->
            val callback = ReservationListPaginationCallback(continuation, macarId, status, 0, size)
            // Always asks for page 0, so at most the first size reservations matching the status
            // filter come back; the result may be null.
            Server.reservation(callback)
                .getReservationList(macarId, status, 0, size)
        }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Gas voucher

    /**
     * 주유권 리스트를 요청합니다.
     * @return 주유권 리스트, 실패하면 null
     */
    internal suspend fun fetchGasVoucherList(): List<GasVoucher>? = runCatching { marketingRepository.getGasVoucherList() }.getOrNull()

    /**
     * 주유권 관련 통계 데이터를 요청합니다.
     * @return 주유권 관련 데이터, 실패하면 null
     */
    internal suspend fun fetchGasVoucherStats(): GasVoucherStats? = runCatching { marketingRepository.getGasVoucherStats() }.getOrNull()

    /**
     * 주유권 관련 배너 데이터를 요청합니다.
     * @return 주유권 관련 Banner, 실패하면 null
     */
    internal suspend fun fetchGasVoucherBanner(): GasVoucherBanner? = runCatching { marketingRepository.getGasVoucherBanner("freeGasStation") }.getOrNull()

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Linked car

    /**
     * 연결된 자동차의 승인 여부 데이터를 요청합니다.
     * @return 연결된 자동차의 승인 정보
     */
    internal suspend fun fetchConnectedCar(): Boolean =
        suspendCancellableCoroutine { continuation ->
            val macar = MacarUtils.shared().macar()

            // The car is read once and handed to both the callback and the request, so both refer
            // to the same car object.
            val callback = FetchConnectedCarCallback(macar, continuation)
            Server.connectCar(callback).getApprovalCar(macar)
        }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Modoo
    internal suspend fun fetchModooSummary(): ModooSummaryWrapper =
        suspendCancellableCoroutine { continuation ->
            val callback = FetchModooSummaryCallback(continuation)
            // Requests the dashboard summary; the result arrives wrapped in ModooSummaryWrapper.
            Server.modoo(callback).getDashboardSummary()
        }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Top banner

    internal suspend fun fetchTopBanner(): InventoryItemWrapper =
        suspendCancellableCoroutine { continuation ->
            val callback = TopBannerCallback(continuation)
            // Requests the GUIDE inventory; its item becomes topBanner in fetchRemoteData.
            Server.inventory(callback).getInventory(InventoryType.GUIDE)
        }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Essential maintenance

    internal suspend fun fetchEssentialItemList(): List<McStandard> =
        suspendCancellableCoroutine { continuation ->
            val callback = FetchEssentialItemListCallback(continuation)
            Server.standard(callback).getEssentialMaintenanceItems()
        }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Product group

    private suspend fun fetchProductGroup(id: Long): McProductGroup? =
        suspendCancellableCoroutine { continuation ->
            val callback = FetchProductGroupCallback(continuation, id)
            // Looks up one product group by id; the result may be null.
            Server.product(callback).getTargetGroupById(id)
        }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Place detail

    internal suspend fun fetchPlaceDetail(placeId: Long): McPlace? =
        suspendCancellableCoroutine { continuation ->
            val callback = FetchPlaceDetailCallback(continuation, placeId)
            // placeId is sent as a string.
            Server.place(callback).getPlaceDetail(placeId.toString())
        }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Data post-processing

    /**
     * 오늘의 추천 상품 리스트에서 사용 가능한 상품만 남깁니다.
     */
    internal fun makeTodayServices() {
        // Only logs when the list is null and carries on; the let below then does nothing.
        if (todayServices.value == null) {
            DLog.logExceptionToCrashlytics(Throwable("매핑 할 퀵메뉴 없음"))
        }

        // Uses checkMatch true, so groups are also matched against serviceRecommends and may get
        // matchedProductGroup set before the list is replaced.
        todayServices.value?.let { todayServices.value = makeValidServices(it, true) }
    }

    /**
     * 메인 상단 배너 리스트에서 사용 가능한 상품만 남깁니다.
     */
    internal fun makeBanners() {
        // Banners use checkMatch false: a banner stays only if it is valid, not excluded, and
        // either reservationable or has a landing URL.
        banners.value?.let { banners.value = makeValidServices(it, false) }
    }

    /**
     * 사용 가능한 쿠폰과 제목이 맞는 추천 서비스를 짝지어 쿠폰 프로모션 리스트를 만듭니다.
     */
    internal fun makeCoupons() {
        // Cleared first so a missing coupon or service list leaves no stale pairs.
        couponPromotions.clear()
        // Example: coupons A (available) and B (not available) with services S1 and S2, where A's
        // title contains only S2's groupTypePrefix(), give [(A, S2)]. A coupon matching no service
        // is dropped, and with several matches only the first service in list order is paired.
        coupons.value?.takeIf { it.isNotEmpty() }?.let { coupons ->
            serviceRecommends.value?.let { services ->
                couponPromotions.addAll(
                    coupons.mapNotNull { coupon ->
                        if (coupon.available()) {
                            services.find { service -> coupon.title.contains(service.groupTypePrefix()) }
                                ?.let { unwrappedService -> coupon to unwrappedService }
                        } else {
                            null
                        }
                    },
                )
            }
        }
    }

    /**
     * 서버에서 받아온 예약 리스트 중 시작 시간이 현재 이후인 예약만 남깁니다.
     */
    internal fun makeReservationInfo() {
        // Keeps reservations whose begin, parsed by DateUtils.dateInReservation, is strictly later
        // than the current timestamp; one starting exactly now is dropped.
        reservationInfoList.value?.let { reservations ->
            reservationInfoList.value =
                reservations.filter { reservation ->
                    DateUtils.dateInReservation(reservation.begin).time > DateUtils.getNowTimestamp(0)
                }
        }
    }

    /**
     * 무료 주유권, 서비스 배너 정보를 가공해서 노출에 필요한 데이터를 만듭니다.
     */
    internal fun makeGasVoucherData() {
        // Any failure inside runCatching, including checkNotNull on a null list or stats, leaves
        // gasVoucherData null.
        gasVoucherData =
            runCatching {
                // Keeps up to three usable vouchers, earliest expiration first. Example: five
                // vouchers of which four are usable give the three usable ones expiring soonest;
                // with none usable the list is empty but data is still built.
                val voucherList =
                    checkNotNull(gasVoucherList)
                        .filter { it.usable }
                        .sortedBy { it.expirationDate }
                        .take(3)
                val stats = checkNotNull(gasVoucherStats)
                // The banner may be null; only the list and the stats are required.
                GasVoucherData(voucherList, stats, gasVoucherBanner)
            }.getOrNull()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Update list items

    /**
     * 오늘의 추천 상품 리스트를 업데이트 합니다.
     */
    internal fun updateTodayServiceList() {
        if (todayServices.value == null) {
            DLog.logExceptionToCrashlytics(Throwable("업데이트 할 퀵메뉴 없음"))
        }

        todayServices.value?.let { todayService ->

            val recommendViewFlipperItems: ArrayList<McProductGroup> = ArrayList()

            // map is used only for its side effect: a service with a non-empty landingUrl is
            // marked not reservationable, and every service is copied into the flipper list in the
            // same order. The flag changes on the same objects todayServices still holds.
            todayService.map { service ->
                if (service.landingUrl.isNullOrEmpty()) {
                    // landing url이 없으면 예약 가능한 상품
                } else {
                    // landing url이 있으면 예약 불가능한 상품
                    service.reservationable = false
                }
                recommendViewFlipperItems.add(service)
            }

            // Only logs when items has not been built yet; the section is posted regardless.
            if (items.isEmpty()) {
                DLog.logExceptionToCrashlytics(Throwable("items is required"))
            }

            // Posted under view type 130, the same number added to items in updateHomeTabAppItems.
            val item = HomeMenuItem(130, recommendViewFlipperItems.toList())
            EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", item))

            // When TargetProductUtils finds a purchase banner among these services, the
            // first-coupon input check runs for it; otherwise nothing more happens.
            TargetProductUtils.getPurchaseBanner(recommendViewFlipperItems)
                ?.let { purchaseBanner ->
                    checkFirstCouponInput(purchaseBanner) // 첫번째 결제 유저 쿠폰 인풋 처리를 위한 함수 호출
                }

            // 이벤트 수신 측에서 큐를 비우지 않은 경우를 확인하기 위한 플래그
            eventBusReceiveFlags.add(true)

            // 1초 후에도 큐가 비워지지 않으면 수신 실패로 기록
            viewModelScope.launch {
                // After one second on the main dispatcher, any flag still queued is logged as a
                // receive failure; the queue is only read here, so a flag left over from an
                // earlier call also triggers this log.
                delay(1_000L)
                if (eventBusReceiveFlags.isNotEmpty()) {
                    DLog.logExceptionToCrashlytics(Throwable("이벤트 버스 수신 실패"))
                }
            }
        }
    }

    internal fun updateHomeVideo() {
        // Filters a new list with serviceRecommends matching on each post; homeVideos itself keeps
        // the unfiltered server list.
        val videos = makeValidServices(homeVideos.value ?: ArrayList<McProductGroup>(), true)
        EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", HomeMenuItem(230, videos.toList())))
    }

    internal fun updateHomeRecommend() {
        // Same rule as updateHomeVideo, for homeRecommends under view type 222.
        val recommends = makeValidServices(homeRecommends.value ?: ArrayList<McProductGroup>(), true)
        EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", HomeMenuItem(222, recommends.toList())))
    }

    internal fun updateMaintenanceAverage() {
        // Returns without a request when the list is null or empty.
        val intervals = maintenanceAverageIntervalProductGroup.value ?: return
        if (intervals.isEmpty()) return
        // mileage and day are requested as the two interval types.
        requestGetAverageIntervalDistribution(
            intervals,
            listOf("mileage", "day"),
        )
    }

    private fun requestGetAverageIntervalDistribution(
        maintenanceAverageIntervalProductGroup: List<McProductGroup>,
        intervalTypes: List<String>,
    ) {
        // Each group's section becomes one maintenance item of the request, in list order.
        val maintenanceItems = maintenanceAverageIntervalProductGroup.map { it.section }
        val callback = AverageIntervalDistributionCallback(maintenanceAverageIntervalProductGroup)
        // The car's sid is converted to Int for the request, and the callback is given the same
        // product groups.
        Server.report(callback)
            .getAverageIntervalDistribution(
                MacarUtils.shared().macar().sid.toInt(),
                maintenanceItems,
                intervalTypes,
            )
    }

    /**
     * 추천 정비 시기 리스트를 업데이트 합니다.
     */
    internal fun updateMaintenanceRecommends() {
        // Stays empty when essentialItems is null and is then still posted, which clears the
        // section.
        val list = ArrayList<MaintenanceMileageBasedRecommendUiModel>()

        // items here is the essentialItems list, shadowing the class field of the same name.
        essentialItems.value?.let { items ->
            val groupedUiModels = getGroupedUiModelList(items)

            // 비어있지 않은 섹션만 필터링
            val validModels =
                groupedUiModels
                    .filterValues { models -> models.isNotEmpty() }

            // 주행거리를 만족시키고 있는 리스트 추가
            val averageMileage =
                DiaryUtils.shared().lastDistance
                    .takeIf { it > 0 } ?: DiaryUtils.shared().expectedDistance.toDouble()
            // averageMileage is lastDistance when positive, otherwise expectedDistance. A whole
            // section is added when any of its models is due: its own distance, or
            // section.limitDistance when it has none, is at most averageMileage. Example:
            // averageMileage 30000 and one section holding models at 45000 and 25000; the 25000
            // one qualifies, so both are added.
            validModels.forEach { (section, models) ->
                if (models.isNotEmpty()) {
                    val isAnyModelMatchedUrgentRequirement =
                        models.any { model ->
                            (model.distance.takeIf { it > 0 } ?: section.limitDistance) <= averageMileage
                        }
                    if (isAnyModelMatchedUrgentRequirement) {
                        list.addAll(models)
                    }
                }
            }
        }

        // Posted under 163 even when no section qualified.
        EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", HomeMenuItem(163, list.toList())))
    }

    // Sections are visited in the fixed linkedMapOf order Under20K, Under50K, Under100K, Over100K,
    // and the result keeps it. Within a section, models sort by distance ascending with 0 treated
    // as largest, then by month the same way; (0, 6), (10000, 12), (10000, 3) become (10000, 3),
    // (10000, 12), (0, 6).
    private fun getGroupedUiModelList(items: List<McStandard>): Map<EssentialMaintenanceSection, List<MaintenanceMileageBasedRecommendUiModel>> {
        val groupedUiModels =
            linkedMapOf(
                EssentialMaintenanceSection.Under20K to mutableListOf<MaintenanceMileageBasedRecommendUiModel>(),
                EssentialMaintenanceSection.Under50K to mutableListOf<MaintenanceMileageBasedRecommendUiModel>(),
                EssentialMaintenanceSection.Under100K to mutableListOf<MaintenanceMileageBasedRecommendUiModel>(),
                EssentialMaintenanceSection.Over100K to mutableListOf<MaintenanceMileageBasedRecommendUiModel>(),
            )

        // 유효한 유지보수 항목만 필터링하여 변환
        val validMaintenanceItems =
            getTypesOfMacar().filter { typeModel ->
                isValidEssentialMaintenance(typeModel)
            }

        // 유효한 유지보수 항목을 UI 모델로 변환하면서 섹션별로 그룹화
        validMaintenanceItems
            .mapNotNull { typeModel ->
                val itemCode = MaintenanceUtils.getStandardCareItem(typeModel.name)?.icon ?: return@mapNotNull null
                // A type is skipped when MaintenanceUtils has no standard care item for its name,
                // or when no essential item has that care item's icon as its code.
                val item = items.find { it.code == itemCode } ?: return@mapNotNull null

                // First intervals win: distanceFirst if positive, else distance if positive, else
                // 0; month follows the same rule with monthFirst and month. Example: distanceFirst
                // 0 and distance 10000 give 10000.
                val distance =
                    typeModel.distanceFirst
                        .takeIf { it > 0 }
                        ?: typeModel.distance.takeIf { it > 0 } ?: 0
                val month =
                    typeModel.monthFirst
                        .takeIf { it > 0 }
                        ?: typeModel.month.takeIf { it > 0 } ?: 0

                // A type whose distance and month fit no section is dropped. Models are added to
                // the map as a side effect, and the list that mapNotNull builds is not used.
                EssentialMaintenanceSection.findByDistanceAndMonth(distance, month)?.let { section ->
                    groupedUiModels[section]?.add(
                        MaintenanceMileageBasedRecommendUiModel(
                            title = typeModel.name,
                            description = item.description,
                            iconUrl = MaintenanceUtils.getTypeIconUrl(item.code),
                            typeCode = item.code,
                            distance = distance,
                            month = month,
                        ),
                    )
                }
            }

        // 비어있지 않은 섹션만 남기고 주행거리, 개월수 순으로 정렬
        return groupedUiModels
            .filterValues { it.isNotEmpty() }
            .mapValues { (_, models) ->
                models.sortedWith(
                    compareBy<MaintenanceMileageBasedRecommendUiModel>
                        { model ->
                            model.distance
                                .takeIf { it > 0 } ?: Int.MAX_VALUE
                        }.thenBy { model ->
                            model.month.takeIf { it > 0 } ?: Int.MAX_VALUE
                        },
                )
            }.toMap(LinkedHashMap())
    }

    /**
     * 정비 기록이 있는 관리 항목 리스트를 업데이트 합니다.
     */
    internal fun updateManagedMaintenances() {
        // Builds up to three cards from the car's types that have history and whose name does not
        // contain 자동차 보험, sorted by gage descending, then by the shortened date string descending.
        val managedMaintenances: List<MaintenanceListUiModel.ManagedMaintenance> =
            getTypesOfMacar()
                .filter { isValidManagedMaintenance(it) }
                .mapNotNull { typeModel ->
                    val targetHistory = typeModel.history?.first() ?: return@mapNotNull null
                    // Takes the first history entry and drops the first two characters of its
                    // stored date string.
                    val lastChangeDate = targetHistory.date.substring(2)
                    val lastChangeDistance = MacarUtils.shared().macar().distanceUnit()
                    // The distance gets thousands separators from comma(), followed by the car's
                    // distance unit.
                    val lastChangeDistanceString = targetHistory.distance.comma() + lastChangeDistance
                    val iconUrl = MaintenanceUtils.getTypeIconUrl(typeModel.codeFromCareItem)
                    val maintenanceRemainingData = MaintenanceUtils.getMaintenanceRemaining(typeModel, true)
                    val progressStatus = maintenanceRemainingData.status
                    // gage is the used share, 100 minus remainingRate, clamped to 0..100. Example:
                    // remainingRate 30 gives 70, and remainingRate -20 gives 120, clamped to 100.
                    val remainingRate = (100.0 - maintenanceRemainingData.remainingRate).coerceIn(0.0, 100.0)

                    MaintenanceListUiModel.ManagedMaintenance(
                        name = typeModel.name,
                        code = typeModel.codeFromCareItem,
                        alarmType = typeModel.alarmType,
                        date = lastChangeDate,
                        distance = lastChangeDistanceString,
                        status = progressStatus,
                        iconUrl = iconUrl,
                        gage = remainingRate,
                        hasPeriod = typeModel.month > 0 || typeModel.distance > 0,
                        bundle =
                            Bundle().apply {
                                // The bundle carries status, month truncated to Int and stored as
                                // a string, and distance as a Double.
                                putString("status", progressStatus)
                                putString("month", "${maintenanceRemainingData.month.toInt()}")
                                putDouble("distance", maintenanceRemainingData.distance)
                            },
                    )
                }.sortedWith(
                    compareByDescending<MaintenanceListUiModel.ManagedMaintenance>
                        { managedMaintenance ->
                            managedMaintenance.gage
                        }.thenByDescending { managedMaintenance ->
                            managedMaintenance.date
                        },
                ).take(3) // 마지막에 3개까지만 자름

        // The same list is posted under two view types, 162 and 164, each with item set to true.
        val setEventIds = listOf(162, 164)

        setEventIds.forEach {
            val item = HomeMenuItem(it, managedMaintenances)
            item.item = true
            EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", item))
        }
    }

    // An essential type has no history (null or empty), type 0, and at least one positive interval
    // among distanceFirst, distance, monthFirst and month; since managed types need history, no
    // type is both essential and managed.
    private fun isValidEssentialMaintenance(typeModel: RmType): Boolean =
        (typeModel.history?.isEmpty() ?: true) &&
            typeModel.type == 0 && (
            typeModel.distanceFirst > 0 ||
                typeModel.distance > 0 ||
                typeModel.monthFirst > 0 ||
                typeModel.month > 0
            )

    // A null history counts as no history.
    private fun isValidManagedMaintenance(typeModel: RmType): Boolean {
        val isValidHistory = typeModel.history?.isNotEmpty() ?: false
        val isNotVehicleInsurance = !typeModel.name.contains("자동차 보험")

        return isValidHistory && isNotVehicleInsurance
    }

    // Reads the current car's types through RealmAs. When a careitem code has any entry whose
    // alarmType is 교체 or 교환, only those entries are kept for that code; codes without such entries
    // keep all of theirs.
    private fun getTypesOfMacar(): List<RmType> {
        val targetAlarmTypes = listOf("교체", "교환")
        var types = RealmAs.type().getTypes(MacarUtils.shared().id())
        // 같은 code_from_careitem 중 alarm_type이 "교체", "교환"인 항목이 있으면 그 항목만 남김
        val targetCodes =
            types
                .filter { targetAlarmTypes.contains(it.alarmType) }
                .map { it.codeFromCareItem }
                .toSet()
        types =
            types.filter { type ->
                if (type.codeFromCareItem in targetCodes) {
                    targetAlarmTypes.contains(type.alarmType)
                } else {
                    true
                }
            }
        // Sorts by index in targetAlarmTypes: other alarm types give -1 and come first, then 교체
        // (0), then 교환 (1); sortedBy is stable. Example: A(code1, 교체), B(code1, 점검), C(code2, 점검)
        // give C, A, since the filter above removes B.
        types = types.sortedBy { targetAlarmTypes.indexOf(it.alarmType) }
        return types
    }

    /**
     * 메인 상단 배너 리스트를 업데이트 합니다.
     */
    internal fun updateBannerList() {
        val recommendBanners: ArrayList<McProductGroup>? = banners.value

        recommendBanners?.let { banners ->
            val eventBannerViewFlipperItems: ArrayList<McProductGroup> = ArrayList()

            // Same landing URL rule as updateTodayServiceList; banners with a landing URL are
            // marked not reservationable on the shared objects.
            banners.map { banner ->
                // TODO: 중복 코드이므로 추후 함수 따로 뺄것
                if (banner.landingUrl.isNullOrEmpty()) {
                    // landing url이 없으면 예약 가능한 상품
                } else {
                    // landing url이 있으면 예약 불가능한 상품
                    banner.reservationable = false
                }
                eventBannerViewFlipperItems.add(banner)
            }

            // Posted under 150 only when banners is non-null.
            val item = HomeMenuItem(150, eventBannerViewFlipperItems.toList())
            EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", item))
        }
    }

    /**
     * 카테고리 리스트를 업데이트 합니다.
     */
    internal fun updateBasicCategoryList() {
        // Drops TRUSTED_ codes and EvCharger; when no category remains, nothing is posted.
        basicCategories.value?.filter { category ->
            // TRUSTED_ 형태는 제외한다.
            !category.code.startsWith("TRUSTED_") &&
                // 전기차 충전소는 제외한다.
                category.code != "EvCharger"
        }?.let { categories ->

            if (categories.isNotEmpty()) {
                // 주유소 카테고리를 앞에, 나머지를 뒤에 둔다.
                val basicCategories: ArrayList<McPlaceCategory> = ArrayList()
                // Stations first, then the rest, each part in its original order. Example: [Wash,
                // Station A, Repair, Station B] becomes [Station A, Station B, Wash, Repair].
                basicCategories.addAll(
                    categories.filter { category ->
                        category.isStation()
                    },
                )
                basicCategories.addAll(
                    categories.filter { category ->
                        !category.isStation()
                    },
                )
                val item = HomeMenuItem(170, basicCategories.toList())
                EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", item))
            }
        }
    }

    /**
     * 사용 가능한 쿠폰 리스트를 업데이트 합니다.
     */
    internal fun updateCouponList() {
        // Posts a copy of couponPromotions, possibly empty, under 40.
        val item = HomeMenuItem(40, couponPromotions.toList())
        EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", item))
    }

    /**
     * 알림 문구 리스트를 업데이트 합니다.
     */
    internal fun updatePhraseList() {
        // Posts a copy of the phrases under 100 when the value is non-null.
        phraseList.value?.let { phrases ->
            val item = HomeMenuItem(100, phrases.toList())
            EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", item))
        }
    }

    /**
     * 사용자의 예약 리스트를 업데이트 합니다.
     */
    internal fun updateReservationInfo() {
        // Posts whatever reservationInfoList holds; makeReservationInfo must run first for past
        // reservations to be left out.
        reservationInfoList.value?.let { reservationInfos ->
            val item = HomeMenuItem(70, reservationInfos.toList())
            EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", item))
        }
    }

    /**
     * 자동차 연결 상태를 업데이트 합니다.
     */
    internal fun updateConnectedCarStatus() {
        // Posts a different event, actionUpdateConnected, carrying only the home tab index and not
        // the connection result.
        EventUtils.post(AppEvent("actionUpdateConnected", MainTab.HOME.index))
    }

    /**
     * 모두의 주차장 서비스의 상태를 업데이트 합니다.
     */
    internal fun updateModooSummary() {
        // Nothing is posted while the summary is null.
        modooSummary.value?.let { modooSummary ->
            val item = HomeMenuItem(210, modooSummary)
            EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", item))
        }
    }

    /**
     * 최 상단 고정 배너를 업데이트 합니다.
     */
    internal fun updateTopBanner() {
        val item = HomeMenuItem(50, topBanner.value)
        EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", item))
    }

    /**
     * 무료 주유권, 서비스 배너 정보를 노출하기 위해 이벤트를 전달합니다.
     */
    internal fun updateGasVoucherData() {
        // Data is posted only when the stats say the section should show; otherwise null is posted
        // under 240.
        val data = gasVoucherData?.takeIf { data -> data.gasVoucherStats.isShowGasVoucherSection }
        val item = HomeMenuItem(240, data)
        EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", item))
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Home Recent History

    private fun updateRecentHistory() {
        // Posts view type 120 with no data.
        EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", HomeMenuItem(120)))
    }

    internal fun updateMaintenanceHistory() {
        // Posts latestEngineOilMaintenance, possibly null, under 250.
        EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", HomeMenuItem(250, latestEngineOilMaintenance)))
    }

    internal fun updateNotExistManualDiariesRecentHistory() {
        // Posts under 121 only whether latestEngineOilMaintenance exists, as a Boolean.
        EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", HomeMenuItem(121, latestEngineOilMaintenance != null)))
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 홈 상단 하이라이팅 배너

    internal fun updateHomeHighlight() {
        // Posts the current highlight group or null under 260; closeHomeHighlight and hideGiftCard
        // clear the group before calling this.
        EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", HomeMenuItem(260, homeHighlightProductGroup)))
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Detail function

    internal fun checkFirstCouponInput(banner: McProductGroup) {
        // Returns when RcFirstCouponInputInfo has no info for the banner; otherwise the info's
        // inputCoupon code is submitted for the car's server id.
        val info = RcFirstCouponInputInfo.getInfo(banner) ?: return

        // The callback receives the info, this ViewModel and the banner.
        val callback = CheckFirstCouponInputCallback(info, this, banner)
        Server.coupon(callback)
            .inputCouponCode(MacarUtils.shared().serverId().toString(), info.inputCoupon)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 아이템 추가 함수 region

    private fun addItem(viewType: Int) {
        // Adds an entry that carries no data.
        items.add(HomeMenuItem(viewType))
    }

    private fun addItem(
        viewType: Int,
        item: List<Any?>?,
    ) {
        // Adds an entry with a data list, used for view type 230.
        items.add(HomeMenuItem(viewType, item))
    }

    // Returns the index of the first entry with the given view type, or -1 when items is empty or
    // has none. Example: after a build starting 10, 20, 40, getItemPosition(40) is 2.
    fun getItemPosition(viewType: Int): Int {
        if (ObjectUtils.isEmpty(items)) {
            return -1
        }
        var position = 0
        for (item in items) {
            if (item.viewType == viewType) {
                return position
            }
            position++
        }
        return -1
    }

    // Refreshes only the gas voucher section, independently of the fetchRemoteData mutex.
    fun refreshGasOnboarding() {
        val exceptionHandler =
            CoroutineExceptionHandler { _, throwable ->
                DLog.logExceptionToCrashlytics(throwable)
            }
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            // Waits one second before fetching.
            delay(1_000L)

            // The three requests run in parallel; each returns null on failure instead of
            // throwing.
            val gasVoucherListTask = async { fetchGasVoucherList() }
            val gasVoucherStatsTask = async { fetchGasVoucherStats() }
            val gasVoucherBannerTask = async { fetchGasVoucherBanner() }

            gasVoucherList = gasVoucherListTask.await()
            gasVoucherStats = gasVoucherStatsTask.await()
            gasVoucherBanner = gasVoucherBannerTask.await()
            // Building and posting run on ioDispatcher, without switching to mainDispatcher.
            makeGasVoucherData()
            updateGasVoucherData()
        }
    }

    // Posts 120 with no data, then 121 with the latest oil maintenance flag.
    fun refreshRecentHistory() {
        updateRecentHistory()
        updateNotExistManualDiariesRecentHistory()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Coroutine

    // 저장된 초대 코드가 있으면 주유권 초대 요청 후 코드를 삭제
    private suspend fun requestGasPromotionInvitationIfValid() {
        val code = MyPrefs.GasPromotionInviteCode.getString()
        // An empty stored code means nothing is sent.
        if (code.isEmpty()) return
        // A failed request is swallowed, and the code is removed either way, so it is sent at most
        // once.
        runCatching {
            marketingRepository.createInviteGasVoucherForOnboardingPromotion(code)
        }
        MyPrefs.GasPromotionInviteCode.remove()
    }

    // Same flow as the gas promotion invite, with the free gas station code and request.
    private suspend fun requestFreeGasStationInvitationIfValid() {
        val code = MyPrefs.FreeGasStationInviteCode.getString()
        if (code.isEmpty()) return
        runCatching {
            marketingRepository.createInviteGasVoucherForFreeGasStation(code)
        }
        MyPrefs.FreeGasStationInviteCode.remove()
    }

    internal suspend fun getLatestEnginOilMaintenance(): LatestEngineOilMaintenance? {
        val macarId = MacarUtils.shared().serverId()
        // Asks for one reservation with status ServiceCompleted; with no wrapper or no content,
        // null is returned.
        val reservationListPaginationWrapper = fetchReservationListPaginationWrapper(macarId, listOf("ServiceCompleted"), 1) ?: return null
        val reservation = reservationListPaginationWrapper.content.firstOrNull() ?: return null
        // Returns null unless the main product's section is OIL_SET or CAR_WASH and it has a
        // positive diaryId; a null diaryId counts as 0.
        val isProduct = setOf(ProductGroupSection.OIL_SET.value, ProductGroupSection.CAR_WASH.value).contains(reservation.mainProduct.productGroupSection)
        val hasDiary = (reservation.mainProduct.diaryId ?: 0L) > 0L
        if (!isProduct || !hasDiary) return null
        // coroutineScope gives loadLatestEngineOilMaintenance a scope whose children must finish
        // before this function returns.
        return coroutineScope {
            loadLatestEngineOilMaintenance(this@MilavoHomeTabViewModel, reservation, reservationListPaginationWrapper, macarId)
        }
    }

    internal suspend fun getHomeHighlightProductGroup(): ProductGroup? {
        // Returns null when the repository has no current car.
        val macar = vehicleRepository.currentMacar.firstOrNull() ?: return null
        // Returns the first group, in repository order, that passes both checks below, or null.
        return targetProductRepository.getProductGroups(TargetExposureArea.homeHighlight.id, macar.serverId).firstOrNull { productGroup ->
            val isHomeClosed =
                userRepository.getDateClosedHomeHighlightProductGroup(productGroup.code)?.let {
                    // A group closed on day D stays hidden while D plus 7 days is not before
                    // today, so it shows again from D plus 8; a group never closed counts as
                    // shown.
                    it.plusDays(Companion.HOME_HIGHLIGHT_HIDE_DURATION_DAYS).isBefore(LocalDate.now())
                } ?: true
            val hasGiftCard =
                if (productGroup.code == Companion.HOME_HIGHLIGHT_GIFT_CARD_PRODUCT_GROUP_CODE) {
                    // The gift card highlight group is skipped when the reservation repository
                    // returns a gift card.
                    reservationRepository.getGiftCard() != null
                } else {
                    false
                }
            isHomeClosed && !hasGiftCard
        }
    }

    fun closeHomeHighlight() {
        viewModelScope.launch {
            // Stores today as the close date for the current group's code, which may be null when
            // no group is shown, then clears the group and posts.
            userRepository.putDateClosedHomeHighlightProductGroup(homeHighlightProductGroup?.code, LocalDate.now())
            homeHighlightProductGroup = null
            updateHomeHighlight()
        }
    }

    fun hideGiftCard() {
        // Only the gift card highlight group is hidden; any other group stays.
        if (homeHighlightProductGroup?.code == HOME_HIGHLIGHT_GIFT_CARD_PRODUCT_GROUP_CODE) {
            homeHighlightProductGroup = null
            updateHomeHighlight()
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Context hint / sub functions

    /**
     * 사용 가능한 상품인지 최종적으로 결정합니다.
     *
     * @param services 서버에서 받아온 원본 데이터
     * @param checkMatch 서비스 추천 상품과 연관 관계가 존재하는지 확인
     *
     * @return 사용 가능한 상품 리스트
     */
    private fun makeValidServices(
        services: ArrayList<McProductGroup>,
        checkMatch: Boolean,
    ): ArrayList<McProductGroup> {
        // Empty input returns a new empty list without reading serviceRecommends.
        if (services.isEmpty()) return arrayListOf()

        val results = ArrayList<McProductGroup>()

        // 1. is valid
        services.forEach { service ->
            if (!service.isValid() || isExcludedCategory(service)) return@forEach

            // 2. is matched the product
            if (checkMatch) {
                // With checkMatch, a group whose groupType equals a serviceRecommends entry's
                // groupType gets that entry as matchedProductGroup and is kept without the
                // reservation or URL check below.
                serviceRecommends.value?.let { serviceRecommends ->
                    serviceRecommends.find { serviceRecommend -> serviceRecommend.groupType == service.groupType }
                        ?.let { matchedProductGroup ->
                            service.matchedProductGroup = matchedProductGroup
                            results.add(service)
                            return@forEach
                        }
                }
            }

            // 3. has reservation / url
            if (service.reservationable || !service.landingUrl.isNullOrEmpty()) {
                // Otherwise a group stays only if it is reservationable or has a landing URL.
                results.add(service)
            }
        }

        // 1. 타입이 PlaceFirstly 인 타입과 같이 사용되므로 삭제한다.
        results.filter { services ->
            services.isPlaceFirstly()
        }.forEach { placeFirstly ->
            results.removeAll { it.groupType == placeFirstly.groupTypePlaceFirstly() }
        }
        // 2. 타입이 PlaceInMap 과 같이 사용되므로 삭제하고 PlaceFirstly 로 체크된 에약도 삭제한다.
        results.filter { services ->
            services.isPlaceInMap()
        }.forEach { placeInMap ->
            results.removeAll { it.groupType == placeInMap.groupTypePlaceInMap() }
            // For each PlaceFirstly group, groups whose groupType equals its
            // groupTypePlaceFirstly() are removed; for each PlaceInMap group, groups of its
            // groupTypePlaceInMap() are removed, as are PlaceFirstly groups whose groupType starts
            // with its prefix. Both filter lists are snapshots taken before these removals.
            results.removeAll { it.groupType.startsWith(placeInMap.groupTypePrefix()) && it.isPlaceFirstly() }
        }

        return results
    }

    private fun isExcludedCategory(category: McProductGroup): Boolean =
        excludedServices.value?.firstOrNull {
            // A category is excluded when any excluded service code starts with its code plus
            // _EXCLUDED; code WASH is excluded by WASH_EXCLUDED or WASH_EXCLUDED_2.
            it.code.startsWith("${category.code}_EXCLUDED")
        } != null

    // This and getRecommendCategories split basicCategories: codes starting with TRUSTED_ or
    // MANUFACTURER_ go to getRecommendCategories, all others here.
    fun getDefaultCategories(): ArrayList<McPlaceCategory> {
        val categories =
            basicCategories.value?.filter { category ->
                !category.code.startsWith("TRUSTED_") && !category.code.startsWith("MANUFACTURER_")
            }

        return convertArrayList(categories)
    }

    fun getRecommendCategories(): ArrayList<McPlaceCategory> {
        val categories =
            basicCategories.value?.filter { category ->
                category.code.startsWith("TRUSTED_") || category.code.startsWith("MANUFACTURER_")
            }

        return convertArrayList(categories)
    }

    // Copies the filtered categories into a new ArrayList for the caller.
    private fun convertArrayList(categories: List<McPlaceCategory>?): ArrayList<McPlaceCategory> {
        val results = ArrayList<McPlaceCategory>()

        results.addAll(categories as Collection<McPlaceCategory>)

        return results
    }

    companion object {
        /**
         * Code compared in getHomeHighlightProductGroup and hideGiftCard to single out the gift
         * card highlight.
         */
        private const val HOME_HIGHLIGHT_GIFT_CARD_PRODUCT_GROUP_CODE = "referral_giftcard_homehighlight"
        /**
         * Days a closed highlight stays hidden, added to the stored close date.
         */
        private const val HOME_HIGHLIGHT_HIDE_DURATION_DAYS = 7L
    }
}
