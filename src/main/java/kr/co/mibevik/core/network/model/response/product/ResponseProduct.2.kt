package kr.co.mibevik.core.network.model.response.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.co.mibevik.core.network.model.response.image.ResponseImage
import kr.co.mibevik.core.network.model.response.image.ResponseImageUrl

/**
 * Every field except productImage has a default, so a missing JSON key falls back to it, while a
 * missing productImage makes decoding fail. The JSON key "exposureOilFilter" fills
 * isExposureOilFilter. Prices and times stay strings, and only productType and secondaryImageUrl
 * default to null.
 */
@Serializable
data class ResponseProduct(
    val code: String = "",
    val serverId: Long = 0,
    val productName: String = "",
    val productDetail: String = "",
    val productSubDetail: String = "",
    val productType: String? = null,
    val price: String = "",
    val priceTitle: String = "",
    val salePrice: String = "",
    val sequence: Long = 0,
    val landingUrl: String = "",
    val iconUrl: String = "",
    val imageUrl: String = "",
    val secondaryImageUrl: String? = null,
    val productImages: List<ResponseImage> = emptyList(),
    val productImage: ResponseImageUrl,
    val buttonText: String = "",
    val textColor: String = "",
    val backgroundColor: String = "",
    val serviceTime: Int = 0,
    val createTime: String = "",
    val updateTime: String = "",
    val createdBy: String = "",
    val updatedBy: String = "",
    val reservableEndDate: String = "",
    val delayDaysDivision: Int = 0,
    val delayDays: Int = 0,
    val deleteTime: String = "",
    @SerialName("exposureOilFilter") val isExposureOilFilter: Boolean = false,
    val quantity: Int = 0,
    val additionalProductTitle: String = "",
    val additionalProductDetail: String = "",
    val filteringGroup: String = "",
    val category: String = "",
    val delivery: String = ""
)
