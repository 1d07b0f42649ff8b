package kr.co.mibevik.designsystem.theme

import androidx.compose.runtime.Composable

/**
 * These getters read composition locals, so they work only inside MibevikTheme. Reading colors
 * elsewhere throws.
 */
object MibevikTheme {

    val colors: MibevikColors
        @Composable
        get() = LocalColors.current

    val typography: MibevikTypography
        @Composable
        get() = LocalTypography.current

}
