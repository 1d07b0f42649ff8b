/*
 * Holds one place event as decoded from a network response by kotlinx.serialization.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

/**
 * By default, only fields with defaults may be missing from the payload; serverId and the nullable
 * fields without defaults must be present, though nullable ones may be null.
 */
@Serializable
data class ResponsePlaceEvent(
    val serverId: Long,
    val startTime: String?,
    val endTime: String?,
    val placeId: Long = 0,
    val version: Long = 0,
    val description: String?,
    val icon: String?,
    val link: String?,
    val sequence: Int = 0,
    val status: String?,
    val title: String?,
    val buttonText: String?,
    val label: String?,
    val labelTag: Boolean = false,
    val filters: List<ResponsePlaceEventFilter> = emptyList()
)
