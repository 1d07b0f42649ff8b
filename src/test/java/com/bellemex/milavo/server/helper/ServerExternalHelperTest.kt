/*
 * Checks what Server.external(...).getServerErrorStatus hands its callback for a fetched notice
 * list. It runs against a MockWebServer whose URL is put in the "milavo.server" property before
 * each test and cleared after. ask() passes in a callback that writes "notice:" plus the message,
 * or "failed:" plus the code, into result. It then turns the main looper until that string
 * appears.
 */
package com.bellemex.milavo.server.helper

import android.os.Looper
import com.bellemex.milavo.server.data.McNotice
import com.facebook.internal.FacebookInitProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The server notice the start screen asks for: a matching notice, none, or a failed answer. */
@RunWith(RobolectricTestRunner::class)
class ServerExternalHelperTest {
    companion object {
        // As on a device: Retrofit hands its answers to the main thread.
        @BeforeClass @JvmStatic
        fun dalvik() = System.setProperty("java.vm.name", "Dalvik").let {}
    }

    private val server = MockWebServer().apply { start() }
    private var result: String? = null

    @Before
    fun pointAtServer() {
        System.setProperty("milavo.server", server.url("/").toString().removeSuffix("/"))
        // A failure is tracked, and tracking needs the SDK that Android starts through the manifest's provider.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @After
    fun stop() {
        System.clearProperty("milavo.server")
        server.shutdown()
    }

    /**
     * Gives up after 500 rounds of idling plus a 10 ms sleep, about 5 s, and returns "no answer",
     * so a callback that never fires fails the assertion rather than hanging the test.
     */
    private fun ask(target: String?): String {
        result = null
        val callback = object : ServerExternalCallback() {
            override fun setNotice(notice: McNotice) { result = "notice:" + notice.message }
            override fun failed(errorCode: String) { result = "failed:$errorCode" }
        }
        Server.external(callback).getServerErrorStatus(target)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            result?.let { return it }
            Thread.sleep(10)
        }
        return "no answer"
    }

    @Test
    fun theValidNoticeForTheTargetElseTheFailurePath() {
        val notices = """[{"status":200,"target":"GsPoint","message":"none"},
            {"status":503,"target":"GsPoint","message":"gs down"}]"""
        server.enqueue(MockResponse().setBody(notices))
        // The target "GSPoint" differs in case from the listed "GsPoint" and still matches, and
        // the 503 entry is picked over the 200 one.
        assertEquals("notice:gs down", ask("GSPoint"))
        server.enqueue(MockResponse().setBody(notices))
        assertEquals("failed:", ask("ConnectedCar"))
        server.enqueue(MockResponse().setResponseCode(500))
        // An HTTP 500 reaches failed with the status code as text; a target with no entry gives an
        // empty code.
        assertEquals("failed:500", ask("GSPoint"))
        assertEquals("/server-target-errors.json", server.takeRequest().path)
    }
}
