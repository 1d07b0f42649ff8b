/*
 * Shows a full-screen prompt asking for location permission, with an alert icon, a one-line title,
 * a one-line description and a button, all stacked and centered. The composable holds no state and
 * does not request the permission itself. A tap on the button is only passed on to the caller's
 * onClick, so the caller decides what happens next.
 */
package kr.co.mibevik.core.ui.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R

import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
fun LocationPermissionRequestScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // fillMaxSize is appended to the caller's modifier, so the centered arrangement places the
    // group in the middle of whatever space the screen is given.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MibevikImage(
            model = MibevikIcons.SystemIcon.AlertCircle,
            modifier = Modifier.size(56.dp),
            colorFilter = ColorFilter.tint(MibevikTheme.colors.emptyStateIcon)
        )

        Spacer(modifier = Modifier.size(12.dp))

        // The title and description are each limited to one line with an ellipsis, so longer
        // localized strings are cut off instead of wrapping.
        Text(
            text = stringResource(R.string.common_location_request_title),
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.heading4SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Spacer(modifier = Modifier.size(8.dp))

        Text(
            text = stringResource(R.string.common_location_request_description),
            color = MibevikTheme.colors.textSecondary,
            style = MibevikTheme.typography.title2Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Spacer(modifier = Modifier.size(16.dp))

        // onClick defaults to an empty lambda, so the button does nothing unless a caller supplies
        // a handler.
        MibevikButton(
            label = stringResource(R.string.common_location_request),
            size = ButtonSize.Medium,
            onClick = onClick
        )

        // The group is centered as a whole, so this trailing 56 dp spacer raises the visible
        // content by half its height, 28 dp, above true center.
        Spacer(modifier = Modifier.size(56.dp))
    }
}

@Preview
@Composable
private fun LocationPermissionRequestScreenPreview() {
    // No onClick is passed here, so the previewed button is inert.
    MibevikTheme(
        content = {
            LocationPermissionRequestScreen(
                modifier = Modifier.fillMaxSize()
            )
        }
    )
}
