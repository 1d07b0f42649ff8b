package com.bellemex.milavo.server.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are ignored, so extra server fields do not break parsing, and the JSON key
 * "content" fills the property contents.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ResponsePartnerProductReviewPagingWrapper(
    @JsonProperty("totalElements") val totalElements: Int,
    @JsonProperty("totalPages") val totalPages: Int,
    @JsonProperty("first") val first: Boolean,
    @JsonProperty("last") val last: Boolean,
    @JsonProperty("numberOfElements") val numberOfElements: Int,
    @JsonProperty("size") val size: Int,
    @JsonProperty("number") val number: Int,
    @JsonProperty("empty") val empty: Boolean,
    @JsonProperty("content") val contents: List<ResponsePartnerProductReview>
)
