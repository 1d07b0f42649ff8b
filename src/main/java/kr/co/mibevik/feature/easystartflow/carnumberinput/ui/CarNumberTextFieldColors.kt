/*
 * Maps a car number field state to theme colors; only the border varies by state, and getColor
 * reads the theme, so it must run in composition.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import kr.co.mibevik.designsystem.theme.MibevikTheme

data class CarNumberTextFieldColors(
    val background: Color,
    val textColor: Color,
    val borderColor: Color,
) {
    companion object {
        @Composable
        fun getColor(state: CarNumberTextFieldState) = CarNumberTextFieldColors(
            background = MibevikTheme.colors.backgroundElevatedPrimary,
            textColor = MibevikTheme.colors.textPrimary,
            borderColor = when (state) {
                CarNumberTextFieldState.NO_FOCUS -> MibevikTheme.colors.textPrimary
                CarNumberTextFieldState.INVALID -> MibevikTheme.colors.fieldBorderWarning
                CarNumberTextFieldState.VALID -> MibevikTheme.colors.buttonBorderAccent
            }
        )
    }
}
