/*
 * Shows a full-screen column with a logo image, a highlighted label and a number that animates
 * upward to `count`. The count-up begins at the smallest value with as many digits as `count`, so
 * only the lower digits appear to change. The counter text is filled with a gradient from a fixed
 * cyan to the theme's accent text color. A preview renders the screen with a sample count inside
 * the theme.
 */
package kr.co.mibevik.feature.easystartflow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bellemex.milavo.R
import kotlin.collections.listOf
import kotlin.math.pow
import kr.co.mibevik.core.ui.CountUpAnimationText
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
fun EasyStartScreen(
    count: Int,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then the theme background and full size, so callers
    // can add padding or other layout outside the fill.
    Column(
        modifier = modifier
            .background(MibevikTheme.colors.backgroundBasePrimary)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // weight(1f) gives the image the Column's leftover height, which keeps the label and counter
      // stacked below it; TopCenter keeps the logo at the top of that space.
      MibevikImage(
            modifier = Modifier
              .padding(top = 160.dp)
              .size(width = 192.dp, height = 60.dp)
              .weight(1f),
            model = "https://cdn.example/resources/images/contents/img_mycar_logotype.png",
            alignment = Alignment.TopCenter,
        )

        // The padding is applied after the rounded background, so it widens the pill behind the
        // text rather than spacing it from its neighbours.
        Text(
            modifier = Modifier
                .background(
                    color = MibevikTheme.colors.backgroundAccentLight,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 8.dp),
            text = stringResource(R.string.easy_start_flow_mibevik_car_number),
            style = MibevikTheme.typography.title3Medium,
            color = MibevikTheme.colors.textAccent
        )

        // For count = 5_089_846 the string has 7 digits, so startValue = 10^6 = 1_000_000, and the
        // animation runs from 1_000_000 up to 5_089_846.
        CountUpAnimationText(
            // Start counting from the power of ten with the same number of digits as count
            startValue =  1.times(10.0.pow(count.toString().length - 1)).toInt(),
            targetValue = count,
            textStyle = TextStyle(
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 40.sp,
                fontFamily = FontFamily(Font(R.font.pretendard)),
                textAlign = TextAlign.Center,
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFF00D5E9),
                        MibevikTheme.colors.textAccent,
                    )
                ),
            ),
            modifier = Modifier
                .padding(top = 10.dp, bottom = 30.dp)
                .size(width = 360.dp, height = 40.dp),
        )
    }
}

@Preview
@Composable
private fun PreviewEasyStartScreen() {
    MibevikTheme {
        // A seven-digit sample, so the preview's counter starts at 1_000_000.
        EasyStartScreen(count = 5_089_846)
    }
}
