/*
 * The direct reservation bridge screen has three states: Loading before its data is ready, Success
 * with the product group, exposure area, flow start label and optional bridge info, and Error when
 * building that data fails.
 */
package com.bellemex.milavo.activity.product

import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.enums.TargetExposureArea
import kr.co.mibevik.core.model.remoteconfig.ReservationBridgeInfo

sealed interface DirectReservationBridgeUiState {
    data object Loading : DirectReservationBridgeUiState
    data class Success(
        val productGroup: McProductGroup,
        val product: McProduct?,
        val exposureArea: TargetExposureArea,
        val flowStart: String,
        val placeListItem: PlaceListItem?,
        val macarServerId: Long?,
        val reservationBridgeInfo: ReservationBridgeInfo?,
    ) : DirectReservationBridgeUiState
    data object Error : DirectReservationBridgeUiState
}
