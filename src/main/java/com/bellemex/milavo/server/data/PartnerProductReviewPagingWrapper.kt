/*
 * One page of partner product reviews, carrying page counts, size, index, first, last and empty
 * flags, and the reviews themselves.
 */
package com.bellemex.milavo.server.data

data class PartnerProductReviewPagingWrapper(
    val totalElements: Int,
    val totalPages: Int,
    val first: Boolean,
    val last: Boolean,
    val numberOfElements: Int,
    val size: Int,
    val number: Int,
    val empty: Boolean,
    val contents: List<PartnerProductReview>
)
