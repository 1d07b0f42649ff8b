/*
 * Drives the tire product selection screen by mapping a selected-index state flow, through
 * flatMapLatest, to a load flow that reads the current car, the product group and its products
 * sorted by sale price, and turns them into a UI state. An index of -1 means a full reload. A
 * non-negative index reuses the group and product list kept in the lateinit fields from the last
 * full load. User intents either restart the load, post a navigation side effect through a
 * buffered channel, or log show and click analytics events.
 */
package kr.co.mibevik.feature.tirereservation.selectproduct

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import com.bellemex.milavo.util.contextbase.SessionUtils
import kr.co.mibevik.core.common.util.RestartableStateFlow
import kr.co.mibevik.core.common.util.restartableStateIn
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository
import kr.co.mibevik.core.data.repository.remoteconfig.getReplacementCostForSize
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.model.product.TargetingResult
import kr.co.mibevik.feature.tirereservation.selectproduct.TireReservationSelectProductSideEffect.NavigateToBack
import kr.co.mibevik.feature.tirereservation.selectproduct.TireReservationSelectProductSideEffect.NavigateToConfirm
import kr.co.mibevik.feature.tirereservation.selectproduct.TireReservationSelectProductSideEffect.NavigateToOtherTire
import kr.co.mibevik.feature.tirereservation.selectproduct.TireReservationSelectProductSideEffect.NavigateToTireSize

/**
 * Both logging helpers send the same five params and differ only in the event tag. index receives
 * either an offset from the intent or selectedIndex minus baseIndex, and productId is sent as a
 * string.
 */
private fun AnalyticsHelper.logTireProductSelectShow(label: String, type: String, target: String, index: Int, productId: Long) {
    logEvent(
        AnalyticsEvent(
            tag = "tire_product_select_show",
            extras = listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("target", target),
                AnalyticsEvent.Param("index", index),
                AnalyticsEvent.Param("product_id", productId.toString())
            )
        )
    )
}

private fun AnalyticsHelper.logTireProductSelectClick(label: String, type: String, target: String, index: Int, productId: Long) {
    logEvent(
        AnalyticsEvent(
            tag = "tire_product_select_click",
            extras = listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("target", target),
                AnalyticsEvent.Param("index", index),
                AnalyticsEvent.Param("product_id", productId.toString())
            )
        )
    )
}

@HiltViewModel
class TireReservationSelectProductViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    targetProductRepository: TargetProductRepository,
    vehicleRepository: VehicleRepository,
    remoteConfigRepository: RemoteConfigRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    /**
     * Read from saved state on every access, so values written by restart are seen by the next
     * load. A missing id falls back to 0, and a missing size falls back to an empty string, which
     * leads to the NoTireSize path.
     */
    private val productGroupId get() = savedStateHandle.get<Long>("productGroupId") ?: 0L
    private val tireSize get() = savedStateHandle.get<String>("tireSize") ?: ""

    /**
     * Filled only by a load whose selectedIndex is below 0. They are reused by later loads with a
     * non-negative index and by the other-tire navigation. Reading them before that first load
     * throws, and inside the load flow that exception becomes Error.
     */
    private lateinit var productGroup: ProductGroup
    private lateinit var products: List<Product>

    /**
     * Buffered so that sending rarely suspends. receiveAsFlow hands each event to a single
     * collector, and events sent while nobody collects wait in the buffer.
     */
    private val _sideEffect = Channel<TireReservationSelectProductSideEffect>(Channel.BUFFERED)
    val sideEffect: Flow<TireReservationSelectProductSideEffect> = _sideEffect.receiveAsFlow()
    /**
     * -1 requests a full reload, and any other value only changes which product is selected.
     * Because this is a StateFlow, setting the same value again triggers nothing.
     */
    private val _selectedIndex = MutableStateFlow(-1)
    /**
     * flatMapLatest cancels a running load, including its two-second pause, whenever a new index
     * arrives. Lazily starts collection at the first subscriber, and the state starts as None.
     */
    val uiState: RestartableStateFlow<TireReservationSelectProductUiState> = _selectedIndex
        .flatMapLatest {
            getTireReservationSelectProduct(
                productGroupId,
                it,
                targetProductRepository,
                vehicleRepository,
                remoteConfigRepository,
            )
        }
        .restartableStateIn(
            viewModelScope,
            SharingStarted.Lazily,
            TireReservationSelectProductUiState.None,
        )

    /**
     * Writes only the arguments that are given, so restart() alone reloads with the saved id and
     * size.
     */
    fun restart(
        productGroupId: Long? = null,
        tireSize: String? = null,
    ) {
        if (productGroupId != null) updateProductGroupId(productGroupId)
        if (tireSize != null) updateTireSize(tireSize)
        // Reset before restarting so the rerun does a full load. If the index was already -1, the
        // StateFlow does not re-emit, which is why uiState.restart() is still needed.
        updateSelectedIndex(-1)
        uiState.restart()
    }

    fun updateSelectedIndex(index: Int) {
        _selectedIndex.value = index
    }

    private fun updateProductGroupId(productGroupId: Long) {
        savedStateHandle["productGroupId"] = productGroupId
    }

    private fun updateTireSize(tireSize: String) {
        savedStateHandle["tireSize"] = tireSize
    }

    /**
     * Click intents post their navigation first and then log, while show intents only log.
     */
    fun onIntent(intent: TireReservationSelectProductIntent) {
        when (intent) {
            is TireReservationSelectProductIntent.BackClick -> postSideEffect(NavigateToBack)
            is TireReservationSelectProductIntent.RefreshClick -> restart()
            is TireReservationSelectProductIntent.TireSizeClick -> {
                postSideEffect(NavigateToTireSize(intent.tireSize, intent.productGroup))
                if (intent.offset != null && intent.productId != null) {
                    analyticsHelper.logTireProductSelectClick(
                        intent.tireSize,
                        "size_change",
                        intent.productGroup.code,
                        intent.offset,
                        intent.productId,
                    )
                }
            }
            is TireReservationSelectProductIntent.OtherTireClick -> {
                // Built from the ViewModel's own products and group code, so it needs a finished
                // full load, while the log uses the group code carried by the intent. The logged
                // index is the offset from the default pick: for example, baseIndex 2 and
                // selectedIndex 4 log 2.
                postSideEffect(
                    NavigateToOtherTire(
                        products, productGroup.code, intent.baseIndex, intent.selectedIndex, intent.replacementCost,
                    ),
                )
                analyticsHelper.logTireProductSelectClick("다른 타이어를 보고 싶어요", "other_option", intent.productGroupCode, intent.selectedIndex - intent.baseIndex, intent.productId)
            }
            is TireReservationSelectProductIntent.ConfirmClick -> {
                postSideEffect(NavigateToConfirm(intent.product, intent.productGroup))
                analyticsHelper.logTireProductSelectClick("이 타이어로 선택하기", "cta", intent.productGroup.code, intent.offset, intent.product.serverId)
            }
            is TireReservationSelectProductIntent.CardClick -> {
                postSideEffect(
                    NavigateToOtherTire(
                        products, productGroup.code, intent.baseIndex, intent.selectedIndex, intent.replacementCost,
                    ),
                )
                analyticsHelper.logTireProductSelectClick(intent.product.productName, "card", intent.productGroupCode, intent.selectedIndex - intent.baseIndex, intent.product.serverId)
            }

            is TireReservationSelectProductIntent.TireSizeShow -> analyticsHelper.logTireProductSelectShow(
                intent.tireSize,
                "size_change",
                intent.productGroupCode,
                intent.offset,
                intent.productId,
            )
            is TireReservationSelectProductIntent.OtherTireShow -> analyticsHelper.logTireProductSelectShow("다른 타이어를 보고 싶어요", "other_option", intent.productGroupCode, intent.offset, intent.productId)
            is TireReservationSelectProductIntent.ConfirmShow ->
                analyticsHelper.logTireProductSelectShow(
                    "이 타이어로 선택하기", "cta", intent.productGroupCode, intent.offset, intent.productId,
                )
            is TireReservationSelectProductIntent.CardShow ->
                analyticsHelper.logTireProductSelectShow(
                    intent.product.productName, "card", intent.productGroupCode, intent.offset, intent.product.serverId,
                )
        }
    }

    /**
     * Launched in viewModelScope so that callers need not suspend. Once the scope is cleared,
     * launched sends no longer run.
     */
    private fun postSideEffect(sideEffect: TireReservationSelectProductSideEffect) {
        viewModelScope.launch { _sideEffect.send(sideEffect) }
    }

    private fun getTireReservationSelectProduct(
        productGroupId: Long,
        selectedIndex: Int,
        targetProductRepository: TargetProductRepository,
        vehicleRepository: VehicleRepository,
        remoteConfigRepository: RemoteConfigRepository,
    ): Flow<TireReservationSelectProductUiState> = flow<TireReservationSelectProductUiState> {
        coroutineScope {
            // Fails the flow, and so shows Error, when there is no current car.
            val macar = requireNotNull(vehicleRepository.currentMacar.first())
            if (selectedIndex < 0) {
                // Both requests start before the loading pause, so they run while the pause lasts.
                val productGroupDeferred = async {
                    targetProductRepository.getProductGroup(productGroupId)
                }
                val productsDeferred = async {
                    targetProductRepository.getSortedProductsByGroupId(
                        productGroupId,
                        "SALEPRICE_ASCENDING",
                    )
                }

                // A blank but non-empty size, such as a single space, skips the Loading state
                // here. It also skips the NoTireSize branch below, because that branch checks
                // isEmpty, so the load goes straight on to product selection.
                if (tireSize.isNotBlank()) {
                    val carImageUrl = SessionUtils.getCarImageUrl(
                        macar.company,
                        macar.name,
                        macar.type != 0,
                    )
                    // A null image URL throws here and ends in Error.
                    emit(TireReservationSelectProductUiState.Loading(carImageUrl!!))
                    delay(2_000)
                }

                productGroup = productGroupDeferred.await()
                products = productsDeferred.await()

                // With no size, the screen shows NoTireSize and sends the user to the tire size
                // screen with an empty size. The group and products have already been stored for
                // later loads.
                if (tireSize.isEmpty()) {
                    emit(TireReservationSelectProductUiState.NoTireSize(productGroup))
                    postSideEffect(NavigateToTireSize("", productGroup))
                    return@coroutineScope
                }
            }

            // Prefer the OE tire, then its replacement, then the lowest sequence
            val product = products.firstOrNull { it.productType == "TIRE_OE" }
                ?: products.firstOrNull { it.productType == "TIRE_OE_REPLACEMENT" }
                ?: products.minByOrNull { it.sequence }
            // product is null only for an empty list, since minByOrNull returns an element for any
            // non-empty one. For example, a list with no TIRE_OE item and a TIRE_OE_REPLACEMENT
            // item at position 1 gives index 1.
            val index = products.indexOf(product)

            // Mutates the shared group before the null check, so when the group had no targeting
            // result, NotFound also carries one that holds the tire size.
            productGroup.targetingResult = productGroup.targetingResult
                ?: TargetingResult(tire = tireSize)
            if (product == null) {
                emit(TireReservationSelectProductUiState.NotFound(productGroup, tireSize))
                return@coroutineScope
            }

            val tireQuantityFlowInfo = remoteConfigRepository.getTireQuantityFlowInfo()
            // The replacement cost is looked up in remote config by the tire size.
            val replacementCost = tireQuantityFlowInfo.getReplacementCostForSize(tireSize)

            // With selectedIndex -1, the default pick fills both indices: for example, index 1
            // gives baseIndex 1 and selectedIndex 1.
            emit(
                TireReservationSelectProductUiState.Success(
                    macar,
                    tireSize,
                    productGroup,
                    products,
                    index,
                    if (selectedIndex >= 0) selectedIndex else index,
                    replacementCost,
                ),
            )
        }
    }.catch {
        // Any upstream exception from the load becomes Error. This load then ends, and a new load
        // starts only on the next index change or restart.
        emit(TireReservationSelectProductUiState.Error)
    }
}
