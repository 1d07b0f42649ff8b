/*
 * Supplies one MaintenanceAverageIntervalFragment page per product group. Each page's distribution
 * is picked from the summary by matching the group's section and sectionTitle. Created fragments
 * are remembered by position, so updateData can push new data into live pages.
 * notifyDataSetChanged, combined with getItemPosition always returning POSITION_NONE, then makes
 * the pager rebuild every page.
 */
package com.bellemex.milavo.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bellemex.milavo.list.AverageIntervalDistribution
import com.bellemex.milavo.list.AverageIntervalDistributionSummary
import com.bellemex.milavo.server.data.McProductGroup

class MaintenanceAverageIntervalPagerAdapter(
    fm: FragmentManager,
    private var productGroupList: List<McProductGroup>,
    private var averageIntervalDistributionSummary: AverageIntervalDistributionSummary?
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * This map is filled only in getItem; an entry is overwritten when its position is rebuilt and
     * is never removed.
     */
    private val fragments = mutableMapOf<Int, MaintenanceAverageIntervalFragment>()

    override fun getItem(position: Int): Fragment {
        // With no groups, no summary, or an empty distribution list, each page gets null data and
        // shows its empty view; these fragments are not stored in the map.
        if (productGroupList.isEmpty() || averageIntervalDistributionSummary == null
                || (averageIntervalDistributionSummary?.distributions?.isEmpty() == true)) {
            return MaintenanceAverageIntervalFragment.newInstance(null)
        }

        val fragment = MaintenanceAverageIntervalFragment.newInstance(getDistributionForPosition(position))
        fragments[position] = fragment
        return fragment
    }

    fun getDistributionForPosition(position: Int): AverageIntervalDistribution? {
        // position must lie within productGroupList, or this indexing throws.
        val productGroup = productGroupList[position]

        // The filter keeps entries whose productGroupSection equals the group's section and whose
        // intervalType equals its sectionTitle. find repeats the intervalType test, so the result
        // is the first such entry, or null when none match or there is no summary.
        return averageIntervalDistributionSummary?.distributions
                ?.filter {
                    it.productGroupSection == productGroup.section
                            && it.intervalType == productGroup.sectionTitle
                }
                ?.find {
                    it.intervalType == productGroup.sectionTitle
                }
    }

    override fun getCount(): Int {
        return productGroupList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Groups without a bannerTitle get the literal "empty" as their tab title.
        return productGroupList[position].bannerTitle ?: "empty"
    }

    fun getProductGroupSection(position: Int): String {
        return productGroupList[position].section
    }

    fun updateData(newProductGroups: List<McProductGroup>, newIntervalDistribution: AverageIntervalDistributionSummary) {
        productGroupList = newProductGroups
        averageIntervalDistributionSummary = newIntervalDistribution
        // Existing pages are refreshed using positions in the new list; pages past its end are
        // left to the rebuild below.
        fragments.filterKeys { it < productGroupList.size }.forEach {
            val distribution = getDistributionForPosition(it.key)
            it.value.updateData(distribution)
        }
        // Because getItemPosition returns POSITION_NONE, this call makes the pager discard its
        // current pages and request new ones from getItem using the new lists.
        notifyDataSetChanged()
    }

    // Always recreate pages when the data set changes.
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
