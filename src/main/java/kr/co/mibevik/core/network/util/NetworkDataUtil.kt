/*
 * Declares suspending reads and writes of stored session data: auth type, device and social ids,
 * the cookie and its expiry, OAuth tokens for each provider, user agent and storage signing info.
 */
package kr.co.mibevik.core.network.util

import kr.co.mibevik.core.model.auth.AuthType
import kr.co.mibevik.core.model.aws.StorageSignInfo

interface NetworkDataUtil {
    suspend fun getAuthType(): AuthType
    suspend fun getDeviceId(): String?
    suspend fun getMacarId(): Long?
    /**
     * Nullable getters can return null when nothing is stored, so callers must handle that.
     * getAuthType and getCookieExpiresIn cannot return null.
     */
    suspend fun getDeviceServerId(): String?
    suspend fun getSocialId(): String?
    suspend fun getCookie(): String?
    suspend fun getCookieExpiresIn(): Long
    suspend fun getFacebookAccessToken(): String?
    suspend fun getGoogleAccessToken(): String?
    suspend fun getKakaoAccessToken(): String?
    suspend fun getOAuth(authType: AuthType): String?
    suspend fun getDeviceAccessToken(socialId: String): String?
    suspend fun getDeviceToken(): String?
    suspend fun getUserAgent(): String?
    suspend fun getStorageSignInfo(): StorageSignInfo?

    suspend fun putCookie(cookie: String)
    /**
     * Stores the value that getCookieExpiresIn returns.
     */
    suspend fun putCookieExpiresIn(expiresIn: Long)
    suspend fun putUserAgent(userAgent: String)
    /**
     * Stores the value that getOAuth returns for the same AuthType.
     */
    suspend fun putOAuth(authType: AuthType, oauth: String)

    suspend fun clearLoginData()
}
