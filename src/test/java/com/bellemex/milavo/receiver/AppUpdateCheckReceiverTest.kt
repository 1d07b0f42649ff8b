/*
 * Starts a Backend seeded from a temporary directory that holds an app versions file. Two things
 * are then driven: a broadcast sent to the app's own package, and the launcher activity's start.
 * The broadcast helper first stores navigation positions 3 and 2, so a test can tell a reset from
 * an untouched value. The splash test polls in real time for the first dialog and reads its title,
 * which must come from the highest listed Android version.
 */
package com.bellemex.milavo.receiver

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.main.LogoActivity
import com.bellemex.milavo.util.enums.MainTab
import com.bellemex.milavo.util.enums.MyPrefs
import com.facebook.internal.FacebookInitProvider
import java.io.File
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

/**
 * The app update broadcast, delivered through the manifest, resets the saved main navigation.
 * With newer versions released, the splash's update prompt offers the newest.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateCheckReceiverTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            // The directory is handed to Backend. Its standard-v2/appVersions.json lists two
            // Android versions, and 4.45.1 is the higher one.
            val seeds = Files.createTempDirectory("seeds").toFile()
            File(seeds, "standard-v2").mkdirs()
            File(seeds, "standard-v2/appVersions.json").writeText("""[{"version":"4.43.0","deviceType":"Android","title":"새 버전 4.43.0"},
                {"version":"4.45.1","deviceType":"Android","title":"새 버전 4.45.1"}]""")
            backend = Backend(seeds)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    private fun broadcast(action: String) {
        // Android starts the manifest's providers before the application; Robolectric does not.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // Nonzero positions are stored so that a reset can be seen: the second position going from
        // 2 to 0 cannot be confused with no change.
        MyPrefs.AppNavigationMainPos.putInt(3)
        MyPrefs.AppNavigationMainSecondPos.putInt(2)
        // setPackage makes this an explicit broadcast to this app only, so the receiver declared
        // in the manifest gets it.
        app.sendBroadcast(Intent(action).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun packageReplacedResetsNavigation() {
        broadcast(Intent.ACTION_MY_PACKAGE_REPLACED)
        // The default of -1 would reveal a removed key rather than pass as a real position.
        assertEquals(MainTab.defaultIndex(), MyPrefs.AppNavigationMainPos.getInt(-1))
        assertEquals(0, MyPrefs.AppNavigationMainSecondPos.getInt(-1))
    }

    @Test
    fun otherActionLeavesNavigation() {
        // ACTION_PACKAGE_ADDED stands for any other action. Both positions must keep 3 and 2.
        broadcast(Intent.ACTION_PACKAGE_ADDED)
        assertEquals(3, MyPrefs.AppNavigationMainPos.getInt(-1))
        assertEquals(2, MyPrefs.AppNavigationMainSecondPos.getInt(-1))
    }

    @Test
    fun splashOffersNewestVersion() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // Starts the splash from the package manager's launch intent, as the launcher would.
        Robolectric.buildActivity(LogoActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Waits up to 30 seconds of wall-clock time, moving the looper 100 ms a turn and sleeping
        // 20 ms, because the dialog depends on work that only finishes in real time.
        val deadline = System.currentTimeMillis() + 30_000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals("새 버전 4.45.1", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title_label).text.toString())
    }
}
