/*
 * Immutable data class describing one reservable place, with its images, owner and map
 * coordinates.
 */
package kr.co.mibevik.core.model.place

import kr.co.mibevik.core.model.image.Image

/**
 * Only distance, introduction and logoImage may be null.
 */
data class ReservablePlace(
    val serverId: Long,
    val reservableDate: String,
    val placeName: String,
    val distance: Double?,
    val introduction: String?,
    val reviewCount: Int,
    val images: List<Image>,
    val logoImage : Image?,
    val ownerId: String,
    val coordinates: PlaceCoordinates
)
