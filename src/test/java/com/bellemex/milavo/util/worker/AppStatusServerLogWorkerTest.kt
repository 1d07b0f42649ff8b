/*
 * Drives SettingsActivity through setup, pause and stop so the app goes to the background. It
 * checks that the backend's "appLifecycle" records gain one with app_status "background" and
 * last_status "active". WorkManager is initialised with a SynchronousExecutor so the worker runs
 * when it is enqueued. Its post goes to the in-process Backend started for the class.
 */
package com.bellemex.milavo.util.worker

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import backend.Backend
import backend.Store
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.activity.settings.SettingsActivity
import com.facebook.internal.FacebookInitProvider
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** When the app goes to the background, the status log worker it enqueues posts the change to the log server. */
@RunWith(RobolectricTestRunner::class)
class AppStatusServerLogWorkerTest {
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
    fun backgroundIsLogged() {
        // WorkManager as the app gets it, with its work run at once.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        Robolectric.buildActivity(SettingsActivity::class.java).setup().pause().stop()

        // Polls for up to 10 s of real time, each round advancing the main looper's clock by 100
        // ms and sleeping 20 ms so the backend can store the post; the loop stops as soon as the
        // record appears.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline &&
            backend.store.list(Store.SERVICE, "appLifecycle").none { Store.text(it, "app_status") == "background" }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // single fails if there is no such record after the deadline, or more than one.
        val log = backend.store.list(Store.SERVICE, "appLifecycle").single { Store.text(it, "app_status") == "background" }
        assertEquals("active", Store.text(log, "last_status"))
    }
}
