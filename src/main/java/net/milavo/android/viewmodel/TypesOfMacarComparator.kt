/*
 * Orders types by the first position of their alarmType in the priority list. Unlisted types get
 * Int.MAX_VALUE, so they sort after every listed type and tie with each other. For example, with
 * the list [A, B], type B gets index 1.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.realm.data.RmType

class TypesOfMacarComparator<T>(
    highPriorityTypes: List<String?>,
) : Comparator<RmType> {
    private val highPriorityTypes: List<String?>

    init {
        this.highPriorityTypes = highPriorityTypes
    }

    override fun compare(
        o1: RmType,
        o2: RmType,
    ): Int {
        var firstIndex: Int? = highPriorityTypes.indexOf(o1.alarmType)
        if (firstIndex == -1) {
            firstIndex = Int.MAX_VALUE
        }
        var secondIndex: Int? = highPriorityTypes.indexOf(o2.alarmType)
        if (secondIndex == -1) {
            secondIndex = Int.MAX_VALUE
        }

        return compareValues(firstIndex, secondIndex)
    }
}
