/*
 * Converts the network response into the domain purchase-reminder model.
 */
@file:JvmName("ResponsePurchaseRemindUserInfoKt")

package kr.co.mibevik.core.network.model.response.reservation

import kr.co.mibevik.core.model.reservation.PurchaseRemindUserInfo

/**
 * Copies six fields only; the audit fields and the phone-usage flag are dropped.
 */
fun ResponsePurchaseRemindUserInfo.toDomain(): PurchaseRemindUserInfo = PurchaseRemindUserInfo(
    phoneNumber = this.phoneNumber,
    macarId = this.macarId,
    macarName = this.macarName,
    remindDate = this.remindDate,
    period = this.period,
    serverId = this.serverId
)
