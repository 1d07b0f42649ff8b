/*
 * Drives the maintenance reservation screen: it turns a start signal, refresh requests and the
 * device location into one shared stream of product group results, maps each result onto a single
 * UI state, and routes user intents to one-shot navigation effects and analytics events. Product
 * loading cannot start until a location arrives, because the location flow is filtered for null
 * before it is combined. ProductsCollector builds the Success state from each result and then
 * starts the near-shop and repurchase-shop lookups, which copy their results into that state.
 * Clicks and impressions that must resolve a product group by server id read the current Success
 * state, so they do nothing while the screen is in any other state.
 */
package kr.co.mibevik.feature.maintenancereservation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.TargetExposureArea
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.logProductShow
import kr.co.mibevik.core.analytics.logServiceHomeContentsClick
import kr.co.mibevik.core.analytics.logServiceItemClick
import kr.co.mibevik.core.analytics.logServiceItemShow
import kr.co.mibevik.core.analytics.logServiceSectionClick
import kr.co.mibevik.core.analytics.logServiceSectionShow
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.common.util.Result
import kr.co.mibevik.core.data.repository.coupon.CouponRepository
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.domain.usecase.GetNearShopUseCase
import kr.co.mibevik.core.domain.usecase.GetRepurchaseShopUseCase
import kr.co.mibevik.core.model.product.NearShopProduct
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.model.product.RepurchaseShopProduct
import kr.co.mibevik.core.model.product.findMatchedGroupServerId
import kr.co.mibevik.core.model.product.findProductGroup
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.feature.maintenancereservation.model.MaintenanceReservationUiModel
import kr.co.mibevik.feature.maintenancereservation.model.ShopBannerUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.FlowCollector
import kr.co.mibevik.feature.maintenancereservation.model.asUiModel

@HiltViewModel
class MaintenanceReservationViewModel @Inject constructor(
    private val targetProductRepository: TargetProductRepository,
    private val couponRepository: CouponRepository,
    private val getNearShopUseCase: GetNearShopUseCase,
    private val getRepurchaseShopUseCase: GetRepurchaseShopUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val vehicleRepository: VehicleRepository,
) : ViewModel() {

    /**
     * Source tags passed as the from value of navigation side effects; KEY_FROM_MORE is used only
     * by the customer service route.
     */
    companion object {
        private const val KEY_FROM_SERVICE = "Service"
        private const val KEY_FROM_MORE = "More"
    }

    /**
     * Starts as None, and a Loading result never moves it out of None; only a Success or Error
     * result replaces it. Every write goes through setUiState.
     */
    private val _uiState = MutableStateFlow<MaintenanceReservationUiState>(MaintenanceReservationUiState.None)
    val uiState: StateFlow<MaintenanceReservationUiState> = _uiState

    /**
     * Buffered, so effects posted while nothing collects wait in the channel; receiveAsFlow hands
     * each effect to exactly one collector, so two collectors would split the effects rather than
     * each see all of them.
     */
    private val _sideEffect = Channel<MaintenanceReservationSideEffect>(Channel.BUFFERED)
    val sideEffect = _sideEffect.receiveAsFlow()

    /**
     * No replay and no buffer: an emit with no active subscriber is dropped, so a refresh before
     * the product stream has started, that is before the first location, has no effect.
     */
    private val refreshSignal = MutableSharedFlow<Unit>()

    // Emits once on start, then again on every refresh request.
    private val loadDataSignal = flow {
        // The initial Unit lets the first location start a request by itself, since combine needs
        // a value from both sides before it emits anything.
        emit(Unit)
        emitAll(refreshSignal)
    }

    /**
     * Null until the first LocationUpdate, which keeps product loading idle. As a StateFlow it
     * conflates equal values, so setting the same coordinates again starts no new request.
     */
    private val currentLocation = MutableStateFlow<Pair<Double, Double>?>(null)

    /**
     * combine emits whenever either side changes, so a refresh or a new location each produce a
     * request, and flatMapLatest cancels the request still running for the previous one. Example:
     * location (37.5, 127.0) is set, then a refresh arrives while its request runs; the first
     * request is cancelled and only the second one's result reaches the state. stateIn with Lazily
     * starts upstream on the first collector and keeps it running for the view model's lifetime,
     * starting from Result.Loading and conflating equal consecutive results.
     */
    private val productsResult: StateFlow<Result<List<ProductGroup>>> = loadDataSignal
        .combine(currentLocation.filterNotNull()) { signal, location ->
            Pair(signal, location)
        }
        .flatMapLatest { request ->
            // The service tab shows the groups of its five exposure areas, merged.
            flow<Any> { emitSpecialProductGroups(this@MaintenanceReservationViewModel, request) }
                .map { @Suppress("UNCHECKED_CAST") (it as Result<List<ProductGroup>>) }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, Result.Loading)

    /**
     * Click handlers post the navigation effect first and then log. Item and shop-section
     * impressions log only while the state is Success, because they resolve the item's product
     * group from it.
     */
    fun onIntent(intent: MaintenanceReservationIntent) {
        when (intent) {
            is MaintenanceReservationIntent.RefreshClick -> onRefresh()
            is MaintenanceReservationIntent.ReservationHistoryClick -> {
                navigateToReservationHistory()
                // The three header clicks all log code header and type text and differ only in
                // label.
                analyticsHelper.logServiceItemClick(
                    label = "이용내역",
                    code = "header",
                    type = "text"
                )
            }
            is MaintenanceReservationIntent.PlaceSearchClick -> {
                navigateToSearchPlace()
                analyticsHelper.logServiceItemClick(
                    label = "검색",
                    code = "header",
                    type = "text"
                )
            }
            is MaintenanceReservationIntent.CouponIconClick -> {
                navigateToCouponList()
                analyticsHelper.logServiceItemClick(
                    label = "쿠폰함",
                    code = "header",
                    type = "text"
                )
            }
            is MaintenanceReservationIntent.SendEmailClick -> navigateToCustomerService()
            is MaintenanceReservationIntent.TopBannerItemClick -> {
                // Navigation and logging resolve the group separately; the log label falls back to
                // the group code when the title is null, while the show event for the same banner
                // uses an empty title instead.
                navigateToProductReservation(intent.item)
                (uiState.value as? MaintenanceReservationUiState.Success)?.let { uiState ->
                    uiState.productGroups.findProductGroup(intent.item.serverId)?.let { productGroup ->
                        analyticsHelper.logServiceItemClick(
                            label = productGroup.title ?: productGroup.code,
                            code = "topbanner",
                            type = "card"
                        )
                    }
                }
            }
            is MaintenanceReservationIntent.CategoryItemClick -> {
                // Category clicks also resolve a matched origin group inside
                // navigateToProductReservation; the analytics label is the clicked group's title
                // or, failing that, its code.
                navigateToProductReservation(intent.item)
                (uiState.value as? MaintenanceReservationUiState.Success)?.let { uiState ->
                    uiState.productGroups.findProductGroup(intent.item.serverId)?.let { productGroup ->
                        analyticsHelper.logServiceItemClick(
                            label = productGroup.title ?: productGroup.code,
                            code = "servicecategory",
                            type = "button"
                        )
                    }
                }
            }
            is MaintenanceReservationIntent.RecommendItemClick -> {
                // Recommend and promotion clicks log the item's own title whatever the state, but
                // the navigation step does nothing unless the state is Success.
                navigateToProductReservation(intent.item)
                analyticsHelper.logServiceItemClick(
                    label = intent.item.title,
                    code = "servicerecommend",
                    type = "card"
                )
            }
            is MaintenanceReservationIntent.PromotionItemClick -> {
                navigateToProductReservation(intent.item)
                analyticsHelper.logServiceItemClick(
                    label = intent.item.title,
                    code = "servicepromotion",
                    type = "card"
                )
            }
            is MaintenanceReservationIntent.RepurchaseShopBannerClick -> {
                navigateToPlaceDetail(intent.item)
                analyticsHelper.logServiceSectionClick(
                    label = intent.item.title,
                    code = "repurchaseshop",
                    from = "repurchaseFloating"
                )
            }
            is MaintenanceReservationIntent.NearShopBannerClick -> {
                // The near shop click logs no from value, unlike the repurchase banner click
                // above.
                navigateToPlaceDetail(intent.item)
                analyticsHelper.logServiceSectionClick(
                    label = intent.item.title,
                    code = "nearplace"
                )
            }
            is MaintenanceReservationIntent.HelpMenuClick -> {
                // Help menu entries carry their own title and landing URL, as built by
                // getHelpMenus.
                navigateToHelpMenu(intent.title, intent.landingUrl)
                analyticsHelper.logServiceHomeContentsClick(intent.title)
            }
            is MaintenanceReservationIntent.LocationUpdate -> setLocation(intent.latitude, intent.longitude)
            is MaintenanceReservationIntent.CouponStateUpdate -> setCouponState()
            is MaintenanceReservationIntent.CallNumberClick -> navigateToCall(intent.callNumber)
            is MaintenanceReservationIntent.TopAppBarShow -> {
                // One header section impression is followed by one item impression for each of the
                // three header buttons, using the same label, code and type as their click events.
                analyticsHelper.logServiceSectionShow(
                    label = "헤더",
                    code = "header"
                )
                analyticsHelper.logServiceItemShow(
                    label = "이용내역",
                    code = "header",
                    type = "text"
                )
                analyticsHelper.logServiceItemShow(
                    label = "쿠폰함",
                    code = "header",
                    type = "text"
                )
                analyticsHelper.logServiceItemShow(
                    label = "검색",
                    code = "header",
                    type = "text"
                )
            }
            is MaintenanceReservationIntent.TopBannerSectionShow -> {
                analyticsHelper.logServiceSectionShow(
                    label = "프로모션 배너",
                    code = "topbanner"
                )
            }
            is MaintenanceReservationIntent.CategorySectionShow -> {
                // Category, recommend and promotion section impressions pass the section title
                // through unchanged and need no Success state.
                analyticsHelper.logServiceSectionShow(
                    label = intent.title,
                    code = "servicecategory"
                )
            }
            is MaintenanceReservationIntent.RecommendSectionShow -> {
                analyticsHelper.logServiceSectionShow(
                    label = intent.title,
                    code = "servicerecommend"
                )
            }
            is MaintenanceReservationIntent.PromotionSectionShow -> {
                analyticsHelper.logServiceSectionShow(
                    label = intent.title,
                    code = "servicepromotion"
                )
            }
            is MaintenanceReservationIntent.NearPlaceSectionShow -> {
                (uiState.value as? MaintenanceReservationUiState.Success)?.let { uiState ->
                    analyticsHelper.logServiceSectionShow(
                        label = intent.item.title,
                        code = "nearplace"
                    )
                    // The section impression above is logged even when no product group matches;
                    // only the product impression needs the match.
                    uiState.productGroups.findProductGroup(intent.item.serverId)?.let { productGroup ->
                        analyticsHelper.logProductShow(
                            label = productGroup.code,
                            title = productGroup.title,
                            code = productGroup.code,
                            type = productGroup.groupType,
                            from = "serviceFloating"
                        )
                    }
                }
            }
            is MaintenanceReservationIntent.RepurchaseShopSectionShow -> {
                (uiState.value as? MaintenanceReservationUiState.Success)?.let { uiState ->
                    analyticsHelper.logServiceSectionShow(
                        label = intent.item.title,
                        code = "repurchaseshop",
                        from = "repurchaseFloating"
                    )
                    uiState.productGroups.findProductGroup(intent.item.serverId)?.let { productGroup ->
                        analyticsHelper.logProductShow(
                            label = productGroup.code,
                            title = productGroup.title,
                            code = productGroup.code,
                            type = productGroup.groupType,
                            from = "repurchaseFloating"
                        )
                    }
                }
            }
            is MaintenanceReservationIntent.TopBannerItemShow -> {
                (uiState.value as? MaintenanceReservationUiState.Success)?.let { uiState ->
                    uiState.productGroups.findProductGroup(intent.item.serverId)?.let { productGroup ->
                        analyticsHelper.logServiceItemShow(
                            label = productGroup.title.orEmpty(),
                            code = "topbanner",
                            type = "card"
                        )
                        // Each matched top banner is logged twice: once as a service item and once
                        // as a product impression tagged serviceTopBanner.
                        analyticsHelper.logProductShow(
                            label = productGroup.code,
                            title = productGroup.title,
                            code = productGroup.code,
                            type = productGroup.groupType,
                            from = "serviceTopBanner"
                        )
                    }
                }
            }
            is MaintenanceReservationIntent.CategoryItemShow -> {
                (uiState.value as? MaintenanceReservationUiState.Success)?.let { uiState ->
                    analyticsHelper.logServiceItemShow(
                        label = intent.item.categoryName,
                        code = "servicecategory",
                        type = "button"
                    )
                    // As in every product impression here, the group's code is sent as both label
                    // and code.
                    uiState.productGroups.findProductGroup(intent.item.serverId)?.let { productGroup ->
                        analyticsHelper.logProductShow(
                            label = productGroup.code,
                            title = productGroup.title,
                            code = productGroup.code,
                            type = productGroup.groupType,
                            from = "serviceCategory"
                        )
                    }
                }
            }
            is MaintenanceReservationIntent.RecommendItemShow -> {
                (uiState.value as? MaintenanceReservationUiState.Success)?.let { uiState ->
                    analyticsHelper.logServiceItemShow(
                        label = intent.item.title,
                        code = "servicerecommend",
                        type = "card"
                    )
                    uiState.productGroups.findProductGroup(intent.item.serverId)?.let { productGroup ->
                        analyticsHelper.logProductShow(
                            label = productGroup.code,
                            title = productGroup.title,
                            code = productGroup.code,
                            type = productGroup.groupType,
                            from = "serviceRecommend"
                        )
                    }
                }
            }
            is MaintenanceReservationIntent.PromotionItemShow -> {
                (uiState.value as? MaintenanceReservationUiState.Success)?.let { uiState ->
                    analyticsHelper.logServiceItemShow(
                        label = intent.item.title,
                        code = "servicepromotion",
                        type = "card"
                    )
                    uiState.productGroups.findProductGroup(intent.item.serverId)?.let { productGroup ->
                        analyticsHelper.logProductShow(
                            label = productGroup.code,
                            title = productGroup.title,
                            code = productGroup.code,
                            type = productGroup.groupType,
                            from = "servicePromotion"
                        )
                    }
                }
            }
        }
    }

    /**
     * Launched because emit suspends until every current subscriber has taken the value; with no
     * subscriber yet, the value is dropped.
     */
    private fun onRefresh() {
        viewModelScope.launch {
            refreshSignal.emit(Unit)
        }
    }

    /**
     * update with a constant lambda replaces the value outright and merges nothing, so callers
     * copy the current Success themselves.
     */
    private fun setUiState(uiState: MaintenanceReservationUiState) {
        _uiState.update { uiState }
    }

    private fun postSideEffect(sideEffect: MaintenanceReservationSideEffect) {
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }

    /**
     * The location is stored before fetchProducts runs, so filterNotNull in productsResult already
     * has a value when the first collector subscribes.
     */
    private fun setLocation(latitude: Double, longitude: Double) {
        viewModelScope.launch {
            currentLocation.update { Pair(latitude, longitude) }
            fetchProducts()
        }
    }

    /**
     * Only refreshes the coupon badge of an existing Success state. It takes the first value of
     * currentMacar and skips the update when that is null, and it keys the coupon check on that
     * vehicle's serverId, whereas ProductsCollector uses MacarUtils.
     */
    private fun setCouponState() {
        viewModelScope.launch {
            (uiState.value as? MaintenanceReservationUiState.Success)?.let { uiState ->
                vehicleRepository.currentMacar.first()?.let { macar ->
                    val isNewCoupon = couponRepository.isNewCoupon(macar.serverId)
                    // Copies the Success captured before the suspending calls, not the value
                    // current at this point.
                    setUiState(uiState.copy(isNewCoupon = isNewCoupon))
                }
            }
        }
    }

    private fun fetchProducts() {
        viewModelScope.launch {
            // Every call adds another collector of the same shared StateFlow. Extra collectors
            // reuse the single upstream request instead of fetching again. ProductsCollector turns
            // each result into a screen state.
            productsResult.collect(ProductsCollector())
        }
    }

    /**
     * Runs after each Success result. The location check passes from then on, because results flow
     * only once currentLocation is non-null and it is never set back to null.
     */
    private fun fetchProductData() {
        viewModelScope.launch {
            (uiState.value as? MaintenanceReservationUiState.Success)?.let { uiState ->
                currentLocation.value?.let { (latitude, longitude) ->
                    coroutineScope {
                        // Both lookups start before either is awaited, so they run concurrently;
                        // inside coroutineScope a failure in one cancels the other and propagates
                        // out of the launch.
                        val nearShopProductJob = async { getNearShop(uiState.recommends, latitude, longitude) }
                        val repurchaseShopProductJob = async { getRepurchaseShop() }
                        val nearShopProduct = nearShopProductJob.await()
                        val repurchaseShopProduct = repurchaseShopProductJob.await()
                        // The results are copied onto the Success captured at launch, not onto the
                        // current value; a null lookup clears that banner.
                        setUiState(
                            uiState.copy(
                                nearShopProduct = nearShopProduct?.asUiModel(),
                                repurchaseShopProduct = repurchaseShopProduct?.asUiModel()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Thin wrapper; the recommend map is keyed by section title, as built in ProductsCollector.
     */
    private suspend fun getNearShop(
        targetProductRecommends: Map<String, List<MaintenanceReservationUiModel.Recommend>>,
        latitude: Double,
        longitude: Double
    ): NearShopProduct? = getNearShopUseCase(targetProductRecommends, latitude, longitude)

    /**
     * Reads the MacarUtils serverId each time it is called; a null result leaves the repurchase
     * banner empty.
     */
    private suspend fun getRepurchaseShop(): RepurchaseShopProduct? =
        getRepurchaseShopUseCase(MacarUtils.shared().serverId())

    /**
     * The macar id is read once, when the flow is created, not when it is collected. Each
     * collection of the returned cold flow calls the repository again and emits exactly one list,
     * with the exposure area's id passed as exposureAreaId.
     */
    internal fun getProductGroups(
        exposureArea: TargetExposureArea,
        latitude: Double,
        longitude: Double
    ): Flow<List<ProductGroup>> {
        val macarId = MacarUtils.shared().serverId()
        return suspend {
            targetProductRepository.getProductGroups(
                exposureAreaId = exposureArea.id,
                macarId = macarId,
                lat = latitude,
                lng = longitude
            )
        }.asFlow()
    }

    /**
     * Built fresh on every Success. The chat entry comes first and appears only when the remote
     * config onoff value is exactly "on", compared case-sensitively; the two fixed partner entries
     * always follow, so the list holds two or three items.
     */
    private fun getHelpMenus(): List<MaintenanceReservationUiModel.HelpMenu> = mutableListOf<MaintenanceReservationUiModel.HelpMenu>().apply {
        val reservationKakaoChatInfo = remoteConfigRepository.getReservationKakaoChatInfo()
        val onoffKakaoChat = remoteConfigRepository.getReservationKakaoChatInfo().onoff
        if (onoffKakaoChat == "on") {
            val chatHelpMenu = MaintenanceReservationUiModel.HelpMenu(
                image = MibevikIcons.SystemIcon.KakaoFill,
                title = reservationKakaoChatInfo.buttonText,
                landingUrl = reservationKakaoChatInfo.url,
            )
            add(chatHelpMenu)
        }
        val supplyProductHelpMenu = MaintenanceReservationUiModel.HelpMenu(
            image = MibevikIcons.SystemIcon.SendFill,
            title = "믿음 파트너 입점 신청하기",
            landingUrl = "https://app-link.example/Ux8Y",
        )
        add(supplyProductHelpMenu)
        val beliefPartnerHelpMenu = MaintenanceReservationUiModel.HelpMenu(
            image = MibevikIcons.SystemIcon.VerifiedCheckFill,
            title = "믿음 파트너란?",
            landingUrl = "https://app-link.example/Hi8C?adbridge=true",
        )
        add(beliefPartnerHelpMenu)
    }

    /**
     * Does nothing unless the state is Success and the clicked item's serverId matches a group.
     * For a Category, findMatchedGroupServerId supplies a second group id, which is resolved in
     * the same list; for any other item type, or an id with no match, matchedProductGroup is sent
     * as null.
     */
    private fun navigateToProductReservation(uiModel: MaintenanceReservationUiModel) {
        (uiState.value as? MaintenanceReservationUiState.Success)?.let { uiState ->
            uiState.productGroups.findProductGroup(uiModel.serverId)?.let { productGroup ->
                val originProductGroupServerId = when (uiModel) {
                    is MaintenanceReservationUiModel.Category -> uiState.productGroups.findMatchedGroupServerId(uiModel.serverId)
                    else -> null
                }
                val originProductGroup = uiState.productGroups.firstOrNull { it.serverId == originProductGroupServerId }
                postSideEffect(
                    MaintenanceReservationSideEffect.NavigateToProductReservation(
                        productGroup = productGroup,
                        matchedProductGroup = originProductGroup
                    )
                )
            }
        }
    }

    private fun navigateToReservationHistory() {
        postSideEffect(MaintenanceReservationSideEffect.NavigateToReservationHistory(KEY_FROM_SERVICE))
    }

    private fun navigateToSearchPlace() {
        postSideEffect(MaintenanceReservationSideEffect.NavigateToSearchPlace(KEY_FROM_SERVICE))
    }

    private fun navigateToCouponList() {
        postSideEffect(MaintenanceReservationSideEffect.NavigateToCouponList(KEY_FROM_SERVICE))
    }

    private fun navigateToCustomerService() {
        val webViewUrl = SessionUtils.homepageUrl("/app-data/contents/customer_service.html?adbridge=true")
        postSideEffect(
            MaintenanceReservationSideEffect.NavigateToCustomerService(
                landingUrl = webViewUrl,
                from = KEY_FROM_MORE
            )
        )
    }

    private fun navigateToHelpMenu(title: String, landingUrl: String) {
        postSideEffect(
            MaintenanceReservationSideEffect.NavigateToHelpMenu(
                title = title,
                landingUrl = landingUrl,
                from = KEY_FROM_SERVICE
            )
        )
    }

    /**
     * Ignored outside Success, although neither branch reads the state. Near shops open a deep
     * link built from the place's serverId, with its distance joined on by
     * HttpUtils.urlAddingParams; for example, serverId 42 and distance 1.2 give a link ending in
     * detail/42 with the parameter distanceAmongPlace=1.2. Repurchase shops pass the whole ui
     * model to the route instead.
     */
    private fun navigateToPlaceDetail(uiModel: ShopBannerUiModel) {
        (uiState.value as? MaintenanceReservationUiState.Success)?.let {
            when (uiModel) {
                is ShopBannerUiModel.NearShop -> {
                    val deepLink = "macarongapp:///service/detail/${uiModel.place.serverId}"
                    val params = "distanceAmongPlace=${uiModel.place.distance}"
                    val landingUrl = HttpUtils.urlAddingParams(deepLink, params)
                    postSideEffect(
                        MaintenanceReservationSideEffect.NavigateToLandingUrl(
                            landingUrl = landingUrl,
                            from = "repurchaseFloating"
                        )
                    )
                }
                is ShopBannerUiModel.RepurchaseShop -> postSideEffect(
                    MaintenanceReservationSideEffect.NavigateToPlaceDetail(
                        uiModel = uiModel,
                        from = "serviceFloating"
                    )
                )
            }
        }
    }

    private fun navigateToCall(callNumber: String) {
        postSideEffect(MaintenanceReservationSideEffect.NavigateToCall(callNumber))
    }

    private fun fetchShopBanners(
        success: MaintenanceReservationUiState.Success,
        lat: Double,
        lot: Double,
    ) {
        viewModelScope.launch {
            // Both shop lookups run concurrently.
            val nearShopDeferred = async { getNearShop(success.recommends, lat, lot) }
            val repurchaseShopDeferred = async { getRepurchaseShop() }
            val nearShop = nearShopDeferred.await()
            val repurchaseShop = repurchaseShopDeferred.await()

            setUiState(
                success.copy(
                    nearShopProduct = nearShop?.asUiModel(),
                    repurchaseShopProduct = repurchaseShop?.asUiModel(),
                )
            )
        }
    }

    /**
     * Inner class, so it can read and write the view model's state; each collector launched by
     * fetchProducts gets its own instance.
     */
    private inner class ProductsCollector : FlowCollector<Result<List<ProductGroup>>> {
        override suspend fun emit(value: Result<List<ProductGroup>>) {
            // Loading keeps an existing Success on screen but clears both shop banners, turns
            // Error into Loading, and leaves None unchanged. Example: the initial Result.Loading
            // arrives while the state is None, so nothing changes until a Success or Error result
            // arrives; a Loading result that follows an Error shows Loading.
            when (value) {
                is Result.Loading -> {
                    (uiState.value as? MaintenanceReservationUiState.Success)?.let {
                        setUiState(it.copy(nearShopProduct = null, repurchaseShopProduct = null))
                    }
                    (uiState.value as? MaintenanceReservationUiState.Error)?.let {
                        setUiState(MaintenanceReservationUiState.Loading)
                    }
                }

                is Result.Error -> {
                    // Any failure replaces the whole state, including a previous Success.
                    setUiState(MaintenanceReservationUiState.Error)
                }

                is Result.Success -> {
                    // Shuffle first so groups with the same sequence appear in random order.
                    val models =
                        value.data
                            .shuffled()
                            .sortedBy { item -> item.sequence }
                            .asUiModel()
                    // The coupon flag is keyed by the MacarUtils serverId read when the result
                    // arrives.
                    val serverId = MacarUtils.shared().serverId()
                    val isNewCoupon = couponRepository.isNewCoupon(serverId)
                    // productGroups keeps the order of value.data, while the ui lists use the
                    // shuffled-then-sorted order; the intent handlers look groups up by serverId
                    // in productGroups. Example: sequences 2, 1, 2 put the sequence-1 group first
                    // and the two sequence-2 groups in either order, since sortedBy is stable and
                    // keeps the shuffled order of ties. groupBy keeps section titles in order of
                    // first appearance, so section order follows sequence too.
                    setUiState(
                        MaintenanceReservationUiState.Success(
                            isNewCoupon = isNewCoupon,
                            productGroups = value.data,
                            banners = models.filterIsInstance<MaintenanceReservationUiModel.Banner>(),
                            categories = models.filterIsInstance<MaintenanceReservationUiModel.Category>().groupBy { it.sectionTitle },
                            promotions = models.filterIsInstance<MaintenanceReservationUiModel.Promotion>().groupBy { it.sectionTitle },
                            recommends = models.filterIsInstance<MaintenanceReservationUiModel.Recommend>().groupBy { it.sectionTitle },
                            helpMenus = getHelpMenus(),
                            companyInfos = remoteConfigRepository.getCompanyInfo().asUiModel(),
                        )
                    )

                    // Must come after setUiState, because fetchProductData reads uiState.value and
                    // proceeds only when it is the Success just set.
                    fetchProductData()
                }
            }
        }
    }
}
