/*
 * Loads the data for a reservation screen as a chain of server calls and publishes the result as
 * one state flow. getAllReservationListFromServer sets Loading and stores reservations. It then
 * gathers reviewed reservation ids from every page of the user's feed and stores estimate
 * requests, and only then emits Success built from the three private fields. A failed step skips
 * ahead instead of stopping, so Success can carry empty or earlier lists, while auth callbacks
 * restart a step after one second. Rx subscriptions sit in a composite disposed on clear, and
 * delayed retries run in viewModelScope.
 */
package com.bellemex.milavo.activity.product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bellemex.milavo.server.data.McEstimateRequest
import com.bellemex.milavo.server.data.McFeedsWrapper
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerEstimateCallback
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.server.helper.ServerSocialCallback

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductReservationListViewModel : ViewModel() {
    /**
     * Holds the feed-paging subscription so onCleared can cancel it.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * These three fields are the working copies that updateSuccessState snapshots; each starts
     * empty and keeps its last value if a later load fails.
     */
    private var reservationList: List<McReservation> = ArrayList()
    private var reviewReservationIdSet: Set<String> = HashSet()
    private var estimateRequestList: List<McEstimateRequest> = ArrayList()
    private val _uiState =
        MutableStateFlow<ProductReservationListUiState>(ProductReservationListUiState.Loading)
    val uiState: StateFlow<ProductReservationListUiState> =
        _uiState.asStateFlow()

    fun getAllReservations() {
        Server.reservation().getAllReservations()
    }

    fun getAllReservationListFromServer() {
        // Reset to Loading so the screen shows progress on every reload, including auth retries.
        _uiState.value = ProductReservationListUiState.Loading
        Server.reservation(object : ServerReservationCallback() {
            override fun setReservationList(reservationList: List<McReservation>?) {
                this@ProductReservationListViewModel.reservationList = reservationList ?: emptyList()
                // Reviews are fetched only after reservations are stored, so the chain runs one
                // step at a time.
                getAllReviewListFromServer()
            }

            override fun auth() {
                // Restarts the whole chain after one second, with no limit on how many times.
                postDelayed({ getAllReservationListFromServer() }, 1000)
            }

            // On failure the reservation list and review set keep their previous values and the
            // chain continues with estimates.
            override fun failed(error: String?) {
                getAllEstimateRequestListFromServer()
            }
        })
            .getAllReservations()
    }

    fun addReviewReservationId(reviewReservationId: String) {
        // Only a Success state is changed; during Loading the id is dropped. The id goes into the
        // emitted state but not the field, so the next reload replaces it with what the server
        // feed returns.
        _uiState.update { currentState ->
            if (currentState is ProductReservationListUiState.Success) {
                currentState.copy(
                    reviewReservationIdSet = currentState.reviewReservationIdSet.plus(
                        reviewReservationId
                    )
                )
            } else {
                currentState
            }
        }
    }

    private fun getAllReviewListFromServer() {
        // Page 0 is fetched first to learn totalPages, then pages 1 to totalPages - 1 are fetched
        // concurrently and merged with page 0's content. For totalPages 3 that is pages 1 and 2;
        // for 0 or 1 the range is empty and only page 0 counts. Pages may finish out of order,
        // which does not matter because the result is a set.
        disposable.add(
            getFeedWrapper(0).flatMap { feedsWrapper ->
                Observable.fromIterable((1..<feedsWrapper.totalPages).toList())
                    .flatMapSingle { page -> getFeedWrapper(page) }
                    .toList()
                    .map { feedsWrapperList ->
                        (feedsWrapper.content.toMutableList().apply {
                            feedsWrapperList.forEach { addAll(it.content) }
                        })
                            .filter { mcFeed -> mcFeed.isReviewType() }
                            .mapNotNull { mcFeed -> mcFeed.reservationId }
                            .toMutableSet()
                    }
            }
                .subscribe({
                    // Stored before moving on so updateSuccessState sees the new set.
                    reviewReservationIdSet = it
                    getAllEstimateRequestListFromServer()
                }, { throwable ->
                    // Auth failures are retried; other errors continue with the estimate requests
                    if (throwable.message == TOKEN_REFRESH_FAILED_EXCEPTION_MESSAGE) {
                        // This retry starts again at page 0 after one second.
                        postDelayed({ getAllReviewListFromServer() }, 1000)
                    } else {
                        getAllEstimateRequestListFromServer()
                    }
                })
        )
    }

    private fun getFeedWrapper(page: Int): Single<McFeedsWrapper> {
        // Adapts the callback-style social request into a Single. An auth callback fails with the
        // marker message that the review step compares against to decide on a retry.
        return Single.create { emitter ->
            Server.social(object : ServerSocialCallback() {
                override fun auth() {
                    emitter.tryOnError(Throwable(TOKEN_REFRESH_FAILED_EXCEPTION_MESSAGE))
                }

                override fun failed(error: String?) {
                    emitter.tryOnError(Throwable(error))
                }

                override fun success(response: String?) {
                    try {
                        // A response that is not valid JSON for McFeedsWrapper becomes an Rx
                        // error, which the review step treats as a plain failure and skips to
                        // estimates.
                        val feedsWrapper = Gson().fromJson(response, McFeedsWrapper::class.java)
                        emitter.onSuccess(feedsWrapper)
                    } catch (e: JsonSyntaxException) {
                        emitter.onError(e)
                    }
                }
            }).getMyFeedList(-1, page)
        }
    }

    private fun getAllEstimateRequestListFromServer() {
        Server.estimate(object : ServerEstimateCallback() {
            override fun setEstimateRequestList(estimateRequestList: MutableList<McEstimateRequest>?) {
                this@ProductReservationListViewModel.estimateRequestList = estimateRequestList ?: emptyList()
                updateSuccessState()
            }

            override fun auth() {
                // An auth failure here restarts from reservations, not just this step, so all
                // three lists are fetched again.
                postDelayed({ getAllReservationListFromServer() }, 1000)
            }

            override fun failed(error: String?) {
                // Even on failure the screen leaves Loading, showing estimateRequestList from the
                // previous load, or empty.
                updateSuccessState()
            }
        })
            .getEstimateRequests(false)
    }

    private fun updateSuccessState() {
        _uiState.value = ProductReservationListUiState.Success(
            reservationList = reservationList,
            reviewReservationIdSet = reviewReservationIdSet,
            estimateRequestList = estimateRequestList
        )
    }

    /**
     * Launched in viewModelScope, so a pending retry is cancelled when the view model is cleared.
     */
    private fun postDelayed(block: () -> Unit, delayMillis: Long) {
        viewModelScope.launch {
            delay(delayMillis)
            block()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops any feed page requests that are still subscribed.
        if (!disposable.isDisposed) disposable.dispose()
    }

    companion object {
        /**
         * Compared only within this class, to tell auth failures from other errors.
         */
        private const val TOKEN_REFRESH_FAILED_EXCEPTION_MESSAGE = "TOKEN_REFRESH_FAILED"
    }
}
