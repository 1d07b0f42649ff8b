/*
 * Holds one reservation payment as an immutable value whose properties all have defaults, so it
 * can be built with no arguments.
 */
package kr.co.mibevik.core.model.reservation

/**
 * Equality and copy() cover every property, including the nested reservation, which defaults to
 * null.
 */
data class ReservationPayment(
    val serverId: Long = 0,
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
    val price: Long = 0,
    val couponPrice: Long = 0,
    val payingPrice: Long = 0,
    val reservation: Reservation? = null,
    val localPayAvailable: Boolean = false
)
