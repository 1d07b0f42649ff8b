/*
 * Waits three seconds, then hides the location tooltip through the map list view model.
 */
package com.bellemex.milavo.activity.reservation

import kotlinx.coroutines.delay

internal suspend fun ReservationMapListActivity.hideLocationToolTipLater() {
    delay(3000)
    reservationMapListViewModel.updateShowLocationToolTip(false)
}
