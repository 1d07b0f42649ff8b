/*
 * Draws one row of the mechanic list bottom sheet: a round 48dp photo beside a column holding the
 * formatted name and the years of experience. The years come from the mechanic's stored start
 * year, compared against the current year in the Asia/Seoul zone. The figure is therefore
 * recomputed each time the row composes.
 */
package kr.co.mibevik.feature.mechanicinfolistbottomsheet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R
import com.bellemex.milavo.server.data.McPlace

import java.time.Year
import java.time.ZoneId

import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
fun MechanicInfoListBottomSheetMechanicInfo(
    mechanic: McPlace.Mechanic,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val imageUrl = mechanic.imageUrl
        // Crop fills the circular clip. The secondary background colour is drawn inside the
        // circle, behind the image.
        MibevikImage(
            model = imageUrl,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(MibevikTheme.colors.backgroundBaseSecondary),
            contentScale = ContentScale.Crop,
        )

        Column {
            // The name is passed as a format argument to the string resource, so the words around
            // it come from the resource.
            Text(
                text = stringResource(
                    R.string.mechanic_info_list_bottom_sheet_mechanic_name,
                    mechanic.name
                ),
                modifier = Modifier,
                color = MibevikTheme.colors.textPrimary,
                style = MibevikTheme.typography.title1SemiBold,
            )

            // Career is stored as the starting year; years of experience count the current year too
            val career =
                (Year.now(ZoneId.of("Asia/Seoul")).minusYears(mechanic.career.toLong()).value)
                    .coerceAtLeast(0) + 1

            // Worked example: a start year of 2020, read five years later, gives 5, plus one for
            // the current year makes 6. A start year later than now goes negative, is clamped to 0
            // and shows 1.
            Text(
                text = stringResource(
                    R.string.mechanic_info_list_bottom_sheet_mechanic_career,
                    career
                ),
                modifier = Modifier,
                color = MibevikTheme.colors.textTertiary,
                style = MibevikTheme.typography.body2Medium,
            )
        }
    }
}

/**
 * Previews the row in light and dark themes with a start year of 2020.
 */
@PreviewLightDark
@Composable
fun MechanicInfoListBottomSheetMechanicInfoPreview() {
    MibevikTheme {
        MechanicInfoListBottomSheetMechanicInfo(
            mechanic = McPlace.Mechanic().apply {
                name = "Leo"
                career = 2020
            }
        )
    }
}
