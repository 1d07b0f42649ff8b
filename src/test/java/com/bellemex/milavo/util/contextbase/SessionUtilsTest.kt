/*
 * Runs an in-process Backend for the class to test SessionUtils. One test signs a user in and
 * calls doAfterLogin twice in a row, so the second call comes while the first is still pending. It
 * then idles until both callbacks have run and expects true from each. The other test checks that
 * needToSession refuses a session to a host outside the service, even when the URL asks for one
 * with useSession=true.
 */
package com.bellemex.milavo.util.contextbase

import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.idleUntil
import com.facebook.internal.FacebookInitProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Who gets the session: the service's own pages, and each caller waiting on a sign-in once it ends. */
@RunWith(RobolectricTestRunner::class)
class SessionUtilsTest {
    companion object {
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

    @Test
    fun aSecondCallerDuringASignInIsCalledBackWhenItEnds() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        SignedInUser.add(backend, app, "driver@example.com")
        val results = mutableListOf<Boolean>()
        SessionUtils.doAfterLogin(app) { results.add(it) }
        SessionUtils.doAfterLogin(app) { results.add(it) }
        // Counts answers only; both must be true, so their order does not matter.
        idleUntil { results.size == 2 }
        assertEquals(listOf(true, true), results)
    }

    @Test
    fun aPartnerPageWithTheSessionFlagGetsNoSession() {
        assertFalse(SessionUtils.needToSession("https://partner.example/event?useSession=true"))
    }
}
