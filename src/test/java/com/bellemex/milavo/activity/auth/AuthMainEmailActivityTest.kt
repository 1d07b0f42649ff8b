/*
 * Drives the settings screen into the account screen under Robolectric, against a local Backend
 * started once for the class, then follows sign-out or withdrawal back to the splash. Robolectric
 * records the activities the app asks for instead of launching them, so each test pops the next
 * intent from the application's shadow and builds that activity itself, in the order the app asks.
 * Server answers come off the main thread, so the idle helper alternates looper time with real
 * sleeps before any result is checked.
 */
package com.bellemex.milavo.activity.auth

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.materialdialogs.DialogAction
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.main.LogoActivity
import com.bellemex.milavo.activity.settings.SettingsActivity
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.UserUtils
import com.facebook.internal.FacebookInitProvider
import com.pixplicity.easyprefs.library.Prefs
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * An email user signs out from the account screen that the settings' member info opens, or withdraws there with
 * a reason: the account is deleted and the app starts again.
 */
@RunWith(RobolectricTestRunner::class)
class AuthMainEmailActivityTest {
    /**
     * One backend serves both tests: it is started before the first and shut down after the last,
     * and the two tests add different emails to it.
     */
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Set before the backend is made, so any code in this JVM that reads the VM name sees
            // Dalvik.
            System.setProperty("java.vm.name", "Dalvik")
            backend = Backend(null)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    /**
     * Advances the main looper in 100 ms steps, with a 20 ms real sleep after each so the
     * backend's answers can arrive between steps: idle(2_000) is 20 steps, 2 s of looper time and
     * about 400 ms of real waiting, and anything under 100 ms does nothing.
     */
    private fun idle(millis: Long) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun signOutGoesBackToTheSplash() {
        SignedInUser.add(backend, app, EMAIL)
        // Robolectric starts no manifest content providers by itself, so the Facebook SDK's init
        // provider is created here, before any screen is built.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle(500)
        settings.findViewById<View>(R.id.member_info_layout).performClick()
        // Pops the intent the member-info click asked for; it must name its activity's class, as
        // the !! below requires.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(AuthMainEmailActivity::class.java.name, opened.component!!.className)
        // Built from that intent, so the account screen gets the extras that settings put in it.
        val account = Robolectric.buildActivity(AuthMainEmailActivity::class.java, opened).setup().get()
        idle(2_000)

        // Sign-out is asked for in a dialog, and the dialog's positive button confirms it.
        account.findViewById<View>(R.id.logout_milavo_button).performClick()
        (ShadowDialog.getLatestDialog() as MilavoDialog).getActionButton(DialogAction.POSITIVE).performClick()
        idle(500)

        // After sign-out the user is inactive, the sign-out flag is stored, the splash is the next
        // screen asked for and the account screen is finishing.
        assertFalse(UserUtils.shared().isActiveMilavo)
        assertTrue(Prefs.getBoolean("logout_execute", false))
        assertEquals(LogoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(account.isFinishing)
    }

    @Test
    fun withdrawalWithAReasonDeletesTheAccount() {
        SignedInUser.add(backend, app, "leaver@example.com")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle(500)
        settings.findViewById<View>(R.id.member_info_layout).performClick()
        val account = Robolectric.buildActivity(AuthMainEmailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle(2_000)

        // The positive button of the confirm dialog, clicked next, is what asks for
        // WithdrawActivity.
        account.findViewById<View>(R.id.withdraw_button).performClick()
        (ShadowDialog.getLatestDialog() as MilavoDialog).getActionButton(DialogAction.POSITIVE).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WithdrawActivity::class.java.name, opened.component!!.className)
        Robolectric.buildActivity(WithdrawActivity::class.java, opened).setup()
        idle(500)
        // The reason dialog, each reason named: the third, then OK.
        val reasons = ShadowDialog.getLatestDialog() as MilavoDialog
        // The six radio labels, read in id order, must match this list exactly and in the same
        // order.
        assertEquals(listOf("오류가 많아요", "사용하기 복잡해요", "속도가 너무 느려요", "다른 계정이 있어요", "알림이 귀찮아요", "기타"),
            listOf(R.id.reason_1_radio, R.id.reason_2_radio, R.id.reason_3_radio, R.id.reason_4_radio, R.id.reason_5_radio, R.id.reason_6_radio)
                .map { reasons.customView!!.findViewById<RadioButton>(it).text.toString() })
        // A reason is picked before OK; the deletion is checked after 1.5 s of idling.
        reasons.customView!!.findViewById<RadioButton>(R.id.reason_3_radio).performClick()
        reasons.getActionButton(DialogAction.POSITIVE).performClick()
        idle(1_500)

        // Once the withdrawal's request is answered, the store holds no MILAVO user under that
        // email.
        assertNull(backend.store.user("MILAVO", "leaver@example.com"))
        // The thanks dialog's OK starts the app again from the splash.
        (ShadowDialog.getLatestDialog() as MilavoDialog).getActionButton(DialogAction.POSITIVE).performClick()
        idle(500)
        assertEquals(LogoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
