/*
 * Starts SignInActivity directly with the extras the login screen would pass, against a local
 * Backend shared by the class, and waits in both real and looper time for the server's answers. A
 * matching password hash must lead to the main or permission screen, with the user stored locally.
 * A wrong hash must finish the screen with the app's invalid-password toast. Both tests add the
 * same email to the one store, each with the hash of "pass1234".
 */
package com.bellemex.milavo.activity.auth

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.activity.main.MilavoMainActivity
import com.bellemex.milavo.util.SHA1Utils
import com.bellemex.milavo.util.UserUtils
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import com.pixplicity.easyprefs.library.Prefs
import java.time.Duration
import kr.co.mibevik.feature.permissionrequest.PermissionRequestActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** An email account that the service holds signs in, as the login screen hands it to SignInActivity. */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    companion object {
        private const val EMAIL = "driver@example.com"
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

    /** Idles the main looper while server answers come, until a screen other than SignInActivity starts. */
    private fun nextScreen(): String {
        // The 30 s deadline is real time; each pass gives the looper 100 ms and the backend a 20
        // ms sleep, so about 250 passes fit when the steps are quick.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The first intent asked for ends the wait, and the !! needs it to name its class.
            shadowOf(app).nextStartedActivity?.let { return it.component!!.className }
            Thread.sleep(20)
        }
        // fail already throws; the throw after it gives the function an end the compiler accepts
        // for a String return.
        fail("sign-in started no screen")
        throw AssertionError()
    }

    @Test
    fun emailAccountSignsInAndOpensMain() {
        // Made from the password and the email; the same value goes into the store and into the
        // intent's oauth extra, so the two match.
        val hash = SHA1Utils.getPasswordHash("pass1234", EMAIL)
        backend.store.addUser(JsonObject().apply {
            addProperty("socialId", EMAIL); addProperty("socialSigninProvider", "MILAVO")
            addProperty("password", hash); addProperty("email", EMAIL)
        })
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // What LoginActivity sends for an email and password.
        val account = Intent(app, SignInActivity::class.java).putExtra("auth", "MILAVO").putExtra("id", EMAIL)
            .putExtra("email", EMAIL).putExtra("oauth", hash)
        Robolectric.buildActivity(SignInActivity::class.java, account).setup()

        val screen = nextScreen()
        // Either screen counts as signed in, and the message names the screen that actually
        // started.
        assertTrue(screen, screen == MilavoMainActivity::class.java.name || screen == PermissionRequestActivity::class.java.name)
        // The login preference is set and the local database holds a MILAVO row with the email.
        assertEquals("login", Prefs.getString("user_login_milavo", ""))
        assertEquals(EMAIL, UserUtils.shared().db(app).get("MILAVO")?.email)
    }

    @Test
    fun wrongPasswordShowsTheAppsMessage() {
        backend.store.addUser(JsonObject().apply {
            addProperty("socialId", EMAIL); addProperty("socialSigninProvider", "MILAVO")
            addProperty("password", SHA1Utils.getPasswordHash("pass1234", EMAIL)); addProperty("email", EMAIL)
        })
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The oauth extra is the hash of another password with the same email, so it differs from
        // the stored hash.
        val account = Intent(app, SignInActivity::class.java).putExtra("auth", "MILAVO").putExtra("id", EMAIL)
            .putExtra("email", EMAIL).putExtra("oauth", SHA1Utils.getPasswordHash("wrong999", EMAIL))
        val screen = Robolectric.buildActivity(SignInActivity::class.java, account).setup().get()

        val deadline = System.currentTimeMillis() + 30_000
        // Waits until the screen finishes or 30 s pass. The toast is checked either way, so a
        // timeout shows up as a wrong or missing toast text.
        while (!screen.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(app.getString(com.bellemex.milavo.R.string.error_invalid_password), ShadowToast.getTextOfLatestToast())
    }
}
