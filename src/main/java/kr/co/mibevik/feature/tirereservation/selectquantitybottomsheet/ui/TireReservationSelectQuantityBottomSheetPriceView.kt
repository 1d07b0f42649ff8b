/*
 * Shows the price breakdown for the chosen tire quantity. Every amount is scaled by the quantity
 * argument, and nothing is remembered between compositions. When there is a replacement cost, it
 * is split out from the tire price. A total row follows, with an optional discount or coupon label
 * and percentage, then the final price, then the struck-through original total.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R
import com.bellemex.milavo.util.extension.comma

import kr.co.mibevik.core.model.reservation.getDiscountPrice
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.model.TireReservationSelectQuantityUiModel

/**
 * The caller owns the quantity and passes it in again on each change. All displayed amounts are
 * derived from priceInfo and that quantity alone.
 */
@Composable
fun TireReservationSelectQuantityBottomSheetPriceView(
    priceInfo: TireReservationSelectQuantityUiModel,
    quantity: Int,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(8.dp))
        HorizontalDivider(color = MibevikTheme.colors.divider)
        Spacer(Modifier.height(24.dp))
        val tireTotalPrice = priceInfo.salePrice * quantity
        val tireOriginalTotalPrice = priceInfo.originalPrice * quantity
        // Line items appear only for a positive replacement cost. The tire row shows the sale
        // total minus the replacement total, so salePrice is treated as including replacement. For
        // example, salePrice 100000, replacementCost 20000 and quantity 2 give a tire row of
        // 160000 and a replacement row of 40000.
        if (priceInfo.replacementCost > 0) {
            val totalReplacementCost = priceInfo.replacementCost * quantity
            TireReservationSelectQuantityBottomSheetPriceViewItem(
                stringResource(R.string.tire_reservation_select_quantity_price_tire_name),
                tireTotalPrice - totalReplacementCost,
            )
            Spacer(Modifier.height(8.dp))
            TireReservationSelectQuantityBottomSheetPriceViewItem(
                stringResource(R.string.tire_reservation_select_quantity_price_replacement_cost),
                totalReplacementCost,
            )
            Spacer(Modifier.height(8.dp))
        }
        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.tire_reservation_select_quantity_price_total_price),
                color = MibevikTheme.colors.textPrimary,
                style = MibevikTheme.typography.body2Medium,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label branch is taken only when the original total exceeds the sale total.
                // That also keeps the divisor in the rate calculation above zero whenever the sale
                // total is non-negative. A quantity of zero makes both totals 0, so this branch is
                // skipped.
                val (discountTitle, discountedPrice) = if (tireOriginalTotalPrice > tireTotalPrice) {
                    // When a coupon is present, the shown price is its getDiscountPrice result for
                    // the sale total. Otherwise it is the sale total unchanged.
                    val discountedPrice = priceInfo.coupon?.getDiscountPrice(tireTotalPrice) ?: tireTotalPrice
                    // The rate is measured against the original total, so it covers both the list
                    // discount and any coupon. Integer division truncates it. For example,
                    // original 200000 and discounted 150000 give 50000 * 100 / 200000 = 25.
                    val discountRate = (tireOriginalTotalPrice - discountedPrice) * 100 / tireOriginalTotalPrice
                    // The same rate is formatted into either the coupon wording or the plain
                    // discount wording, depending on whether a coupon exists.
                    val discountTitle = if (priceInfo.coupon != null) {
                        stringResource(R.string.tire_reservation_select_quantity_price_coupon_title, discountRate)
                    } else {
                        stringResource(R.string.tire_reservation_select_quantity_price_discount_title, discountRate)
                    }

                    discountTitle to discountedPrice
                } else {
                    // Without a discount, no label is drawn and the price is the plain sale total.
                    null to tireTotalPrice
                }

                discountTitle?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(end = 4.dp),
                        color = MibevikTheme.colors.textAccent,
                        style = MibevikTheme.typography.title3SemiBold,
                    )
                }

                Text(
                    text = stringResource(R.string.tire_reservation_select_quantity_price_unit, discountedPrice.comma()),
                    color = MibevikTheme.colors.textPrimary,
                    style = MibevikTheme.typography.heading3SemiBold,
                )
            }
        }
        // The struck-through original total depends only on originalPrice being positive. It is
        // therefore also drawn when it equals the sale total.
        if (priceInfo.originalPrice > 0) {
            Text(
                text = stringResource(R.string.tire_reservation_select_quantity_price_unit, tireOriginalTotalPrice.comma()),
                textDecoration = TextDecoration.LineThrough,
                color = MibevikTheme.colors.textTertiary,
                style = MibevikTheme.typography.body2Regular,
                modifier = Modifier.align(Alignment.End),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TireReservationSelectQuantityBottomSheetPriceViewPreview() {
    MibevikTheme {
    }
}
