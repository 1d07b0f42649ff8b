/*
 * OkHttp calls this authenticator when a response is challenged. It logs in again with stored
 * credentials and returns the original request carrying a fresh remember-me cookie. authenticate
 * holds a mutex, so concurrent challenges run one at a time. The first caller runs refreshCookie,
 * which retries login with backoff and, for social accounts, swaps in the provider access token as
 * the password. Callers that arrive soon after reuse the cached cookie. If credentials are missing
 * or every attempt fails, stored login data is cleared, the session-expired callback fires, and
 * null tells OkHttp to stop retrying.
 */
package kr.co.mibevik.core.network.authenticator

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kr.co.mibevik.core.model.auth.AuthType
import kr.co.mibevik.core.model.auth.RefreshCookieInfo
import kr.co.mibevik.core.network.api.AuthApi
import kr.co.mibevik.core.network.model.request.auth.RequestLogin
import kr.co.mibevik.core.network.util.NetworkDataUtil
import kr.co.mibevik.core.network.util.NetworkLogoutUtil
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
class RefreshTokenAuthenticator @Inject constructor(
    private val networkDataUtil: NetworkDataUtil,
    private val networkLogoutUtil: NetworkLogoutUtil,
    private val authApi: AuthApi,
) : Authenticator {

    /**
     * Serializes refreshes so parallel 401s trigger only one login.
     */
    private val mutex = Mutex()
    /**
     * Set after a successful refresh and cleared COOKIE_CACHE_TIMEOUT ms later. While it is
     * non-empty, callers skip login.
     */
    private var cachedCookie: String? = null

    override fun authenticate(route: Route?, response: Response): Request? {
        // authenticate is synchronous, so the OkHttp thread blocks here until the refresh and any
        // retry delays finish.
        return runBlocking {
            mutex.withLock {
                // Requests that waited on the mutex during a refresh find the new cookie here and
                // reuse it.
                if (!cachedCookie.isNullOrEmpty()) {
                    return@withLock rebuildCookieHeader(response.request, cachedCookie!!)
                }

                val username = networkDataUtil.getSocialId()
                val authType = networkDataUtil.getAuthType()
                val password = getPassword(authType)
                // A social name is also required because it is sent in the login body.
                if (username.isNullOrEmpty() ||
                    password.isNullOrEmpty() ||
                    authType.socialName.isNullOrEmpty()
                ) {
                    logout()
                    null
                } else {
                    val result =
                        refreshCookie(
                            authType,
                            RequestLogin(
                                username,
                                password,
                                authType.socialName,
                            ),
                        )
                    if (result != null) {
                        saveCookieCache(result.cookie)
                        // Stores the password that actually succeeded. For social logins this may
                        // be the provider access token swapped in by refreshCookie.
                        savePassword(authType, result.password)
                        // Runs in its own scope so this request does not wait for the cache
                        // timeout.
                        CoroutineScope(Dispatchers.Default).launch {
                            startCacheCookieTimeout()
                        }
                        rebuildCookieHeader(response.request, result.cookie)
                    } else {
                        logout()
                        null
                    }
                }
            }
        }
    }

    private suspend fun refreshCookie(
        authType: AuthType,
        body: RequestLogin,
        count: Int = 0,
    ): RefreshCookieInfo? {
        // count starts at 0, so at most three attempts run (counts 0, 1 and 2).
        if (count == COOKIE_REFRESH_MAX_COUNT) return null

        // Backoff before each retry: count 1 waits 1000 ms and count 2 waits 2000 ms. The 4000 ms
        // cap only matters if the max count is raised.
        val refreshDelay =
            if (count == 0) {
                0L
            } else {
                min(
                    2.0.pow(count.toDouble() - 1).toLong() * COOKIE_REFRESH_DEFAULT_DELAY,
                    COOKIE_REFRESH_MAX_DELAY,
                )
            }

        delay(refreshDelay)

        try {
            authApi.login(body)
            // The cookie is read back from stored data, so login must persist it there.
            val cookie = networkDataUtil.getCookie()
            val cookieExpiresIn = networkDataUtil.getCookieExpiresIn()

            // A missing cookie or non-positive expiry counts as a failed attempt.
            if (cookie.isNullOrEmpty() || cookieExpiresIn <= 0) {
                return refreshCookie(authType, body, count + 1)
            }
            return RefreshCookieInfo(
                cookie = cookie,
                cookieExpiresIn = cookieExpiresIn.toLong(),
                password = body.password,
            )
        } catch (e: Exception) {
            // Login failed; retry or re-fetch the provider access token below
        }

        // Email retries with the same password. Other types retry with the provider's stored
        // token, or give up at once if none exists.
        if (authType == AuthType.EMAIL) {
            return refreshCookie(authType, body, count + 1)
        } else {
            val accessToken =
                when (authType) {
                    AuthType.KAKAO -> networkDataUtil.getKakaoAccessToken()
                    AuthType.GOOGLE -> networkDataUtil.getGoogleAccessToken()
                    AuthType.FACEBOOK -> networkDataUtil.getFacebookAccessToken()
                    // Device tokens are looked up by username rather than stored per provider.
                    AuthType.DEVICE -> networkDataUtil.getDeviceAccessToken(body.username)
                    else -> null
                }
            return if (accessToken.isNullOrEmpty()) {
                null
            } else {
                refreshCookie(
                    authType,
                    body.copy(password = accessToken),
                    count + 1,
                )
            }
        }
    }

    private suspend fun logout() {
        networkDataUtil.clearLoginData()
        networkLogoutUtil.onSessionExpired()
    }

    private suspend fun startCacheCookieTimeout() {
        delay(COOKIE_CACHE_TIMEOUT)
        cachedCookie = null
    }

    private suspend fun getPassword(authType: AuthType): String? {
        return networkDataUtil.getOAuth(authType)
    }

    private suspend fun savePassword(
        authType: AuthType,
        password: String,
    ) {
        networkDataUtil.putOAuth(authType, password)
    }

    private fun rebuildCookieHeader(
        request: Request,
        cookie: String,
    ): Request {
        // header() replaces any existing Cookie header, so only the remember-me cookie is sent.
        return request
            .newBuilder()
            .header("Cookie", "remember-me=$cookie")
            .build()
    }

    private fun saveCookieCache(cookie: String) {
        cachedCookie = cookie
    }

    companion object {
        private const val COOKIE_REFRESH_MAX_DELAY = 4000L
        private const val COOKIE_REFRESH_DEFAULT_DELAY = 1000L
        private const val COOKIE_REFRESH_MAX_COUNT = 3

        private const val COOKIE_CACHE_TIMEOUT = 2000L
    }
}
