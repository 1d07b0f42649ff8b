package com.bellemex.milavo.activity.connected

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.Store
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.util.ConnectedCarUtils
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.nio.file.Files
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A car is linked to its maker's service from the connected-car settings, its odometer is
 * then offered as a trip record, and a link whose token has expired sends the driver to reconnect.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectedCarSetActivityTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            val seeds = Files.createTempDirectory("seeds").toFile()
            File(seeds, "connectedCarStatus.json").writeText("""[{"company":"hyundai","odometer":"12500","dte":"320"}]""")
            backend = Backend(seeds)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    private fun started(screen: Class<out Activity>): Intent {
        var next: Intent? = null
        idleUntil(screen.simpleName) {
            next = shadowOf(app).nextStartedActivity
            next?.component?.className == screen.name
        }
        return next!!
    }

    /** What the web view does on the car maker's pages: opens the page the app loaded, signs in there, and follows the answer. */
    private fun signInAtMaker(set: Activity) {
        val web = set.findViewById<WebView>(R.id.content_webView)
        val page = shadowOf(web).lastLoadedUrl
        val request = Request.Builder().url(page).header("Cookie", shadowOf(web).lastAdditionalHttpHeaders["Cookie"]!!).build()
        val next = OkHttpClient.Builder().followRedirects(false).build().newCall(request).execute().use {
            it.request.url.resolve(it.header("Location")!!).toString()
        }
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, next)
    }

    @Test
    fun linkReadOdometerAndReconnect() {
        val user = SignedInUser.add(backend, app, EMAIL)
        val car = backend.store.save(user, "macar", JsonObject().apply { addProperty("company", "현대"); addProperty("name", "아반떼") })
        val macar = DbMacar().apply { sid = Store.id(car); company = "현대"; name = "아반떼"; staple = 0 }
        var kept = false
        RealmAs.macar().updateMacar(macar) { kept = true }
        idleUntil("the car kept") { kept }
        Prefs.putString("macar_id", macar.oid)
        ConnectedCarUtils.setAvailable(macar, true) // what the home tab keeps once the service accepts the model
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)

        // Link: the settings screen opens the maker's sign-in; once it succeeds the link is shown.
        val set = Robolectric.buildActivity(ConnectedCarSetActivity::class.java, Intent().putExtra("from", "More")).setup().get()
        set.findViewById<View>(R.id.send_button).performClick()
        signInAtMaker(set)
        val card = set.findViewById<TextView>(R.id.card_title_label)
        idleUntil("the link shown") { card.text.toString() == "현대자동차 주행거리 연동 중입니다." }
        idleUntil("the odometer read") { ConnectedCarUtils.getOdometer(macar) == 12500f }

        // Accumulation: the odometer the car reported is recorded as a trip.
        val trip = Robolectric.buildActivity(ConnectedCarAccumulationActivity::class.java).setup().get()
        assertEquals("누적 12,500 km", trip.findViewById<TextView>(R.id.text_register).text.toString())
        trip.findViewById<View>(R.id.btn_register).performClick()
        idleUntil("the trip sent") { backend.store.list(user, "diary").any { Store.text(it, "distance").startsWith("12500") } }

        // Reconnect: the maker's token has expired, so reopening the settings sends the driver to sign in again.
        val link = backend.store.list(user, "connectedCar").single()
        backend.store.save(user, "connectedCar", JsonObject().apply { addProperty("serverId", Store.id(link)); addProperty("tokenExpired", "Y") })
        Robolectric.buildActivity(ConnectedCarSetActivity::class.java, Intent().putExtra("from", "More")).setup()
        val guide = Robolectric.buildActivity(ConnectedCarReconnectGuideActivity::class.java, started(ConnectedCarReconnectGuideActivity::class.java)).setup().get()
        guide.findViewById<View>(R.id.next_button).performClick()
        val again = Robolectric.buildActivity(ConnectedCarSetActivity::class.java, started(ConnectedCarSetActivity::class.java)).setup().get()
        assertTrue(shadowOf(again.findViewById<WebView>(R.id.content_webView)).lastLoadedUrl.endsWith("?redirection=true"))
        signInAtMaker(again)
        val againCard = again.findViewById<TextView>(R.id.card_title_label)
        idleUntil("the link shown again") { againCard.text.toString() == "현대자동차 주행거리 연동 중입니다." }
        assertEquals("N", Store.text(backend.store.list(user, "connectedCar").single(), "tokenExpired"))
    }
}
