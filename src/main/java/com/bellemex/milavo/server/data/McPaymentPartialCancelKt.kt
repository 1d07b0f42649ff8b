/*
 * Maps the core PaymentPartialCancel to McPaymentPartialCancel, copying ids, price and bank
 * details. It always leaves receiptId and cancelReason null, whatever the source holds.
 */
@file:JvmName("McPaymentPartialCancelKt")

package com.bellemex.milavo.server.data

import kr.co.mibevik.core.model.reservation.PaymentPartialCancel

fun PaymentPartialCancel.asMcPaymentPartialCancel() = McPaymentPartialCancel(
    serverId = serverId,
    reservationId = reservationId,
    reservationProductId = reservationProductId,
    paymentId = paymentId,
    cancelPrice = cancelPrice,
    receiptId = null,
    cancelReason = null,
    bank = bank,
    account = account,
    holderName = holderName
)
