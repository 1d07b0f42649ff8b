package com.bellemex.milavo.activity.reservation

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal suspend fun ReservationMapListActivity.observePlaceList() {
    // stateIn suspends until the first recent-visit value; afterwards a pair is emitted whenever
    // either list changes.
    combine(
        reservationViewModel.placeList.asFlow(),
        reservationViewModel.recentVisitPlaceList.asFlow().stateIn(reservationViewModel.viewModelScope),
    ) { placeList, recentVisitPlaceList -> placeList to recentVisitPlaceList }.collect(PlaceListCollector(this))
}
