/*
 * A serializable login request body carrying a username, password and type string, all required.
 */
package kr.co.mibevik.core.network.model.request.auth

import kotlinx.serialization.Serializable

@Serializable
data class RequestLogin(
    val username: String,
    val password: String,
    val type: String
)
