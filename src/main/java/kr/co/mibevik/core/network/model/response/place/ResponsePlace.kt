package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.co.mibevik.core.network.model.response.image.ResponseImage

/**
 * Only serverId and placeName lack defaults, so decoding fails if either key is absent; any other
 * absent key takes its default, with lists empty rather than null. The keys "confirmed" and
 * "trustedPartner" are mapped onto the is-prefixed properties, so renaming those properties leaves
 * the wire format unchanged.
 */
@Serializable
data class ResponsePlace(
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
    @SerialName("confirmed")
    val isConfirmed: Boolean = false,
    @SerialName("trustedPartner")
    val isTrustedPartner: Boolean = false,
    val coordinates: ResponsePlaceCoordinates? = null,
    val products: List<ResponsePlaceProduct> = listOf(),
    val categories: List<ResponsePlaceCategory> = listOf(),
    val events: List<ResponsePlaceEvent> = listOf(),
    val details: List<ResponsePlaceDetail> = listOf(),
    val reliableMaintenance: ResponsePlaceReliableMaintenance? = null,
    val statistic: ResponsePlaceStatistic? = null,
    val milavoPick: ResponsePlaceMilavoPick? = null,
    val oilFilters: String? = null,
    val customLabel: ResponsePlaceCustomLabel? = null,
    val evChargerInfo: List<ResponsePlaceEvChargerInfo> = listOf(),
    val createTime: String = "",
    val deleteTime: String? = null,
    val images: List<ResponseImage> = listOf(),
    val logoImage: ResponseImage? = null,
    val reviewComment: String? = null,
    val mechanicInfo: ResponsePlaceMechanicInfo? = null,
)
