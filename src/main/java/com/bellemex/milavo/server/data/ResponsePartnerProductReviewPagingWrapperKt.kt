@file:JvmName("ResponsePartnerProductReviewPagingWrapperKt")

package com.bellemex.milavo.server.data

/**
 * An empty contents list gives an empty domain list, and all the counts still pass through.
 */
fun ResponsePartnerProductReviewPagingWrapper.toDomain(): PartnerProductReviewPagingWrapper {
    return PartnerProductReviewPagingWrapper(
        totalElements = totalElements,
        totalPages = totalPages,
        first = first,
        last = last,
        numberOfElements = numberOfElements,
        size = size,
        number = number,
        empty = empty,
        contents = contents.map { it.toDomain() }
    )
}

/**
 * Copies only serverId, placeId and content into the domain review.
 */
fun ResponsePartnerProductReview.toDomain(): PartnerProductReview {
    return PartnerProductReview(
        serverId = serverId,
        placeId = placeId,
        content = content
    )
}
