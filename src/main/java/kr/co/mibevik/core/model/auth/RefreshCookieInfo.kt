package kr.co.mibevik.core.model.auth

/**
 * The session cookie a re-login produced, its lifetime and the password that worked.
 */
data class RefreshCookieInfo(
    val cookie: String,
    val cookieExpiresIn: Long,
    val password: String,
)
