/*
 * Draws one label-value row of a confirmation card, with the label in the secondary text color and
 * the value in the primary color, both in the same theme typography.
 */
package kr.co.mibevik.feature.tirereservation.confirm.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
fun TireReservationConfirmCardViewItem(
    title: String,
    description: String,
) {
    // SpaceBetween pushes the value to the row's far end, while the title's 20dp end padding keeps
    // a gap between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 4.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = MibevikTheme.colors.textSecondary,
            style = MibevikTheme.typography.title2Medium,
            modifier = Modifier.padding(end = 20.dp),
        )
        // The value stays on one line and ends in an ellipsis when it doesn't fit.
        Text(
            text = description,
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.title2Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Preview
@Composable
fun TireReservationConfirmCardViewItemPreview() {
    // The preview needs the theme wrapper because the item reads its colors and typography from
    // MibevikTheme.
    MibevikTheme {
        TireReservationConfirmCardViewItem(
            title = "상품",
            description = "장비명",
        )
    }
}
