/*
 * Opens a gas promotion deep link from a plain host screen and checks that the promotion activity
 * starts. It then builds that activity from the started intent and reads the address its web view
 * last loaded.
 */
package com.bellemex.milavo.activity.promotion

import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.settings.SettingsActivity
import com.facebook.internal.FacebookInitProvider
import java.time.Duration
import net.milavo.android.util.LaunchUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The gas promotion link opens the promotion page for the current car. */
@RunWith(RobolectricTestRunner::class)
class GasPromotionWebActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            // No seed directory: the service starts with no data, and this test adds no user or
            // car.
            backend = Backend(null)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    /**
     * Waits by wall-clock time rather than by a count of passes. Each pass moves the main looper
     * 100 ms ahead and sleeps 20 ms so that other threads progress.
     */
    private fun idle(millis: Long) {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun promotionLinkLoadsPageForCar() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The settings screen serves only as an activity to launch the link from.
        val host = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle(300)

        // The page address travels percent-encoded in the link's url parameter.
        LaunchUtils.launchUrl(host, "", "macarongapp:///open/gaspromotion?url=https%3A%2F%2Fpromotion.example%2Fgas%3Fevent%3D7", "Main", null)
        idle(300)
        // Takes the started intent off the queue, so each intent is read once.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(GasPromotionWebActivity::class.java.name, opened.component!!.className)

        val page = Robolectric.buildActivity(GasPromotionWebActivity::class.java, opened).setup().get()
        idle(300)
        // The decoded address keeps its own query and gets "&macarId=0" appended. With no car set
        // up here, the id is 0.
        assertEquals("https://promotion.example/gas?event=7&macarId=0",
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
