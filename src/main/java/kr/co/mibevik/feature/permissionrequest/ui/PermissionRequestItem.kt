/*
 * Renders one permission explanation row: a tinted icon on the left, with a title above a
 * description on the right. All colours and text styles come from MibevikTheme, so the preview
 * wraps the item in that theme.
 */
package kr.co.mibevik.feature.permissionrequest.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
fun PermissionRequestItem(
    modifier: Modifier = Modifier,
    icon: MibevikIcons.SystemIcon,
    title: String,
    description: String,
) {
    // fillMaxWidth is added after the caller's modifier, so the row always spans the available
    // width. Top alignment keeps the icon level with the first line when the description wraps.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // size(24.dp) followed by padding(top = 2.dp) keeps the box at 24 dp but leaves a 24×22 dp
        // draw area, which shifts the icon down to line up with the title.
        MibevikImage(
            model = icon,
            colorFilter = ColorFilter.tint(MibevikTheme.colors.textAccent),
            modifier = Modifier
                .size(24.dp)
                .padding(top = 2.dp),
        )

        // weight(1f) gives the text column all the width left after the icon and the 12 dp gap, so
        // long text wraps instead of overflowing.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
        ) {
            Text(
                text = title,
                style = MibevikTheme.typography.title1SemiBold,
                color = MibevikTheme.colors.textPrimary,
            )

            Text(
                text = description,
                style = MibevikTheme.typography.body2Medium,
                color = MibevikTheme.colors.textTertiary,
            )
        }
    }
}

@Preview
@Composable
fun PermissionRequestItemPreview() {
    MibevikTheme {
        PermissionRequestItem(
            icon = MibevikIcons.SystemIcon.SpotFill,
            title = "권한 제목",
            description = "권한 보완 설명 2-3줄까지 가능",
        )
    }
}
