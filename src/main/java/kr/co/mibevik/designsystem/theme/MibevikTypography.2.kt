package kr.co.mibevik.designsystem.theme

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import kr.co.mibevik.designsystem.R

/**
 * Only these four weights have their own font files, so any other weight requested from this
 * family has to resolve to one of them.
 */
private val pretendard = FontFamily(
    Font(R.font.pretendard_regular, FontWeight.Normal),
    Font(R.font.pretendard_medium, FontWeight.Medium),
    Font(R.font.pretendard_semi_bold, FontWeight.SemiBold),
    Font(R.font.pretendard_bold, FontWeight.Bold),
)

/**
 * Centre alignment splits extra line height evenly above and below the glyphs, and Trim.None keeps
 * that space on the first and last lines too, so a block's height is line height times line count.
 */
private val defaultTextStyle = TextStyle(
    fontFamily = pretendard,
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    ),
)

/**
 * Each weight variant keeps the shared family and line-height settings and changes only the
 * weight.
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

@Preview(showBackground = true)
@Composable
private fun MibevikTypographyPreview() {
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

    MibevikTheme {
        Surface {
            LazyColumn {
                // The two-line sample shows the spacing between lines as well as the glyphs.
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
