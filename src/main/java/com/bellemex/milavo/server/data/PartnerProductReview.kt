/*
 * One partner product review: its server id, place id and optional content.
 */
package com.bellemex.milavo.server.data

data class PartnerProductReview(
    val serverId: Long,
    val placeId: Long,
    val content: String?
)
