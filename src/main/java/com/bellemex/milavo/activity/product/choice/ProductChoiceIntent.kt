/*
 * Four events: showing or clicking a reservation change, each carrying a product, and showing or
 * clicking the reservation item, which carry no data.
 */
package com.bellemex.milavo.activity.product.choice

import com.bellemex.milavo.server.data.McProduct

sealed interface ProductChoiceIntent {
    data class ProductReservationChangeShow(val product: McProduct) : ProductChoiceIntent

    data class ProductReservationChangeClick(val product: McProduct) : ProductChoiceIntent

    data object ProductReservationItemShow : ProductChoiceIntent

    data object ProductReservationItemClick : ProductChoiceIntent
}
