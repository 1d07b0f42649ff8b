package com.bellemex.milavo.activity.mycar

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.Store
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.realm.helper.RealmAs
import com.facebook.internal.FacebookInitProvider
import com.google.android.material.textfield.TextInputLayout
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

/**
 * The engine-oil reminder sends the period chosen in its picker with the phone number confirmed by the code
 * that the phone receives by SMS, after a wrong code told as such. (Its own class:
 * the app keeps the current car in statics, which the car edit test's car must not share.)
 */
@RunWith(RobolectricTestRunner::class)
class AskEngineOilChangeIntervalActivityTest {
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

    private fun idle(millis: Long) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Taps the view that shows the text, through its nearest clickable parent, as a finger does. */
    private fun tap(root: View, text: String) {
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        var v: View? = all(root).first { it is TextView && it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    @Test
    fun chosenReminderPeriodIsSent() {
        val user = SignedInUser.add(backend, app, "reminder@example.com")
        val kept = backend.store.save(user, "macar", JsonObject().apply {
            addProperty("socialId", "reminder@example.com"); addProperty("company", "기아"); addProperty("name", "K5"); addProperty("staple", 1)
        })
        RealmAs.macar().updateMacar(DbMacar().apply { sid = kept.get("serverId").asLong; company = "기아"; name = "K5"; staple = 1; sync = "sync" }) {}
        idle(200)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)

        val ask = Robolectric.buildActivity(AskEngineOilChangeIntervalActivity::class.java).setup().get()
        idle(1_000)
        tap(ask.window.decorView, "1개월 이후")
        idle(1_000)
        // The picker: the third period (6 months), then Apply.
        val picker = ask.supportFragmentManager.findFragmentByTag(EngineOilSchedulePickerFragment.TAG) as DialogFragment
        tap(picker.dialog!!.window!!.decorView, "6개월 전")
        picker.dialog!!.findViewById<View>(R.id.apply_button).performClick()
        idle(1_000)
        // The phone number, then the code as the phone receives it, typed as the user reads it.
        ask.findViewById<EditText>(R.id.phone_number_edit_text).setText("01098765432")
        ask.findViewById<View>(R.id.agree_check).performClick()
        ask.findViewById<View>(R.id.apply_button).performClick()
        idle(1_500)
        val code = Regex("\\d+").find(Store.text(backend.store.list(Store.SERVICE, "sms").last(), "text"))!!.value
        // A wrong code is told as such (not taken for an expired session), and the right one typed after it confirms.
        ask.findViewById<EditText>(R.id.auth_code_edit_text).setText("%04d".format((code.toInt() + 1) % 10000))
        ask.findViewById<View>(R.id.apply_button).performClick()
        // (3 s of the clock: over the button's half second against double taps in real time too)
        idle(3_000)
        assertEquals("인증번호가 틀렸어요. 다시 입력해주세요.", ask.findViewById<TextInputLayout>(R.id.auth_code_input_layout).error?.toString())
        ask.findViewById<EditText>(R.id.auth_code_edit_text).setText(code)
        ask.findViewById<View>(R.id.apply_button).performClick()
        // The answer goes out after the code's check and the server's reply: wait for it, up to 50 s of the clock (10 s of real time on a busy machine).
        idle(1_500)
        repeat(500) { if (backend.store.list(user, "purchaseRemindUserInfo").isEmpty()) idle(100) }

        val sent = backend.store.list(user, "purchaseRemindUserInfo").single()
        assertEquals("01098765432", Store.text(sent, "phoneNumber"))
        assertEquals("P180D", Store.text(sent, "period"))
    }
}
