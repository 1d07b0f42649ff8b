package kr.co.mibevik.core.network.model.response.reservation

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys take these defaults, but begin and end have none, so a payload missing either
 * fails to decode. productImageUrl becomes "" when absent yet stays null when sent as null, and
 * keepPersonalInfo defaults to true.
 */
@Serializable
data class ResponseReservation(
    val serverId: Long = 0,
    val macarId: Long = 0,
    val macarCompany: String = "",
    val macarName: String = "",
    val macarGrade: String = "",
    val placeId: Long = 0,
    val placeName: String = "",
    val placeAddress: String? = null,
    val productId: Long = 0,
    val productGroupId: Long = 0,
    val productName: String = "",
    val productGroupName: String = "",
    val productGroupSection: String = "",
    val productImageUrl: String? = "",
    val status: String = "",
    val carNumber: String = "",
    val begin: LocalDateTime,
    val end: LocalDateTime,
    val fuelType: String = "",
    val buyerName: String = "",
    val buyerTelephone: String = "",
    val requirements: String? = null,
    val paymentMethodName: String? = null,
    val zipCode: String? = null,
    val shippingDefaultAddress: String? = null,
    val shippingDetailAddress: String? = null,
    val cancelReason: String? = null,
    val refundAccount: String? = null,
    val keepPersonalInfo: Boolean = true,
    val paymentPrice: Long = 0,
    val price: Long = 0,
    val payment: ResponseReservationPayment? = null,
    val reservationProducts: List<ResponseReservationProduct> = listOf(),
    val freeServices: List<String?>? = null,
)
