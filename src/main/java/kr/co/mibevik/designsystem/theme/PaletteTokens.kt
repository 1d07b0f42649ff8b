/*
 * Declares the raw color palette as an internal interface, so implementers must supply every shade
 * except white and transparent, which have fixed default getters.
 */
package kr.co.mibevik.designsystem.theme

import androidx.compose.ui.graphics.Color

internal interface PaletteTokens {
    val white: Color get() = Color(0xFFFFFFFF)
    /**
     * Unlike white, black has no default, so each implementation chooses its own value.
     */
    val black: Color
    val transparent: Color get() = Color(0x00000000)

    val gray50: Color
    val gray100: Color
    val gray200: Color
    val gray300: Color
    val gray400: Color
    val gray500: Color
    val gray600: Color
    val gray700: Color
    val gray800: Color
    val gray900: Color

    val red50: Color
    val red500: Color

    val green50: Color
    val green500: Color

    val amber50: Color
    val amber500: Color
    val amber700: Color

    val blue50: Color
    val blue500: Color

    val navy50: Color
    val navy500: Color

    val min500: Color
}
