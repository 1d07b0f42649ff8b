package com.bellemex.milavo.activity.diaryinput

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.Store
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.history.HistoryActivity
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.db.DbUser
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.SHA1Utils
import com.bellemex.milavo.util.UserUtils
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import com.leinardi.android.speeddial.FabWithLabelView
import com.pixplicity.easyprefs.library.Prefs
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 6: a fill-up typed into the input that the history screen opens is saved on the device and sent to the server. */
@RunWith(RobolectricTestRunner::class)
class DiaryInputActivityTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            Thread.setDefaultUncaughtExceptionHandler { t, e -> println("uncaught in ${t.name}: $e") }
            backend = Backend(null)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aFillUpIsSavedAndSent() {
        val hash = SHA1Utils.getPasswordHash("pass1234", EMAIL)
        val user = backend.store.addUser(JsonObject().apply {
            addProperty("socialId", EMAIL); addProperty("socialSigninProvider", "MILAVO")
            addProperty("password", hash); addProperty("email", EMAIL)
        })
        UserUtils.shared().db(app).add(DbUser().apply { socialId = EMAIL; socialSigninProvider = "MILAVO"; email = EMAIL }, false)
        Prefs.putString("user_socialid", EMAIL)
        Prefs.putString("oauth_milavo", hash)
        Prefs.putString("user_login_milavo", "login")
        var carId = ""
        RealmAs.macar().updateMacar(DbMacar().apply { name = "my car"; staple = 1 }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        Prefs.putString("macar_id", carId)

        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        history.findViewById<FabWithLabelView>(R.id.action_input_fillup).fab.performClick()
        val opened = shadowOf(app).nextStartedActivity
        val input = Robolectric.buildActivity(DiaryInputActivity::class.java, opened).setup().get()
        idleUntil { input.findViewById<TextView>(R.id.expense_edit) != null }
        input.findViewById<TextView>(R.id.expense_edit).text = "50000"
        input.findViewById<TextView>(R.id.cost_edit).text = "1650"
        input.findViewById<TextView>(R.id.distance_edit).text = "12000"
        input.findViewById<TextView>(R.id.action_done_button).performClick()
        idleUntil { input.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(input).resultCode)
        val saved = DiaryUtils.shared().diaryList.single { it.macarid == carId }
        assertEquals(listOf(0, 50000.0, 12000.0), listOf(saved.clsf, saved.expense, saved.distance))
        assertEquals(30.30, saved.liter, 0.01)
        idleUntil { backend.store.list(user, "diary").isNotEmpty() }
        assertEquals("50000", Store.text(backend.store.list(user, "diary").single(), "expense").substringBefore('.'))
    }
}
