/*
 * Converts the core ReservationPayment model into the parcelable McReservationPayment. JvmName
 * sets the Java class name for this top-level function.
 */
@file:JvmName("McReservationPaymentKt")

package com.bellemex.milavo.server.data

import kr.co.mibevik.core.model.reservation.ReservationPayment

/**
 * Copies each field by name. A null reservation stays null, and any other reservation is converted
 * with asMcReservation.
 */
fun ReservationPayment.asMcReservationPayment() = McReservationPayment(
    serverId = this.serverId,
    orderId = this.orderId,
    method = this.method,
    methodName = this.methodName,
    paymentStatus = this.paymentStatus,
    bankName = this.bankName,
    accountHolder = this.accountHolder,
    account = this.account,
    deadline = this.deadline,
    receiptId = this.receiptId,
    receiptUrl = this.receiptUrl,
    pg = this.pg,
    price = this.price,
    couponPrice = this.couponPrice,
    payingPrice = this.payingPrice,
    reservation = this.reservation?.asMcReservation(),
    localPayAvailable = this.localPayAvailable
)
