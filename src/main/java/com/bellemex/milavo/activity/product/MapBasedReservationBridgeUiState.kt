/*
 * Holds the three states of the map-based reservation bridge UI: loading, error, or success
 * carrying product and bridge data.
 */
package com.bellemex.milavo.activity.product

import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.enums.TargetExposureArea
import kr.co.mibevik.core.model.remoteconfig.ReservationBridgeInfo

/**
 * Sealed, so a when over these states needs no else branch.
 */
sealed interface MapBasedReservationBridgeUiState {
    data object Loading : MapBasedReservationBridgeUiState
    data object Error : MapBasedReservationBridgeUiState
    /**
     * Product and bridge info stay nullable even on success.
     */
    data class Success(
        val productGroup: McProductGroup,
        val product: McProduct?,
        val exposureArea: TargetExposureArea,
        val flowStart: String,
        val reservationBridgeInfo: ReservationBridgeInfo?,
    ) : MapBasedReservationBridgeUiState
}
