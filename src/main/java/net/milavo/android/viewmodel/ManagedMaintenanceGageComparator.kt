/*
 * Delegates to the wrapped comparator and breaks its ties by gage in descending order, so on a tie
 * gage 80 sorts before gage 30.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel.ManagedMaintenance

class ManagedMaintenanceGageComparator<T>(
    private val comparator: Comparator<ManagedMaintenance>,
) : Comparator<ManagedMaintenance> {
    override fun compare(
        o1: ManagedMaintenance,
        o2: ManagedMaintenance,
    ): Int {
        val result = comparator.compare(o1, o2)
        if (0 != result) {
            return result
        } else {
            return compareValues(o2.gage, o1.gage)
        }
    }
}
