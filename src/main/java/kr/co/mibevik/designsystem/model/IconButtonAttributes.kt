/*
 * Describes an icon button; only icon and onClick are required, since color defaults to null,
 * iconSize to 24.dp and buttonSize to 48.dp.
 */
package kr.co.mibevik.designsystem.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.icon.MibevikIcons

@Immutable
data class IconButtonAttributes(
    val icon: MibevikIcons.SystemIcon,
    val color: Color? = null,
    val iconSize: Dp = 24.dp,
    val buttonSize: Dp = 48.dp,
    val onClick: () -> Unit,
)
