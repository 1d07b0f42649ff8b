/*
 * JSON form of a partner product review, with the same three values as PartnerProductReview;
 * Jackson binds the named properties, ignores unknown ones and allows null content.
 */
package com.bellemex.milavo.server.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ResponsePartnerProductReview(
    @JsonProperty("serverId") val serverId: Long,
    @JsonProperty("placeId") val placeId: Long,
    @JsonProperty("content") val content: String?
)
