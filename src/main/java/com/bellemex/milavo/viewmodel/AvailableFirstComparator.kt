/*
 * Sorts place items by checkAvailable() in reverse order, so higher values come first.
 */
package com.bellemex.milavo.viewmodel

import com.bellemex.milavo.list.PlaceListItem

class AvailableFirstComparator<T> : Comparator<T> {
	override fun compare(a: T, b: T): Int = compareValues(
		(b as PlaceListItem).checkAvailable(),
		(a as PlaceListItem).checkAvailable()
	)
}
