package kr.co.mibevik.core.network.model.response.reservation

import kr.co.mibevik.core.model.reservation.ReservationPayment
import kotlinx.serialization.Serializable

/**
 * Each field passes through unchanged. The nested reservation is converted only when present, so a
 * null reservation stays null.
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

/**
 * Every property has a default, so a payload that lacks a key still decodes. When absent, method
 * and pg become an empty string, but an explicit null in the payload is kept as null.
 */
@Serializable
data class ResponseReservationPayment(
    val serverId: Long = 0L,
    val orderId: String = "",
    val method: String? = "",
    val methodName: String = "",
    val paymentStatus: String = "",
    val bankName: String? = null,
    val accountHolder: String? = null,
    val account: String? = null,
    val deadline: String? = null,
    val receiptId: String? = null,
    val receiptUrl: String? = null,
    val pg: String? = "",
    val price: Long = 0L,
    val couponPrice: Long = 0L,
    val payingPrice: Long = 0L,
    val reservation: ResponseReservation? = null,
    val localPayAvailable: Boolean = false
)
