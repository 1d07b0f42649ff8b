/*
 * Wraps a single reservation count as an immutable value.
 */
package com.bellemex.milavo.list

data class ReservationCount(
    val reservationCount: Int
)
