/*
 * Draws the header of the product confirmation step: a bold two-line title led by a car name or
 * product grade, followed by a fixed grey subtitle. The public composable picks the title text and
 * its prefix from isChange and passes them to HeaderTitle. HeaderTitle emits a Row and a Text as
 * siblings, so they are stacked by the Column they are called from.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R

import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
fun RecommendReservationConfirmProductHeaderItem(
    modifier: Modifier = Modifier,
    carName: String,
    productGrade: String,
    isChange: Boolean,
) {
    // isChange drives both this title and the prefix passed below. A change shows the product
    // grade before the change title, and a first confirmation shows the car name before the normal
    // title.
    val title = if (isChange) stringResource(R.string.recommend_reservation_confirm_product_change_title) else stringResource(R.string.recommend_reservation_confirm_product_title)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderTitle(
            text = title,
            prefix = if (isChange) productGrade else carName,
        )
        Spacer(modifier = Modifier.size(6.dp))
        Text(
            text = stringResource(R.string.recommend_reservation_confirm_product_sub_title),
            color = MibevikTheme.colors.textSecondary,
            style = MibevikTheme.typography.title1Medium,
        )
    }
}

/**
 * text must contain at least one line break. Without one, split returns a single element and
 * destructuring the second throws. Any third line onward is dropped.
 */
@Composable
private fun HeaderTitle(
    modifier: Modifier = Modifier,
    text: String,
    prefix: String,
) {
    // The title has two lines: the first follows the prefix on one row, the second goes below it
    val (first, second) = (text.split("\n"))
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The non-filling weight makes the Row measure the title part first. A long prefix is then
        // cut with an ellipsis while the title text stays whole. The trailing space separates the
        // prefix from the title.
        Text(
            text = "$prefix ",
            modifier = Modifier.weight(1f, false),
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.heading3Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            text = first,
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.heading3Bold,
        )
    }
    Text(
        text = second,
        color = MibevikTheme.colors.textPrimary,
        style = MibevikTheme.typography.heading3Bold,
    )
}

@Preview(name = "RecommendReservationConfirmProductHeaderItem")
@Composable
private fun RecommendReservationConfirmProductHeaderItemPreview() {
    MibevikTheme {
        // With isChange false, the preview shows "Sample Car" before the first line of the normal
        // title.
        RecommendReservationConfirmProductHeaderItem(
            carName = "Sample Car",
            productGrade = "Premium",
            isChange = false,
        )
    }
}
