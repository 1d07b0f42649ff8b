package com.bellemex.milavo.server.data

/**
 * Bundles a partner product review with its place and that place's completed service count for the
 * product.
 */
data class ExpertComment(
    val partnerProductReview: PartnerProductReview,
    val place: McPlace,
    val serviceCompletedCountByPlaceAndProduct: Int,
)
