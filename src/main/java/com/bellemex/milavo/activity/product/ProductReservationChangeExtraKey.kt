/*
 * Holds the intent keys for the reservation change screen.
 */
package com.bellemex.milavo.activity.product

object ProductReservationChangeExtraKey {
    const val EXTRA_RESERVATION = "EXTRA_RESERVATION"
    const val EXTRA_PLACE_LIST_ITEM = "EXTRA_PLACE_LIST_ITEM"
}
