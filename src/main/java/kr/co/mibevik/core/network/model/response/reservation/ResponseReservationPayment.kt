package kr.co.mibevik.core.network.model.response.reservation

import kr.co.mibevik.core.model.reservation.ReservationPayment

/**
 * The nested reservation is mapped only when present. Reservation and payment may nest each other,
 * and the nesting ends where the response leaves a field null.
 */
fun ResponseReservationPayment.toDomain(): ReservationPayment {
    return ReservationPayment(
        serverId = serverId,
        orderId = orderId,
        method = method,
        methodName = methodName,
        paymentStatus = paymentStatus,
        bankName = bankName,
        accountHolder = accountHolder,
        account = account,
        deadline = deadline,
        receiptId = receiptId,
        receiptUrl = receiptUrl,
        pg = pg,
        price = price,
        couponPrice = couponPrice,
        payingPrice = payingPrice,
        reservation = reservation?.toDomain(),
        localPayAvailable = localPayAvailable,
    )
}
