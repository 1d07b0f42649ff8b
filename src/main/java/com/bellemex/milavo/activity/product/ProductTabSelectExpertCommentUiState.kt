/*
 * Models the expert comment screen's load state as loading, error, or success holding the comment
 * list and the selected comment's id.
 */
package com.bellemex.milavo.activity.product

import com.bellemex.milavo.server.data.ExpertComment

sealed interface ProductTabSelectExpertCommentUiState {

    data object Loading : ProductTabSelectExpertCommentUiState

    data class Success(
        val expertCommentList: List<ExpertComment>,
        val currentExpertCommentId: Long = 0,
    ) : ProductTabSelectExpertCommentUiState {
        /**
         * Returns 0 when no comment's review serverId equals currentExpertCommentId.
         */
        fun getCurrentServiceCompletedCount(): Int {
            return expertCommentList.firstOrNull { it.partnerProductReview.serverId == currentExpertCommentId }?.serviceCompletedCountByPlaceAndProduct ?: 0
        }
    }

    data object Error : ProductTabSelectExpertCommentUiState
}
