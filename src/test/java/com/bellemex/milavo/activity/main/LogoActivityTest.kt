package com.bellemex.milavo.activity.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.auth.StartActivity
import com.facebook.internal.FacebookInitProvider
import com.pixplicity.easyprefs.library.Prefs
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The application starts and the splash routes by the user's state, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LogoActivityTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        // Before the application is created, so that it reads the stand-in's address.
        @BeforeClass @JvmStatic
        fun startBackend() {
            // As on a device: Retrofit then hands its answers to the main thread, as the app's callbacks expect.
            System.setProperty("java.vm.name", "Dalvik")
            backend = Backend(null)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    /** Launches the launcher intent and lets timers and server answers run until the splash starts a screen. */
    private fun screenAfterSplash(): String {
        // Android starts the manifest's providers before the application; Robolectric does not.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(LogoActivity::class.java, launch).setup()
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it.component!!.className }
            Thread.sleep(20)
        }
        fail("the splash started no screen")
        throw AssertionError()
    }

    @Test
    fun newInstallGoesToStart() {
        assertEquals(StartActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun signedInUserGoesToMain() {
        // An account that the stand-in holds, and what signing in with it leaves on the device.
        SignedInUser.add(backend, app, EMAIL)
        Prefs.putBoolean("run_already", true)

        assertEquals(MilavoMainActivity::class.java.name, screenAfterSplash())
    }
}
