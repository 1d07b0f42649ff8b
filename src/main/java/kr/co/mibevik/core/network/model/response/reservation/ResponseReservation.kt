package kr.co.mibevik.core.network.model.response.reservation

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.datetime.toJavaLocalDateTime
import kr.co.mibevik.core.model.reservation.Reservation

/**
 * Every property except begin and end has a default, so a payload missing other keys still
 * decodes, while one without begin or end fails with a serialization error. productImageUrl is
 * nullable yet defaults to an empty string, whereas the other nullable fields default to null.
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

/**
 * Builds a new Reservation and leaves this response unchanged; an empty reservationProducts list
 * maps to an empty list.
 */
fun ResponseReservation.toDomain(): Reservation {
    /**
     * A null payment or freeServices stays null; otherwise null entries are dropped from
     * freeServices, so ["Wash", null] becomes ["Wash"]. The timestamps keep their date and time
     * fields, with no time zone applied.
     */
    return Reservation(
        serverId = serverId,
        macarId = macarId,
        macarCompany = macarCompany,
        macarName = macarName,
        macarGrade = macarGrade,
        placeId = placeId,
        placeName = placeName,
        placeAddress = placeAddress,
        productId = productId,
        productGroupId = productGroupId,
        productName = productName,
        productGroupName = productGroupName,
        productGroupSection = productGroupSection,
        productImageUrl = productImageUrl,
        status = status,
        carNumber = carNumber,
        begin = begin.toJavaLocalDateTime(),
        end = end.toJavaLocalDateTime(),
        fuelType = fuelType,
        buyerName = buyerName,
        buyerTelephone = buyerTelephone,
        requirements = requirements,
        paymentMethodName = paymentMethodName,
        zipCode = zipCode,
        shippingDefaultAddress = shippingDefaultAddress,
        shippingDetailAddress = shippingDetailAddress,
        cancelReason = cancelReason,
        refundAccount = refundAccount,
        keepPersonalInfo = keepPersonalInfo,
        paymentPrice = paymentPrice,
        price = price,
        payment = payment?.toDomain(),
        reservationProducts = reservationProducts.map { it.toDomain() },
        freeServices = freeServices?.filterNotNull()
    )
}
