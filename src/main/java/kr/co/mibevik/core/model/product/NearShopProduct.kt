/*
 * Pairs a banner and Place with a product; only bannerUrl and place lack defaults.
 */
package kr.co.mibevik.core.model.product

import kr.co.mibevik.core.model.place.Place

data class NearShopProduct(
    val serverId: Long = 0,
    val title: String = "",
    val bannerUrl: String,
    val place: Place
)
