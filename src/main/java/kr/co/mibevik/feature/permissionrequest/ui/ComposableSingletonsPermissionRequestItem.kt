/*
 * Stores one composable lambda, built once with the object and reused on every reference, that
 * draws a PermissionRequestItem with the SpotFill icon and fixed literal title and description
 * text.
 */
package kr.co.mibevik.feature.permissionrequest.ui

import androidx.compose.runtime.Composable
import kr.co.mibevik.designsystem.icon.MibevikIcons

@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsPermissionRequestItemKt {
    internal val `lambda-1`: @Composable () -> Unit =
        {
            PermissionRequestItem(
                icon = MibevikIcons.SystemIcon.SpotFill,
                title = "\uc81c\ubaa9",
                description = "\uc124\uba85",
            )
        }
}
