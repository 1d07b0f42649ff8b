/*
 * Carries the login reply's user fields as decoded by kotlinx.serialization.
 */
package kr.co.mibevik.core.network.model.response.auth

import kotlinx.serialization.Serializable

/**
 * Without defaults, any missing key fails decoding.
 */
@Serializable
data class ResponseLogin(
    val serverId: Long,
    val socialId: String,
    val email: String,
    val sex: Int,
    val age: Int,
    val role: String,
    val roles: String,
    val socialSigninProvider: String,
    val createTime: String,
)
