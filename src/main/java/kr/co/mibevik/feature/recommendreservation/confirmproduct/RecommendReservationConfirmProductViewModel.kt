/*
 * Drives the screen that confirms a recommended product before booking. Vehicle, product group,
 * product list, remote comment texts and the selected index are combined into one UI state,
 * rebuilt whenever any source emits; the flow {} sources emit once per collection. The result is
 * exposed as a restartable StateFlow that maps loading and failure to Loading and Error. User
 * actions arrive through onIntent, which logs analytics, changes the index, restarts loading or
 * starts booking. Booking checks hourly schedules, loads the place, creates a reservation and
 * reports navigation or errors as side effects through a buffered channel.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct

import java.util.Locale
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.common.util.RestartableStateFlow
import kr.co.mibevik.core.common.util.Result
import kr.co.mibevik.core.common.util.asResult
import kr.co.mibevik.core.common.util.restartableStateIn
import kr.co.mibevik.core.data.repository.place.PlaceRepository
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.core.data.repository.standard.StandardRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.macar.getDisplayCarName
import kr.co.mibevik.core.model.macar.getFuelName
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.model.remoteconfig.ProductCommentInfo
import kr.co.mibevik.core.model.reservation.Reservation
import kr.co.mibevik.core.model.reservation.expired
import kr.co.mibevik.core.network.model.request.reservation.RequestReservationProduct
import kr.co.mibevik.feature.recommendreservation.confirmproduct.model.MacarWithParentModel
import retrofit2.HttpException

/**
 * Logs that a recommended item was shown, labelled with the product name and the flow the user
 * started from.
 */
private fun AnalyticsHelper.logProductReservationRecommendItemShow(productName: String, flowStartName: String) {
    logEvent(AnalyticsEvent("product_reservation_recommend_item_show", listOf(
        AnalyticsEvent.Param("label", productName),
        AnalyticsEvent.Param("flow_start", flowStartName)
    )))
}

/**
 * The label is the enum name lowercased with Locale.ROOT, so ITEM_CHANGE always becomes
 * "item_change" whatever the device locale.
 */
private fun AnalyticsHelper.logProductReservationRecommendClick(touchArea: ConfirmProductScreenTouchArea, flowStartName: String) {
    logEvent(AnalyticsEvent("product_reservation_recommend_click", listOf(
        AnalyticsEvent.Param("label", touchArea.name.lowercase(Locale.ROOT)),
        AnalyticsEvent.Param("flow_start", flowStartName)
    )))
}

@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class RecommendReservationConfirmProductViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper,
    private val reservationRepository: ReservationRepository,
    private val placeRepository: PlaceRepository,
    private val targetProductRepository: TargetProductRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    vehicleRepository: VehicleRepository,
    standardRepository: StandardRepository,
) : ViewModel() {

    /**
     * Caches the place fetched during booking so a retry skips the network call; it is set only
     * after a successful fetch.
     */
    private var placeInfo: Place? = null
    /**
     * Holds the running booking coroutine so that repeated reservation clicks do not start a
     * second booking.
     */
    private var reservationJob: Job? = null

    /**
     * BUFFERED lets side effects posted while nothing collects wait in the buffer; receiveAsFlow
     * hands each one to a single collector only once.
     */
    private val _sideEffect = Channel<RecommendReservationConfirmProductSideEffect>(Channel.BUFFERED)
    val sideEffect: Flow<RecommendReservationConfirmProductSideEffect> = _sideEffect.receiveAsFlow()

    /**
     * Vehicles that are null are dropped, and mapLatest cancels a pending parent-model lookup when
     * a newer vehicle arrives. A missing standardId is looked up as 0, and a missing parent model
     * becomes an empty string.
     */
    private val macarWithParentModelFlow =
        vehicleRepository.currentMacar
            .filterNotNull()
            .mapLatest { macar ->
                MacarWithParentModel(
                    macar = macar,
                    parentModel = standardRepository.getParentModel(macar.standardId ?: 0L).orEmpty(),
                )
            }

    /**
     * The group id is read from saved state when the flow is collected, so a restart reads it
     * again; a missing id falls back to 0.
     */
    private val productGroupFlow: Flow<ProductGroup> = flow {
        emit(targetProductRepository.getProductGroup(getProductGroupId()))
    }

    private val productsFlow: Flow<List<Product>> = flow {
        emit(targetProductRepository.getProductsByGroupId(getProductGroupId()))
    }

    private val productCommentInfosFlow: Flow<List<ProductCommentInfo>> = flow {
        emit(remoteConfigRepository.getProductCommentInfo())
    }

    /**
     * Starts at 0, so the first product is shown until a ProductIndexUpdate intent arrives.
     */
    private val selectedProductIndex = MutableStateFlow(0)

    /**
     * combine emits only after every source has emitted once, so the screen stays Loading until
     * the vehicle, group, products and comments are all present.
     */
    val uiState: RestartableStateFlow<RecommendReservationConfirmProductUiState> =
        combine(
            macarWithParentModelFlow,
            productGroupFlow,
            productsFlow,
            productCommentInfosFlow,
            selectedProductIndex,
        ) { macarGroup, productGroup, products, productCommentInfos, selectedProductIndex ->
            val flowStartName = reservationRepository.getReservationStartFlow().orEmpty()
            // The index must lie within products, and a comment entry with the same productName
            // must exist; otherwise the indexing or first() throws.
            val product = products[selectedProductIndex]
            val productComment = productCommentInfos.first { it.productName == product.productName }
            val macar = macarGroup.macar
            val reservationDate = getSelectedDate()
            // A weekday here means any date that DateUtil.isWeekend rejects.
            val isWeekDay = DateUtil.isWeekend(reservationDate).not()

            // A failed coupon request yields an empty list instead of failing the whole state. The
            // filter keeps coupons that have no day-of-week flag (null or false) on any day, but
            // flagged ones only on weekdays; a flagged coupon is dropped on a Saturday.
            val productCoupons = runCatching {
                reservationRepository.getCouponsForProduct(macar.serverId, product.serverId, productGroup.serverId)
            }.getOrNull()
                .orEmpty()
                .filter { it.isContainDayOfWeekFilters != true || isWeekDay }

            // The sale-price note is shown only when at least one remaining coupon has not
            // expired.
            RecommendReservationConfirmProductUiState.Success(
                macar = macar,
                macarName = macar.getDisplayCarName(macarGroup.parentModel),
                placeId = getPlaceId(),
                productGroup = productGroup,
                products = products,
                selectedProduct = product,
                selectedProductIndex = selectedProductIndex,
                isShowSalePriceDescription = productCoupons.any { it.expired().not() },
                productCommentInfo = productComment.copy(subComment = productComment.subComment),
                reservationDate = getSelectedDate(),
                flowStartName = flowStartName,
            )
        }
            .asResult()
            .mapLatest { result ->
                when (result) {
                    is Result.Loading -> RecommendReservationConfirmProductUiState.Loading
                    is Result.Error -> RecommendReservationConfirmProductUiState.Error
                    is Result.Success -> result.data
                }
            }
            .restartableStateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = RecommendReservationConfirmProductUiState.Loading,
            )

    /**
     * Missing navigation arguments fall back to 0 for ids and rank.
     */
    private fun getProductGroupId() = savedStateHandle.get<Long>("productGroupId") ?: 0L

    private fun getPlaceId() = savedStateHandle.get<Long>("selectedPlaceId") ?: 0L

    private fun getPlaceRank() = savedStateHandle.get<Int>("placeRank") ?: 0

    /**
     * Without a saved date this returns the current time, read anew on each call.
     */
    private fun getSelectedDate() = savedStateHandle.get<LocalDateTime>("selectReservationDate") ?: LocalDateTime.now()

    /**
     * Single entry point for UI events; each branch either posts a side effect, changes state or
     * logs analytics.
     */
    fun onIntent(intent: RecommendReservationConfirmProductIntent) {
        when (intent) {
            is RecommendReservationConfirmProductIntent.BackClick -> postSideEffect(
                RecommendReservationConfirmProductSideEffect.NavigateToBack,
            )

            is RecommendReservationConfirmProductIntent.RefreshClick -> uiState.restart()

            is RecommendReservationConfirmProductIntent.ProductChangeClick -> {
                // Does nothing unless data has loaded, because navigation needs the loaded group
                // and product.
                val state = uiState.value as? RecommendReservationConfirmProductUiState.Success ?: return
                navigateToProductTabSelect(
                    selectedDate = state.reservationDate,
                    productGroup = state.productGroup,
                    product = state.selectedProduct,
                )

                analyticsHelper.logProductReservationRecommendClick(
                    ConfirmProductScreenTouchArea.ITEM_CHANGE,
                    state.flowStartName,
                )
            }

            is RecommendReservationConfirmProductIntent.ReservationClick -> {
                // Booking runs first and checks the state on its own, so the click is logged only
                // when the state is Success, even if a booking is already running.
                createReservation()

                val state = uiState.value as? RecommendReservationConfirmProductUiState.Success ?: return
                analyticsHelper.logProductReservationRecommendClick(
                    ConfirmProductScreenTouchArea.FINAL_CTA_BUTTON,
                    state.flowStartName,
                )
            }

            is RecommendReservationConfirmProductIntent.ProductIndexUpdate -> setSelectedProductIndex(
                intent.productIndex,
            )

            is RecommendReservationConfirmProductIntent.ReservationStateUpdate -> deleteReservation(
                intent.reservationId,
            )

            is RecommendReservationConfirmProductIntent.RecommendReservationConfirmProductShow -> {
                // The item-shown event is sent only once a Success state exists to name the
                // product.
                val state = uiState.value as? RecommendReservationConfirmProductUiState.Success ?: return
                analyticsHelper.logProductReservationRecommendItemShow(
                    productName = state.selectedProduct.productName,
                    flowStartName = state.flowStartName,
                )
            }
        }
    }

    private fun createReservation() {
        // Ignores clicks while an earlier booking is still in progress.
        if (reservationJob?.isActive == true) return
        reservationJob = viewModelScope.launch {
            // Reads the latest state at launch; nothing is booked if it is not Success.
            val state = uiState.value as? RecommendReservationConfirmProductUiState.Success ?: return@launch

            val reservationSchedules = try {
                reservationRepository.getReservationHourlySchedules(
                    placeIds = listOf(state.placeId),
                    date = state.reservationDate,
                    groupType = state.productGroup.groupType.orEmpty(),
                    macarId = state.macar.serverId,
                    productId = state.selectedProduct.serverId,
                )
            } catch (_: Exception) {
                postSideEffect(RecommendReservationConfirmProductSideEffect.ShowErrorMessage)
                return@launch
            }
            val reservationSchedule = try {
                // The slot must match the chosen date and time exactly and have isBookable true;
                // null counts as not bookable.
                reservationSchedules.firstOrNull { it.dateTime == state.reservationDate && it.isBookable == true }
            } catch (_: Exception) {
                postSideEffect(RecommendReservationConfirmProductSideEffect.ShowErrorMessage)
                return@launch
            }

            // With no matching bookable slot, the user is told the time cannot be reserved rather
            // than shown a generic error.
            if (reservationSchedule == null) {
                postSideEffect(RecommendReservationConfirmProductSideEffect.ShowNoReservationMessage)
                return@launch
            }

            val place = try {
                // Uses the cached place when present; otherwise it fetches the place and caches
                // it.
                placeInfo ?: placeRepository.getPlace(state.placeId).also { placeInfo = it }
            } catch (_: Exception) {
                postSideEffect(RecommendReservationConfirmProductSideEffect.ShowErrorMessage)
                return@launch
            }
            val macar = state.macar
            val productGroup = state.productGroup
            val product = state.selectedProduct

            // Builds a single line item typed "Main", with both price and totalPrice set to the
            // sale price.
            val reservationProduct = RequestReservationProduct(
                price = product.salePrice,
                totalPrice = product.salePrice,
                productGroupId = productGroup.serverId,
                productGroupName = productGroup.title.orEmpty(),
                productGroupSection = productGroup.section.orEmpty(),
                productGroupType = productGroup.groupType.orEmpty(),
                productId = product.serverId,
                productImageUrl = product.imageUrl,
                productName = product.productName,
                productType = "Main",
            )

            // The begin and end strings append ":00" to LocalDateTime's text, so a 10:00 slot
            // gives a begin ending in T10:00:00 and an end ending in T11:00:00.
            val reservation = try {
                reservationRepository.createReservation(
                    begin = "${state.reservationDate}:00",
                    end = "${state.reservationDate.plusHours(1)}:00",
                    fuelType = macar.getFuelName(),
                    placeId = place.serverId,
                    placeName = place.placeName,
                    placeAddress = place.coordinates?.address.orEmpty(),
                    price = product.salePrice,
                    productGroupId = productGroup.serverId,
                    productGroupName = productGroup.title.orEmpty(),
                    productGroupSection = productGroup.section.orEmpty(),
                    productGroupType = productGroup.groupType.orEmpty(),
                    productId = product.serverId,
                    productName = product.productName,
                    productImageUrl = product.imageUrl,
                    macarId = macar.serverId,
                    macarCompany = macar.company.orEmpty(),
                    macarName = macar.name.orEmpty(),
                    macarGrade = macar.grade.orEmpty(),
                    requestReservationProducts = listOf(reservationProduct),
                )
            } catch (e: Exception) {
                // An HTTP 400 from creation is shown as an unavailable reservation; every other
                // failure shows the generic error.
                val sideEffect = if (e is HttpException && e.code() == 400) {
                    RecommendReservationConfirmProductSideEffect.ShowNoReservationMessage
                } else {
                    RecommendReservationConfirmProductSideEffect.ShowErrorMessage
                }
                postSideEffect(sideEffect)
                return@launch
            }

            // Extra analytics passed on to the payment screen; a missing review count becomes 0
            // and status is a fixed string.
            val analyticsReservationInfo = hashMapOf<String, Any>(
                "store_id" to place.serverId,
                "address" to (place.coordinates?.address.orEmpty()),
                "distance" to place.distance,
                "store_name" to place.placeName,
                "review_count" to (place.statistic?.reviewCount ?: 0),
                "rank" to getPlaceRank(),
                "status" to "정상업무",
            )

            navigateToProductPayment(
                place = place,
                reservation = reservation,
                productGroup = productGroup,
                product = product,
                extraInfo = analyticsReservationInfo,
            )
        }
    }

    /**
     * Deletes the given reservation in the background and shows the generic error if the call
     * throws; no job guard prevents repeated calls.
     */
    private fun deleteReservation(reservationId: Long) {
        viewModelScope.launch {
            try {
                reservationRepository.deleteReservation(reservationId)
            } catch (_: Exception) {
                postSideEffect(RecommendReservationConfirmProductSideEffect.ShowErrorMessage)
            }
        }
    }

    private fun setSelectedProductIndex(productIndex: Int) {
        selectedProductIndex.value = productIndex
    }

    /**
     * Sends from a coroutine so that a full buffer suspends that coroutine instead of the caller.
     */
    private fun postSideEffect(sideEffect: RecommendReservationConfirmProductSideEffect) {
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }

    /**
     * Asks the UI to open product selection, preset to the current date, group and product.
     */
    private fun navigateToProductTabSelect(
        selectedDate: LocalDateTime,
        productGroup: ProductGroup,
        product: Product,
    ) {
        postSideEffect(
            RecommendReservationConfirmProductSideEffect.NavigateToProductTabSelected(
                date = selectedDate,
                productGroup = productGroup,
                product = product,
            ),
        )
    }

    /**
     * Hands the created reservation, its place and product, and the analytics map to the payment
     * screen through a side effect.
     */
    private fun navigateToProductPayment(
        place: Place,
        reservation: Reservation,
        productGroup: ProductGroup,
        product: Product,
        extraInfo: HashMap<String, Any>,
    ) {
        postSideEffect(
            RecommendReservationConfirmProductSideEffect.NavigateToProductPayment(
                place = place,
                reservation = reservation,
                productGroup = productGroup,
                product = product,
                extraInfo = extraInfo,
            ),
        )
    }
}
