/*
 * Models a submission as loading, as success with a FeedSuspension, or as an error with a message.
 */
package com.bellemex.milavo.activity.service

import com.bellemex.milavo.server.data.FeedSuspension

// 제출 상태 클래스 정의
sealed class SubmitState {
    object Loading : SubmitState()
    data class Success(val feedSuspension: FeedSuspension) : SubmitState()
    data class Error(val message: String) : SubmitState()
}
