package com.bellemex.milavo.util

import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.server.data.McConnectedCarStatus
import com.bellemex.milavo.server.helper.ServerConnectedCallback
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.facebook.internal.FacebookInitProvider
import com.pixplicity.easyprefs.library.Prefs
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The connected car's status, which the distance fields ask for: an answer with no content still lets the next ask go out. */
@RunWith(RobolectricTestRunner::class)
class ConnectedCarStatusTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        // The stand-in always answers with a status, so the maker's empty answer (204) comes from a plain server;
        // the start's own asks (remote config) get a 404.
        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(if (request.path!!.endsWith("/status")) 204 else 404)
            }
        }

        @BeforeClass @JvmStatic
        fun pointAtServer() {
            System.setProperty("java.vm.name", "Dalvik")
            server.start()
            System.setProperty("milavo.server", server.url("/").toString().removeSuffix("/"))
        }

        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty("milavo.server")
            server.shutdown()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    @Test
    fun aStatusWithNoContentLetsTheNextRequestRun() {
        // Signed in on the device (the stand-in is only asked for its account book, not started).
        SignedInUser.add(Backend(null), app, EMAIL)
        Prefs.putString("user_cookie2", "session")
        Prefs.putLong(SessionUtils.SESSION_EXPIRES_IN, System.currentTimeMillis() + 86_400_000)
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance())
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val macar = DbMacar().apply { sid = 7; company = "현대"; name = "아반떼" }
        var answers = 0
        val callback = object : ServerConnectedCallback() {
            override fun setCarStatus(obj: McConnectedCarStatus?) { answers++ }
        }

        ConnectedCarUtils.getCarStatus(macar, callback)
        idleUntil("the first answer") { answers == 1 }
        ConnectedCarUtils.getCarStatus(macar, callback)
        idleUntil("the second answer") { answers == 2 }
    }
}
