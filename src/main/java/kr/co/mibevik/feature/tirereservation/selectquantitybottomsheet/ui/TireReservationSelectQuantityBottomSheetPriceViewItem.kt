/*
 * Draws one labelled price line for the quantity bottom sheet. A full-width row puts the title at
 * the left and the price at the right, with both texts centred vertically. The price is first
 * formatted by the comma extension and then placed into a unit string resource. A preview renders
 * a sample line inside the app theme.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bellemex.milavo.R
import com.bellemex.milavo.util.extension.comma
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
fun TireReservationSelectQuantityBottomSheetPriceViewItem(
    title: String,
    price: Int,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = title,
            color = MibevikTheme.colors.textTertiary,
            style = MibevikTheme.typography.body3Medium,
        )
        // price.comma() fills the single format argument of the unit resource, so the row shows
        // the formatted amount rather than the raw Int.
        Text(
            text = stringResource(
                R.string.tire_reservation_select_quantity_price_unit,
                price.comma(),
            ),
            color = MibevikTheme.colors.textSecondary,
            style = MibevikTheme.typography.title3Medium,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TireReservationSelectQuantityBottomSheetPriceViewItemPreview() {
    // The sample is wrapped in MibevikTheme because the item reads its colors and typography from
    // that theme.
    MibevikTheme {
        TireReservationSelectQuantityBottomSheetPriceViewItem(
            title = "타이어",
            price = 120000,
        )
    }
}
