package net.milavo.android.util

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.common.AdBridgeWebActivity
import com.bellemex.milavo.activity.service.ServiceAllianceApplyFragment
import com.bellemex.milavo.activity.settings.LicenseActivity
import com.bellemex.milavo.idleUntil
import com.facebook.internal.FacebookInitProvider
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The kinds of web link that LaunchUtils routes to other screens than the plain web browser; an estimate box link without its request id opens nothing. */
@RunWith(RobolectricTestRunner::class)
class LaunchUtilsTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            // A region, without which the alliance sheet shows nothing.
            val seeds = Files.createTempDirectory("seeds").toFile()
            File(seeds, "regions.json").writeText("""[{"address": "경기 성남시 분당구 삼평동", "state": "경기도", "city": "성남시 분당구", "latitude": "37.4020", "longitude": "127.1080"}]""")
            backend = Backend(seeds)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    @Test
    fun channelAndAdLinksLeaveTheBrowser() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val screen = Robolectric.buildActivity(LicenseActivity::class.java).setup().get()

        // A Kakao channel link opens that channel's chat.
        LaunchUtils.launchUrl(screen, "", "https://pf.kakao.com/_example/chat?channel=@example", "Test", null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("kakaoplus://plusfriend/talk/chat/@example", shadowOf(app).nextStartedActivity.dataString)

        // A link marked for the ad bridge opens in the ad bridge web screen.
        LaunchUtils.launchUrl(screen, "", "https://event.example/page?adbridge=true", "Test", null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(AdBridgeWebActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun estimateBoxLinkWithoutItsRequestIdOpensNothing() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val screen = Robolectric.buildActivity(LicenseActivity::class.java).setup().get()
        // What the link's handler throws on the main thread, which on a device ends the app.
        val thrown = ArrayList<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown.add(e) }
        try {
            LaunchUtils.launchUrl(screen, "", "app://estimate/box", "Test", null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(listOf<Throwable>(), thrown)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun allianceLinkKeepsItsType() {
        SignedInUser.add(backend, app, "driver@example.com")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val screen = Robolectric.buildActivity(LicenseActivity::class.java).setup().get()

        // Type A asks to extend the alliance ("제휴확대"); any other type asks for the region ("우리지역").
        LaunchUtils.launchUrl(screen, "", "macarongapp:///alliance/service/C01?type=A&name=정비", "Test", null)
        var button: TextView? = null
        idleUntil("the alliance sheet's texts") {
            val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ServiceAllianceApplyFragment>().firstOrNull()
            button = sheet?.dialog?.findViewById(R.id.request_button)
            button != null && button!!.text.toString() != "Request"
        }
        assertEquals("제휴확대 신청하기", button!!.text.toString())
    }
}
