package kr.co.mibevik.core.network.model.response.image

import kotlinx.serialization.Serializable

/**
 * 이미지 URL 응답 모델
 *
 * @property url 이미지 URL
 */
@Serializable
data class ResponseImageUrl(
    val url: String = ""
)
