/*
 * Shows HomeEventPopupFragment on an InfoProvisionActivity host for one McProductGroup that has a
 * code and a sequence but no image. It checks that the callback fires exactly once, with false.
 * The backend starts without seeds, so only the user added by the test exists there.
 */
package com.bellemex.milavo.activity.common

import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.settings.InfoProvisionActivity
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.enums.InventoryType
import com.facebook.internal.FacebookInitProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The event popup tells the screen that showed it when it closes, and whether it was shown. */
@RunWith(RobolectricTestRunner::class)
class HomeEventPopupFragmentTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            // A null seed directory starts the backend with no seeded data.
            backend = Backend(null)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    @Test
    fun aPopupWithNoImageReportsItClosedUnshown() {
        SignedInUser.add(backend, app, EMAIL)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The host only needs a supportFragmentManager for the popup to attach to;
        // InfoProvisionActivity provides one.
        val screen = Robolectric.buildActivity(InfoProvisionActivity::class.java).setup().get()
        // An event whose group has no image: the popup closes at once.
        val event = McProductGroup().apply { code = "spring_event"; sequence = 1 }
        // Collects every value the callback delivers, so a second call would show up as a longer
        // list at the assertion.
        val results = ArrayList<Boolean>()
        HomeEventPopupFragment.showEventPopup(screen.supportFragmentManager, listOf(event), InventoryType.POPUP_START, false) { results += it }
        idleUntil { results.isNotEmpty() }
        // A single false means the popup reported one close and that it was never shown.
        assertEquals("what the popup reported", listOf(false), results)
    }
}
