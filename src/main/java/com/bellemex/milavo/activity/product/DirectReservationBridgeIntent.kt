/*
 * Inputs the direct reservation bridge handles: a product chosen or a selection requested from
 * JavaScript, and the next button being shown or clicked.
 */
package com.bellemex.milavo.activity.product

sealed interface DirectReservationBridgeIntent {
    data class SelectedProductFromJs(
        val selectedProductId: Long
    ) : DirectReservationBridgeIntent
    /**
     * It carries no payload, so every use is the same instance.
     */
    data object ShowProductSelectionFromJs : DirectReservationBridgeIntent
    data class ClickedNextButton(
        val buttonText: String,
        val landingUrl: String
    ) : DirectReservationBridgeIntent
    data class ShownNextButton(
        val buttonText: String,
        val landingUrl: String
    ) : DirectReservationBridgeIntent
}
