/*
 * Draws a small tappable tile: a fixed-size image above a one-line label. The column shrinks to
 * its content, so several tiles can sit side by side; the preview places six of them in a FlowRow
 * with four per row. Text color and style come from MibevikTheme, so the tile must be inside
 * MibevikTheme.
 */
package kr.co.mibevik.designsystem.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.R
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Sample tile that uses a MibevikIcons graphic icon instead of a drawable id.
 */
private val mibevikMaintenanceButtonSample = @Composable {
            MibevikMaintenanceButton(
                label = "Label",
                icon = MibevikIcons.GraphicIcon.MoneyPocket,
                onClick = {}
            )
        }

private val mibevikMaintenanceButtonSampleOnSurface = @Composable {
        Surface {
            mibevikMaintenanceButtonSample()
        }
    }

/**
 * Icon is passed unchanged as MibevikImage's model, so its accepted types are whatever MibevikImage
 * takes; the preview passes drawable resource ids.
 */
@Composable
fun MibevikMaintenanceButton(
    icon: Any,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // wrapContentSize comes before clickable, so the touch area is exactly the image, the 6dp gap
    // and the label, with no extra padding around them.
    Column(
        modifier =
            modifier
                .wrapContentSize()
                .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The image box is fixed at 64 by 50dp. ContentScale.Fit scales the picture to fit inside
        // it without cropping, keeping its aspect ratio.
        MibevikImage(
            model = icon,
            modifier = Modifier.size(width = 64.dp, height = 50.dp),
            contentScale = ContentScale.Fit,
        )
        // The label is limited to one line and, with no overflow setting, is clipped when too
        // wide. A label wider than 64dp makes the whole tile wider than the image.
        Text(
            text = label,
            style = MibevikTheme.typography.title3Medium,
            color = MibevikTheme.colors.textPrimary,
            maxLines = 1,
        )
    }
}

/**
 * FlowRow is an experimental layout API, so the preview opts in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Preview(showBackground = true)
@Composable
private fun MibevikMaintenanceButtonPreview() {
    MibevikTheme {
        // maxItemsInEachRow = 4 splits the six tiles into a row of four and a row of two, with
        // 10dp gaps in both directions.
        FlowRow(
            modifier =
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            maxItemsInEachRow = 4,
        ) {
            MibevikMaintenanceButton(
                icon = R.drawable.ic_maintenance_engine_oil_color,
                label = "자전거",
                onClick = {},
            )
            MibevikMaintenanceButton(
                icon = R.drawable.ic_maintenance_tire_color,
                label = "근육통",
                onClick = {},
            )
            MibevikMaintenanceButton(
                icon = R.drawable.ic_maintenance_battery_color,
                label = "부상",
                onClick = {},
            )
            MibevikMaintenanceButton(
                icon = R.drawable.ic_maintenance_brake_pad_color,
                label = "기타증상",
                onClick = {},
            )
            MibevikMaintenanceButton(
                icon = R.drawable.ic_maintenance_wiper_blade_color,
                label = "대회",
                onClick = {},
            )
            MibevikMaintenanceButton(
                icon = R.drawable.ic_maintenance_car_wash_color,
                label = "루트",
                onClick = {},
            )
        }
    }
}
