/*
 * ViewModel for a pager over the report images of one place and one product. It loads the place,
 * the product and the image list as three separate flows, each wrapped by asDataState, and
 * combines them with the pager's current index into a single UI state. That state is restartable,
 * and a retry intent restarts it. onIntent turns UI intents into navigation side effects, sent
 * through a buffered channel, and into analytics events. It reads the already loaded place,
 * product and images from uiState.value, so events are only logged once the state reports success.
 */
package kr.co.mibevik.feature.reportimagepager

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.common.util.asDataState
import kr.co.mibevik.core.common.util.getData
import kr.co.mibevik.core.common.util.getDataOrNull
import kr.co.mibevik.core.common.util.restartableStateIn
import kr.co.mibevik.core.data.repository.place.PlaceRepository
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerIntent.BackClick
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerIntent.BottomBarClick
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerIntent.CurrentImageIndexChange
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerIntent.RetryClick
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerIntent.ScreenShow
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerSideEffect.NavigateToBack
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerSideEffect.NavigateToReportImageList
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsEvent.Param

@HiltViewModel
class ReportImagePagerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    placeRepository: PlaceRepository,
    reservationRepository: ReservationRepository,
    targetProductRepository: TargetProductRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * Each argument is read once from the saved state. A missing id falls back to 0, which the
     * place and product flows then reject. A missing from stays null and is left out of every
     * analytics event.
     */
    private val from = savedStateHandle.get<String>("from")
    internal val placeId = savedStateHandle.get<Long>("EXTRA_PLACE_ID") ?: 0L
    internal val productId = savedStateHandle.get<Long>("EXTRA_PRODUCT_ID") ?: 0L
    private val initialImageId = savedStateHandle.get<Long>("EXTRA_INITIAL_IMAGE_ID") ?: 0L

    /**
     * This stays null until the first CurrentImageIndexChange. While it is null, uiState falls
     * back to the initial image index, and no next or prev event is logged for that first change.
     */
    private val currentImageIndexStateFlow = MutableStateFlow<Int?>(null)
    /**
     * receiveAsFlow hands each side effect to a single collector. The buffer lets postSideEffect's
     * send go through without waiting while no collector is active, up to the buffer's capacity.
     */
    private val _sideEffect = Channel<ReportImagePagerSideEffect>(Channel.BUFFERED)
    val sideEffect = _sideEffect.receiveAsFlow()

    private val placeFlow = flow {
        // A non-positive id makes the flow throw IllegalArgumentException before the repository is
        // called.
        require(placeId > 0)
        emit(placeRepository.getPlace(placeId))
    }.asDataState()

    private val productFlow = flow {
        require(productId > 0)
        // A null product from the repository throws here, just as a bad id does.
        emit(requireNotNull(targetProductRepository.getProduct(productId)))
    }.asDataState()

    private val reportImagesFlow = flow {
        // No id check here: the images are requested even when placeId or productId defaulted to
        // 0.
        emit(reservationRepository.getReservationImagesByPlaceAndProduct(placeId, productId))
    }.asDataState()

    /**
     * combine emits only after all four sources have emitted once, so the initialValue below is
     * what collectors see until all three loads have produced a state.
     */
    val uiState = combine(
        placeFlow,
        productFlow,
        reportImagesFlow,
        currentImageIndexStateFlow,
    ) { placeDataState, productDataState, reportImageState, currentImageIndex ->
        // Index of the image the pager was opened with, or the first image if it is not found
        val initialImageIndex = reportImageState.getDataOrNull()
            ?.indexOfFirst { it.serverId == initialImageId }
            ?.takeIf { it >= 0 }
            ?: 0
        // Example: images with serverIds [10, 20, 30] and initialImageId 20 give initialImageIndex
        // 1, so the current image is the 20 image. After an index change to 2 it becomes the 30
        // image. An index out of range, or images that have not loaded, give null.
        val currentImage = reportImageState.getDataOrNull()
            ?.getOrNull(currentImageIndex ?: initialImageIndex)

        ReportImagePagerUiState(
            productDataState,
            placeDataState,
            reportImageState,
            initialImageIndex,
            currentImage,
        )
    }
        .restartableStateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = ReportImagePagerUiState(),
        )

    /**
     * Every branch returns at once. Navigation is sent from a launched coroutine, and analytics
     * calls are made only when the loaded data is available.
     */
    fun onIntent(intent: ReportImagePagerIntent) {
        when (intent) {
            is RetryClick -> uiState.restart()
            is BackClick -> postSideEffect(NavigateToBack)
            is BottomBarClick -> {
                // Navigation is posted first and whatever the load state, so the bottom bar still
                // navigates while data is loading or has failed.
                postSideEffect(NavigateToReportImageList(placeId, productId, from))
                // The getData calls below depend on this check. If the state is not a success, no
                // event is sent.
                if (uiState.value.isSuccess()) {
                    val place = uiState.value.placeDataState.getData()
                    val product = uiState.value.productDataState.getData()
                    val images = uiState.value.reportImageState.getData()

                    // The event's index field holds the number of loaded images as text, not the
                    // pager position.
                    analyticsHelper.sendReportImagePagerMoreClickEvent(
                        label = product.productDetail,
                        type = product.category,
                        productName = product.productName,
                        productPrice = product.salePrice.toString(),
                        rank = product.sequence.toInt(),
                        storeName = place.placeName,
                        index = images.size.toString(),
                        from = from)
                }
            }

            is ScreenShow -> {
                // If the data has not loaded when ScreenShow arrives, no screen event is sent, and
                // nothing in this class sends it later.
                if (uiState.value.isSuccess()) {
                    val place = uiState.value.placeDataState.getData()
                    val product = uiState.value.productDataState.getData()
                    val images = uiState.value.reportImageState.getData()

                    analyticsHelper.sendReportImagePagerScreenShowEvent(
                        label = product.productDetail,
                        type = product.category,
                        productName = product.productName,
                        productPrice = product.salePrice.toString(),
                        rank = product.sequence.toInt(),
                        storeName = place.placeName,
                        index = images.size.toString(),
                        from = from)
                }
            }

            is CurrentImageIndexChange -> {
                // The previous index is read before the update so the swipe direction can be
                // worked out. Example: previous 1, new 2 sends a next event. Previous 2, new 1
                // sends a prev event. Equal indices, or a previous index of null, send nothing.
                val prevIndex = currentImageIndexStateFlow.value
                updateCurrentImageIndex(intent.index)

                // The index is stored whether or not this condition holds, so the displayed image
                // follows the pager even when no event is logged.
                if (uiState.value.isSuccess() && prevIndex != null) {
                    val place = uiState.value.placeDataState.getData()
                    val product = uiState.value.productDataState.getData()
                    val images = uiState.value.reportImageState.getData()

                    when {
                        // Only a strict increase or decrease logs an event. The when has no else
                        // branch, so an unchanged index logs nothing.
                        prevIndex < intent.index -> analyticsHelper.sendReportImagePagerNextEvent(
                            label = product.productDetail,
                            type = product.category,
                            productName = product.productName,
                            productPrice = product.salePrice.toString(),
                            rank = product.sequence.toInt(),
                            storeName = place.placeName,
                            index = images.size.toString(),
                            from = from)
                        prevIndex > intent.index -> analyticsHelper.sendReportImagePagerPrevEvent(
                            label = product.productDetail,
                            type = product.category,
                            productName = product.productName,
                            productPrice = product.salePrice.toString(),
                            rank = product.sequence.toInt(),
                            storeName = place.placeName,
                            index = images.size.toString(),
                            from = from)
                    }
                }
            }
        }
    }

    private fun postSideEffect(sideEffect: ReportImagePagerSideEffect) {
        // send is launched in viewModelScope so onIntent can be called from non-suspending UI
        // code. Any pending sends are cancelled when the ViewModel is cleared.
        viewModelScope.launch { _sideEffect.send(sideEffect) }
    }

    private fun updateCurrentImageIndex(index: Int) {
        currentImageIndexStateFlow.value = index
    }
}

/**
 * This helper and the three that follow build the same parameter list in the same order and differ
 * only in the event tag. rank is passed as an Int while the other values are strings.
 */
private fun AnalyticsHelper.sendReportImagePagerScreenShowEvent(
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
        AnalyticsEvent(
            tag = "common_photo_report_show",
            extras = mutableListOf(
                Param(key = "label", value = label),
                Param(key = "type", value = type),
                Param(key = "product_name", value = productName),
                Param(key = "product_price", value = productPrice),
                Param(key = "rank", value = rank),
                Param(key = "store_name", value = storeName),
                Param(key = "index", value = index),
            ).apply {
                // from is added only when it is neither null nor empty, so a missing argument
                // leaves the key out instead of logging an empty value.
                if (!from.isNullOrEmpty()) {
                    add(Param(key = "from", value = from))
                }
            }
        )
    )
}

private fun AnalyticsHelper.sendReportImagePagerMoreClickEvent(
    label: String,
    type: String,
    productName: String,
    productPrice: String,
    rank: Int,
    storeName: String,
    index: String,
    from: String?,
) {
    // Logged for a bottom bar click, after the navigation side effect has been posted.
    logEvent(
        AnalyticsEvent(
            tag = "common_photo_report_more",
            extras = mutableListOf(
                Param(key = "label", value = label),
                Param(key = "type", value = type),
                Param(key = "product_name", value = productName),
                Param(key = "product_price", value = productPrice),
                Param(key = "rank", value = rank),
                Param(key = "store_name", value = storeName),
                Param(key = "index", value = index),
            ).apply {
                if (!from.isNullOrEmpty()) {
                    add(Param(key = "from", value = from))
                }
            }
        )
    )
}

private fun AnalyticsHelper.sendReportImagePagerNextEvent(
    label: String,
    type: String,
    productName: String,
    productPrice: String,
    rank: Int,
    storeName: String,
    index: String,
    from: String?,
) {
    // Logged when the pager moves to a higher index than the previous one.
    logEvent(
        AnalyticsEvent(
            tag = "common_photo_report_next",
            extras = mutableListOf(
                Param(key = "label", value = label),
                Param(key = "type", value = type),
                Param(key = "product_name", value = productName),
                Param(key = "product_price", value = productPrice),
                Param(key = "rank", value = rank),
                Param(key = "store_name", value = storeName),
                Param(key = "index", value = index),
            ).apply {
                if (!from.isNullOrEmpty()) {
                    add(Param(key = "from", value = from))
                }
            }
        )
    )
}

private fun AnalyticsHelper.sendReportImagePagerPrevEvent(
    label: String,
    type: String,
    productName: String,
    productPrice: String,
    rank: Int,
    storeName: String,
    index: String,
    from: String?,
) {
    // Logged when the pager moves to a lower index than the previous one.
    logEvent(
        AnalyticsEvent(
            tag = "common_photo_report_prev",
            extras = mutableListOf(
                Param(key = "label", value = label),
                Param(key = "type", value = type),
                Param(key = "product_name", value = productName),
                Param(key = "product_price", value = productPrice),
                Param(key = "rank", value = rank),
                Param(key = "store_name", value = storeName),
                Param(key = "index", value = index),
            ).apply {
                if (!from.isNullOrEmpty()) {
                    add(Param(key = "from", value = from))
                }
            }
        )
    )
}
