/*
 * Builds the state of the direct reservation bridge screen and turns its intents into analytics
 * events and navigation side effects. Arguments come from SavedStateHandle, and construction
 * throws unless a product group and a non-none exposure area are present. A cold flow reads the
 * reservation start flow, the current vehicle and remote config once. It emits Success, and
 * asResult maps that flow to Loading, Error or Success, shared lazily as a StateFlow. onIntent
 * only records the show time until that state is Success, and navigation goes out through a
 * buffered channel that the screen collects as sideEffect.
 */
package com.bellemex.milavo.activity.product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.enums.TargetExposureArea
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.common.util.Result
import kr.co.mibevik.core.common.util.asResult
import kr.co.mibevik.core.common.util.getLastPath
import kr.co.mibevik.core.common.util.safeURL
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.remoteconfig.ReservationBridgeInfo
import kr.co.mibevik.core.model.remoteconfig.findInfoByBrandAndGroupType

/**
 * Logs one show event with five string params. The caller passes the button text as label and the
 * landing URL's last path segment as code.
 */
private fun AnalyticsHelper.logProductReservationDirectBridgeShow(
    label: String,
    code: String,
    type: String,
    flowStart: String,
    from: String,
) {
    logEvent(
        AnalyticsEvent(
            tag = "product_reservation_direct_bridge_show",
            listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("code", code),
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("flow_start", flowStart),
                AnalyticsEvent.Param("from", from),
            )
        )
    )
}

/**
 * Takes the same params as the show event plus target. The click handler fills target with the
 * whole seconds between show and click, not with a URL.
 */
private fun AnalyticsHelper.logProductReservationDirectBridgeClick(
    label: String,
    code: String,
    type: String,
    flowStart: String,
    from: String,
    target: String,
) {
    logEvent(
        AnalyticsEvent(
            tag = "product_reservation_direct_bridge_click",
            listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("code", code),
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("flow_start", flowStart),
                AnalyticsEvent.Param("from", from),
                AnalyticsEvent.Param("target", target),
            )
        )
    )
}

@HiltViewModel
class DirectReservationBridgeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    reservationRepository: ReservationRepository,
    remoteConfigRepository: RemoteConfigRepository,
    vehicleRepository: VehicleRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    /**
     * toString on a nullable value turns a missing "from" into the text "null" rather than null,
     * so analytics always gets a string.
     */
    private val from = savedStateHandle.get<String>("from").toString()

    /**
     * The three keys match the strings in MapBasedReservationBridgeExtraKey.
     */
    private val productGroup = savedStateHandle.get<McProductGroup>("ProductGroup")

    private val product = savedStateHandle.get<McProduct>("TargetProduct")

    // An area of "none" is treated as missing
    private val exposureArea = savedStateHandle.get<Int>("exposeAreaId")
        ?.let { TargetExposureArea.fromId(it) }
        ?.takeIf { it != TargetExposureArea.none }
    /**
     * Optional. It is passed unchanged into Success and into reservation navigation.
     */
    private val macarServerId = savedStateHandle.get<Long?>("macarId")

    private val placeListItem = savedStateHandle.get<PlaceListItem?>("PlaceListItem")

    /**
     * checkNotNull throws IllegalStateException during construction when the group or area is
     * missing, including an area of none. With SharingStarted.Lazily the upstream flow starts at
     * the first collector and then runs for the life of viewModelScope. Until it emits, the value
     * is Loading.
     */
    val directReservationBridgeUiState: StateFlow<DirectReservationBridgeUiState> = directReservationBridgeUiState(
        checkNotNull(productGroup),
        product,
        checkNotNull(exposureArea),
        reservationRepository,
        remoteConfigRepository,
        vehicleRepository,
        macarServerId,
        placeListItem
    ).stateIn(
        viewModelScope, SharingStarted.Lazily,
        DirectReservationBridgeUiState.Loading
    )

    /**
     * Looks up the product by position in the group's targetProducts. Returns -1 when the group is
     * missing or the index is out of range. For example, index 5 in a two-product list gives -1.
     */
    fun getProductServerIdFromSelectedProductIndex(idx: Int): Long {
        return productGroup?.targetProducts?.getOrNull(idx)?.serverId ?: -1L
    }

    /**
     * This initializer runs after the stateIn call above. That does not reset the value the flow
     * writes, because Lazily only starts the flow after construction ends.
     */
    private var reservationBridgeInfo: ReservationBridgeInfo? = null

    private fun directReservationBridgeUiState(
        productGroup: McProductGroup,
        product: McProduct?,
        exposureArea: TargetExposureArea,
        reservationRepository: ReservationRepository,
        remoteConfigRepository: RemoteConfigRepository,
        vehicleRepository: VehicleRepository,
        macarServerId: Long?,
        placeListItem: PlaceListItem?,
    ): Flow<DirectReservationBridgeUiState> {
        // The block runs once per upstream collection and emits exactly one Success. A failure
        // before the emit means no Success is produced.
        return flow {
            // Falls back to a fixed label when the repository has no stored start flow.
            val flowStart = reservationRepository.getReservationStartFlow() ?: "상품그룹상세"

            // Suspends until the vehicle flow gives its first value. A null vehicle makes
            // requireNotNull throw inside the flow instead of emitting.
            val macar = requireNotNull(vehicleRepository.currentMacar.first())

            // Looks up the bridge info by vehicle company and group type, both as strings. A
            // missing config gives null through ?.; any exception is caught by runCatching and
            // also gives null. In both cases the screen still reaches Success, with no bridge
            // info.
            reservationBridgeInfo = runCatching {
                remoteConfigRepository.getDirectReservableProductGroupBridgeInfo()
                    ?.findInfoByBrandAndGroupType(
                        macar.company.toString(),
                        productGroup.groupType.toString()
                    )
            }.getOrNull()

            emit(
                DirectReservationBridgeUiState.Success(
                    productGroup = productGroup,
                    product = product,
                    exposureArea = exposureArea,
                    flowStart = flowStart,
                    placeListItem = placeListItem,
                    macarServerId = macarServerId,
                    reservationBridgeInfo = reservationBridgeInfo
                )
            )
        }.asResult().map { result ->
            when (result) {
                is Result.Loading -> DirectReservationBridgeUiState.Loading
                is Result.Error -> DirectReservationBridgeUiState.Error
                is Result.Success -> result.data
            }
        }
    }

    fun onIntent(intent: DirectReservationBridgeIntent) {
        when (intent) {
            is DirectReservationBridgeIntent.ShownNextButton -> {
                // The time is recorded before the state check, so a show during Loading still sets
                // the baseline that a later click measures against.
                lastProductReservationDirectBridgeShowTimestamp = LocalDateTime.now()
                val state = directReservationBridgeUiState.value as? DirectReservationBridgeUiState.Success
                    ?: return

                // When no last path can be taken from the URL, no show event is logged.
                val urlLastPath = getUrlLastPathForAnalyticsEvent(intent.landingUrl)
                    ?: return

                sendProductReservationDirectBridgeShowEvent(
                    productGroupType = state.productGroup.groupType.toString(),
                    flowStart = state.flowStart,
                    from = from,
                    buttonText = intent.buttonText,
                    urlLastPath = urlLastPath
                )
            }
            is DirectReservationBridgeIntent.ClickedNextButton -> {
                // Clicks before Success are dropped entirely, including navigation.
                val state = directReservationBridgeUiState.value as? DirectReservationBridgeUiState.Success
                    ?: return

                // A null path skips only the click analytics. Navigation below still happens.
                val urlLastPath = getUrlLastPathForAnalyticsEvent(intent.landingUrl)

                if (urlLastPath != null) {
                    val clickedAt = LocalDateTime.now()
                    // Whole seconds, truncated. For example, a show at 10:00:00.8 and a click at
                    // 10:00:03.2 give 2. This needs a ShownNextButton to have come first, since
                    // the lateinit timestamp is only set there.
                    val elapsedTimeFromShowToClick = ChronoUnit.SECONDS.between(
                        lastProductReservationDirectBridgeShowTimestamp,
                        clickedAt
                    )

                    sendProductReservationDirectBridgeClickEvent(
                        productGroupType = state.productGroup.groupType.toString(),
                        flowStart = state.flowStart,
                        from = from,
                        buttonText = intent.buttonText,
                        urlLastPath = urlLastPath,
                        elapsedTimeFromShowToClick = elapsedTimeFromShowToClick.toString()
                    )
                }

                // Forwards every field of the current Success, so the reservation screen gets the
                // same group, product, area, place and vehicle id.
                postSideEffect(
                    DirectReservationBridgeSideEffect.NavigateToProductReservation(
                        productGroup = state.productGroup,
                        product = state.product,
                        exposureArea = state.exposureArea,
                        placeListItem = state.placeListItem,
                        macarServerId = state.macarServerId
                    )
                )
            }
            is DirectReservationBridgeIntent.SelectedProductFromJs -> {
                val state = directReservationBridgeUiState.value as? DirectReservationBridgeUiState.Success
                    ?: return

                // The product is matched by serverId. With no match, the current product is used
                // and isHiddenHeader is false.
                val selectedProduct = state.productGroup.targetProducts.firstOrNull { product ->
                    product.serverId == intent.selectedProductId
                }

                postSideEffect(
                    DirectReservationBridgeSideEffect.NavigateToProductReservation(
                        productGroup = state.productGroup,
                        product = selectedProduct ?: state.product,
                        exposureArea = state.exposureArea,
                        placeListItem = state.placeListItem,
                        macarServerId = state.macarServerId,
                        isHiddenHeader = selectedProduct != null
                    )
                )
            }
            is DirectReservationBridgeIntent.ShowProductSelectionFromJs -> {
                val state = directReservationBridgeUiState.value as? DirectReservationBridgeUiState.Success
                    ?: return

                // Only the group, product and area go to product selection. The place item and
                // vehicle id are not forwarded.
                postSideEffect(
                    DirectReservationBridgeSideEffect.NavigateToProductSelection(
                        productGroup = state.productGroup,
                        product = state.product,
                        exposureArea = state.exposureArea,
                    )
                )
            }
        }
    }

    /**
     * Sends from a new coroutine, so onIntent never suspends. Send only waits when the channel's
     * buffer is full.
     */
    private fun postSideEffect(sideEffect: DirectReservationBridgeSideEffect) {
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }

    /**
     * Returns null when either safeURL or getLastPath gives null, and callers then skip analytics.
     */
    private fun getUrlLastPathForAnalyticsEvent(url: String): String? {
        val safeUrl = url.safeURL()
        return safeUrl?.getLastPath()
    }

    /**
     * Maps screen data onto event params: the button text becomes label and the URL path becomes
     * code.
     */
    private fun sendProductReservationDirectBridgeShowEvent(
        productGroupType: String,
        flowStart: String,
        from: String,
        buttonText: String,
        urlLastPath: String
    ) {
        analyticsHelper.logProductReservationDirectBridgeShow(
            label = buttonText,
            code = urlLastPath,
            type = productGroupType,
            flowStart = flowStart,
            from = from
        )
    }

    /**
     * Same mapping as the show event, plus the elapsed-seconds string passed as target.
     */
    private fun sendProductReservationDirectBridgeClickEvent(
        productGroupType: String,
        flowStart: String,
        from: String,
        buttonText: String,
        urlLastPath: String,
        elapsedTimeFromShowToClick: String
    ) {
        analyticsHelper.logProductReservationDirectBridgeClick(
            label = buttonText,
            code = urlLastPath,
            type = productGroupType,
            flowStart = flowStart,
            from = from,
            target = elapsedTimeFromShowToClick
        )
    }

    /**
     * Effects posted while no one collects wait in the buffer. receiveAsFlow hands each effect to
     * only one collector, so it is consumed once.
     */
    private val _sideEffect = Channel<DirectReservationBridgeSideEffect>(Channel.BUFFERED)
    val sideEffect: Flow<DirectReservationBridgeSideEffect> = _sideEffect.receiveAsFlow()

    /**
     * Set only by ShownNextButton and read only when a click is handled.
     */
    private lateinit var lastProductReservationDirectBridgeShowTimestamp: LocalDateTime
}
