/*
 * Supplies light-theme values for the PaletteTokens colors as fixed, fully opaque ARGB constants;
 * being an object, each Color is created once and shared.
 */
package kr.co.mibevik.designsystem.theme

import androidx.compose.ui.graphics.Color

object LightPaletteTokens : PaletteTokens {
    override val black: Color = Color(0xFF000000)
    /**
     * Grays darken as the number rises, from near-white gray50 to near-black gray900, so code
     * reading a gray step gets opposite brightness under DarkPaletteTokens.
     */
    override val gray50: Color = Color(0xFFF9FAFB)
    override val gray100: Color = Color(0xFFF2F4F6)
    override val gray200: Color = Color(0xFFE3E7EA)
    override val gray300: Color = Color(0xFFCFD5D9)
    override val gray400: Color = Color(0xFFB0BAC1)
    override val gray500: Color = Color(0xFF8E98A0)
    override val gray600: Color = Color(0xFF6D7882)
    override val gray700: Color = Color(0xFF505C66)
    override val gray800: Color = Color(0xFF343E47)
    override val gray900: Color = Color(0xFF1A2128)
    override val blue50: Color = Color(0xFFE0F5FF)
    override val blue500: Color = Color(0xFF00AFFF)
    override val min500: Color = Color(0xFF00D5E9)
    override val amber50: Color = Color(0xFFFFF5D6)
    override val amber500: Color = Color(0xFFFBAA16)
    /**
     * amber700 is darker than amber500 here, while the dark palette makes it lighter.
     */
    override val amber700: Color = Color(0xFFD78910)
    override val red50: Color = Color(0xFFFFECEC)
    override val red500: Color = Color(0xFFF84848)
    override val green50: Color = Color(0xFFE5F8EC)
    override val green500: Color = Color(0xFF2BB774)
    override val navy50: Color = Color(0xFFE4F1FF)
    override val navy500: Color = Color(0xFF3C82EC)

}
