/*
 * Sorts maintenance items whose code maps to the oil set section before all others, and treats
 * items in the same category as equal.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel.ManagedMaintenance
import com.bellemex.milavo.util.enums.ProductGroupSection

class ManagedMaintenanceOilSetComparator<T> : Comparator<ManagedMaintenance> {
    override fun compare(
        o1: ManagedMaintenance,
        o2: ManagedMaintenance,
    ): Int {
        val isMaintenanceOil0 = ProductGroupSection.getSection(o2.code) == ProductGroupSection.OIL_SET
        val isMaintenanceOil1 = ProductGroupSection.getSection(o1.code) == ProductGroupSection.OIL_SET
        // The arguments are swapped so that true ranks first: if o1 is oil set and o2 is not,
        // compareValues(false, true) returns -1.
        return compareValues(
            isMaintenanceOil0,
            isMaintenanceOil1,
        )
    }
}
