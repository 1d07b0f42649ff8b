package kr.co.mibevik.designsystem.extension

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.model.ShadowOffset
import kr.co.mibevik.designsystem.model.ShadowSpec
import androidx.compose.ui.graphics.Color

/**
 * The card shadows of the design system, from the faint level 1 up; a level past the last uses
 * the last.
 */
private val shadowLevels = listOf(
    ShadowSpec(Color(0x14000000), ShadowOffset(0.dp, 4.dp), 16.dp),
    ShadowSpec(Color(0x1F000000), ShadowOffset(0.dp, 8.dp), 24.dp),
)

/**
 * Draws the blurred shadow of the given level behind a rounded rectangle of the content's size;
 * the content itself is not clipped.
 */
fun Modifier.customShadow(level: Int, borderRadius: Dp): Modifier {
    val spec = shadowLevels[(level - 1).coerceIn(0, shadowLevels.lastIndex)]
    return drawBehind {
        val blur = spec.blurRadius.toPx()
        val paint = Paint().apply {
            asFrameworkPaint().apply {
                color = spec.color.toArgb()
                if (blur > 0f) maskFilter = BlurMaskFilter(blur / 2, BlurMaskFilter.Blur.NORMAL)
            }
        }
        drawIntoCanvas { canvas ->
            canvas.drawRoundRect(
                left = spec.offset.x.toPx(),
                top = spec.offset.y.toPx(),
                right = size.width + spec.offset.x.toPx(),
                bottom = size.height + spec.offset.y.toPx(),
                radiusX = borderRadius.toPx(),
                radiusY = borderRadius.toPx(),
                paint = paint,
            )
        }
    }
}
