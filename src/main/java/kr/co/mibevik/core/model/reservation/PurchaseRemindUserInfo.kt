/*
 * Immutable reminder record for one phone number; date and period stay unparsed strings.
 */
package kr.co.mibevik.core.model.reservation

data class PurchaseRemindUserInfo (
    val phoneNumber: String,
    val macarId: Long,
    val macarName: String,
    val remindDate: String,
    val period: String,
    val serverId: Long,
)
