/*
 * Product record with a text price; every field defaults to zero or empty.
 */
package kr.co.mibevik.core.model.place

data class PlaceProduct(
    val serverId: Long = 0L,
    val productCode: String = "",
    val price: String = "",
    val priceUnitCode: String = "",
    val additionalInfo: String = ""
)
