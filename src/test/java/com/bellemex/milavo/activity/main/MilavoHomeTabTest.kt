package com.bellemex.milavo.activity.main

import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.util.MacarUtils
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** The home tab, its highlight's request failed, still shows the rows that it fetched. */
@RunWith(RobolectricTestRunner::class)
class MilavoHomeTabTest {
    companion object {
        private const val PHRASE = "타이어 공기압을 점검해 보세요"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Retrofit treats a Dalvik VM as Android and delivers its callbacks on the main
            // thread, where the looper idling below runs them.
            System.setProperty("java.vm.name", "Dalvik")
            val seeds = Files.createTempDirectory("seeds").toFile()
            // The home's highlight (exposure area 57), in a form the app cannot read: its request fails.
            File(seeds, "productGroups.json").writeText("""[{"serverId":1,"exposureAreaIds":["57"]}]""")
            File(seeds, "phrases.json").writeText("""[{"serverId":1,"title":"타이어","sub":"$PHRASE","url":""}]""")
            backend = Backend(seeds)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    @After
    fun clearTheDevice() {
        // Empties the local database and closes this Realm instance, so the next test starts with
        // no car.
        RealmAs.instance().apply { executeTransaction { it.deleteAll() } }.close()
        MacarUtils.shared().setMacar(null)
    }

    @Test
    fun homeShowsItsRowsWhenItsHighlightFails() {
        val user = SignedInUser.add(backend, app, "owner@example.com")
        val car = backend.store.save(user, "macar", JsonObject().apply { addProperty("socialId", "owner@example.com"); addProperty("company", "현대"); addProperty("name", "아반떼") })
        var kept = false
        // The car is written with the server's object id and server id, so both sides refer to the
        // same car; the write finishes asynchronously and sets kept in its callback.
        RealmAs.macar().updateMacar(DbMacar().apply { oid = car.get("objectId").asString; sid = car.get("serverId").asLong; company = "현대"; name = "아반떼"; staple = 0; sync = "sync" }) { kept = true }
        idleUntil("the car kept") { kept }
        Prefs.putBoolean("run_already", true)
        // A device always has an Android id, which the app's request headers carry.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // Frames advance only with the looper's clock, so setup() does not wait on endless
        // animation frames.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MilavoMainActivity::class.java).setup().get()
        // The highlight's request fails; the home's phrase row, posted after it, still shows.
        val found = ArrayList<View>()
        // Matches accumulate in found across polls, and the wait ends once any of them is shown.
        idleUntil { activity.window.decorView.findViewsWithText(found, PHRASE, View.FIND_VIEWS_WITH_TEXT); found.any { it.isShown } }
        assertTrue(found.toString(), found.any { it.isShown })
    }
}
