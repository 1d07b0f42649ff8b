/*
 * Carries a reservation request as a kotlinx.serialization body covering the booked time range,
 * place, product, vehicle and chosen products, with the product list emitted under the key
 * "reservationProducts".
 */
package kr.co.mibevik.core.network.model.request.reservation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether the defaulted fields (carName, keepPersonalInfo, zipCode, buyerTelephone) appear in the
 * output depends on the Json instance's encodeDefaults setting.
 */
@Serializable
data class RequestReservation(
    val carName: String = "",
    val begin: String,
    val end: String,
    val fuelType: String,
    val keepPersonalInfo: Boolean = true, // default: true
    val placeId: Long,
    val placeName: String,
    val placeAddress: String,
    val price: Int,
    val productGroupId: Long,
    val productGroupName: String,
    val productGroupSection: String,
    val productId: Long,
    val productName: String,
    val productImageUrl: String,
    val macarId: Long,
    val macarCompany: String,
    val macarName: String,
    val macarGrade: String,
    @SerialName("reservationProducts")
    val requestReservationProducts: List<RequestReservationProduct>,
    val zipCode: String = "",
    val buyerTelephone: String = "",
)
