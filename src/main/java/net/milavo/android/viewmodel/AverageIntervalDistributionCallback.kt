/*
 * Posts a home menu item built from a non-null average-interval distribution summary and the
 * product groups passed to the constructor, using the "actionUpdateRecyclerViewItem" event.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.list.AverageIntervalDistributionSummary
import com.bellemex.milavo.list.HomeMenuItem
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerReportCallback
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.event.AppEvent

class AverageIntervalDistributionCallback(
    private val maintenanceAverageIntervalProductGroup: List<McProductGroup>,
) : ServerReportCallback() {
    override fun setAverageIntervalDistribution(
        averageIntervalDistributionSummary: AverageIntervalDistributionSummary?,
    ) {
        // A null summary returns before any item is built or any event is posted.
        averageIntervalDistributionSummary ?: return
        // The item holds both the summary and the product groups before it is posted.
        HomeMenuItem(161).apply {
            setItem(averageIntervalDistributionSummary)
            setItems(maintenanceAverageIntervalProductGroup)
        }.also { menuItem ->
            EventUtils.post(AppEvent("actionUpdateRecyclerViewItem", menuItem))
        }
    }
}
