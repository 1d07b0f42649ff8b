/*
 * Loads the expert comments for the product chosen within a product group and exposes them as one
 * UI state stream. The chosen product lives in SavedStateHandle, so a tab change written through
 * onIntent re-emits it, and flatMapLatest cancels the running load and starts a new one. Each load
 * fetches partner reviews, then fetches each review's place and completed-service count in
 * parallel and bundles them into ExpertComment values. A separate selection flow overrides which
 * comment is current, and comment clicks also send a tracking event.
 */
package com.bellemex.milavo.activity.product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellemex.milavo.server.data.ExpertComment
import com.bellemex.milavo.server.data.McPlace
import com.bellemex.milavo.server.data.McPlaceContent
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.PartnerProductReview
import com.bellemex.milavo.server.data.PartnerProductReviewPagingWrapper
import com.bellemex.milavo.server.data.SearchType
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerPlaceCallback
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.server.helper.ServerSocialCallback
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.tracking.TrackingEnum
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ProductTabSelectViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        const val EXTRA_PRODUCT_GROUP_KEY = "ProductGroup"
        const val EXTRA_TARGET_PRODUCT_KEY = "TargetProduct"
        const val EXTRA_IS_WEEK_DAYS_KEY = "isWeekDays"
        /**
         * Caps how many partner reviews from the first page become expert comments.
         */
        private const val EXPERT_COMMENT_LIST_MAX_SIZE = 5
    }

    // region selectedProduct
    private val selectedProductGroup: McProductGroup? = savedStateHandle[EXTRA_PRODUCT_GROUP_KEY]
    /**
     * Backed by saved state, so a product written under EXTRA_TARGET_PRODUCT_KEY survives process
     * recreation; when nothing is stored it starts at the group's first product, or null when
     * there is no group.
     */
    private val selectedProduct = savedStateHandle.getStateFlow(EXTRA_TARGET_PRODUCT_KEY, selectedProductGroup?.getFirstProduct())
    // endregion

    // region expertComments
    internal val currentExpertCommentId = MutableStateFlow<Long?>(null)
    /**
     * Lazily starts collecting on the first subscriber and keeps running for the life of
     * viewModelScope. Because onStart sits inside flatMapLatest, every product change shows
     * Loading again before the new result.
     */
    val expertCommentsUiState: StateFlow<ProductTabSelectExpertCommentUiState> =
        selectedProduct.flatMapLatest { targetProduct ->
            flow<ProductTabSelectExpertCommentUiState> {
                // A null product throws here, and the catch below turns it into the Error state.
                requireNotNull(targetProduct)
                val productId = targetProduct.serverId
                // Only page 0 with limit 20 is requested, then trimmed to five reviews.
                val partnerProductReviewList = getPartnerProductReviewList(productId).take(EXPERT_COMMENT_LIST_MAX_SIZE)
                val expertComments = getExpertCommentList(targetProduct, partnerProductReviewList)
                // With no comments loaded, the selected id falls back to 0L.
                val currentExpertCommentId = expertComments.firstOrNull()?.partnerProductReview?.serverId ?: 0L
                emit(ProductTabSelectExpertCommentUiState.Success(expertComments, currentExpertCommentId))
            }.flatMapLatest { uiState ->
                currentExpertCommentId.map { currentExpertCommentId ->
                    // A differing selected id replaces the one in the loaded state
                    if (uiState is ProductTabSelectExpertCommentUiState.Success) {
                        when {
                            // Every stored selection id replaces the id chosen at load time, while
                            // the initial null keeps it; a repeated click on the same id
                            // is dropped by the StateFlow and emits nothing.
                            currentExpertCommentId != null && uiState.currentExpertCommentId != currentExpertCommentId ->
                                uiState.copy(currentExpertCommentId = currentExpertCommentId)
                            else -> uiState
                        }
                    } else {
                        uiState
                    }
                }
            }.onStart { emit(ProductTabSelectExpertCommentUiState.Loading) }
                .catch { emit(ProductTabSelectExpertCommentUiState.Error) }
        }.stateIn(
            viewModelScope, SharingStarted.Lazily,
            ProductTabSelectExpertCommentUiState.Loading
        )

    /**
     * Single entry point for UI events; a comment change both stores the new selection and reports
     * it for tracking.
     */
    fun onIntent(intent: ProductTabSelectIntent) {
        when (intent) {
            is ProductTabSelectIntent.TargetProductChange -> updateSelectedProduct(intent.targetProductIndex)
            is ProductTabSelectIntent.CurrentExpertCommentChange -> {
                updateCurrentExpertCommentId(intent.expertComment.partnerProductReview.serverId)
                sendProductReservationChangeCommentShowEvent(intent.expertComment, intent.position)
            }
        }
    }

    /**
     * The place name and the current product's name and rank position go into the reservation
     * event; the other arguments are passed as null.
     */
    private fun sendProductReservationChangeCommentShowEvent(expertComment: ExpertComment, position: Int) {
        TrackingUtils.Product.eventReservation(
            TrackingEnum.ProductAction.Change_Comment_Show,
            expertComment.place.placeName,
            null,
            null,
            null,
            mapOf(
                "code" to selectedProduct.value?.productName,
                "rank" to position
            ),
            null
        )
    }

    private fun updateSelectedProduct(targetProductIndex: Int) {
        // Does nothing if the group or its product list is null. Writing the saved-state key makes
        // selectedProduct emit, which restarts the comment load.
        selectedProductGroup?.targetProducts?.get(targetProductIndex)
            ?.also { selectedProduct ->
                savedStateHandle[EXTRA_TARGET_PRODUCT_KEY] = selectedProduct
            }
    }

    private fun updateCurrentExpertCommentId(expertCommentId: Long) {
        currentExpertCommentId.update { expertCommentId }
    }
    // endregion

    // region expertComments
    internal suspend fun getExpertCommentList(
        targetProduct: McProduct,
        partnerProductReviewList: List<PartnerProductReview>
    ) = coroutineScope {
        // Each review is resolved concurrently on the IO dispatcher and awaitAll keeps input
        // order. A review whose lookup throws is logged and dropped, so three reviews with one
        // failing place lookup yield two comments.
        partnerProductReviewList
            .map { partnerProductReview ->
                async(Dispatchers.IO) {
                    runCatching { getExpertComment(targetProduct, partnerProductReview) }
                        .onFailure { DLog.printStackTrace(it) }
                        .getOrNull()
                }
            }
            .awaitAll()
            .filterNotNull()
    }

    internal suspend fun getExpertComment(
        targetProduct: McProduct,
        partnerProductReview: PartnerProductReview
    ): ExpertComment = coroutineScope {
        // The place and the count are requested at the same time; if getPlace throws,
        // coroutineScope cancels the count request and the exception reaches the runCatching in
        // getExpertCommentList.
        val placeAndCount = partnerProductReview.placeId
            .let { placeId ->
                async(Dispatchers.IO) { getPlace(placeId) } to
                        async(Dispatchers.IO) { getServiceCompletedCountByPlaceAndProduct(placeId, targetProduct.serverId) }
            }
        ExpertComment(partnerProductReview, placeAndCount.first.await(), placeAndCount.second.await())
    }

    /**
     * Bridges the callback-based social API into a suspend call; a failure resumes with an empty
     * list, so a network error shows as an empty Success rather than Error.
     */
    private suspend fun getPartnerProductReviewList(
        targetProductId: Long,
        page: Int = 0,
        limit: Int = 20
    ): List<PartnerProductReview> = suspendCancellableCoroutine { cont ->
        object : ServerSocialCallback() {
            override fun setPartnerProductReviewPagingWrapper(wrapper: PartnerProductReviewPagingWrapper) {
                cont.resume(wrapper.contents)
            }

            // auth repeats the same paging request with the same arguments.
            override fun auth() {
                Server.social(this).getPartnerProductReviews(
                    targetProductId,
                    page,
                    limit
                )
            }

            override fun failed(error: String?) {
                cont.resume(emptyList())
            }
        }.run {
            // The first request is sent here, with the callback object as receiver; the coroutine
            // stays suspended until one of the overrides resumes it.
            Server.social(this).getPartnerProductReviews(
                targetProductId,
                page,
                limit
            )
        }
    }

    internal suspend fun getPlace(placeId: Long): McPlace = suspendCancellableCoroutine { cont ->
        object : ServerPlaceCallback() {
            override fun setPlaceContent(place: McPlaceContent?) {
                // Only the first entry of the returned content is used; a null response or an
                // empty list is routed to failed.
                val response = place?.content?.firstOrNull()
                if (response == null) {
                    failed("place is null")
                } else {
                    cont.resume(response)
                }
            }

            // Unlike the other lookups, a failed place lookup throws, which removes that review
            // from the comment list.
            override fun failed(error: String?) {
                cont.resumeWithException(NullPointerException("place is null : $error"))
            }

            override fun auth() {
                Server.place(this).getPlaceDetail(placeId.toString())
            }
        }.run {
            // Sends the place detail request using the id as a string, as getPlaceDetail takes it.
            Server.place(this).getPlaceDetail(placeId.toString())
        }
    }

    internal suspend fun getServiceCompletedCountByPlaceAndProduct(placeId: Long, productId: Long): Int =
        suspendCancellableCoroutine { cont ->
            object : ServerReservationCallback() {
                override fun setServiceCompletedCount(serviceCompletedCount: Int) {
                    cont.resume(serviceCompletedCount)
                }

                override fun failed(error: String?) {
                    // A failed count lookup resumes with 0, so the comment is still shown, just
                    // with a zero count.
                    cont.resume(0)
                }

                override fun auth() {
                    Server.reservation(this).getServiceCompletedCountByPlaceAndProduct(
                        placeId,
                        productId,
                        SearchType.PRODUCT_NAME
                    )
                }

            }.run {
                // The count is queried with SearchType.PRODUCT_NAME for the given place and
                // product ids.
                Server.reservation(this).getServiceCompletedCountByPlaceAndProduct(
                    placeId,
                    productId,
                    SearchType.PRODUCT_NAME
                )
            }
        }
    // endregion
}
