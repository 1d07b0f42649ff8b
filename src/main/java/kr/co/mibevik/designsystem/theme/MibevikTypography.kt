/*
 * Defines the design system's text styles as one immutable value class whose 28 defaults are all
 * built from a single Pretendard base style. The base sets the font family and line-height layout,
 * four weight variants copy it with only a weight change, and every typography field copies one
 * variant with a size and line height. A preview renders each style in a scrolling list. Changing
 * the base or a weight variant therefore changes every field built from it.
 */
package kr.co.mibevik.designsystem.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import kr.co.mibevik.designsystem.R

/**
 * Every field has a default, so a theme can override single styles via the constructor or copy()
 * and keep the rest; equality compares all 28 styles by value.
 */
data class MibevikTypography(
    // Display
    val display1: TextStyle =
        boldTextStyle.copy(fontSize = 30.sp, lineHeight = 40.sp),
    val display2: TextStyle =
        boldTextStyle.copy(fontSize = 26.sp, lineHeight = 36.sp),

    // Heading 1
    val heading1Bold: TextStyle =
        boldTextStyle.copy(fontSize = 24.sp, lineHeight = 34.sp),
    val heading1SemiBold: TextStyle =
        semiBoldTextStyle.copy(fontSize = 24.sp, lineHeight = 34.sp),
    val heading1Medium: TextStyle =
        mediumTextStyle.copy(fontSize = 24.sp, lineHeight = 34.sp),

    // Heading 2
    val heading2Bold: TextStyle =
        boldTextStyle.copy(fontSize = 22.sp, lineHeight = 31.sp),
    val heading2SemiBold: TextStyle =
        semiBoldTextStyle.copy(fontSize = 22.sp, lineHeight = 31.sp),
    val heading2Medium: TextStyle =
        mediumTextStyle.copy(fontSize = 22.sp, lineHeight = 31.sp),

    // Heading 3
    val heading3Bold: TextStyle =
        boldTextStyle.copy(fontSize = 20.sp, lineHeight = 28.sp),
    val heading3SemiBold: TextStyle =
        semiBoldTextStyle.copy(fontSize = 20.sp, lineHeight = 28.sp),
    val heading3Medium: TextStyle =
        mediumTextStyle.copy(fontSize = 20.sp, lineHeight = 28.sp),

    // Heading 4
    val heading4Bold: TextStyle =
        boldTextStyle.copy(fontSize = 18.sp, lineHeight = 26.sp),
    val heading4SemiBold: TextStyle =
        semiBoldTextStyle.copy(fontSize = 18.sp, lineHeight = 26.sp),
    val heading4Medium: TextStyle =
        mediumTextStyle.copy(fontSize = 18.sp, lineHeight = 26.sp),

    // Title 1
    val title1SemiBold: TextStyle =
        semiBoldTextStyle.copy(fontSize = 16.sp, lineHeight = 24.sp),
    val title1Medium: TextStyle =
        mediumTextStyle.copy(fontSize = 16.sp, lineHeight = 24.sp),

    // Title 2
    val title2SemiBold: TextStyle =
        semiBoldTextStyle.copy(fontSize = 15.sp, lineHeight = 22.sp),
    val title2Medium: TextStyle =
        mediumTextStyle.copy(fontSize = 15.sp, lineHeight = 22.sp),

    // Title 3
    val title3SemiBold: TextStyle =
        semiBoldTextStyle.copy(fontSize = 14.sp, lineHeight = 21.sp),
    val title3Medium: TextStyle =
        mediumTextStyle.copy(fontSize = 14.sp, lineHeight = 21.sp),

    // Body 1
    val body1Medium: TextStyle =
        mediumTextStyle.copy(fontSize = 16.sp, lineHeight = 26.sp),
    val body1Regular: TextStyle =
        regularTextStyle.copy(fontSize = 16.sp, lineHeight = 26.sp),

    // Body 2
    val body2Medium: TextStyle =
        mediumTextStyle.copy(fontSize = 14.sp, lineHeight = 22.sp),
    val body2Regular: TextStyle =
        regularTextStyle.copy(fontSize = 14.sp, lineHeight = 22.sp),

    // Body 3
    val body3Medium: TextStyle =
        mediumTextStyle.copy(fontSize = 13.sp, lineHeight = 21.sp),
    val body3Regular: TextStyle =
        regularTextStyle.copy(fontSize = 13.sp, lineHeight = 21.sp),

    // Caption 1
    val caption1Medium: TextStyle =
        mediumTextStyle.copy(fontSize = 12.sp, lineHeight = 18.sp),
    val caption1Regular: TextStyle =
        regularTextStyle.copy(fontSize = 12.sp, lineHeight = 18.sp),
)

/**
 * Maps each of the four weights used below to its own font resource, so every base style resolves
 * to a real file rather than a synthesized weight.
 */
private val pretendard = FontFamily(
    Font(R.font.pretendard_regular, FontWeight.Normal),
    Font(R.font.pretendard_medium, FontWeight.Medium),
    Font(R.font.pretendard_semi_bold, FontWeight.SemiBold),
    Font(R.font.pretendard_bold, FontWeight.Bold),
)

/**
 * Center alignment splits the space beyond the font height evenly above and below the glyphs, for
 * example 16.sp text at 26.sp line height gets about 5.sp on each side. Trim.None keeps that space
 * on the first and last lines too, so each style occupies its full line height even in single-line
 * text. This must stay below pretendard, since top-level values initialize in file order.
 */
private val defaultTextStyle = TextStyle(
    fontFamily = pretendard,
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    ),
)

/**
 * The weight variants change only fontWeight, so the family and line-height layout always come
 * from defaultTextStyle.
 */
internal val regularTextStyle = defaultTextStyle.copy(
    fontWeight = FontWeight.Normal,
)

internal val mediumTextStyle = defaultTextStyle.copy(
    fontWeight = FontWeight.Medium,
)

internal val semiBoldTextStyle = defaultTextStyle.copy(
    fontWeight = FontWeight.SemiBold,
)

internal val boldTextStyle = defaultTextStyle.copy(
    fontWeight = FontWeight.Bold,
)

/**
 * Shows every typography field at once so that size, weight and line-height differences can be
 * compared visually.
 */
@Preview(showBackground = true)
@Composable
private fun MibevikTypographyPreview() {
    // Lists all 28 fields in declaration order; a field added to MibevikTypography is not
    // previewed until it is added here.
    val textStyles = listOf(
        MibevikTheme.typography.display1,
        MibevikTheme.typography.display2,
        MibevikTheme.typography.heading1Bold,
        MibevikTheme.typography.heading1SemiBold,
        MibevikTheme.typography.heading1Medium,
        MibevikTheme.typography.heading2Bold,
        MibevikTheme.typography.heading2SemiBold,
        MibevikTheme.typography.heading2Medium,
        MibevikTheme.typography.heading3Bold,
        MibevikTheme.typography.heading3SemiBold,
        MibevikTheme.typography.heading3Medium,
        MibevikTheme.typography.heading4Bold,
        MibevikTheme.typography.heading4SemiBold,
        MibevikTheme.typography.heading4Medium,
        MibevikTheme.typography.title1SemiBold,
        MibevikTheme.typography.title1Medium,
        MibevikTheme.typography.title2SemiBold,
        MibevikTheme.typography.title2Medium,
        MibevikTheme.typography.title3SemiBold,
        MibevikTheme.typography.title3Medium,
        MibevikTheme.typography.body1Medium,
        MibevikTheme.typography.body1Regular,
        MibevikTheme.typography.body2Medium,
        MibevikTheme.typography.body2Regular,
        MibevikTheme.typography.body3Medium,
        MibevikTheme.typography.body3Regular,
        MibevikTheme.typography.caption1Medium,
        MibevikTheme.typography.caption1Regular,
    )

    // Wraps the content in MibevikTheme so the Surface and Text inside take the theme's values.
    MibevikTheme {
        // Surface gives the list a themed background and content color.
        Surface {
            // Each row holds two lines of text because of the embedded newline, which makes the
            // line height visible as the gap between them.
            LazyColumn {
                items(textStyles) { textStyle ->
                    Text(
                        text = "대한민국 운전자 필수앱\n마이클",
                        style = textStyle,
                    )
                }
            }
        }
    }
}
