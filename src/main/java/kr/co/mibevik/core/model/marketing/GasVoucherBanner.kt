/*
 * Immutable value holder for display text, an icon URL and a landing URL.
 */
package kr.co.mibevik.core.model.marketing

data class GasVoucherBanner(
    val title: String,
    val description: String,
    val iconUrl: String,
    val landingUrl: String
)
