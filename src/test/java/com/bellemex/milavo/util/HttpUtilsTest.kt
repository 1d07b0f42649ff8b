/*
 * Sets up a fresh WebView with HttpUtils.setWebSettings and then setCookieAllow. It checks that
 * after both calls mixed content is never allowed, so plain http loads on an https page stay
 * blocked.
 */
package com.bellemex.milavo.util

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.bellemex.milavo.GlobalApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's web pages are set up as the browser screen sets them up. */
@RunWith(RobolectricTestRunner::class)
class HttpUtilsTest {
    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    @Test
    fun aSecurePageLoadsNoPlainHttpContent() {
        val webView = WebView(app)
        HttpUtils.setWebSettings(webView)
        HttpUtils.setCookieAllow(app, webView, true)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
    }
}
