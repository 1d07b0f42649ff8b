package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.ui

import androidx.compose.runtime.Composable
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.model.TireReservationSelectQuantityUiModel

// Sample content used by the price view preview.
internal val priceViewPreviewContent: @Composable () -> Unit = {
    TireReservationSelectQuantityBottomSheetPriceView(
        TireReservationSelectQuantityUiModel(
            salePrice = 120000,
            originalPrice = 160000,
            replacementCost = 20000
        ), 2
    )
}
