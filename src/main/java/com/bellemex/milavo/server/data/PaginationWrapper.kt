/*
 * Wraps one page of a paged JSON response: the page content of any type T plus page counts, size,
 * index and first, last and empty flags. Unknown properties are ignored, and @JsonProperty maps
 * "first", "last" and "empty" onto the is-prefixed properties.
 */
package com.bellemex.milavo.server.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Deprecated("Use kr.co.mibevik.core.network.model.response.ResponsePaginationWrapper")
data class PaginationWrapper<T>(
    @JsonProperty("content")
    val content: T,
    @JsonProperty("totalPages")
    val totalPages: Int,
    @JsonProperty("totalElements")
    val totalElements: Int,
    @JsonProperty("last")
    val isLast: Boolean,
    @JsonProperty("first")
    val isFirst: Boolean,
    @JsonProperty("size")
    val size: Int,
    @JsonProperty("number")
    val number: Int,
    @JsonProperty("empty")
    val isEmpty: Boolean
)
