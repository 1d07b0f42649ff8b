package kr.co.mibevik.core.network.model.response.reservation

import kotlinx.serialization.Serializable

/**
 * Absent JSON fields take these defaults, so method and pg become empty strings when missing but
 * stay null when sent as null.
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
