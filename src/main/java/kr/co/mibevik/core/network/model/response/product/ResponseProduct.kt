package kr.co.mibevik.core.network.model.response.product

import com.bellemex.milavo.util.DLog
import kotlin.math.roundToInt
import kr.co.mibevik.core.model.image.ImageUrl
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.network.model.response.image.toDomain

/**
 * A missing productType or secondaryImageUrl becomes an empty string, and an unreadable price or
 * salePrice becomes 0, so Product never sees null for these fields.
 */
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
    val regex = "^[0-9]+(\\.[0-9]+)?$".toRegex()
    // Example: "1,234.5 원" becomes "1234.5", which rounds to 1235.
    val cleanPrice = replace("[^0-9.]".toRegex(), "")
    // Stripping can leave nothing or several dots, such as "" or "1.2.3". These fail the pattern
    // and return 0 instead of throwing.
    if (cleanPrice.matches(regex)) {
        return try {
            // Values beyond Int range clamp to Int.MAX_VALUE instead of throwing.
            cleanPrice.toFloat().roundToInt()
        } catch (e: Throwable) {
            DLog.printStackTrace(e)
            0
        }
    }
    return 0
}
