/*
 * Adds a fixed set of headers to each request that passes through this OkHttp interceptor: cookie,
 * content type, referer, user agent, a fresh trace id, member and device identifiers, and app
 * lifecycle status. intercept reads these values from the two injected utils inside runBlocking.
 * It builds the User-Agent from the first non-empty source, stores the stripped agent back through
 * putUserAgent, and then sends the rebuilt request down the chain.
 */
package kr.co.mibevik.core.network.interceptor

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kr.co.mibevik.core.network.util.NetworkAppInfoUtil
import kr.co.mibevik.core.network.util.NetworkDataUtil
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class HeaderInterceptor @Inject constructor(
    private val networkAppInfoUtil: NetworkAppInfoUtil,
    private val networkDataUtil: NetworkDataUtil
) : Interceptor {
    companion object {
        const val USER_AGENT_PREFIX = " Milavo/"
        const val RELEASE_VERSION_EXCLUDE_PREFIX = "0."
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds the calling OkHttp thread until the whole block, including
        // chain.proceed, finishes, and the block's result is the returned response.
        return runBlocking {
            val appStatus = networkAppInfoUtil.appStatus.toString()
            val versionName: String = networkAppInfoUtil.version ?: ""
            val releaseVersionName = getReleaseVersionName(versionName)
            val androidId = networkAppInfoUtil.androidId
            val referer = networkAppInfoUtil.referer
            val rememberMe = networkDataUtil.getCookie() ?: ""
            // A new random UUID is made on every call, so no two requests share a trace id.
            val traceId = UUID.randomUUID().toString()

            // A missing member id is sent as the header value "0".
            val memberId = networkDataUtil.getMacarId() ?: 0L

            val deviceId = networkDataUtil.getDeviceId() ?: androidId ?: ""
            val deviceToken = networkDataUtil.getDeviceToken() ?: ""
            val deviceSid = networkDataUtil.getDeviceServerId() ?: ""

            // Sources are tried in order, and an empty string is skipped like null, so an empty
            // stored agent falls through to the system property.
            val systemUserAgent = networkDataUtil.getUserAgent()?.takeIf { it.isNotEmpty() }
                ?: System.getProperty("http.agent")?.takeIf { it.isNotEmpty() }
                ?: networkAppInfoUtil.webUserAgent?.takeIf { it.isNotEmpty() }
                ?: ""
            // The stored agent has its " Milavo/..." suffix removed, so the suffix added below
            // never builds up across calls.
            val userAgent = getMibevikUserAgentPrefix(systemUserAgent).also {
                networkDataUtil.putUserAgent(it)
            }

            // addHeader appends rather than replaces, so headers already on the incoming request
            // stay alongside these.
            val newRequestBuilder = chain.request().newBuilder()
                .addHeader("Cookie", "remember-me=$rememberMe")
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Accept-Encoding", "identity")
                .addHeader("Referer", referer)
                .addHeader("User-Agent", "$userAgent$USER_AGENT_PREFIX$releaseVersionName") // custom user agent
                .addHeader("x-mibevik-trace-id", traceId)
                .addHeader("x-mibevik-macar-id", memberId.toString())
                .addHeader("x-mibevik-device-sid", deviceSid)
                .addHeader("x-mibevik-device-token", deviceToken)
                .addHeader("x-mibevik-device-id", deviceId)
                .addHeader("x-mibevik-app-lifecycle", appStatus)

            chain.proceed(newRequestBuilder.build())
        }
    }

    /**
     * Only a leading "0." is removed, and substring(2) matches its length: "0.5.2" becomes "5.2",
     * "1.0.3" is unchanged, and "" stays "".
     */
    private fun getReleaseVersionName(appVersionName: String): String {
        return when {
            appVersionName.startsWith(RELEASE_VERSION_EXCLUDE_PREFIX) -> appVersionName.substring(
                2
            )
            else -> appVersionName
        }
    }

    /**
     * For example, "Dalvik/2.1 Milavo/5.2" becomes "Dalvik/2.1". Input without the prefix comes
     * back as is, untrimmed.
     */
    private fun getMibevikUserAgentPrefix(userAgent: String): String {
        var result = userAgent
        // indexOf finds the first occurrence, so for "Dalvik/2.1 Milavo/5.2" it returns 10 and
        // everything from there on is cut.
        val from = result.indexOf(USER_AGENT_PREFIX)
        if (from > -1) {
            result = result.substring(0, from)
            result = result.trim()
        }
        return result
    }
}
