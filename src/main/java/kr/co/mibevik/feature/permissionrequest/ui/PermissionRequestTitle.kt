/*
 * Renders the permission request screen's heading as full-width text in the theme's primary color
 * and bold heading style, with a themed preview.
 */
package kr.co.mibevik.feature.permissionrequest.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bellemex.milavo.R

import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
internal fun PermissionRequestTitle(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.permission_request_title)
) {
    // fillMaxWidth is chained after the caller's modifier, so the title spans the available width
    // unless that modifier limits it first.
    Text(
        text = title,
        modifier = modifier.fillMaxWidth(),
        color = MibevikTheme.colors.textPrimary,
        style =  MibevikTheme.typography.heading3Bold,
    )
}

@Preview
@Composable
internal fun PermissionRequestTitlePreview() {
    MibevikTheme {
        PermissionRequestTitle()
    }
}
