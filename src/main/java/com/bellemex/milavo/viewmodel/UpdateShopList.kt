/*
 * Fetches product groups for all places in parallel on Dispatchers.IO and waits for every one.
 * Then it keeps only places whose matched group is reservationable.
 */
package com.bellemex.milavo.viewmodel

import com.bellemex.milavo.list.PlaceListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun ReservationViewModel.updateShopList(places: List<PlaceListItem>) {
	coroutineScope { places.map { async(Dispatchers.IO) { setAllPlaceProductGroups(it) } }.awaitAll() }
	val addedPlaces = places.mapNotNull { place ->
		place.productGroup?.let { place.takeIf { _ -> it.reservationable } }
	}
	setAddedPlaceList(addedPlaces)
	// Page 0 replaces the list; later pages are appended to the current one.
	if (placeListPage == 0) _placeList.value = addedPlaces
	else _placeList.value = placeList.value.orEmpty() + addedPlaces
}
