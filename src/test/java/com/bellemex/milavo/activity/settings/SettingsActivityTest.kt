/*
 * Drives the settings screen and the screens it starts under Robolectric, against one Backend
 * shared by the whole class. Each test builds an activity, lets the main looper run for half a
 * second, clicks a row by its id, and takes the intent Robolectric recorded as started. It then
 * builds the target activity from that same intent, so the target sees the same extras. The push
 * test checks both the switch and the stored preference. The list test checks that each list has
 * rows, and the inquiry test walks the dialog's view tree for its texts.
 */
package com.bellemex.milavo.activity.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.sidemenu.FaqActivity
import com.bellemex.milavo.activity.sidemenu.InquireActivity
import com.facebook.internal.FacebookInitProvider
import com.pixplicity.easyprefs.library.Prefs
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screen opens the push settings, and turning a push category off is stored; its FAQ and notice rows open their lists; an inquiry opens its sheet. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    companion object {
        private lateinit var backend: Backend

        /**
         * Runs once before any test. java.vm.name is set to Dalvik before the Backend is created,
         * so anything that reads it during start sees that value. The same Backend serves every
         * test until stopBackend shuts it down.
         */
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

    /**
     * Moves the paused main looper's clock forward by the given time and runs the posted and
     * delayed work that falls due within it. It does not wait in real time.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun pushSettingTurnsOff() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle(500)
        settings.findViewById<View>(R.id.push_layout).performClick()
        // nextStartedActivity takes the next recorded start off Robolectric's list, so each
        // click's intent is read exactly once. A click that started nothing would give null and
        // fail on component.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PushSetActivity::class.java.name, opened.component!!.className)

        val push = Robolectric.buildActivity(PushSetActivity::class.java, opened).setup().get()
        // Built from the recorded intent rather than a fresh one, so PushSetActivity gets whatever
        // extras the settings row put in.
        idle(500) // the switches answer taps once the stored values are shown
        val check = push.findViewById<CompoundButton>(R.id.setting_push_check)
        check.performClick()
        assertFalse(check.isChecked)
        // The default passed is true, so false can only come from the click having written
        // push_check.
        assertFalse(Prefs.getBoolean("push_check", true))
    }

    @Test
    fun faqAndNoticeRowsOpenTheirLists() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle(500)
        // Both rows run in one loop against the same settings activity. Each started intent is
        // taken off the list before the next click, and both target screens are searched with the
        // faq_listview id.
        for ((row, screen) in listOf(R.id.faq_layout to FaqActivity::class.java, R.id.local_notice_layout to LocalNoticeActivity::class.java)) {
            settings.findViewById<View>(row).performClick()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, opened.component!!.className)
            val list = Robolectric.buildActivity(screen, opened).setup().get().findViewById<ListView>(R.id.faq_listview)
            assertTrue(list.adapter.count > 0)
        }
    }

    @Test
    fun inquiryOpensItsSheet() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // InquireActivity is built directly, not reached through the settings screen. Its sheet is
        // a dialog that is showing once the looper has run.
        Robolectric.buildActivity(InquireActivity::class.java).setup()
        idle(500)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // Collects texts depth-first in child order. A ViewGroup yields its children's texts, a
        // TextView yields its own text, and any other view yields nothing.
        fun texts(v: View): List<String> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
            ?: listOfNotNull((v as? TextView)?.text?.toString())
        val shown = texts(sheet.window!!.decorView)
        // The whole list of texts is the failure message, so a miss prints everything the sheet
        // showed.
        assertTrue(shown.toString(), "이메일로 문의하기" in shown)
    }
}
