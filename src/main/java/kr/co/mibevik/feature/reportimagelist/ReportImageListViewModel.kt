/*
 * Loads a place, a product and that pair's report images using ids from the saved navigation
 * state, and merges the three results into one screen state. The three loaders are cold flows
 * joined by combine and shared lazily from viewModelScope, so nothing loads until the state is
 * first collected. onIntent reads the latest state synchronously. It sends analytics only once all
 * three loads have succeeded, while side effects go out through a buffered channel in either case.
 * The two private analytics helpers build the same parameter list under different event tags.
 */
package kr.co.mibevik.feature.reportimagelist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.common.util.DataState
import kr.co.mibevik.core.common.util.RestartableStateFlow
import kr.co.mibevik.core.common.util.asDataState
import kr.co.mibevik.core.common.util.getData
import kr.co.mibevik.core.common.util.restartableStateIn
import kr.co.mibevik.core.data.repository.place.PlaceRepository
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.core.model.image.Image
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.analytics.AnalyticsEvent

@HiltViewModel
class ReportImageListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    placeRepository: PlaceRepository,
    reservationRepository: ReservationRepository,
    targetProductRepository: TargetProductRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    private val from: String? = savedStateHandle["from"]
    /**
     * Missing id keys fall back to 0, which the require checks in placeFlow and productFlow
     * reject.
     */
    private val placeId: Long = savedStateHandle["EXTRA_PLACE_ID"] ?: 0L
    private val productId: Long = savedStateHandle["EXTRA_PRODUCT_ID"] ?: 0L

    /**
     * With BUFFERED capacity, send does not wait for a collector until the buffer fills.
     * receiveAsFlow hands each effect to a single collector, so an effect that has been consumed
     * is not replayed.
     */
    private val _sideEffect = Channel<ReportImageListSideEffect>(Channel.BUFFERED)
    val sideEffect: Flow<ReportImageListSideEffect> = _sideEffect.receiveAsFlow()

    private val placeFlow: Flow<DataState<Place>> = flow {
        // Throws before any repository call when the id is 0 or negative, for example when
        // EXTRA_PLACE_ID was absent.
        require(placeId > 0L)
        emit(placeRepository.getPlace(placeId))
    }.asDataState()

    private val productFlow: Flow<DataState<Product>> = flow {
        require(productId > 0L)
        // A null product from the repository makes requireNotNull throw rather than putting null
        // into the state.
        emit(requireNotNull(targetProductRepository.getProduct(productId)))
    }.asDataState()

    /**
     * Has no id check and runs separately from the place and product loaders, so their failures do
     * not stop this query.
     */
    private val reportImagesFlow: Flow<DataState<List<Image>>> = flow {
        emit(reservationRepository.getReservationImagesByPlaceAndProduct(placeId, productId))
    }.asDataState()

    /**
     * combine emits only after each of the three flows has emitted once, so until then the value
     * stays the all-Loading default. Lazily starts collection at the first subscriber and keeps it
     * running while viewModelScope lives.
     */
    val uiState: RestartableStateFlow<ReportImageListUiState> = combine(
        placeFlow,
        productFlow,
        reportImagesFlow,
    ) { placeState, productState, imagesState ->
        ReportImageListUiState(
            productDataState = productState,
            placeDataState = placeState,
            reportImageState = imagesState,
        )
    }.restartableStateIn(viewModelScope, SharingStarted.Lazily, ReportImageListUiState())

    fun onIntent(intent: ReportImageListIntent) {
        when (intent) {
            is ReportImageListIntent.ScreenShow -> {
                // The screen-open effect is posted on every ScreenShow, before and regardless of
                // the success check below.
                postSideEffect(ReportImageListSideEffect.ShowScreenOpenMessage)
                // A ScreenShow that arrives while any part is still loading or has failed sends no
                // analytics event, and nothing here sends it later.
                if (uiState.value.isSuccess()) {
                    val place = uiState.value.placeDataState.getData()
                    val product = uiState.value.productDataState.getData()
                    val images = uiState.value.reportImageState.getData()
                    // index carries the image count as text; for example, three images give "3".
                    analyticsHelper.sendReportImageListScreenShowEvent(
                        product.productDetail,
                        product.category,
                        product.productName,
                        product.salePrice.toString(),
                        product.sequence.toInt(),
                        place.placeName,
                        images.size.toString(),
                        from,
                    )
                }
            }

            is ReportImageListIntent.BackClick -> {
                postSideEffect(ReportImageListSideEffect.NavigateToBack)
            }

            is ReportImageListIntent.RetryClick -> {
                // The three loaders are cold flows, so any new collection of them repeats the
                // repository calls.
                uiState.restart()
            }

            is ReportImageListIntent.ImageClick -> {
                if (uiState.value.isSuccess()) {
                    val place = uiState.value.placeDataState.getData()
                    val product = uiState.value.productDataState.getData()
                    val images = uiState.value.reportImageState.getData()
                    analyticsHelper.sendReportImageListImageClickEvent(
                        product.productDetail,
                        product.category,
                        product.productName,
                        product.salePrice.toString(),
                        product.sequence.toInt(),
                        place.placeName,
                        images.size.toString(),
                        from,
                    )
                }
                // Navigation is posted even when the state is not a success. It carries the
                // clicked image's serverId and the ids read from saved state.
                postSideEffect(
                    ReportImageListSideEffect.NavigateToReportImagePager(
                        intent.image.serverId,
                        placeId,
                        productId,
                        from,
                    ),
                )
            }
        }
    }

    /**
     * Launching in viewModelScope keeps onIntent non-suspending. A pending send is dropped if the
     * scope is cancelled first.
     */
    private fun postSideEffect(sideEffect: ReportImageListSideEffect) {
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }
}

/**
 * Logs the screen-show event; rank is the only parameter passed as a number, and all the others
 * are text.
 */
private fun AnalyticsHelper.sendReportImageListScreenShowEvent(
    label: String,
    type: String,
    productName: String,
    productPrice: String,
    rank: Int,
    storeName: String,
    index: String,
    from: String?,
) {
    logEvent(
        event = AnalyticsEvent(
            tag = "common_photo_report_list_show",
            extras = buildList {
                add(AnalyticsEvent.Param("label", label))
                add(AnalyticsEvent.Param("type", type))
                add(AnalyticsEvent.Param("product_name", productName))
                add(AnalyticsEvent.Param("product_price", productPrice))
                add(AnalyticsEvent.Param("rank", rank))
                add(AnalyticsEvent.Param("store_name", storeName))
                add(AnalyticsEvent.Param("index", index))
                // A null or empty origin leaves out the from parameter instead of sending an empty
                // value.
                if (!from.isNullOrEmpty()) {
                    add(AnalyticsEvent.Param("from", from))
                }
            }
        )
    )
}

/**
 * Uses the same parameters and omission rule as the screen-show helper, under the click event tag.
 */
private fun AnalyticsHelper.sendReportImageListImageClickEvent(
    label: String,
    type: String,
    productName: String,
    productPrice: String,
    rank: Int,
    storeName: String,
    index: String,
    from: String?,
) {
    logEvent(
        event = AnalyticsEvent(
            tag = "common_photo_report_list_click",
            extras = buildList {
                add(AnalyticsEvent.Param("label", label))
                add(AnalyticsEvent.Param("type", type))
                add(AnalyticsEvent.Param("product_name", productName))
                add(AnalyticsEvent.Param("product_price", productPrice))
                add(AnalyticsEvent.Param("rank", rank))
                add(AnalyticsEvent.Param("store_name", storeName))
                add(AnalyticsEvent.Param("index", index))
                if (!from.isNullOrEmpty()) {
                    add(AnalyticsEvent.Param("from", from))
                }
            }
        )
    )
}
