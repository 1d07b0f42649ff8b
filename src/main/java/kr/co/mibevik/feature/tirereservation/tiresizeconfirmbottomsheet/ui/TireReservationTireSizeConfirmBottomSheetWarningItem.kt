/*
 * Draws one warning line of the tire size confirm sheet: a 20 dp tinted icon, then a column with
 * the title and, when there is text for it, a smaller secondary description.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * One warning line of the tire size confirm sheet: a tinted icon before its title, and the
 * description under the title when one is given.
 */
@Composable
fun TireReservationTireSizeConfirmBottomSheetWarningItem(
    iconRes: MibevikIcons.SystemIcon,
    iconTint: Color,
    title: String,
    desc: String? = null,
) {
    // The row spans the full width, with 8 dp between the icon and the text column.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // contentDescription is null, so accessibility services skip the icon, and the title alone
        // carries the warning.
        Icon(
            painter = painterResource(id = iconRes.resourceId),
            contentDescription = null,
            tint = iconTint,
            modifier = Modifier.size(20.dp),
        )
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = title,
                color = MibevikTheme.colors.textPrimary,
                style = MibevikTheme.typography.body2Medium,
            )
            // Null and empty descriptions are both skipped. The column then holds only the title,
            // and no 4 dp gap appears under it.
            if (!desc.isNullOrEmpty()) {
                Text(
                    text = desc,
                    color = MibevikTheme.colors.textSecondary,
                    style = MibevikTheme.typography.caption1Regular,
                )
            }
        }
    }
}
