/*
 * Serializable pair of optional string values, each defaulting to null.
 */
package com.bellemex.milavo.activity.common

import kotlinx.serialization.Serializable

@Serializable
data class NextAction(
    val showSelectProduct: String? = null,
    val selectedProductId: String? = null
)
