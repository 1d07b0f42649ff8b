/*
 * Renders one tappable product card for the recommend-reservation confirm step. The card stacks an
 * image row, a product comment, a car caption, a divider, a formatted price and a price label in a
 * column. The caller supplies all data and the click handler, and no state is kept here. The
 * private ProductImage draws the product image, with two optional bay-leaf drawables beside it. A
 * preview shows the card with sample values.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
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
 * Children default to start alignment. The comment and caption fill the width and center their
 * text, while the price and label keep their own width and are centered with align.
 */
@Composable
fun RecommendReservationConfirmProductCardItem(
    modifier: Modifier = Modifier,
    carName: String,
    productImageUrl: String,
    productComment: String,
    price: Int,
    hideBayLeaf: Boolean,
    onClickCard: () -> Unit,
) {
    // Modifier order matters here. The outer 56dp padding insets the card before the shadow and
    // clip. Clip comes before background so the fill is rounded. The click sits before the inner
    // padding, so the whole card, including its inner padding, is the touch target.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 56.dp)
            .customShadow(1, 32.dp)
            .clip(RoundedCornerShape(32.dp))
            .background(MibevikTheme.colors.backgroundElevatedPrimary)
            .singleClickable { onClickCard() }
            .padding(horizontal = 20.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductImage(
            imageUrl = productImageUrl,
            hideBayLeaf = hideBayLeaf
        )
        // Long comments are cut to two lines with an ellipsis. fillMaxWidth is needed so
        // TextAlign.Center centers the text inside the card.
        Text(
            text = productComment,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 4.dp),
            color = MibevikTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MibevikTheme.typography.heading4SemiBold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // carName is passed as a format argument to the string resource, and the result is limited
        // to one line.
        Text(
            text = stringResource(R.string.recommend_reservation_confirm_product_reservation_car_only, carName),
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            color = MibevikTheme.colors.textTertiary,
            textAlign = TextAlign.Center,
            style = MibevikTheme.typography.body3Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        HorizontalDivider(
            modifier = Modifier.padding(bottom = 16.dp),
            thickness = 1.dp,
            color = MibevikTheme.colors.divider
        )
        // The unit string is appended directly after DecimalUtil's formatted number, with no
        // separator. For the preview's 20000, that is the formatter's output followed by the unit
        // resource. This text wraps its content, so align, not TextAlign, is what centers it.
        Text(
            text = DecimalUtil.decimalFormatString(price) + stringResource(R.string.unit_won),
            modifier = Modifier
                .padding(bottom = 6.dp)
                .align(Alignment.CenterHorizontally),
            color = MibevikTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MibevikTheme.typography.title1Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // Clip, then background, then padding gives a small rounded chip with 4dp of horizontal
        // space around the label.
        Text(
            text = stringResource(R.string.recommend_reservation_confirm_product_price_label),
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(MibevikTheme.colors.buttonBackgroundElevatedLight)
                .padding(horizontal = 4.dp)
                .align(Alignment.CenterHorizontally),
            color = MibevikTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = MibevikTheme.typography.caption1Medium
        )
    }
}

/**
 * The row is fixed at 64dp high to match the product image. Center arrangement keeps the image in
 * the middle whether or not the leaves are shown.
 */
@Composable
private fun ProductImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    hideBayLeaf: Boolean
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One flag controls both leaves, so they appear or vanish together and the image stays
        // centered.
        if (hideBayLeaf.not()) {
            MibevikImage(
                model = R.drawable.ic_bay_leaf_left
            )
        }
        // Crop fills the 64dp square. The leaf images get no size modifier.
        MibevikImage(
            model = imageUrl,
            modifier = Modifier.size(64.dp),
            contentScale = ContentScale.Crop
        )
        if (hideBayLeaf.not()) {
            MibevikImage(
                model = R.drawable.ic_bay_leaf_right
            )
        }

    }
}

/**
 * Passes an empty image URL and hideBayLeaf = false, so both leaf drawables are drawn.
 */
@Preview(showBackground = true)
@Composable
private fun RecommendReservationConfirmProductCardItemPreview() {
    MibevikTheme {
        RecommendReservationConfirmProductCardItem(
            carName = "G80",
            productImageUrl = "",
            productComment = "효과 좋은 세차 효과 좋은 세차 효과 좋은 세차입니다.",
            price = 20000,
            hideBayLeaf = false,
            onClickCard = {}
        )
    }
}
