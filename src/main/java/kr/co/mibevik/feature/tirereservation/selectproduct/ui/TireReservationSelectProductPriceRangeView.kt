/*
 * Draws a price-range indicator for a list of products: a row of equal bars with the selected
 * product's bar highlighted, and beneath it the lowest and highest price difference from basePrice
 * as labels in units of 10,000. Both labels are recomputed from the product list and basePrice on
 * every composition.
 */
package kr.co.mibevik.feature.tirereservation.selectproduct.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
fun TireReservationSelectProductPriceRangeView(
    products: List<Product>,
    basePrice: Int,
    selectedIndex: Int,
) {
    Column(modifier = Modifier.width(232.dp)) {
        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each product gets one equal-width segment through weight. Only the segment whose
            // index equals selectedIndex uses the inverse color, so an out-of-range index
            // highlights none, and an empty list draws no segments.
            products.forEachIndexed { index, _ ->
                val color = if (index == selectedIndex) MibevikTheme.colors.backgroundInverse
                else MibevikTheme.colors.indicatorLinearInactive
                Box(
                    Modifier
                        .weight(1f)
                        .height(8.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(color)
                )
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Differences are taken against basePrice, so cheaper products give negative values.
            // Integer division truncates toward zero: -10,000 gives -1 and 15,000 gives 1. An
            // empty list falls back to 0.
            val minAdditional = products.minOfOrNull { it.salePrice - basePrice }
            val minText = (minAdditional ?: 0) / 10_000

            val maxAdditional = products.maxOfOrNull { it.salePrice - basePrice }
            // Rounded up to the next 10,000 unit
            val maxText = if (maxAdditional == null) 0 else {
                val maxValue = maxAdditional
                // Adding 9999 before dividing lifts any positive remainder into the next unit:
                // 10,000 gives 1 and 10,001 gives 2.
                val k = maxValue + 9999
                k / 10_000
            }

            Text(
                text = "최저 ${minText}만",
                color = MibevikTheme.colors.textTertiary,
                style = MibevikTheme.typography.caption1Regular
            )

            Text(
                text = "최고 ${maxText}만",
                color = MibevikTheme.colors.textTertiary,
                style = MibevikTheme.typography.caption1Regular
            )
        }
    }
}

@Preview
@Composable
private fun TireReservationSelectProductPriceRangeViewPreview() {
    MibevikTheme {
        // With basePrice 180,000 the differences are 10,000, 0 and -10,000, so the labels read -1
        // and 1, and the middle segment is highlighted.
        TireReservationSelectProductPriceRangeView(
            products = listOf(
                Product(code = "pp", productName = "프리미엄+", salePrice = 190_000),
                Product(code = "p", productName = "프리미엄", salePrice = 180_000),
                Product(code = "l", productName = "경질 중심", salePrice = 170_000),
            ),
            basePrice = 180_000,
            selectedIndex = 1
        )
    }
}
