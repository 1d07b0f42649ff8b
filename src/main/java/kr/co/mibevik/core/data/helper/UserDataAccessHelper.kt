/*
 * Wraps a preferences data source in suspend functions that each switch to the injected IO
 * dispatcher before reading or writing stored session values: the cookie and its expiry, the user
 * agent, device identifiers, the social id and per-provider OAuth strings. The login provider is
 * not stored as one value. It is derived from five boolean flags. getOAuth and putOAuth route an
 * AuthType to the matching provider slot. clearLoginData resets the cookie, those flags and the
 * device server ids together.
 */
package kr.co.mibevik.core.data.helper

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.model.auth.AuthType
import kr.co.mibevik.core.sharedpreference.PreferencesDataSource

/**
 * Singleton scope gives every injected caller this one instance over the same preferences source.
 */
@Singleton
class UserDataAccessHelper @Inject constructor(
    private val preferencesDataSource: PreferencesDataSource,
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun getCookie() = withContext(ioDispatcher) {
        preferencesDataSource.cookie
    }

    suspend fun putCookie(cookie: String) = withContext(ioDispatcher) {
        preferencesDataSource.putCookie(cookie)
    }

    suspend fun getCookieExpiresIn() = withContext(ioDispatcher) {
        preferencesDataSource.cookieExpiresIn
    }

    suspend fun putCookieExpiresIn(expiresIn: Long) = withContext(ioDispatcher) {
        preferencesDataSource.putCookieExpiresIn(expiresIn)
    }

    suspend fun getUserAgent() = withContext(ioDispatcher) {
        preferencesDataSource.userAgent
    }

    suspend fun putUserAgent(userAgent: String) = withContext(ioDispatcher) {
        preferencesDataSource.putUserAgent(userAgent)
    }

    suspend fun getDeviceId() = withContext(ioDispatcher) {
        preferencesDataSource.deviceId
    }

    suspend fun getDeviceToken() = withContext(ioDispatcher) {
        preferencesDataSource.deviceToken
    }

    suspend fun getDeviceServerId() = withContext(ioDispatcher) {
        // Device server ids are stored per social id. With no social id there is nothing to look
        // up, so null is returned without reading the store.
        val socialId = getSocialId() ?: return@withContext null
        preferencesDataSource.getDeviceServerId(socialId)
    }

    suspend fun getSocialId() = withContext(ioDispatcher) {
        preferencesDataSource.socialId
    }

    suspend fun getAuthType() = withContext(ioDispatcher) {
        // Flags are checked in this fixed order and the first true one wins. If both the Kakao and
        // Google flags are set, the result is KAKAO. With none set, it is NONE.
        when {
            preferencesDataSource.getIsKakaoLogin() -> AuthType.KAKAO
            preferencesDataSource.getIsFacebookLogin() -> AuthType.FACEBOOK
            preferencesDataSource.getIsGoogleLogin() -> AuthType.GOOGLE
            preferencesDataSource.getIsEmailLogin() -> AuthType.EMAIL
            preferencesDataSource.getIsDeviceLogin() -> AuthType.DEVICE
            else -> AuthType.NONE
        }
    }

    suspend fun getOAuth(authType: AuthType) = withContext(ioDispatcher) {
        when (authType) {
            AuthType.KAKAO -> preferencesDataSource.kakaoOAuth
            AuthType.FACEBOOK -> preferencesDataSource.facebookOAuth
            AuthType.GOOGLE -> preferencesDataSource.googleOAuth
            AuthType.EMAIL -> preferencesDataSource.emailOAuth
            AuthType.DEVICE -> preferencesDataSource.deviceOAuth
            // NONE has no OAuth slot, so reading it yields null.
            AuthType.NONE -> null
        }
    }

    suspend fun putOAuth(authType: AuthType, oauth: String) = withContext(ioDispatcher) {
        when (authType) {
            AuthType.KAKAO -> preferencesDataSource.putKakaoOAuth(oauth)
            AuthType.FACEBOOK -> preferencesDataSource.putFacebookOAuth(oauth)
            AuthType.GOOGLE -> preferencesDataSource.putGoogleOAuth(oauth)
            AuthType.EMAIL -> preferencesDataSource.putEmailOAuth(oauth)
            AuthType.DEVICE -> preferencesDataSource.putDeviceOAuth(oauth)
            // Writing for NONE stores nothing.
            AuthType.NONE -> {}
        }
    }

    suspend fun clearLoginData() = withContext(ioDispatcher) {
        // The cookie is overwritten with an empty string rather than removed. OAuth values, the
        // social id, the cookie expiry and the user agent are left as they are.
        preferencesDataSource.putCookie("")
        preferencesDataSource.putIsKakaoLogin(false)
        preferencesDataSource.putIsGoogleLogin(false)
        preferencesDataSource.putIsFacebookLogin(false)
        preferencesDataSource.putIsEmailLogin(false)
        preferencesDataSource.putIsDeviceLogin(false)
        preferencesDataSource.clearAllDeviceServerIds()
    }

}
