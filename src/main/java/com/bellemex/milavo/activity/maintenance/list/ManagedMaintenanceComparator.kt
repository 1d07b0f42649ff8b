/*
 * Orders managed maintenance items in descending order of a key computed from each item's status
 * text. Items whose key is a String are placed last.
 */
package com.bellemex.milavo.activity.maintenance.list

import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.MacarUtils
import java.util.Date

class ManagedMaintenanceComparator<T> : Comparator<T> {
    // Items needing maintenance rank highest, then distance-based statuses, then month-based ones.
    private fun T.sortKey(): Comparable<*> {
        this as MaintenanceListUiModel.ManagedMaintenance
        return when {
            status == "정비 필요" -> Double.MAX_VALUE
            // For a status of "1,500" plus the unit, the key is 200 - 1500/1e7 = 199.99985, so
            // nearer distances rank higher than month keys near 100.
            status.contains(MacarUtils.shared().distanceUnit()) ->
                200 - status
                    .replace(MacarUtils.shared().distanceUnit(), "")
                    .replace(",", "")
                    .toDouble()
                    .div(1e7)
            // Statuses missing either "년" or "월" use the item's date as their key instead of a
            // number.
            listOf("년", "월").any { status.contains(it).not() } -> date
            else ->
                DateUtils.fromDateFormat(status, "yyyy년 MM월")
                    ?.let { 100 - DateUtils.getDayDifference(it, Date()) / 1e7 }
                    ?: 100.0
        }
    }

    override fun compare(first: T, second: T): Int {
        val a = second.sortKey()
        val b = first.sortKey()
        // The keys are swapped to give descending order. A String key always sorts after a
        // non-String key.
        return if ((a is String) == (b is String)) compareValues(a, b) else if (a is String) -1 else 1
    }
}
