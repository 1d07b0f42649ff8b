/*
 * Builds WithdrawActivity directly for a Google user who is set up only in the local database and
 * the preferences, with no account in the backend's store, and checks after 1.5 s that the reason
 * dialog is still the latest dialog.
 */
package com.bellemex.milavo.activity.auth

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.db.DbUser
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.UserUtils
import com.facebook.internal.FacebookInitProvider
import com.pixplicity.easyprefs.library.Prefs
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A Google user's withdrawal asks for a reason first, even when the connection to Google fails. */
@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {
    /**
     * One backend serves the class, though this test adds nothing to its store.
     */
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

    /**
     * idle(1_500) is 15 steps, each 100 ms of looper time and a 20 ms real sleep; any remainder
     * under 100 ms is dropped.
     */
    private fun idle(millis: Long) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aFailedGoogleConnectionKeepsTheReasonDialog() {
        // A user signed in with Google; the device has no Google Play services to connect to.
        UserUtils.shared().db(app).add(DbUser().apply { socialId = "g-1001"; socialSigninProvider = "GOOGLE"; email = "driver@example.com" }, false)
        // These preferences mark the Google user as signed in, with the same socialId as the local
        // row.
        Prefs.putString("user_socialid", "g-1001")
        Prefs.putString("user_login_google", "login")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)

        // Started with no intent extras; the dialog it shows is read from ShadowDialog afterwards.
        Robolectric.buildActivity(WithdrawActivity::class.java).setup()
        idle(1_500)
        // Still the reason dialog, not the thanks that ends the withdrawal.
        assertNotNull("the dialog on top asks for a reason", (ShadowDialog.getLatestDialog() as MilavoDialog).customView?.findViewById<View>(R.id.reason_group))
    }
}
