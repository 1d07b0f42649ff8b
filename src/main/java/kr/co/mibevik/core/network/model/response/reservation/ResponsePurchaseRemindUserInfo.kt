/*
 * Holds a decoded purchase-reminder response; a separate extension maps it to the domain model.
 */
package kr.co.mibevik.core.network.model.response.reservation

import kotlinx.serialization.Serializable

/**
 * Decoding fails when any property lacking a default, including the final Boolean, is absent.
 */
@Serializable
data class ResponsePurchaseRemindUserInfo(
    val phoneNumber: String,
    val macarId: Long,
    val macarName: String,
    val remindDate: String,
    val period: String,
    val serverId: Long,

    val version: Long? = null,
    val createdBy: String? = null,
    val createTime: String? = null,
    val updatedBy: String? = null,
    val updateTime: String? = null,
    val deleteTime: String? = null,
    val isPossibleToUsePhoneNumberInReservation: Boolean,
)
