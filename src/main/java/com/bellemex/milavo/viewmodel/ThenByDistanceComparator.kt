/*
 * Uses thenBy first and breaks ties by ascending distance, so places that compare equal are
 * ordered nearest first.
 */
package com.bellemex.milavo.viewmodel

import com.bellemex.milavo.list.PlaceListItem

class ThenByDistanceComparator<T>(private val thenBy: Comparator<T>) : Comparator<T> {
	override fun compare(a: T, b: T): Int {
		val aThenBy = thenBy.compare(a, b)
		return if (aThenBy != 0) aThenBy
		else compareValues((a as PlaceListItem).distance, (b as PlaceListItem).distance)
	}
}
