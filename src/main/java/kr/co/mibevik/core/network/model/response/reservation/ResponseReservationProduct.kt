package kr.co.mibevik.core.network.model.response.reservation

import kr.co.mibevik.core.model.reservation.PaymentPartialCancel
import kr.co.mibevik.core.model.reservation.ReservationProduct
import kotlinx.serialization.Serializable

/**
 * Partial cancels are mapped element by element in their original order, and an empty list stays
 * empty.
 */
fun ResponseReservationProduct.toDomain(): ReservationProduct {
    return ReservationProduct(
        productId = productId,
        productGroupId = productGroupId,
        productGroupType = productGroupType,
        productGroupSection = productGroupSection,
        productGroupName = productGroupName,
        productName = productName,
        productSpec = productSpec,
        productImageUrl = productImageUrl,
        productType = productType,
        price = price,
        quantity = quantity,
        totalPrice = totalPrice,
        paymentPartialCancels = paymentPartialCancels.map { it.toDomain() },
    )
}

/**
 * Copies every field of one cancellation unchanged, with no conversion or validation.
 */
fun ResponsePaymentPartialCancel.toDomain(): PaymentPartialCancel {
    return PaymentPartialCancel(
        serverId = serverId,
        reservationId = reservationId,
        reservationProductId = reservationProductId,
        paymentId = paymentId,
        cancelPrice = cancelPrice,
        receiptId = receiptId,
        cancelReason = cancelReason,
        bank = bank,
        account = account,
        holderName = holderName,
    )
}

/**
 * Missing keys fall back to defaults. Quantity defaults to 1, not 0. totalPrice is never computed
 * from price and quantity: for price 5000, quantity 2 and no totalPrice key, the domain object
 * gets totalPrice 0.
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
