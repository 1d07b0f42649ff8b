/*
 * Bundles a place with its distance, coordinates, car statistic and recommendation flags.
 */
package kr.co.mibevik.core.model.place

import kr.co.mibevik.core.model.image.Image

/**
 * Only labels and images have defaults: empty lists and a null logo.
 */
data class PlaceWithRecommend(
    val serverId: Long,
    val placeName: String,
    val distance: Double,
    val coordinates: PlaceCoordinates,
    val statistic: PlaceCarStatistic,
    val isRecommended: Boolean,
    val isNewOpened: Boolean,
    val recommendLabels: List<String> = emptyList(),
    val images: List<Image> = emptyList(),
    val logoImage: Image? = null,
)
