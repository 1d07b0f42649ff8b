/*
 * Immutable record of one partial payment cancellation, tied to other records by numeric ids.
 */
package kr.co.mibevik.core.model.reservation

/**
 * Every property defaults to zero or null, so any subset may be passed by name.
 */
data class PaymentPartialCancel(
    val serverId: Long = 0L,
    val reservationId: Long = 0L,
    val reservationProductId: Long = 0L,
    val paymentId: Long = 0L,
    val cancelPrice: Int = 0,
    val receiptId: String? = null,
    val cancelReason: String? = null,
    val bank: String? = null,
    val account: String? = null,
    val holderName: String? = null,
)
