/*
 * Builds RegistrationEmailActivity under Robolectric, against a local Backend shared by the class.
 * The first test seeds the same device user in three places (the backend's store, the local user
 * database and the preferences), then submits the form twice. The short password must be refused
 * on the screen, and the longer one goes through to the server. The second test only checks the
 * screen name that is reported once the first page is shown.
 */
package com.bellemex.milavo.activity.auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.db.DbUser
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.MD5Utils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.UserUtils
import com.facebook.internal.FacebookInitProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.pixplicity.easyprefs.library.Prefs
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A device user registers an email, and the device's user becomes that email account; a short password is refused with the rule; the agreement page it opens on is the current screen. */
@RunWith(RobolectricTestRunner::class)
class RegistrationEmailActivityTest {
    companion object {
        /**
         * The device user's socialId, and also its local email; its hash from MD5Utils is the
         * password that both the store and the oauth_device preference hold.
         */
        private const val DEVICE = "5e1f0a2b3c4d6e7f"
        private const val EMAIL = "kim@example.com"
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
    fun deviceUserBecomesTheEmailAccount() {
        // A device user as the sign-up leaves it: the service's account and the device's row.
        val password = MD5Utils.getPasswordHash(DEVICE)
        backend.store.addUser(JsonObject().apply {
            addProperty("socialId", DEVICE); addProperty("socialSigninProvider", "DEVICE"); addProperty("password", password)
        })
        // The local row the registration has to replace: its email is the device id, not an
        // address, and the end of the test expects it gone.
        UserUtils.shared().db(app).add(DbUser().apply { socialId = DEVICE; socialSigninProvider = "DEVICE"; email = DEVICE }, false)
        Prefs.putString("user_socialid", DEVICE)
        Prefs.putString("oauth_device", password)
        Prefs.putString("user_login_device", "login")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)

        val screen = Robolectric.buildActivity(RegistrationEmailActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.email_edit).setText(EMAIL)
        // A password of 7 characters is refused with the rule that is checked.
        screen.findViewById<EditText>(R.id.password_edit).setText("abcd12!")
        screen.findViewById<EditText>(R.id.password_check_edit).setText("abcd12!")
        screen.findViewById<View>(R.id.login_button).performClick()
        // The error set on the password field must contain the rule's text, so the refusal happens
        // on the screen before any request is sent.
        assertEquals(true, screen.findViewById<TextInputLayout>(R.id.password_field).error.toString().contains("8자 이상"))
        // Nine characters, typed into both fields so that they match.
        screen.findViewById<EditText>(R.id.password_edit).setText("abcd1234!")
        screen.findViewById<EditText>(R.id.password_check_edit).setText("abcd1234!")
        screen.findViewById<View>(R.id.login_button).performClick()
        // 100 steps of 100 ms looper time with 20 ms sleeps: 10 s on the looper and about 2 s of
        // real time for the registration's requests.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        // The signed-in user is now the email account, and the database holds exactly one row,
        // with EMAIL, so the device row was replaced rather than kept beside it.
        assertEquals("MILAVO", UserUtils.shared().user().socialSigninProvider)
        assertEquals(listOf(EMAIL), UserUtils.shared().db(app).all.map { it.email })
    }

    @Test
    fun theFirstPageIsTheCurrentScreen() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        Robolectric.buildActivity(RegistrationEmailActivity::class.java).setup()
        // Runs the tasks already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle()

        // The agreement page that the screen opens on is reported as the screen shown.
        assertEquals(TrackingUtils.convertScreenName("RegistrationAgreementFragment"), HttpUtils.currentScreen)
    }
}
