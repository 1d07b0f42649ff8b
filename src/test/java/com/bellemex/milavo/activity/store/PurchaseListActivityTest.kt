/*
 * Stores a purchase as a diary, sends the store history link through LaunchUtils from a host
 * activity, and follows the intents that get started. The first intent leads to the purchase list.
 * The row's info button then leads to the store browser with an order path. That path is built
 * from the diary memo's lines and its category, so the memo's number and buyer and the diary's
 * category must reach the asserted string. idle here waits in real time as well as moving the
 * looper, so work that finishes off the main thread has time to post back.
 */
package com.bellemex.milavo.activity.store

import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.settings.SettingsActivity
import com.bellemex.milavo.db.DbDiary
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.util.MacarUtils
import com.facebook.internal.FacebookInitProvider
import java.time.Duration
import net.milavo.android.util.LaunchUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The store links the app sends open the purchase list and, from a purchase, the store's order page. */
@RunWith(RobolectricTestRunner::class)
class PurchaseListActivityTest {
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

    /**
     * Loops until the wall-clock deadline. Each turn moves the main looper 100 ms and sleeps 20
     * ms, so a 300 ms call gives background work about 300 ms of real time and runs whatever it
     * posted.
     */
    private fun idle(millis: Long) {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun historyLinkListsPurchaseAndOpensItsOrder() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // A purchase as the store browser records it: a diary under the store's place id "110".
        RealmAs.diary().objectIdsClear().updateOrCreateDiaries(mutableListOf(DbDiary().apply {
            clsf = 1; cate = "배터리"; date = "2026-12-01"; expense = 120000.0; placeid = "110"; macarid = MacarUtils.shared().id()
            memo = "품명 : 배터리 80Ah\n번호 : 42\n구매자 : 홍길동"
        }), null)
        // Any resumed activity can be the host that launchUrl starts from. SettingsActivity serves
        // only as that context here.
        val host = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle(300)

        // What the main screen sends after a purchase.
        LaunchUtils.launchUrl(host, "", "app://store:history", "StoreBrowser", null)
        // Lets the launch post its start before the recorded intent is read.
        idle(300)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PurchaseListActivity::class.java.name, opened.component!!.className)

        val list = Robolectric.buildActivity(PurchaseListActivity::class.java, opened).setup().get()
        val rows = list.findViewById<ListView>(R.id.purchase_listview)
        // getChildAt only sees rows that have been laid out, so the looper has to run after setup
        // before the row is read.
        idle(300)
        val row = rows.getChildAt(1) // 0 is the spacer header
        assertEquals("배터리 80Ah", row.findViewById<TextView>(R.id.name_label).text.toString())

        row.findViewById<TextView>(R.id.info_button).performClick()
        idle(300)
        val order = shadowOf(app).nextStartedActivity
        assertEquals(StoreBrowserActivity::class.java.name, order.component!!.className)
        assertEquals("app://store:order:홍길동:42:배터리", order.getStringExtra("path"))
    }
}
