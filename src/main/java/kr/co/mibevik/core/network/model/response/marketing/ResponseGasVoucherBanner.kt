/*
 * Serializable payload for a gas voucher banner: its text, icon URL and landing URL strings.
 */
package kr.co.mibevik.core.network.model.response.marketing

import kotlinx.serialization.Serializable

@Serializable
data class ResponseGasVoucherBanner(
    val title: String, // 문구
    val description: String,
    val iconUrl: String, // 아이콘
    val landingUrl: String // 랜딩 URL
)
