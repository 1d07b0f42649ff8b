/*
 * Deserializes one paged JSON response, keeping the payload in content next to the page counts,
 * page index and flags.
 */
package kr.co.mibevik.core.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys last, first and empty fill isLast, isFirst and isEmpty.
 */
@Serializable
data class ResponsePaginationWrapper<T>(
    val content: T,
    val totalPages: Int,
    val totalElements: Int,
    @SerialName("last") val isLast: Boolean,
    @SerialName("first") val isFirst: Boolean,
    val size: Int,
    val number: Int,
    @SerialName("empty") val isEmpty: Boolean,
)
