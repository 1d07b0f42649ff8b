/*
 * Shows a ViewPager of three product-group pages on MaintenanceAverageIntervalPagerAdapter inside
 * a FragmentActivity and moves to the last page. It then calls updateData with only the first two
 * groups and checks that the pager's adapter reports two pages. The main looper is idled after
 * each step so pending fragment work runs before the next step or the assertion.
 */
package com.bellemex.milavo.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.bellemex.milavo.list.AverageIntervalDistribution
import com.bellemex.milavo.list.AverageIntervalDistributionSummary
import com.bellemex.milavo.server.data.McProductGroup
import com.facebook.internal.FacebookInitProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home card's pager of average maintenance intervals, one page per product group. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceAverageIntervalPagerAdapterTest {
    private fun group(section: String) = McProductGroup().apply { this.section = section; sectionTitle = "mileage"; bannerTitle = section }

    @Test
    fun updateWithFewerGroupsDropsTheLastPage() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only "oil" has a distribution; "tire" and "wiper" have none, and the same summary is
        // passed again on update.
        val summary = AverageIntervalDistributionSummary("", listOf(AverageIntervalDistribution("oil", "mileage", 5000L, 10, true)))
        val groups = listOf(group("oil"), group("tire"), group("wiper"))
        val adapter = MaintenanceAverageIntervalPagerAdapter(screen.supportFragmentManager, groups, summary)
        val pager = ViewPager(screen).apply { id = View.generateViewId(); this.adapter = adapter }
        screen.setContentView(pager)
        // Index 2 is the page that updateData removes.
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()

        // The next refresh brings two groups; the pager shows those two.
        adapter.updateData(groups.take(2), summary)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.adapter!!.count)
    }
}
