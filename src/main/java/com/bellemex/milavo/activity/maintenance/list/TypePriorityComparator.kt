/*
 * Sorts types by where their alarmType appears in the priority list, with unlisted types after
 * listed ones.
 */
package com.bellemex.milavo.activity.maintenance.list

import com.bellemex.milavo.realm.data.RmType

class TypePriorityComparator<T>(private val highPriorityTypes: List<*>) : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues(
            (first as RmType).let {
                // With the list [A, B], alarmType B gets key 1 and an unlisted type gets
                // Int.MAX_VALUE.
                highPriorityTypes.indexOf(it.alarmType).let { index -> if (index != -1) index else null }
            } ?: Int.MAX_VALUE,
            (second as RmType).let {
                highPriorityTypes.indexOf(it.alarmType).let { index -> if (index != -1) index else null }
            } ?: Int.MAX_VALUE,
        )
    }
}
