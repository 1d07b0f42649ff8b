/*
 * Holds the dashboard statistics payload; every field defaults to zero, so a missing key
 * deserializes as 0 or 0.0.
 */
package kr.co.mibevik.core.network.model.response.social.dashboard

import kotlinx.serialization.Serializable

@Serializable
data class ResponseMacarStatistics(
    val count: Int = 0,
    val reviewCount: Int = 0,
    val reviewScore: Int = 0,
    val averageScore: Double = 0.0
)
