package kr.co.mibevik.feature.permissionrequest

import androidx.compose.runtime.Composable

/**
 * Keeps a single instance of the preview lambda, which always passes true.
 */
internal object ComposableSingletonsPermissionRequestScreenKt {

	// Preview content: the screen with a no-op intent handler
	val lambda1: @Composable () -> Unit = {
		PermissionRequestScreen(true, { })
	}
}
