/*
 * Holds one reservation's details (vehicle, place, product, booking period, buyer, shipping,
 * cancellation and payment) as a single immutable value.
 */
package kr.co.mibevik.core.model.reservation

import java.time.LocalDateTime

/**
 * Only begin and end have no defaults, so every construction must supply the period. Other fields
 * fall back to zero, empty text, null or an empty list, and keepPersonalInfo to true. As a data
 * class it compares by all fields, and copy() yields changed instances.
 */
data class Reservation(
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
    val payment: ReservationPayment? = null,
    val reservationProducts: List<ReservationProduct> = emptyList(),
    val freeServices: List<String>? = null
)
