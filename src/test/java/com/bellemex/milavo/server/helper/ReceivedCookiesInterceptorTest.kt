/*
 * Sends one real request through an OkHttpClient that carries ReceivedCookiesInterceptor. The
 * request goes to a MockWebServer whose response sets the given cookies, and the test then checks
 * what the interceptor wrote to SessionUtils and Prefs. The remember-me value is Base64 of
 * colon-separated parts, and its second part, 1900000000000, is what the test expects as the
 * stored session expiry. In the first test, the state written by one login is what the next login
 * has to clear.
 */
package com.bellemex.milavo.server.helper

import android.util.Base64
import com.bellemex.milavo.server.helper.retrofit.ReceivedCookiesInterceptor
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.pixplicity.easyprefs.library.Prefs
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session cookie a new login receives is kept with its expiry; a bad one clears it. */
@RunWith(RobolectricTestRunner::class)
class ReceivedCookiesInterceptorTest {
    /**
     * Uses a fresh server for each call. The response is closed at once, so only the interceptor's
     * side effects matter.
     */
    private fun login(vararg setCookies: String) {
        val server = MockWebServer().apply { start() }
        server.enqueue(MockResponse().apply { setCookies.forEach { addHeader("Set-Cookie", it) } })
        OkHttpClient.Builder().addInterceptor(ReceivedCookiesInterceptor(RuntimeEnvironment.getApplication())).build()
            .newCall(Request.Builder().url(server.url("/login")).build()).execute().close()
        server.shutdown()
    }

    @Test
    fun keepsTheRememberMeValueAndItsExpiry() {
        // NO_WRAP keeps the Base64 on one line with no trailing newline, so it fits in a single
        // cookie value.
        val cookie = Base64.encodeToString("me:1900000000000:sig".toByteArray(), Base64.NO_WRAP)
        login("remember-me=$cookie; Path=/")
        assertEquals(cookie, SessionUtils.remember_me)
        assertEquals(cookie, Prefs.getString("user_cookie2", ""))
        assertEquals(1900000000000L, Prefs.getLong(SessionUtils.SESSION_EXPIRES_IN, 0L))

        // An empty remember-me value must clear the stored cookie and zero the expiry. The
        // defaults x and -1 show the keys were written with empty values, not merely missing.
        login("remember-me=; Path=/")
        assertEquals("", Prefs.getString("user_cookie2", "x"))
        assertEquals(0L, Prefs.getLong(SessionUtils.SESSION_EXPIRES_IN, -1L))
    }

    @Test
    fun keepsTheRememberMeValueWhenASessionCookieComesFirst() {
        val cookie = Base64.encodeToString("me:1900000000000:sig".toByteArray(), Base64.NO_WRAP)
        // SESSION is sent first, so the remember-me cookie has to be picked out from several
        // Set-Cookie headers rather than taken as the first one.
        login("SESSION=abc123; Path=/; HttpOnly", "remember-me=$cookie; Path=/")
        assertEquals(cookie, SessionUtils.remember_me)
        assertEquals(cookie, Prefs.getString("user_cookie2", ""))
        assertEquals(1900000000000L, Prefs.getLong(SessionUtils.SESSION_EXPIRES_IN, 0L))
    }
}
