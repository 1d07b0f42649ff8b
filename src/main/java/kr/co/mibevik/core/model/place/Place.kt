/*
 * Models a place as one immutable data class, whose nested parts are separate types, and adds a
 * check on its optional custom label.
 */
package kr.co.mibevik.core.model.place

import kr.co.mibevik.core.model.image.Image

/**
 * Only serverId and placeName are required; the rest default to null, empty text, empty lists, 0.0
 * or false, so partial records can be built and changed with copy().
 */
data class Place(
    val serverId: Long,
    val placeCode: String? = null,
    val placeName: String,
    val tags: String? = null,
    val tagsFromSource: String? = null,
    val introduction: String? = null,
    val introductionFromSource: String? = null,
    val telephone: String = "",
    val telephoneFromSource: String = "",
    val companyCode: String? = null,
    val companyName: String? = null,
    val distance: Double = 0.0,
    val isConfirmed: Boolean = false,
    val isTrustedPartner: Boolean = false,
    val coordinates: PlaceCoordinates? = null,
    val products: List<PlaceProduct> = emptyList(),
    val categories: List<PlaceCategory> = emptyList(),
    val events: List<PlaceEvent> = emptyList(),
    val details: List<PlaceDetail> = emptyList(),
    val reliableMaintenance: PlaceReliableMaintenance? = null,
    val statistic: PlaceStatistic? = null,
    val milavoPick: PlaceMilavoPick? = null,
    val oilFilters: String? = null,
    val customLabel: PlaceCustomLabel? = null,
    val evChargerInfo: List<PlaceEvChargerInfo> = emptyList(),
    val createTime: String = "",
    val deleteTime: String? = null,
    val images: List<Image> = emptyList(),
    val logoImage: Image? = null,
    val reviewSummaryPhrase: String? = null,
    val mechanicInfo: PlaceMechanicInfo? = null
)

/**
 * Works on a null receiver, so place.customLabel can be passed straight in; null gives false, and
 * a label counts only when used is exactly "Y" (so "y" fails) and text is non-empty.
 */
fun PlaceCustomLabel?.isNewPlace(): Boolean =
    this != null && this.used == "Y" && this.text.isNotEmpty()
