/*
 * Clicks the personal-info detail link on InfoProvisionActivity and checks that it starts
 * WebBrowserActivity, which then loads a URL containing a given agreement page path. idle waits
 * for fixed stretches of wall-clock time rather than on a condition. The test therefore relies on
 * each step finishing within 500 ms, 1 s and 2 s.
 */
package com.bellemex.milavo.activity.common

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.settings.InfoProvisionActivity
import com.facebook.internal.FacebookInitProvider
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A page link that the app hands to LaunchUtils opens in the web browser screen, which loads it. */
@RunWith(RobolectricTestRunner::class)
class WebBrowserActivityTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            backend = Backend(null)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    /**
     * Each pass moves the main looper 100 ms of scheduled time ahead and sleeps 20 ms of real time
     * so background threads can post. The loop ends after the given real milliseconds, however
     * much work remains.
     */
    private fun idle(millis: Long) {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun termsLinkOpensInWebBrowser() {
        // A signed-in user: the stand-in serves the pages too, and its pages load once the session is renewed.
        SignedInUser.add(backend, app, EMAIL)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The information provision screen's detail link goes through LaunchUtils.launchUrl.
        val provision = Robolectric.buildActivity(InfoProvisionActivity::class.java).setup().get()
        idle(500)
        provision.findViewById<View>(R.id.personal_info_detail_button).performClick()
        idle(1_000)
        // Null if the click started nothing; the next line turns that into a failure with a
        // message.
        val opened = shadowOf(app).nextStartedActivity
        assertNotNull("the link opened no screen", opened)
        assertEquals(WebBrowserActivity::class.java.name, opened.component?.className)

        // The captured intent carries the link, so the browser is built from it.
        val browser = Robolectric.buildActivity(WebBrowserActivity::class.java, opened).setup().get()
        idle(2_000)
        val page = shadowOf(browser.findViewById<WebView>(R.id.content_webView)).lastLoadedUrl
        // lastLoadedUrl may be null, so orEmpty keeps the check a plain failure, with the URL
        // itself as the message.
        assertTrue(page, page.orEmpty().contains("/agree/marketing_info_agree_mibevik_join.html"))
    }
}
