/*
 * Redraws reservation markers for each merged place list, and runs one-time setup on the first
 * list the activity receives.
 */
package com.bellemex.milavo.activity.reservation

import com.bellemex.milavo.list.PlaceListItem
import kotlinx.coroutines.flow.FlowCollector

internal class PlaceListCollector(private val activity: ReservationMapListActivity) : FlowCollector<Pair<List<PlaceListItem>, List<PlaceListItem>?>> {
    override suspend fun emit(value: Pair<List<PlaceListItem>, List<PlaceListItem>?>) {
        val (placeList, recentVisitPlaceList) = value
        recentVisitPlaceList ?: return

        // Recent visits come first, so when both lists share a serverId the recent entry is kept:
        // recent [A,B] and places [B,C] give [A,B,C].
        val integratedPlace = (recentVisitPlaceList + placeList)
            .distinctBy { it.serverId }

        val productGroup = activity.reservationViewModel.targetProductGroup.value
        if (productGroup != null) activity.mapViewModel.redrawReservationMarkers(integratedPlace, productGroup)

        // The flag is cleared before the one-time steps, so later emissions only redraw markers.
        if (!activity.isFirstRequestPlaceList) return
        activity.isFirstRequestPlaceList = false

        activity.reservationViewModel.updateSelectedDateForFastestBookable()

        activity.isPlaceListExpanding = true
        activity.expandStoreListOnlyOnce()
        activity.requestSendEventReservation(placeList)
    }
}
