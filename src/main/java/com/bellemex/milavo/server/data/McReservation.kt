package com.bellemex.milavo.server.data

import kr.co.mibevik.core.model.reservation.Reservation

/**
 * Builds the server model from a core Reservation, renaming fields to snake_case and the ids to
 * macar, place, product and product_group. begin and end become their toString() text. A null
 * payment stays null, and products are mapped into a new ArrayList.
 */
fun Reservation.asMcReservation(): McReservation =
    McReservation(
        server_id = serverId,
        car_number = carNumber,
        begin = begin.toString(),
        end = end.toString(),
        fuel_type = fuelType,
        buyer_name = buyerName,
        buyer_telephone = buyerTelephone,
        requirements = requirements,
        status = status,
        place_name = placeName,
        place_address = placeAddress,
        product_name = productName,
        product_group_name = productGroupName,
        product_group_section = productGroupSection,
        product_image_url = productImageUrl,
        macar_company = macarCompany,
        macar_name = macarName,
        macar_grade = macarGrade,
        payment_method_name = paymentMethodName,
        zipcode = zipCode,
        shipping_default_address = shippingDefaultAddress,
        shipping_detail_address = shippingDetailAddress,
        refund_account = refundAccount,
        cancel_reason = cancelReason,
        keep_personal_info = keepPersonalInfo,
        payment_price = paymentPrice,
        price = price,
        macar = macarId,
        place = placeId,
        product = productId,
        product_group = productGroupId,
        payment = payment?.asMcReservationPayment(),
        reservation_products = reservationProducts.map { it.asMcReservationProduct() }.toCollection(ArrayList()),
        free_services = freeServices,
    )
