/*
 * Suspends while forwarding every snack bar event from the view model to SnackBarCollector.
 */
package com.bellemex.milavo.activity.reservation

internal suspend fun ReservationMapListActivity.collectSnackBars() {
    reservationViewModel.snackBarFlow.collect(SnackBarCollector(this))
}
