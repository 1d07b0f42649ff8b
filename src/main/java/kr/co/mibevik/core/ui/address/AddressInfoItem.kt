/*
 * Draws one clickable address row: a pin icon and the address text, both tinted by a single colour
 * picked from isSelected. The whole row takes the tap, not just the text.
 */
package kr.co.mibevik.core.ui.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * The address a search is based on: a location pin and the address on one line. A selected
 * address is shown in the accent colour; a tap goes to onClick.
 */
@Composable
fun AddressInfoItem(
    address: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // One colour drives both the icon tint and the text, so selection changes them together.
    val color = if (isSelected) MibevikTheme.colors.textAccent else MibevikTheme.colors.textSecondary
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The icon has a fixed 16dp size and sits 4dp from the text because of the row's spacedBy.
        MibevikImage(
            model = MibevikIcons.SystemIcon.SpotFill,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(color),
        )
        // A long address stays on one line and ends in an ellipsis rather than making the row
        // taller.
        Text(
            text = address,
            color = color,
            style = MibevikTheme.typography.body2Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
