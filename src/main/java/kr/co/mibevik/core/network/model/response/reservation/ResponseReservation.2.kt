package kr.co.mibevik.core.network.model.response.reservation

import kotlinx.datetime.toJavaLocalDateTime
import kr.co.mibevik.core.model.reservation.Reservation

/**
 * Maps the server reservation into the domain model. begin and end become java.time values. A
 * missing payment stays null. Each reserved product is mapped in order. freeServices drops null
 * entries but stays null when the list itself is absent.
 */
fun ResponseReservation.toDomain(): Reservation {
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
