/*
 * Two tests of point cards. One opens PointCardSelectActivity against an in-process Backend and
 * polls in real time until some screen is started. The other calls
 * LinkedCardUtils.processCanceledCardHistory directly on a hand-built list, with no screen at all.
 */
package com.bellemex.milavo.activity.pointcard

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.server.data.McCardApproval
import com.bellemex.milavo.util.LinkedCardUtils
import com.bellemex.milavo.util.enums.LinkedCardType
import com.facebook.internal.FacebookInitProvider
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

/** Choosing the GS point card without a linked card asks the server for notices, then opens its guide. */
@RunWith(RobolectricTestRunner::class)
class PointCardSelectActivityTest {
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

    @Test
    fun gsCardWithoutLinkOpensGuide() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val screen = Robolectric.buildActivity(PointCardSelectActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Measuring and laying out makes the RecyclerView create its rows. Without it
        // findViewHolderForAdapterPosition(1) is null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Row 0 is the header; row 1 is GS.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.menu_button).performClick()

        // Up to 30 s of real time. Each pass moves the main looper's clock 100 ms and sleeps 20 ms
        // so the Backend's threads can answer.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The first screen started must be the guide; return ends the test as passed.
            shadowOf(app).nextStartedActivity?.let {
                assertEquals(GsPointCardGuideActivity::class.java.name, it.component!!.className)
                return
            }
            Thread.sleep(20)
        }
        fail("no guide screen opened")
    }

    /** One cancelled Hana card payment takes away one of two like payments (same amount, day and shop); the other stays. */
    @Test
    fun oneCancellationRemovesOneOfTwoLikeCardPayments() {
        fun approval(id: Long, kind: String) = McCardApproval().apply {
            // All three share amount, date and shop, so they differ only in serverId and deGb.
            serverId = id; aprAm = "50000"; aprDt = "20250301"; mcNm = "Good Station"; deGb = kind
        }
        val list = mutableListOf(approval(1, "1"), approval(2, "1"), approval(3, "2"))
        LinkedCardUtils.processCanceledCardHistory(LinkedCardType.HANA, list)
        // From ids 1, 2 and 3 only 2 remains: the cancellation (deGb "2") and one like payment, id
        // 1, are taken out.
        assertEquals(listOf(2L), list.map { it.serverId })
    }
}
