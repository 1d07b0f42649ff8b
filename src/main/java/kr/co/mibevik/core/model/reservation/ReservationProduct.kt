/*
 * Describes one product line of a reservation as an immutable value with a default for every
 * property.
 */
package kr.co.mibevik.core.model.reservation

/**
 * Quantity defaults to 1 and prices to 0; totalPrice is stored, not computed here.
 */
data class ReservationProduct(
    val productId: Long = 0,
    val productGroupId: Long = 0,
    val productGroupType: String? = null,
    val productGroupSection: String? = null,
    val productGroupName: String? = null,
    val productName: String? = null,
    val productSpec: String? = null,
    val productImageUrl: String? = null,
    val productType: String = "",
    val price: Long = 0L,
    val quantity: Long = 1,
    val totalPrice: Long = 0,
    val paymentPartialCancels: List<PaymentPartialCancel> = emptyList(),
)
