/*
 * Screen state: loading by default, then the possibly null page URL.
 */
package com.bellemex.milavo.activity.promotion

data class GasPromotionUiState(
    val isLoading: Boolean = true,
    val url: String? = null
)
