/*
 * Sends a refund account for a reservation the service does not hold, so the request fails. It
 * waits until an error dialog appears, closes it, and checks that no dialog is still up and that
 * the next button can be tapped again.
 */
package com.bellemex.milavo.activity.product

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.server.data.McReservation
import com.facebook.internal.FacebookInitProvider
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
import org.robolectric.shadows.ShadowDialog

/** The refund account sent after a cancel: when the request fails, the user can send it again. */
@RunWith(RobolectricTestRunner::class)
class RefundAccountInputActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Makes the JVM report Dalvik as its VM name, which code that branches on this
            // property reads as Android.
            System.setProperty("java.vm.name", "Dalvik")
            // The seed directory is left empty, so the service holds no reservation and the id 999
            // below is unknown to it.
            backend = Backend(Files.createTempDirectory("seeds").toFile())
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    @Test
    fun aFailedSendLeavesNoProgressUpAndNextTappable() {
        SignedInUser.add(backend, app, "refund@example.com")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // A reservation the service does not hold, so the update is refused.
        val intent = Intent(app, RefundAccountInputActivity::class.java)
            .putExtra("Reservation", McReservation(serverId = 999).apply { buyerName = "Kim" })
        val activity = Robolectric.buildActivity(RefundAccountInputActivity::class.java, intent).setup().get()
        // The bank and account are set on the activity directly, without typing into its fields.
        activity.bankName = "Bank"; activity.account = "123-456"
        val next = activity.findViewById<View>(R.id.next_button)
        next.performClick()
        // Waits up to 30 seconds of real time.
        val deadline = System.currentTimeMillis() + 30_000
        // Shown dialogs are recorded even after they close, so the loop waits for a second one:
        // the error message after the one raised on sending. If the deadline passes first, the
        // checks below fail.
        while (System.currentTimeMillis() < deadline && ShadowDialog.getShownDialogs().size < 2) {
            // Advances the main looper's clock while the short sleep lets the request's thread
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The error message is closed: nothing is left in front of the screen.
        ShadowDialog.getLatestDialog().dismiss()
        // Runs the dismissal so that the showing state is up to date.
        shadowOf(Looper.getMainLooper()).idle()
        // Counts only dialogs still showing, so any dialog raised on sending must also have
        // closed.
        assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing })
        assertEquals(true, next.isClickable)
    }
}
