/*
 * Attaches the stored remember-me cookie to each outgoing request. If that cookie is missing or
 * past its stored expiry, it first logs in again with the saved social credentials. One mutex
 * makes the refresh run one request at a time. The cookie is read again inside the lock, so
 * requests waiting behind the first one use the newly stored cookie and do not log in again. Any
 * refresh failure sends the original request unchanged, and 403 or 406 responses come back as 401.
 */
package kr.co.mibevik.core.network.interceptor

import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kr.co.mibevik.core.model.auth.AuthType
import kr.co.mibevik.core.network.api.AuthApi
import kr.co.mibevik.core.network.model.request.auth.RequestLogin
import kr.co.mibevik.core.network.util.NetworkDataUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class SessionExpiredInterceptor @Inject constructor(
    private val networkDataUtil: NetworkDataUtil,
    private val authApi: AuthApi,
) : Interceptor {

    /**
     * This lock is shared by every request through the singleton, and it only guards the refresh
     * path.
     */
    private val mutex = Mutex()

    /**
     * runBlocking lets OkHttp's blocking intercept call the suspend functions, holding the network
     * thread until they finish.
     */
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        val request = with(networkDataUtil) {
            val cookieValue = getCookie()
            val cookieExpiresIn = getCookieExpiresIn()

            suspend fun getRefreshRequest(): Request {
                try {
                    val socialId = getSocialId()
                    val authType = getAuthType()
                    val oauth = getPassword(authType)

                    if (socialId.isNullOrEmpty() || oauth.isNullOrEmpty() || authType.socialName.isNullOrEmpty()) {
                        throw Exception("cookie refresh failed")
                    }

                    // The login result is not used here; the new cookie and expiry are read back
                    // from networkDataUtil below.
                    authApi.login(
                        RequestLogin(
                            socialId,
                            oauth,
                            authType.socialName
                        )
                    )

                    return try {
                        val cookieRefreshed = getCookie()
                        val cookieExpiresInRefreshed = getCookieExpiresIn()

                        // After login, the expiry only needs to be positive, not later than the
                        // current time.
                        if (cookieRefreshed.isNullOrEmpty() || cookieExpiresInRefreshed <= 0L) {
                            throw Exception("cookie refresh failed")
                        }
                        rebuildCookieHeader(chain.request(), cookieRefreshed)
                    } catch (e: Exception) {
                        chain.request()
                    }
                } catch (e: Exception) {
                    return chain.request()
                }
            }

            // The expiry is compared directly with the current epoch milliseconds, e.g. a stored
            // 1000 against a now of 2000 triggers a refresh.
            if (cookieValue.isNullOrEmpty() || cookieExpiresIn < getNowTimestamp()) {
                // Re-check under the lock so only one request performs the login refresh
                mutex.withLock {
                    val cookieRefreshed = getCookie()
                    val cookieExpiresInRefreshed = getCookieExpiresIn()

                    if (cookieRefreshed.isNullOrEmpty() || cookieExpiresInRefreshed < getNowTimestamp()) {
                        getRefreshRequest()
                    } else {
                        rebuildCookieHeader(chain.request(), cookieRefreshed)
                    }
                }
            } else {
                rebuildCookieHeader(chain.request(), cookieValue)
            }
        }

        val response = chain.proceed(request)
        // Forbidden and not-acceptable responses are reported as unauthorized
        if (response.code in listOf(403, 406)) {
            response.newBuilder().code(401).build()
        } else {
            response
        }
    }

    /**
     * The zero-offset adds change nothing, so this returns the current time in epoch milliseconds.
     */
    private fun getNowTimestamp(): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, 0)
        calendar.add(Calendar.MINUTE, 0)
        calendar.add(Calendar.SECOND, 0)
        return calendar.timeInMillis
    }

    private suspend fun getPassword(authType: AuthType): String? {
        return with(networkDataUtil) {
            getOAuth(authType)
        }
    }

    /**
     * header() replaces any existing Cookie header, so this request sends only the remember-me
     * cookie.
     */
    private fun rebuildCookieHeader(
        request: Request,
        cookie: String
    ) = request.newBuilder()
        .header("Cookie", "$REMEMBER_ME_COOKIE_KEY=$cookie")
        .build()

    companion object {
        private const val REMEMBER_ME_COOKIE_KEY = "remember-me"
    }
}
