/*
 * Holds a keyword, its description and a sequence number, all defaulted.
 */
package com.bellemex.milavo.server.data

data class KeywordReview(
    val keyword: String = "",
    val description: String = "",
    val sequence: Int = 0,
)
