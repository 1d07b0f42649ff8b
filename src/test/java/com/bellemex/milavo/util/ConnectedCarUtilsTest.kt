/*
 * Checks ConnectedCarUtils and ConnectedCarSetActivity against an in-process Backend started once
 * for the class. The test stores a car for a signed-in user both in the backend's store and
 * locally through RealmAs, and makes it the selected car. It marks the car available and linked on
 * the device only, then opens the activity and waits for its unlink toast. The car must be kept
 * and selected before the activity starts. Afterwards the device flag must read unlinked, and no
 * started activity may be ConnectedCarReconnectGuideActivity.
 */
package com.bellemex.milavo.util

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.Store
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.connected.ConnectedCarReconnectGuideActivity
import com.bellemex.milavo.activity.connected.ConnectedCarSetActivity
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.realm.helper.RealmAs
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import com.pixplicity.easyprefs.library.Prefs
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A link that the car maker dropped (no expired token) is reported as unlinked and cleared, without sending the driver to reconnect. */
@RunWith(RobolectricTestRunner::class)
class ConnectedCarUtilsTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Retrofit picks its Android platform, which posts callbacks to the main thread, when
            // the VM name is Dalvik, so this is set before anything builds a Retrofit.
            System.setProperty("java.vm.name", "Dalvik")
            backend = Backend(null)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    @Test
    fun droppedLinkIsClearedWithoutReconnect() {
        val user = SignedInUser.add(backend, app, EMAIL)
        val car = backend.store.save(user, "macar", JsonObject().apply { addProperty("company", "현대"); addProperty("name", "아반떼") })
        // Store.id(car) gives the local car the id of the backend record, tying the two together.
        val macar = DbMacar().apply { sid = Store.id(car); company = "현대"; name = "아반떼"; staple = 0 }
        var kept = false
        RealmAs.macar().updateMacar(macar) { kept = true }
        // updateMacar finishes asynchronously and reports through its callback, so the test waits
        // before selecting the car.
        idleUntil("the car kept") { kept }
        Prefs.putString("macar_id", macar.oid)
        // The device still holds the link it made earlier; the stand-in holds none, as after the maker dropped it.
        ConnectedCarUtils.setAvailable(macar, true)
        ConnectedCarUtils.setConnectedCar(macar, true)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)

        Robolectric.buildActivity(ConnectedCarSetActivity::class.java, Intent().putExtra("from", "More")).setup()
        idleUntil("the unlinked notice") { ShadowToast.getTextOfLatestToast() == "차량 연동을 해제했어요" }
        assertFalse(ConnectedCarUtils.isConnectedCar(macar))
        // Drains every recorded start until nextStartedActivity returns null, keeping the class
        // names.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(ConnectedCarReconnectGuideActivity::class.java.name in started)
    }
}
