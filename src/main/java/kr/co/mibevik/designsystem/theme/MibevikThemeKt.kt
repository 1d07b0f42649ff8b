package kr.co.mibevik.designsystem.theme

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

private val DarkColorScheme = darkColorScheme()

private val LightColorScheme = lightColorScheme()

/**
 * There is no default palette, so reading colors outside MibevikTheme fails at once instead of
 * quietly picking light or dark.
 */
internal val LocalColors = compositionLocalOf<MibevikColors> {
    error("No colors provided. Make sure to wrap all usages of Mibevik components in MibevikTheme.")
}

private val DefaultTypography = MibevikTypography()

/**
 * A static local: changing its value recomposes the whole subtree. Here it is always
 * DefaultTypography.
 */
internal val LocalTypography = staticCompositionLocalOf { DefaultTypography }

/**
 * MibevikTheme는 내부적으로 MaterialTheme을 사용한다.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MibevikTheme(
    darkTheme: Boolean = isAppInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val mibevikColors = if (darkTheme) MibevikColors.defaultDarkColors() else MibevikColors.defaultLightColors()
    val colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme

    // The locals are provided before MaterialTheme so the colorScheme overrides below can read
    // MibevikTheme.colors. A null ripple configuration turns off Material ripples for all content.
    CompositionLocalProvider(
        LocalColors provides mibevikColors,
        LocalTypography provides DefaultTypography,
        // 시스템 글꼴 크기 설정을 무시
        LocalDensity provides Density(
            density = LocalDensity.current.density,
            fontScale = 1f,
        ),
        LocalRippleConfiguration provides null,
    ) {
        MaterialTheme(
            colorScheme = colorScheme.copy(
                background = MibevikTheme.colors.backgroundBasePrimary,
                onBackground = MibevikTheme.colors.textPrimary,
                surface = MibevikTheme.colors.backgroundBasePrimary,
                onSurface = MibevikTheme.colors.textPrimary,
                surfaceVariant = MibevikTheme.colors.backgroundBasePrimary,
                onSurfaceVariant = MibevikTheme.colors.textPrimary,
            ),
            content = content,
        )
    }

}


/**
 * [어플리케이션] 다크 모드 여부를 판단
 *
 */
@Composable
fun isAppInDarkTheme(): Boolean {
    return when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_YES -> true

        AppCompatDelegate.MODE_NIGHT_NO -> false

        // UNSPECIFIED and every other mode, such as follow-system, defer to the system dark
        // setting.
        AppCompatDelegate.MODE_NIGHT_UNSPECIFIED -> isSystemInDarkTheme()

        else -> isSystemInDarkTheme()
    }
}
