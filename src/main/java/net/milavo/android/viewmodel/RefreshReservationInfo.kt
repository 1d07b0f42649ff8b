/*
 * Builds reservation info, then updates it, in that order; loadReservationList calls this on the
 * main dispatcher.
 */
package net.milavo.android.viewmodel

internal fun MilavoHomeTabViewModel.refreshReservationInfo() {
    makeReservationInfo()
    updateReservationInfo()
}
