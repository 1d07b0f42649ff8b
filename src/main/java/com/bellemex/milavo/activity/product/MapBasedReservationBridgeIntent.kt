/*
 * Events from the map-based bridge: its next button being shown or clicked, each with the button
 * text and landing URL.
 */
package com.bellemex.milavo.activity.product

sealed interface MapBasedReservationBridgeIntent {
    data class NextButtonShow(
        val buttonText: String,
        val landingUrl: String,
    ) : MapBasedReservationBridgeIntent

    data class NextButtonClick(
        val buttonText: String,
        val landingUrl: String,
    ) : MapBasedReservationBridgeIntent
}
