/*
 * Builds the state the engine-oil maintenance reminder needs, shows the reminder, closes it with
 * its close button, and checks that the callback reports true exactly once. The set-up runs in
 * order. A session cookie and a future expiry are stored so Server calls are signed in, and the
 * standard care items are fetched into Realm. A car is then stored and made current through
 * macar_id, followed by an engine-oil type with a 6-month period, a change dated 5 months back
 * with its history copy, and a tracking-purchase count. Realm writes report back through
 * callbacks, so each flag is awaited before the next step.
 */
package com.bellemex.milavo.activity.common

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.settings.InfoProvisionActivity
import com.bellemex.milavo.db.DbDiary
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.db.DbType
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.MyPrefs
import com.facebook.internal.FacebookInitProvider
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The maintenance reminder tells the screen that showed it when the user closes it. */
@RunWith(RobolectricTestRunner::class)
class HomeReminderPopupFragmentTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            backend = Backend(File("stubs/backend/seeds"))
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    @Test
    fun closingTheReminderIsReported() {
        val user = SignedInUser.add(backend, app, EMAIL)
        // openSession returns the cookie value that is kept under user_cookie2 for the app's
        // requests.
        Prefs.putString("user_cookie2", backend.store.openSession(user))
        // The expiry is now plus 86,400,000 ms, one day ahead, so the session is not treated as
        // expired.
        Prefs.putLong(SessionUtils.SESSION_EXPIRES_IN, System.currentTimeMillis() + 86_400_000)
        Server.standard().getStandardCareItems()
        // The fetch is asynchronous; this waits until the standards that getStandardsAsPojo(5)
        // reads from Realm are present.
        idleUntil("the care items") { RealmAs.standard().closeAfter().getStandardsAsPojo(5).isNotEmpty() }
        var carId = ""
        // The callback receives the stored ids, and the first one is the new car's, which is then
        // made current.
        RealmAs.macar().updateMacar(DbMacar().apply { name = "my car"; staple = 1 }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        Prefs.putString("macar_id", carId)
        // Engine oil is changed every 6 months, was last changed 5 months ago, and was once bought through the app.
        var typed = false
        RealmAs.type().updateType(DbType().apply { macarid = carId; name = "엔진오일"; alarmType = "교체"; month = 6 }) { typed = true }
        idleUntil { typed }
        val change = DbDiary().apply {
            macarid = carId; clsf = 1; cate = "엔진오일"; distance = 60000.0
            // The date is kept in yyyy.MM.dd form, five months before today, one month short of
            // the 6-month period.
            date = LocalDate.now().minusMonths(5).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
        }
        var saved = false
        RealmAs.diary().updateDiary(change) { saved = true }
        idleUntil { saved }
        // updateHistory returns an object that is closed at once; only the stored copy matters
        // here.
        RealmAs.history().updateHistory(change).close()
        MyPrefs.TrackingPurchase.putInt("engine_oil", 1)

        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val screen = Robolectric.buildActivity(InfoProvisionActivity::class.java).setup().get()
        val results = ArrayList<Boolean>()
        // showReminderPopup returns whether it showed the reminder, and the test requires that it
        // did.
        assertTrue("the reminder was shown", HomeReminderPopupFragment.showReminderPopup(screen.supportFragmentManager, "엔진오일", null) { results += it })
        // The fragment is added asynchronously, so its dialog can only be reached once the manager
        // lists it.
        idleUntil { screen.supportFragmentManager.fragments.any { it is HomeReminderPopupFragment } }
        val popup = screen.supportFragmentManager.fragments.first { it is HomeReminderPopupFragment } as DialogFragment
        popup.dialog!!.findViewById<View>(R.id.close_button).performClick()
        idleUntil { results.isNotEmpty() }
        // A single true is the report of the user closing the reminder.
        assertEquals("what the reminder reported", listOf(true), results)
    }
}
