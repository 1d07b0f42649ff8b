package kr.co.mibevik.core.network.interceptor

import android.util.Base64
import com.bellemex.milavo.util.ParseUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kr.co.mibevik.core.network.util.NetworkDataUtil
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class CookieReceiverInterceptor @Inject constructor(
    private val networkDataUtil: NetworkDataUtil
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // intercept cannot suspend, so runBlocking holds this OkHttp thread until both saves
        // finish.
        return runBlocking {
            val response = chain.proceed(chain.request())
            val cookie = parseCookie(response)
            val cookieExpiresIn = if (!cookie.isNullOrEmpty()) {
                parseCookieExpiresIn(cookie)
            } else null

            // Without a usable cookie the stored cookie and its expiry are cleared
            if (cookie.isNullOrEmpty() || cookieExpiresIn == null) {
                saveCookie("")
                saveCookieExpiresIn(0L)
            } else {
                saveCookie(cookie)
                saveCookieExpiresIn(cookieExpiresIn)
            }
           response
        }
    }

    internal fun parseCookie(response: Response): String? {
        // Only the remember-me Set-Cookie header counts: "remember-me=abc; Path=/" yields "abc";
        // no such header yields null.
        return response.headers("Set-Cookie").firstOrNull { it.startsWith("remember-me=") }?.split(";")?.firstOrNull()?.replace("remember-me=", "")
    }

    // The Base64-decoded cookie holds its expiry in the second ":"-separated field
    internal fun parseCookieExpiresIn(cookie: String): Long? {
        // Base64.decode throws IllegalArgumentException on malformed input, which yields null.
        val decodeCookie = try {
            String(Base64.decode(cookie, Base64.DEFAULT))
        } catch (e: IllegalArgumentException) {
            return null
        }
        return if (decodeCookie.isEmpty()) null
        else {
            // For a decoded "u:123:s" this yields "123"; a missing second field gives null.
            val cookieExpire = decodeCookie.split(":").getOrNull(1)
            if (!cookieExpire.isNullOrEmpty()) {
                ParseUtils.parseLong(cookieExpire)
            } else null

        }
    }

    internal suspend fun saveCookie(cookie: String) {
        networkDataUtil.putCookie(cookie)
    }

    internal suspend fun saveCookieExpiresIn(expiresIn: Long) {
        networkDataUtil.putCookieExpiresIn(expiresIn)
    }
}
