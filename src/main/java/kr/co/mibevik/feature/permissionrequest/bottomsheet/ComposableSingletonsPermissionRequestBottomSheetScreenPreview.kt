package kr.co.mibevik.feature.permissionrequest.bottomsheet

import androidx.compose.runtime.Composable

// 현재 @Preview 가 적용되지 않음.
@Composable
private fun PermissionRequestBottomSheetScreenPreview() {
    // Arguments are positional: a fixed true and a no-op dismiss callback.
    PermissionRequestBottomSheetScreen(true, {})
}
