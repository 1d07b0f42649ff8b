/*
 * Turns the review list and starting review index passed in saved state into the pager's UI state,
 * and turns screen intents into analytics events or one-shot navigation. The images of every
 * review are flattened into one page list. The starting page is the number of images in all
 * reviews before the chosen one. uiState emits Loading and then a single Success. Back clicks go
 * out once through a buffered channel, while page moves only log analytics with the entry source
 * and section.
 */
package kr.co.mibevik.feature.photoreviews

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.util.enums.ProductGroupSection
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.feature.photoreviews.model.PhotoReviewsFeedImage

class PhotoReviewsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * Each missing extra falls back to a default: an empty source, a hidden visit count, review 0,
     * no reviews, or the NONE section.
     */
    private val from: String = savedStateHandle["from"] as String? ?: ""
    private val isShownVisitCount: Boolean = savedStateHandle["EXTRA_SHOW_VISIT_COUNT"] ?: false
    private val sequence: Int = savedStateHandle["EXTRA_SEQUENCE"] ?: 0
    private val reviews: List<McFeed> =
        savedStateHandle["EXTRA_REVIEW_LIST"] as List<McFeed>? ?: emptyList()
    private val enteredProductGroupSection: ProductGroupSection =
        savedStateHandle["EXTRA_ENTERED_PRODUCT_GROUP_SECTION"] as ProductGroupSection? ?: ProductGroupSection.NONE
    private val feedImageList = reviews.mergeAllFeedImageList()
    /**
     * Counts the images of the reviews before index sequence. With sequence 2 and reviews holding
     * 3 and 1 images, the start is 4, the first image of the third review. A sequence beyond the
     * list size counts every image, and a negative one makes take throw.
     */
    private val initialPage: Int = reviews.take(sequence).sumOf { it.images.size }

    /**
     * Lazily starts the flow on the first collector and keeps it running, so collectors see
     * Loading before Success.
     */
    val uiState: StateFlow<PhotoReviewsUiState> =
        flowOf<PhotoReviewsUiState>(
            PhotoReviewsUiState.Success(
                isShownVisitCount = isShownVisitCount,
                feedImageList = feedImageList,
                initialPage = initialPage,
            ),
        )
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = PhotoReviewsUiState.Loading,
            )

    /**
     * The buffer holds events sent before the screen collects, and receiveAsFlow hands each event
     * to one collector only.
     */
    private val _sideEffect: Channel<PhotoReviewsSideEffect> = Channel(Channel.BUFFERED)
    val sideEffect: Flow<PhotoReviewsSideEffect> = _sideEffect.receiveAsFlow()

    fun onIntent(intent: PhotoReviewsIntent) {
        when (intent) {
            is PhotoReviewsIntent.BackClick -> {
                navigateToBack()
            }

            is PhotoReviewsIntent.PageToPrevMove -> {
                // index is the pager's page, while baseIndex is the review index the screen opened
                // at, not a page.
                analyticsHelper.logCommonPhotoReviewPrev(
                    index = intent.page,
                    baseIndex = sequence,
                    from = from,
                    type = enteredProductGroupSection.value,
                )
            }

            is PhotoReviewsIntent.PageToNextMove -> {
                analyticsHelper.logCommonPhotoReviewNext(
                    index = intent.page,
                    baseIndex = sequence,
                    from = from,
                    type = enteredProductGroupSection.value,
                )
            }
         }
    }

    private fun postSideEffect(sideEffect: PhotoReviewsSideEffect) {
        // send can suspend when the buffer is full, so it runs in a coroutine tied to the
        // ViewModel's lifetime.
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }

    private fun navigateToBack() = postSideEffect(PhotoReviewsSideEffect.NavigateToBack)
}
