/*
 * Holds the reason a user types for a feed suspension request, reports whether sending is allowed
 * and tracks the outcome of the server call through LiveData. updateReasonText only gates the send
 * button, while submitMessage sends the reason it is given to the server for the feed in feedId.
 */
package com.bellemex.milavo.activity.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellemex.milavo.server.data.FeedSuspension
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerSocialCallback

class ReviewRepostRequestViewModel : ViewModel() {
    /**
     * Must be set before submitMessage; a value that does not parse as a Long is sent as 0.
     */
    var feedId: String = ""

    private var _reasonText: String = ""

    private val _isSendAvailable = MutableLiveData<Boolean>()
    val isSendAvailable: LiveData<Boolean> = _isSendAvailable

    private val _submitState = MutableLiveData<SubmitState>()
    val submitState: LiveData<SubmitState> = _submitState

    fun updateReasonText(message: String) {
        _reasonText = message
        // With a 9-character reason send is unavailable, and with 10 characters it becomes
        // available.
        _isSendAvailable.value = _reasonText.length >= 10
    }

    fun submitMessage(reason: String) {
        // Loading is posted before the call, so observers see Loading, then Success or Error.
        _submitState.value = SubmitState.Loading
        Server.social(object : ServerSocialCallback() {
            override fun setFeedSuspension(feedSuspension: FeedSuspension?) {
                feedSuspension?.let { suspension ->
                    _submitState.value = SubmitState.Success(suspension)
                } ?: run {
                    // A response with no suspension data is treated as a failure.
                    _submitState.value = SubmitState.Error("오류가 발생했습니다.")
                }
            }

            override fun failed(error: String?) {
                _submitState.value = SubmitState.Error(error ?: "오류가 발생했습니다.")
            }

            override fun auth() {
                // On the auth callback the same request is sent again with the same reason.
                submitMessage(reason)
            }
        }).updateFeedSuspensionStatus(feedId.toLongOrNull() ?: 0, reason)
    }
}
