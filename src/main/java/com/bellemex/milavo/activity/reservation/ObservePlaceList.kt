/*
 * Pairs the latest place list with the latest recent-visit list and hands each pair to
 * PlaceListCollector.
 */
package com.bellemex.milavo.activity.reservation

import androidx.lifecycle.asFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal suspend fun ReservationMapListActivity.observePlaceList() = coroutineScope {
    combine(
        reservationViewModel.placeList.asFlow(),
        reservationViewModel.recentVisitPlaceList.asFlow().stateIn(this),
    ) { placeList, recentVisitPlaceList -> placeList to recentVisitPlaceList }.collect(PlaceListCollector(this@observePlaceList))
}
