/*
 * Describes one product in a reservation request as a data class that kotlinx.serialization can
 * encode.
 */
package kr.co.mibevik.core.network.model.request.reservation

import kotlinx.serialization.Serializable

/**
 * Quantity defaults to 1, and default values are left out of the JSON unless the Json instance
 * turns on encodeDefaults.
 */
@Serializable
data class RequestReservationProduct(
    val price: Int,
    val totalPrice: Int,
    val productGroupId: Long,
    val productGroupName: String,
    val productGroupSection: String,
    val productGroupType: String,
    val productId: Long,
    val productImageUrl: String,
    val productName: String,
    val productType : String,
    val quantity : Int = 1,
    val quantityUnit : String = "개",
)
