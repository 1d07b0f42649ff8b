/*
 * Maps a stored RmHanaCardUser into the LinkedCardUser domain model, converting its status text
 * into a LinkedCardStep; isLinked is true only for Linked.
 */
package kr.co.mibevik.core.model.linkedcard.user

import com.bellemex.milavo.realm.data.RmHanaCardUser

data class LinkedCardUser(

    val serverId: Long,

    val socialId: String,

    val defaultMacarServerId: Long,

    val registerStatus: LinkedCardStep = LinkedCardStep.NotUser,

    val cellNumber: String?
) {
    enum class LinkedCardStep {
        NotUser, Unlinked, Applied, PhoneConfirmed, Linked
    }
}

val LinkedCardUser.isLinked get() = (registerStatus == LinkedCardUser.LinkedCardStep.Linked)

fun RmHanaCardUser.toDomain() : LinkedCardUser {
    return LinkedCardUser(
        serverId = serverId,
        socialId = socialId,
        defaultMacarServerId = defaultMacarServerId,
        registerStatus = try {
            // valueOf matches exact, case-sensitive names, so "linked", a null status (sent as "")
            // or any unknown text throws and falls back to NotUser.
            LinkedCardUser.LinkedCardStep.valueOf(registerStatus ?: "")
        } catch (e: IllegalArgumentException) {
            LinkedCardUser.LinkedCardStep.NotUser
        } ?: LinkedCardUser.LinkedCardStep.NotUser,
        cellNumber = cellNumber
    )
}
