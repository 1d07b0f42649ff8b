package com.bellemex.milavo.activity.sample

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.settings.SettingsActivity
import com.facebook.internal.FacebookInitProvider
import java.time.Duration
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputActivity
import net.milavo.android.util.LaunchUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Without a car, the to-do link opens the sample to-do, whose entries answer that it is an example and whose button adds a car. */
@RunWith(RobolectricTestRunner::class)
class SampleTodoActivityTest {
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
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun todoLinkWithoutCarShowsSample() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val host = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle(300)

        // What the home menu's to-do button sends.
        LaunchUtils.launchUrl(host, "", "macarongapp:///todo", "Main", null)
        idle(300)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SampleTodoActivity::class.java.name, opened.component!!.className)

        val sample = Robolectric.buildActivity(SampleTodoActivity::class.java, opened).setup().get()
        // The sample's base and date rows show no layout placeholder: the base is the app's default list, the rest empty.
        val rows = listOf(R.id.base_manual_label, R.id.base_distance_label, R.id.base_date_label, R.id.year_label, R.id.month_label, R.id.today_label, R.id.distance_label)
        assertEquals(listOf("마이클 기본 점검목록 기준", "", "", "", "", "", ""), rows.map { sample.findViewById<TextView>(it).text.toString() })
        sample.findViewById<View>(R.id.maintenance_list_button).performClick()
        idle(100)
        assertEquals("예시 화면입니다.\n지금 바로 내 차를 추가하세요!", ShadowToast.getTextOfLatestToast())

        // The button in the scrolled sample (the screen sets its listeners on what the scroll view holds).
        sample.findViewById<View>(R.id.add_macar_button).performClick()
        idle(300)
        assertEquals(CarNumberInputActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
