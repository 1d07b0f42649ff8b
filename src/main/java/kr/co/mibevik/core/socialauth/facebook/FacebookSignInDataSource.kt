/*
 * Reads the Facebook SDK's current access token and asks the SDK to refresh it, wrapping the SDK's
 * refresh callback in a suspend call.
 */
package kr.co.mibevik.core.socialauth.facebook

import com.facebook.AccessToken
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.co.mibevik.core.model.auth.AccessTokenInfo

@Singleton
class FacebookSignInDataSource @Inject constructor() {

    /**
     * Returns null when the SDK holds no current token; an expired token is still returned, marked
     * by isExpired.
     */
    fun getAccessToken(): AccessTokenInfo? {
        return AccessToken.getCurrentAccessToken()?.let { token ->
            AccessTokenInfo(
                token = token.token,
                isExpired = token.isExpired,
            )
        }
    }

    /**
     * Suspends until FacebookTokenRefreshCallback resumes it with the new token string, or with
     * null if the refresh fails.
     */
    suspend fun getRefreshAccessToken(): String? {
        return suspendCancellableCoroutine { continuation ->
            AccessToken.refreshCurrentAccessTokenAsync(FacebookTokenRefreshCallback(continuation))
        }
    }
}
