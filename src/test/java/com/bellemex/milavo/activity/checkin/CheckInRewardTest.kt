/*
 * Checks that a check-in which completes the week's mission brings up two popups in order: the
 * mission badge, then the challenge reward. The backend starts from the shipped seed directory.
 * The test does not drive the place list's UI. It stores the check-in straight in the backend and
 * hands the home an OK result for the place-list intent, then an OK for the badge popup so that
 * the reward popup follows. started is a hand-rolled wait that steps the main looper and fails
 * after 30 seconds.
 */
package com.bellemex.milavo.activity.checkin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.common.CommonPopupDialogActivity
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import java.io.File
import net.milavo.android.ui.mutativefab.MutativeFab
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A check-in at a place of the week's mission completes it and its challenge, whose reward shows and is claimed. */
@RunWith(RobolectricTestRunner::class)
class CheckInRewardTest {
    companion object {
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

    /**
     * Each pass reads and drops one started intent until one names the wanted screen. The 20 ms
     * sleep gives background threads real time between 100 ms looper steps.
     */
    private fun started(screen: Class<out Activity>): Intent {
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (next?.component?.className != screen.name) {
            if (System.currentTimeMillis() > deadline) fail("waited in vain for ${screen.simpleName}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            next = shadowOf(app).nextStartedActivity
        }
        return next!!
    }

    @Test
    fun completedMissionShowsItsReward() {
        val user = SignedInUser.add(backend, app, "driver@example.com")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val home = Robolectric.buildActivity(CheckInHomeActivity::class.java).setup().get()
        val title = home.findViewById<TextView>(R.id.title_label)
        val deadline = System.currentTimeMillis() + 30_000
        // Waits up to 30 seconds for the title to end in the in-progress text. Unlike started, it
        // does not fail on timeout and simply goes on.
        while (!title.text.endsWith("진행 중") && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // The driver checks in at the cafe (as the place list sends it) and comes back to the home.
        fun fab(v: View): View? = if (v is MutativeFab) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { fab(g.getChildAt(it)) } }
        // The !! throws if the home holds no MutativeFab. The click only has to start the place
        // list, whose intent is captured next.
        fab(home.window.decorView)!!.performClick()
        val input = started(CheckInPlaceListActivity::class.java)
        // The check-in is saved before the result is delivered, so whatever the home reloads on
        // that result already includes it.
        backend.store.save(user, "checkIn", JsonObject().apply {
            add("checkInPlace", JsonObject().apply { addProperty("category", "CAFE"); addProperty("placeName", "시청 앞 카페") })
        })
        // Delivers the result to the home as though the place list had closed with RESULT_OK and
        // no data.
        shadowOf(home).receiveResult(input, Activity.RESULT_OK, null)

        // The mission's badge, then the challenge's reward.
        val badge = started(CommonPopupDialogActivity::class.java)
        assertEquals("카페 탐방가", badge.getStringExtra("highlightTitle"))
        // Closing the badge with OK is what leads the home to start the reward popup.
        shadowOf(home).receiveResult(badge, Activity.RESULT_OK, null)
        assertEquals("챌린지 완주!\n커피 쿠폰", started(CommonPopupDialogActivity::class.java).getStringExtra("title"))
        // Exactly one reward record must exist for the user once the challenge's reward has been
        // shown.
        assertEquals(1, backend.store.list(user, "reward").size)
    }
}
