/*
 * Shows the permission request warning as text in the theme's tertiary color and medium title
 * style, with a themed preview.
 */
package kr.co.mibevik.feature.permissionrequest.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bellemex.milavo.R

import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
internal fun PermissionRequestWarning(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.permission_request_warning)
) {
    // Unlike the title, the caller's modifier passes through unchanged, so width and placement are
    // left to the caller; the default text comes from string resources.
    Text(
        text = text,
        modifier = modifier,
        color = MibevikTheme.colors.textTertiary,
        style =  MibevikTheme.typography.title3Medium,
    )
}

@Preview
@Composable
internal fun PermissionRequestWarningPreview() {
    MibevikTheme {
        PermissionRequestWarning()
    }
}
