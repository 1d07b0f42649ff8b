/*
 * Serializable data holding one reservation product's partial payment cancellation: amount,
 * reason, receipt and refund bank account details.
 */
package kr.co.mibevik.core.network.model.response.reservation

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks any key yields 0 or null rather than
 * failing.
 */
@Serializable
data class ResponsePaymentPartialCancel(
    val serverId: Long = 0,
    val reservationId: Long = 0,
    val reservationProductId: Long = 0,
    val paymentId: Long = 0,
    val cancelPrice: Int = 0,
    val receiptId: String? = null,
    val cancelReason: String? = null,
    val bank: String? = null,
    val account: String? = null,
    val holderName: String? = null,
)
