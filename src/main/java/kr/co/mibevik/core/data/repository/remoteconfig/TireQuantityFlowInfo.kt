/*
 * Serializable settings for the tire quantity flow: a price display flag, replacement costs per
 * size and an initial quantity.
 */
package kr.co.mibevik.core.data.repository.remoteconfig

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input with these keys missing.
 */
@Serializable
data class TireQuantityFlowInfo(
    val isDisplayPrice: Boolean? = false,
    val replacementCostsBySize: Map<String, Int>? = null,
    val initialQuantity: Int? = null,
)
