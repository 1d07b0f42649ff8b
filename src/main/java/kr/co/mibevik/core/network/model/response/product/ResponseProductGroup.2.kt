package kr.co.mibevik.core.network.model.response.product

import kr.co.mibevik.core.network.model.response.image.ResponseImage
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, keys with a default may be absent and then read as "" or null,
 * while an explicit null stays null. A missing code, imageUrls, reservationable, sequence,
 * serverId or targetProducts key fails decoding.
 */
@Serializable
data class ResponseProductGroup(
    val backgroundColor: String? = "",
    val bannerDescription: String? = "",
    val bannerTitle: String? = "",
    val buttonText: String? = "",
    val code: String,
    val description: String? = "",
    val detailContentUrl: String? = "",
    val detailingNotice: String?  = "",
    val endTime: String? = "",
    val groupType: String? = "",
    val iconUrl: String? = "",
    val imageUrl: String? = "",
    val imageUrls: List<String>?,
    val landingUrl: String? = "",
    val layoutType: String? = "",
    val reservationable: Boolean,
    val section: String? = "",
    val sectionTitle: String? = "",
    val sequence: Long,
    val serverId: Long,
    val shareUrl: String? = "",
    val startTime: String? = "",
    val status: String? = "",
    val targetingResult: ResponseTargetingResult? = null,
    val targetProductGroupImage: ResponseImage? = null,
    val targetProducts: List<ResponseProduct>?,
    val textColor: String? = "",
    val title: String? = ""
)
