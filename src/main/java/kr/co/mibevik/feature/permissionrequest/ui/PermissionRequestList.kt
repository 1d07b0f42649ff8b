/*
 * Lays out permission items in a lazy vertical list whose padding and spacing the caller can set.
 * showSecondItem decides whether the list holds one entry or two.
 */
package kr.co.mibevik.feature.permissionrequest.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
fun PermissionRequestList(
    showSecondItem: Boolean,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    itemSpacing: Dp = 24.dp,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // This entry is always added, so the list is never empty. With the default spacing, a
        // second entry sits 24 dp below it.
        item(content = ComposableSingletonsPermissionRequestListKt.`lambda-1`)

        // This is checked each time the list content is built, so changing showSecondItem adds or
        // removes the second entry.
        if (showSecondItem) {
            item(content = ComposableSingletonsPermissionRequestListKt.`lambda-2`)
        }
    }
}

@Preview
@Composable
fun PermissionRequestListPreview() {
    MibevikTheme {
        PermissionRequestList(
            showSecondItem = true,
        )
    }
}
