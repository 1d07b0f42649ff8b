package kr.co.mibevik.core.model.auth

/**
 * A social provider's cached access token; token may be null when the provider holds none.
 */
data class AccessTokenInfo(
    val token: String?,
    val isExpired: Boolean,
)
