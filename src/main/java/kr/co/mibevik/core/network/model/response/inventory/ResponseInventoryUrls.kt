/*
 * Carries optional URL strings decoded from an inventory response by kotlinx.serialization.
 */
package kr.co.mibevik.core.network.model.response.inventory

import kotlinx.serialization.Serializable

/**
 * The defaults make every key optional, so a missing key decodes as null.
 */
@Serializable
data class ResponseInventoryUrls(
    val url: String? = null,
    val urlStart: String? = null,
    val urlIntermediate: String? = null,
    val urlFinish: String? = null,
    val imageUrl: String? = null
)
