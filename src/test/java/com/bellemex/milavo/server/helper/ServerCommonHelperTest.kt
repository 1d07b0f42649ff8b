/*
 * Points the app at a MockWebServer through the milavo.server system property, which is set during
 * class setup and cleared afterwards. The test fakes a signed-in session and a connected network,
 * then sends a head request through Server.common and waits for its callback. The server answers
 * 200 only to HEAD and 404 to everything else, so a success can only come from the HEAD call. The
 * result string records which callback ran, together with its data.
 */
package com.bellemex.milavo.server.helper

import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.server.helper.base.ServerBaseCallback
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.facebook.internal.FacebookInitProvider
import com.pixplicity.easyprefs.library.Prefs
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The pass-through requests the Flutter screens send: each method goes out and its answer comes back. */
@RunWith(RobolectricTestRunner::class)
class ServerCommonHelperTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        // Answers the HEAD request; the start's own asks (remote config) get a 404.
        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // No body is set, so a success reports an empty data string.
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(if (request.method == "HEAD") 200 else 404)
            }
        }

        @BeforeClass @JvmStatic
        fun pointAtServer() {
            System.setProperty("java.vm.name", "Dalvik")
            server.start()
            // removeSuffix drops the trailing slash of the server's root URL, leaving a bare base
            // address.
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
    fun aHeadRequestGoesOutAndSucceeds() {
        // Signed in on the device (the stand-in is only asked for its account book, not started).
        SignedInUser.add(Backend(null), app, EMAIL)
        Prefs.putString("user_cookie2", "session")
        // 86_400_000 ms is one day, so the stored expiry lies a day after now.
        Prefs.putLong(SessionUtils.SESSION_EXPIRES_IN, System.currentTimeMillis() + 86_400_000)
        val network = app.getSystemService(ConnectivityManager::class.java)
        // Gives the active network a capabilities object, so code that asks for it gets a non-null
        // answer.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance())
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        var result: String? = null

        Server.common(object : ServerBaseCallback() {
            override fun success(data: String) { result = "success:$data" }
            override fun failed(errorCode: String) { result = "failed:$errorCode" }
        }).request("head", "api2", "user/checkin", "", "")
        // Runs until either callback has set result.
        idleUntil("the answer") { result != null }
        // Success with empty data: the 200 answer carried no body, and no error code was reported.
        assertEquals("success:", result)
    }
}
