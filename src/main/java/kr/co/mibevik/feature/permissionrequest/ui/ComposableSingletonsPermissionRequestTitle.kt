/*
 * Stores one no-argument composable lambda, built once and reused, that draws
 * PermissionRequestTitle with its default parameters.
 */
package kr.co.mibevik.feature.permissionrequest.ui

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsPermissionRequestTitleKt {
    internal val `lambda-1`: @Composable () -> Unit =
        {
            PermissionRequestTitle()
        }
}
