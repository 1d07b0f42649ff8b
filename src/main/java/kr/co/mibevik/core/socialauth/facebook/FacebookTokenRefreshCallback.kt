/*
 * Bridges the Facebook SDK's token refresh callback to a coroutine continuation, turning success
 * into the token string and failure into null instead of throwing.
 */
package kr.co.mibevik.core.socialauth.facebook

import com.facebook.AccessToken
import com.facebook.FacebookException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FacebookTokenRefreshCallback(
    private val continuation: Continuation<String?>,
) : AccessToken.AccessTokenRefreshCallback {

    /**
     * The exception is dropped, so callers see only null.
     */
    override fun OnTokenRefreshFailed(exception: FacebookException?) {
        continuation.resume(null)
    }

    override fun OnTokenRefreshed(accessToken: AccessToken?) {
        continuation.resume(accessToken?.token)
    }
}
