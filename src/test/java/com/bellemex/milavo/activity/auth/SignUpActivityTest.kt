/*
 * Taps the start screen's sign-up button and lets the app walk its own chain of screens, building
 * each started activity until car-number input appears, all against a local Backend. It then
 * checks the new device user in the store and in the local database. Last, it marks the session
 * expired and sends one request, expecting the callback's auth() and a new cookie.
 */
package com.bellemex.milavo.activity.auth

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerGeneralCallback
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.facebook.internal.FacebookInitProvider
import com.pixplicity.easyprefs.library.Prefs
import java.time.Duration
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** "시작하기" on the start screen signs a new user up (a device account) and goes on to car registration; an expired session signs it in again. */
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {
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

    /** Idles the main looper while server answers come, starting each screen the app starts, until [last] starts. */
    private fun follow(last: Class<out Activity>): Activity {
        // Each pass gives the looper 100 ms and sleeps 20 ms, then takes the next intent asked
        // for, if any. Every started screen is built and set up, not only the last, because each
        // one may start the next; the deadline allows 60 s of real time.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            val next = shadowOf(app).nextStartedActivity ?: continue
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            if (last.isInstance(screen)) return screen
        }
        // The latest toast, if any, tells what the chain stopped on.
        fail("${last.simpleName} did not start (toast: ${ShadowToast.getTextOfLatestToast()})")
        throw AssertionError()
    }

    @Test
    fun startButtonSignsUpAndOpensCarNumberInput() {
        // A device as the user has it: its id, and notifications allowed.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d6e7f")
        // Granted to the app's shadow before the start screen is built, so the flow finds the
        // permission already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        start.findViewById<View>(R.id.signup_button).performClick()

        follow(CarNumberInputActivity::class.java)
        // The device id the app now uses; the store and the local DEVICE row must both carry it.
        val deviceId = UserUtils.shared().deviceId()
        assertNotNull(backend.store.user("DEVICE", deviceId))
        assertEquals(deviceId, UserUtils.shared().db(app).get("DEVICE")?.socialId)

        // Its session expires: a request signs the device user in again (a password new at each sign-in) and is repeated.
        val cookie = Prefs.getString("user_cookie2", "")
        // Stores 1 under the expiry key; the cookie read just before is compared with the one
        // stored after the new sign-in.
        Prefs.putLong(SessionUtils.SESSION_EXPIRES_IN, 1L)
        var repeated = false
        // The callback's auth() sets the flag, and getPhrases(0) is the request that meets the
        // expired session.
        Server.general(object : ServerGeneralCallback() { override fun auth() { repeated = true } }).getPhrases(0)
        val deadline = System.currentTimeMillis() + 30_000
        // Waits up to 30 s of real time, in the same 100 ms looper steps.
        while (!repeated && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(repeated)
        // The new sign-in has stored a different cookie.
        assertNotEquals(cookie, Prefs.getString("user_cookie2", ""))
    }
}
