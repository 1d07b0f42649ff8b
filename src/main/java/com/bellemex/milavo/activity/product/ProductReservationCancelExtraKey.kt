/*
 * Holds the intent and bundle key for the reservation cancel screen.
 */
package com.bellemex.milavo.activity.product

object ProductReservationCancelExtraKey {
    const val EXTRA_RESERVATION = "EXTRA_RESERVATION"
}
