package kr.co.mibevik.core.network.model.response.reservation

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the response decode to it; quantity falls back
 * to 1, not 0.
 */
@Serializable
data class ResponseReservationProduct(
    val productId: Long = 0,
    val productGroupId: Long = 0,
    val productGroupType: String? = null,
    val productGroupSection: String? = null,
    val productGroupName: String? = null,
    val productName: String? = null,
    val productSpec: String? = null,
    val productImageUrl: String? = null,
    val productType: String = "",
    val price: Long = 0,
    val quantity: Long = 1,
    val totalPrice: Long = 0,
    val paymentPartialCancels: List<ResponsePaymentPartialCancel> = emptyList(),
)
