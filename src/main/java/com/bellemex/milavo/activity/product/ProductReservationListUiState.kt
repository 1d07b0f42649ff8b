/*
 * The screen's state: loading until all its lists arrive, then one snapshot of reservations,
 * reviewed reservation ids and estimate requests.
 */
package com.bellemex.milavo.activity.product

import com.bellemex.milavo.server.data.McEstimateRequest
import com.bellemex.milavo.server.data.McReservation

interface ProductReservationListUiState {
    data object Loading : ProductReservationListUiState
    data class Success(
        val reservationList: List<McReservation>,
        val reviewReservationIdSet: Set<String>,
        val estimateRequestList: List<McEstimateRequest>,
    ) : ProductReservationListUiState
}
