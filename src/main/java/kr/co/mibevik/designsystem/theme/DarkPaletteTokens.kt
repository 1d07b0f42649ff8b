/*
 * Supplies dark-theme values for the PaletteTokens colors as fixed ARGB constants, all with full
 * alpha (0xFF); being an object, it builds each Color once.
 */
package kr.co.mibevik.designsystem.theme

import androidx.compose.ui.graphics.Color

object DarkPaletteTokens : PaletteTokens {
    override val black: Color = Color(0xFF0A0C10)
    /**
     * Grays brighten as the number rises, gray50 near black and gray900 near white, the reverse of
     * LightPaletteTokens.
     */
    override val gray50: Color = Color(0xFF16181C)
    override val gray100: Color = Color(0xFF282A2E)
    override val gray200: Color = Color(0xFF36383C)
    override val gray300: Color = Color(0xFF46494D)
    override val gray400: Color = Color(0xFF5B5E61)
    override val gray500: Color = Color(0xFF76797C)
    override val gray600: Color = Color(0xFF8E9195)
    override val gray700: Color = Color(0xFFAAADB1)
    override val gray800: Color = Color(0xFFC6C9CD)
    override val gray900: Color = Color(0xFFE7E9EC)
    override val blue50: Color = Color(0xFF0D2B3A)
    override val blue500: Color = Color(0xFF2CB2FA)
    override val min500: Color = Color(0xFF11DBEE)
    override val amber50: Color = Color(0xFF3A3015)
    override val amber500: Color = Color(0xFFF5A40E)
    /**
     * Here amber700 is lighter than amber500; the light palette orders them the other way.
     */
    override val amber700: Color = Color(0xFFFCBF50)
    override val red50: Color = Color(0xFF492A2A)
    override val red500: Color = Color(0xFFFF5050)
    override val green50: Color = Color(0xFF163327)
    override val green500: Color = Color(0xFF36C07E)
    override val navy50: Color = Color(0xFF192840)
    override val navy500: Color = Color(0xFF589CFA)

}
