/*
 * Sends a tracking click when an average-interval tab is selected. The tab's tag is the action,
 * and the pager distribution at that tab's position gives the mode and status.
 */
package com.bellemex.milavo.list.adapter

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.bellemex.milavo.util.SimpleOnTabSelectedListener
import com.bellemex.milavo.util.TrackingUtils

class MaintenanceAverageIntervalTabListener(
    private val holder: MilavoHomeTabAdapter.MaintenanceAverageIntervalViewHolder
) : SimpleOnTabSelectedListener() {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val action = tab.tag?.toString()
        // Tabs without a tag send nothing.
        if (!action.isNullOrEmpty()) {
            val distribution = holder.viewPagerAdapter?.getDistributionForPosition(tab.position)
            val bundle = Bundle().apply {
                putString("mode", distribution?.intervalType)
                // A missing distribution yields a null mode and an empty status.
                putString("status", if (distribution?.isValid == true) "target" else "empty")
            }
            TrackingUtils.Home.eventItemClick(action, holder.getTrackingCode(), bundle)
        }
    }
}
