/*
 * Draws a full-screen error state whose content sits centred, with a retry action. The column only
 * handles layout. All visible content comes from MibevikEmptyState, which gets the icon, title,
 * description and optional supporting link text. It also gets an outlined tertiary button wired to
 * onRetry, and the link click goes to onSecondaryClick.
 */
package kr.co.mibevik.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.R
import kr.co.mibevik.designsystem.component.MibevikEmptyState
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonAppearance
import kr.co.mibevik.designsystem.model.ButtonAttributes
import kr.co.mibevik.designsystem.model.ButtonVariant

/**
 * The default texts come from string resources during composition, so they follow the current
 * locale unless callers override them. Both callbacks default to doing nothing.
 */
@Composable
fun NetworkErrorScreen(
    modifier: Modifier = Modifier,
    icon: MibevikIcons.Icon = MibevikIcons.GraphicIcon.AlertTriangle,
    title: String = stringResource(R.string.common_error_title),
    description: String = stringResource(R.string.common_error_description),
    supportingText: String? = null,
    buttonText: String = stringResource(R.string.common_error_retry),
    onRetry: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MibevikEmptyState(
            icon = icon,
            title = title,
            description = description,
            linkText = supportingText,
            buttonAttributes = ButtonAttributes(
                label = buttonText,
                variant = ButtonVariant.Tertiary,
                appearance = ButtonAppearance.Outlined,
                onClick = onRetry
            ),
            onLinkClick = onSecondaryClick
        )
        // The centred arrangement centres the combined height, so this trailing 54dp spacer lifts
        // the empty state 27dp above the true vertical centre.
        Spacer(modifier = Modifier.size(54.dp))
    }
}
