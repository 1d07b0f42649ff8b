/*
 * Reapplies one typography style to a tab's view when it is selected, unselected or reselected, so
 * every tab keeps the same text style; title1 semibold is the default.
 */
package com.bellemex.milavo.util

import com.google.android.material.tabs.TabLayout
import com.bellemex.milavo.R
import com.bellemex.milavo.util.contextbase.FontUtils

class FontAppliedOnTabSelectedListener(var typography: Int = R.style.typography_title1_semibold) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        FontUtils.applyTypography(tab.view, typography)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        FontUtils.applyTypography(tab.view, typography)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        FontUtils.applyTypography(tab.view, typography)
    }
}
