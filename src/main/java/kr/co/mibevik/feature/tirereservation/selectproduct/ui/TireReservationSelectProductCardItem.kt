/*
 * Draws one tappable product card for the tire reservation product picker, with an optional
 * product image above a rounded, shadowed panel. The panel stacks an optional label badge, the
 * alias, the product name, the price followed by the won unit string, and a caller-supplied
 * price-range slot. A preview renders the card with sample values.
 */
package kr.co.mibevik.feature.tirereservation.selectproduct.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R

import kr.co.mibevik.core.common.util.DecimalUtil
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.extension.customShadow
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * The caller supplies all displayed data; priceRangeView is a slot the caller fills, drawn last
 * inside the panel, below the price.
 */
@Composable
fun TireReservationSelectProductCardItem(
    imageUrl: String?,
    productLabel: String,
    productAlias: String,
    productName: String,
    price: Int,
    onClick: () -> Unit,
    priceRangeView: @Composable () -> Unit,
) {
    // TopCenter alignment puts the image and the panel on the same top edge, and the click target
    // spans the full width, including the image area.
    Box(
        modifier = Modifier.fillMaxWidth().singleClickable(onClick = onClick),
        contentAlignment = Alignment.TopCenter
    ) {
        // The image is drawn only for a non-null, non-blank URL; the preview passes "" and so
        // shows no image.
        if (!imageUrl.isNullOrBlank()) {
            MibevikImage(
                model = imageUrl,
                modifier = Modifier.size(width = 150.dp, height = 76.dp),
            )
        }

        // The 76dp top padding equals the image height, so the panel sits just below the image
        // instead of covering it; change both together. The outer padding comes before the shadow,
        // the shadow before the clip so it stays visible, and the background after the clip so it
        // takes the rounded shape.
        Column(
            modifier = Modifier
                .width(280.dp)
                .padding(top = if (!imageUrl.isNullOrBlank()) 76.dp else 0.dp)
                .customShadow(1, 20.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(color = MibevikTheme.colors.backgroundElevatedPrimary)
                .padding(24.dp)
        ) {
            // The badge and its 8dp spacer are drawn together, so a blank label leaves no gap
            // above the alias.
            if (productLabel.isNotBlank()) {
                Text(
                    text = productLabel,
                    style = MibevikTheme.typography.body3Medium,
                    textAlign = TextAlign.Center,
                    color = MibevikTheme.colors.textAccent,
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.5.dp))
                        .background(color = MibevikTheme.colors.backgroundAccentLight)
                        .padding(horizontal = 6.dp)
                        .align(Alignment.CenterHorizontally)
                )

                Spacer(Modifier.height(8.dp))
            }

            // Long aliases wrap to at most two lines, then end in an ellipsis.
            Text(
                text = productAlias,
                style = MibevikTheme.typography.heading4SemiBold,
                textAlign = TextAlign.Center,
                color = MibevikTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier.fillMaxWidth()
            )

            Text(
                text = productName,
                style = MibevikTheme.typography.body3Regular,
                textAlign = TextAlign.Center,
                color = MibevikTheme.colors.textTertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(Modifier.height(16.dp))

            // The unit string from resources is appended directly after DecimalUtil's formatted
            // number, with no separator added here.
            Text(
                text = DecimalUtil.decimalFormatString(price) + stringResource(R.string.unit_won),
                style = MibevikTheme.typography.heading3SemiBold,
                textAlign = TextAlign.Center,
                color = MibevikTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            priceRangeView()
        }
    }
}

/**
 * A blank imageUrl here exercises the no-image layout, where the panel gets no top padding.
 */
@Preview(showSystemUi = false)
@Composable
private fun TireReservationSelectProductCardItemPreview() {
    MibevikTheme {
        TireReservationSelectProductCardItem(
            imageUrl = "",
            productLabel = "품절임박",
            productAlias = "금호 크루젠",
            productName = "매장정보",
            price = 148000,
            onClick = {},
            priceRangeView = {
                Text("149,000원~")
                Text("156,000원~")
            }
        )
    }
}
