/*
 * Declares the suspending store for user and session state. It covers cookies and their expiry,
 * device and social identifiers, credentials keyed by auth type, and the user agent. It also
 * covers dates when home highlight product groups were closed, the last notification denial time,
 * and a first-flow check.
 */
package kr.co.mibevik.core.data.repository.user

import java.time.LocalDate

import kr.co.mibevik.core.model.auth.AuthType
import kr.co.mibevik.core.model.user.User

interface UserRepository {
    suspend fun getUser(): User?

    suspend fun getCookie(): String?

    suspend fun putCookie(cookie: String)

    suspend fun getDeviceId(): String?

    suspend fun getDeviceToken(): String?

    suspend fun getDeviceServerId(): String?

    suspend fun getSocialId(): String?

    suspend fun getName(): String?

    suspend fun getEmail(): String?

    suspend fun getAuthType(): AuthType

    suspend fun getOAuth(authType: AuthType): String?

    suspend fun putOAuth(authType: AuthType, oauth: String)

    suspend fun getCookieExpiresIn(): Long

    suspend fun putCookieExpiresIn(expiresIn: Long)

    suspend fun getUserAgent(): String?

    suspend fun putUserAgent(userAgent: String)

    suspend fun clearLoginData()

    /**
     * Returns null when no date is recorded for the given group code.
     */
    suspend fun getDateClosedHomeHighlightProductGroup(code: String): LocalDate?

    suspend fun putDateClosedHomeHighlightProductGroup(code: String?, date: LocalDate?)

    suspend fun clearClosedHomeHighlightProductGroupsData()

    suspend fun getLastNotificationDeniedTimeMillisString(): String?

    suspend fun putLastNotificationDeniedTimeMillisString(dateMillisString: String)

    /**
     * Reports whether the app is on its first flow.
     */
    suspend fun isAppFirstFlow(): Boolean
}
