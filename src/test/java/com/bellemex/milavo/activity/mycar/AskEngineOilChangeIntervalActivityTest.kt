package com.bellemex.milavo.activity.mycar

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.Store
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.realm.helper.RealmAs
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 4, 10: the engine-oil reminder's phone step is confirmed with the code that the phone receives by SMS. */
@RunWith(RobolectricTestRunner::class)
class AskEngineOilChangeIntervalActivityTest {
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

    private fun idle(millis: Long) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun phoneIsConfirmedWithTheReceivedCode() {
        // A signed-in user with a car, as after the car registration that opens the reminder.
        val user = SignedInUser.add(backend, app, EMAIL)
        val kept = backend.store.save(user, "macar", JsonObject().apply { addProperty("socialId", EMAIL); addProperty("name", "K5") })
        RealmAs.macar().updateMacar(DbMacar().apply { sid = kept.get("serverId").asLong; name = "K5"; sync = "sync" }) {}
        idle(200)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)

        val screen = Robolectric.buildActivity(AskEngineOilChangeIntervalActivity::class.java).setup().get()
        idle(1_000)
        screen.findViewById<View>(R.id.btn_under_one_month).performClick() // "1개월 이내" asks for the phone
        idle(1_000)
        screen.findViewById<EditText>(R.id.phone_number_edit_text).setText("01012345678")
        screen.findViewById<CompoundButton>(R.id.agree_check).isChecked = true
        screen.findViewById<View>(R.id.apply_button).performClick()
        idle(2_000)

        // The code as the phone receives it, typed as the user reads it.
        val sms = Store.text(backend.store.list(Store.SERVICE, "sms").last(), "text")
        screen.findViewById<EditText>(R.id.auth_code_edit_text).setText(Regex("\\d+").find(sms)!!.value)
        screen.findViewById<View>(R.id.apply_button).performClick()
        idle(2_000)

        val remind = backend.store.list(user, "purchaseRemindUserInfo").single()
        assertEquals("01012345678", Store.text(remind, "phoneNumber"))
        assertEquals("P30D", Store.text(remind, "period"))
    }
}
