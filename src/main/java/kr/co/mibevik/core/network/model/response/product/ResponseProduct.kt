package kr.co.mibevik.core.network.model.response.product

import com.bellemex.milavo.util.DLog
import kotlin.math.roundToInt
import kr.co.mibevik.core.model.image.ImageUrl
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.network.model.response.image.toDomain
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.co.mibevik.core.network.model.response.image.ResponseImage
import kr.co.mibevik.core.network.model.response.image.ResponseImageUrl

fun ResponseProduct.toDomain(): Product = Product(
    code = code,
    serverId = serverId,
    productName = productName,
    productDetail = productDetail,
    productSubDetail = productSubDetail,
    productType = productType ?: "",
    price = this.price.priceParseToInt(),
    priceTitle = priceTitle,
    salePrice = this.salePrice.priceParseToInt(),
    sequence = sequence,
    landingUrl = landingUrl,
    iconUrl = iconUrl,
    imageUrl = imageUrl,
    secondaryImageUrl = secondaryImageUrl ?: "",
    productImages = this.productImages.map { it.toDomain() },
    productImage = this.productImage.toDomain(),
    buttonText = buttonText,
    textColor = textColor,
    backgroundColor = backgroundColor,
    serviceTime = serviceTime,
    createTime = createTime,
    updateTime = updateTime,
    createdBy = createdBy,
    updatedBy = updatedBy,
    reservableEndDate = reservableEndDate,
    delayDaysDivision = delayDaysDivision,
    delayDays = delayDays,
    deleteTime = deleteTime,
    isExposureOilFilter = isExposureOilFilter,
    additionalProductTitle = additionalProductTitle,
    additionalProductDetail = additionalProductDetail,
    filteringGroup = filteringGroup,
    category = category,
    delivery = delivery,
)

// Strips everything but digits and dots, then rounds the number; 0 when it cannot be parsed.
private fun String.priceParseToInt(): Int {
    // The anchored pattern accepts one run of digits with an optional dot followed by more digits,
    // so an empty result, "1.2.3" or ".5" all return 0.
    val regex = "^[0-9]+(\\.[0-9]+)?$".toRegex()
    // For example, "12,900원" becomes "12900" and yields 12900, while "9.5$" becomes "9.5" and
    // rounds to 10.
    val cleanPrice = replace("[^0-9.]".toRegex(), "")
    if (cleanPrice.matches(regex)) {
        return try {
            // roundToInt rounds half values upward, so "0.5" gives 1.
            cleanPrice.toFloat().roundToInt()
        } catch (e: Throwable) {
            DLog.printStackTrace(e)
            0
        }
    }
    return 0
}

/**
 * productImage has no default, so decoding fails when that key is absent. The JSON key
 * exposureOilFilter is bound to isExposureOilFilter through SerialName.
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
