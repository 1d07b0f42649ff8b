/*
 * Puts RefreshTokenAuthenticator on an OkHttpClient and sends one request to a MockWebServer. The
 * server answers in queued order: the request itself, then the login call, then the retry. Stored
 * serves the saved login through NetworkDataUtil, and a NetworkLogoutUtil records onSessionExpired
 * in sessionExpired. With a social id and password stored, a 401 leads to a POST to /login and a
 * retry carrying the stored cookie. With neither stored, the login data is cleared, the
 * session-expired hook runs, and the 401 goes back to the caller with no further request.
 */
package kr.co.mibevik.core.network.authenticator

import kr.co.mibevik.core.model.auth.AuthType
import kr.co.mibevik.core.model.aws.StorageSignInfo
import kr.co.mibevik.core.network.api.AuthApi
import kr.co.mibevik.core.network.di.NetworkModule
import kr.co.mibevik.core.network.util.NetworkDataUtil
import kr.co.mibevik.core.network.util.NetworkLogoutUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An expired session (401): log in again with the stored account and retry, or sign out. */
class RefreshTokenAuthenticatorTest {
    private val server = MockWebServer().apply { start() }

    /** The stored login as NetworkDataUtil keeps it; only what the authenticator reads or writes. */
    private class Stored(var socialId: String?, var oauth: String?) : NetworkDataUtil {
        var cleared = false
        override suspend fun getAuthType() = AuthType.EMAIL
        override suspend fun getSocialId() = socialId
        override suspend fun getOAuth(authType: AuthType) = oauth
        override suspend fun putOAuth(authType: AuthType, oauth: String) { this.oauth = oauth }
        override suspend fun getCookie() = "fresh-cookie"
        override suspend fun getCookieExpiresIn() = 4_102_444_800_000L
        override suspend fun clearLoginData() { cleared = true }
        override suspend fun getDeviceId(): String? = null
        override suspend fun getMacarId(): Long? = null
        override suspend fun getDeviceServerId(): String? = null
        override suspend fun getFacebookAccessToken(): String? = null
        override suspend fun getGoogleAccessToken(): String? = null
        override suspend fun getKakaoAccessToken(): String? = null
        override suspend fun getDeviceAccessToken(socialId: String): String? = null
        override suspend fun getDeviceToken(): String? = null
        override suspend fun getUserAgent(): String? = null
        override suspend fun getStorageSignInfo(): StorageSignInfo? = null
        override suspend fun putCookie(cookie: String) = Unit
        override suspend fun putCookieExpiresIn(expiresIn: Long) = Unit
        override suspend fun putUserAgent(userAgent: String) = Unit
    }

    private var sessionExpired = false

    private fun client(stored: Stored): OkHttpClient {
        // AuthApi is built over a plain OkHttpClient with no authenticator and the same base URL,
        // so the login goes to the same server.
        val authApi = NetworkModule.provideRetrofit(NetworkModule.providesNetworkJson(), OkHttpClient())
            .newBuilder().baseUrl(server.url("/")).build().create(AuthApi::class.java)
        val logout = object : NetworkLogoutUtil {
            override suspend fun onSessionExpired() { sessionExpired = true }
        }
        return OkHttpClient.Builder().authenticator(RefreshTokenAuthenticator(stored, logout, authApi)).build()
    }

    private fun get(client: OkHttpClient) = client.newCall(Request.Builder().url(server.url("/v2/diary/1")).build()).execute()

    @After
    fun stop() = server.shutdown()

    @Test
    fun reLogsInAndRetriesWithTheNewCookie() {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"serverId":1,"socialId":"user@mail","email":"user@mail","sex":0,"age":0,
            "role":"USER","roles":"USER","socialSigninProvider":"MILAVO","createTime":"0"}"""))
        server.enqueue(MockResponse().setBody("{}"))

        assertEquals(200, get(client(Stored("user@mail", "secret"))).code)
        // Skips the first request, the one that got 401.
        server.takeRequest()
        val login = server.takeRequest()
        assertEquals("/login", login.path)
        // The stored social id and password become username and password, with type MILAVO for
        // AuthType.EMAIL.
        assertEquals("""{"username":"user@mail","password":"secret","type":"MILAVO"}""", login.body.readUtf8())
        // The retry carries the cookie read from getCookie after the login; the login answer sets
        // no cookie.
        assertEquals("remember-me=fresh-cookie", server.takeRequest().getHeader("Cookie"))
        assertTrue(!sessionExpired)
    }

    @Test
    fun theRetryDoesNotWaitForTheCookieCacheTimeout() {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"serverId":1,"socialId":"user@mail","email":"user@mail","sex":0,"age":0,
            "role":"USER","roles":"USER","socialSigninProvider":"MILAVO","createTime":"0"}"""))
        server.enqueue(MockResponse().setBody("{}"))

        val start = System.currentTimeMillis()
        assertEquals(200, get(client(Stored("user@mail", "secret"))).code)
        val took = System.currentTimeMillis() - start
        // Two seconds bounds the whole 401, login and retry round trip.
        assertTrue("the retry took $took ms", took < 2000)
    }

    @Test
    fun withoutAStoredAccountTheUserIsSignedOut() {
        server.enqueue(MockResponse().setResponseCode(401))
        val stored = Stored(null, null)

        assertEquals(401, get(client(stored)).code)
        assertTrue(stored.cleared && sessionExpired)
        // Only the first request reached the server: no login was tried and nothing was retried.
        assertEquals(1, server.requestCount)
    }
}
