/*
 * Immutable place event record holding display text, timing strings, ordering numbers and filters.
 */
package kr.co.mibevik.core.model.place

/**
 * Nullable strings have no defaults; numbers default to zero and filters to empty.
 */
data class PlaceEvent(
    val serverId: Long,
    val startTime: String?,
    val endTime: String?,
    val placeId: Long = 0L,
    val version: Long = 0L,
    val description: String?,
    val icon: String?,
    val link: String?,
    val sequence: Int = 0,
    val status: String?,
    val title: String?,
    val buttonText: String?,
    val label: String?,

    val labelTag: Boolean = false,
    val filters: List<PlaceEventFilter> = emptyList()
)
