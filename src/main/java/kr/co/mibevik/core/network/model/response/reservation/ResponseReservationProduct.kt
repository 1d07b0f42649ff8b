package kr.co.mibevik.core.network.model.response.reservation

import kr.co.mibevik.core.model.reservation.PaymentPartialCancel
import kr.co.mibevik.core.model.reservation.ReservationProduct

/**
 * Copies product fields one-to-one. Partial cancels are mapped element by element in server order,
 * so an empty list stays empty.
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
 * Plain field copy, with no price arithmetic or validation.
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
