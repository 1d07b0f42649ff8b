/*
 * Drives a bridge screen shown before the map-based reservation list, and records analytics for
 * its "next" button. Navigation arguments are read once from the SavedStateHandle. They are
 * combined with repository and remote-config data into a state that starts as Loading and becomes
 * Success or Error. The UI sends intents. A show intent stamps the time and logs a show event. A
 * click intent logs a click event with the seconds since the last show, then posts a one-off
 * navigation side effect through a buffered channel. Click timing reads the timestamp set by show,
 * so NextButtonShow must arrive before NextButtonClick.
 */
package com.bellemex.milavo.activity.product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import kr.co.mibevik.core.model.remoteconfig.findInfoByBrandAndGroupType

/**
 * Only analyticsHelper is kept as a property. The three repositories are used just once, to build
 * the state flow during construction.
 */
@HiltViewModel
class MapBasedReservationBridgeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    reservationRepository: ReservationRepository,
    remoteConfigRepository: RemoteConfigRepository,
    vehicleRepository: VehicleRepository,
    private val analyticsHelper: AnalyticsHelper,
): ViewModel() {

    /**
     * A missing "from" key gives null, and null.toString() in Kotlin yields the text "null", so
     * this value is never null.
     */
    private val from: String = savedStateHandle.get<Any>("from").toString()
    /**
     * Nullable here, but checkNotNull at the state flow makes a missing "ProductGroup" argument
     * throw IllegalStateException while the ViewModel is constructed.
     */
    private val productGroup = savedStateHandle.get<McProductGroup>("ProductGroup")
    private val product = savedStateHandle.get<McProduct?>("TargetProduct")
    /**
     * An absent id, an id that fromId cannot map, and the none area all become null here. A null
     * then fails checkNotNull when the state flow is built.
     */
    private val exposureArea: TargetExposureArea? =
        savedStateHandle.get<Int>("exposeAreaId")?.let { id ->
            TargetExposureArea.fromId(id)?.takeIf { it != TargetExposureArea.none }
        }

    /**
     * 사용자가 '다음>' 버튼을 **노출한 시간**을 저장하기위한 변수.
     * 즉 버튼을 체 노출시킨 시간을 저장하고, 그 다음 클릭 했을 때 값을 이용해서 차이값을 계산한다.
     */
    private lateinit var lastProductReservationDirectBridgeShowTimestamp: LocalDateTime

    /**
     * Side Effect 를 이벤트 처럼 사용하기 위한 [Channel].
     */
    private val _sideEffect = Channel<MapBasedReservationBridgeSideEffect>(Channel.BUFFERED)

    /**
     * Side Effect 를 UI 의 이벤트 처럼 처리할 수 있게 하기 위한 [Flow].
     */
    val sideEffect = _sideEffect.receiveAsFlow()

    /**
     * Lazily starts the upstream on the first collector and keeps it for the life of
     * viewModelScope. Because the upstream emits a single value, the state moves once from Loading
     * to its final value. Intents read .value, so they act only after that point.
     */
    val mapBasedReservationBridgeUiState: StateFlow<MapBasedReservationBridgeUiState> = mapBasedReservationBridgeUiState(
        productGroup = checkNotNull(productGroup),
        product = product,
        exposureArea = checkNotNull(exposureArea),
        reservationRepository = reservationRepository,
        remoteConfigRepository = remoteConfigRepository,
        vehicleRepository = vehicleRepository,
    ).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        initialValue = MapBasedReservationBridgeUiState.Loading
    )

    /**
     * Builds a flow that emits one Success value. It is wrapped with asResult, and its Loading,
     * Error and Success results are mapped onto the matching UI states.
     */
    private fun mapBasedReservationBridgeUiState(
        productGroup: McProductGroup,
        product: McProduct?,
        exposureArea: TargetExposureArea,
        reservationRepository: ReservationRepository,
        remoteConfigRepository: RemoteConfigRepository,
        vehicleRepository: VehicleRepository
    ): Flow<MapBasedReservationBridgeUiState> = flow {
        // When the repository has no recorded start flow, a fixed default label is used as
        // flowStart for analytics.
        val productDetailFlowStartAtValue = reservationRepository.getReservationStartFlow() ?: "상품그룹상세"
        // first() takes the vehicle's current emission. If that is null, requireNotNull throws
        // inside this flow and no Success is emitted.
        val myMacar = requireNotNull(vehicleRepository.currentMacar.first())
        // Failures while fetching or matching the remote config become null, so Success may carry
        // a null reservationBridgeInfo. Matching uses the vehicle company and the group type as
        // strings.
        val mapBasedReservationBridgeInfo = runCatching {
            remoteConfigRepository.getMapBasedReservationBridgeInfo()?.let { mapBasedReservationBridgeInfos ->
                mapBasedReservationBridgeInfos.findInfoByBrandAndGroupType(myMacar.company.toString(), productGroup.groupType.toString())
            }
        }.getOrNull()
        emit(
            MapBasedReservationBridgeUiState.Success(
                productGroup = productGroup,
                product = product,
                exposureArea = exposureArea,
                flowStart = productDetailFlowStartAtValue,
                reservationBridgeInfo = mapBasedReservationBridgeInfo,
            )
        )
    }.asResult()
    .map { result ->
        when (result) {
            is Result.Loading -> MapBasedReservationBridgeUiState.Loading
            is Result.Error -> MapBasedReservationBridgeUiState.Error
            is Result.Success -> result.data
        }
    }



    /**
     * Every branch first requires a Success state; until then clicks neither log nor navigate.
     */
    fun onIntent(intent: MapBasedReservationBridgeIntent) {
        when (intent) {
            is MapBasedReservationBridgeIntent.NextButtonShow -> {
                // Set before the Success check, so the show time is recorded even while the state
                // is still Loading. Each show overwrites the last one, so timing is measured from
                // the most recent show.
                this.lastProductReservationDirectBridgeShowTimestamp = LocalDateTime.now()

                val successStateValue = this.mapBasedReservationBridgeUiState.value as? MapBasedReservationBridgeUiState.Success
                    ?: return

                // The show event is sent only when the landing URL yields a last path segment;
                // otherwise it is skipped silently.
                intent.landingUrl.getUrlLastPathForAnalyticsEvent()?.let { urlLastPath ->
                    sendProductReservationDirectBridgeShowEvent(
                        productGroupType = successStateValue.productGroup.groupType.toString(),
                        flowStart = successStateValue.flowStart,
                        from = this.from,
                        buttonText = intent.buttonText,
                        urlLastPath = urlLastPath
                    )
                }
            }

            is MapBasedReservationBridgeIntent.NextButtonClick -> {
                val successStateValue = this.mapBasedReservationBridgeUiState.value as? MapBasedReservationBridgeUiState.Success
                    ?: return

                // Only the analytics event depends on the URL path; navigation below is posted
                // either way.
                intent.landingUrl.getUrlLastPathForAnalyticsEvent()?.let { urlLastPath ->
                    val now = LocalDateTime.now()

                    // SECONDS.between counts whole elapsed seconds and drops the remainder. For
                    // example, a show at 10:00:00.900 and a click at 10:00:02.100 give "1". If no
                    // show ever set the timestamp, the lateinit read throws
                    // UninitializedPropertyAccessException.
                    sendProductReservationDirectBridgeClickEvent(
                        productGroupType = successStateValue.productGroup.groupType.toString(),
                        flowStart = successStateValue.flowStart,
                        from = this.from,
                        buttonText = intent.buttonText,
                        urlLastPath = urlLastPath,
                        elapsedTimeFromShowToClick = ChronoUnit.SECONDS.between(
                            this.lastProductReservationDirectBridgeShowTimestamp,
                            now
                        ).toString()
                    )
                }

                // Navigation reuses the productGroup, product and exposureArea held in the Success
                // state, not the raw saved-state values.
                postSideEffect(
                    MapBasedReservationBridgeSideEffect.NavigateToReservationMapList(
                        productGroup = successStateValue.productGroup,
                        product = successStateValue.product,
                        exposureArea = successStateValue.exposureArea,
                    )
                )
            }

        }
    }

    /**
     * Side Effect 를 이벤트 처럼 사용하기 위한 메소드
     */
    private fun postSideEffect(sideEffect: MapBasedReservationBridgeSideEffect) {
        // send suspends, so it runs in a coroutine. With a BUFFERED channel, events wait for a
        // collector until the buffer fills. receiveAsFlow hands each event to one collector only.
        viewModelScope.launch {
            this@MapBasedReservationBridgeViewModel._sideEffect.send(sideEffect)
        }
    }

    /**
     * A null from either safeURL or getLastPath suppresses the analytics event in the callers.
     */
    private fun String.getUrlLastPathForAnalyticsEvent(): String? {
        return this.safeURL()?.getLastPath()
    }

    /**
     * Maps screen values onto the event's fields: button text becomes label, URL path becomes
     * code, and group type becomes type.
     */
    private fun sendProductReservationDirectBridgeShowEvent(
        productGroupType: String,
        flowStart: String,
        from: String,
        buttonText: String,
        urlLastPath: String,
    ) {
        analyticsHelper.logProductReservationDirectBridgeShow(
            label = buttonText,
            code = urlLastPath,
            type = productGroupType,
            flowStart = flowStart,
            from = from
        )
    }

    private fun sendProductReservationDirectBridgeClickEvent(
        productGroupType: String,
        flowStart: String,
        from: String,
        buttonText: String,
        urlLastPath: String,
        elapsedTimeFromShowToClick: String
    ) {
        // The elapsed seconds travel in the event's target parameter.
        analyticsHelper.logProductReservationDirectBridgeClick(
            label = buttonText,
            code = urlLastPath,
            type = productGroupType,
            flowStart = flowStart,
            from = from,
            target = elapsedTimeFromShowToClick
        )
    }
}

/**
 * Logs "product_reservation_direct_bridge_show" with five string params, keyed in snake_case.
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
            "product_reservation_direct_bridge_show",
            listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("code", code),
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("flow_start", flowStart),
                AnalyticsEvent.Param("from", from),
            ),
        )
    )
}

/**
 * Same params as the show event plus target, which holds the show-to-click seconds as text.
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
            "product_reservation_direct_bridge_click",
            listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("code", code),
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("flow_start", flowStart),
                AnalyticsEvent.Param("from", from),
                AnalyticsEvent.Param("target", target),
            ),
        )
    )
}
