/*
 * Builds a remembered Balloon tooltip configuration for Compose, copying each arrow, color, shape,
 * size, padding and animation argument into the builder, with defaults that give a fading tooltip
 * whose arrow sits at the balloon's midpoint.
 */
package kr.co.mibevik.core.ui.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.setBackgroundColor

/**
 * Must be called from composition, since the builder comes from rememberBalloonBuilder.
 */
@Composable
fun getTooltipBuilder(
    arrowSize: Int = 8,
    arrowTopPadding: Int = 2,
    arrowPosition: Float = 0.5f,
    arrowPositionRules: ArrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR,
    backgroundColor: Color? = null,
    cornerRadius: Float = 4f,
    // Int.MIN_VALUE lets the balloon wrap its content
    width: Int = Int.MIN_VALUE,
    height: Int = Int.MIN_VALUE,
    paddingHorizontal: Int = 12,
    paddingVertical: Int = 8,
    balloonAnimation: BalloonAnimation = BalloonAnimation.FADE,
) = rememberBalloonBuilder {
    setArrowSize(arrowSize)
    setArrowTopPadding(arrowTopPadding)
    setArrowPosition(arrowPosition)
    setArrowPositionRules(arrowPositionRules)
    // A null color skips the call, so the library's own default background stays.
    backgroundColor?.let { setBackgroundColor(it) }
    setCornerRadius(cornerRadius)
    setWidth(width)
    setHeight(height)
    setPaddingHorizontal(paddingHorizontal)
    setPaddingVertical(paddingVertical)
    setBalloonAnimation(balloonAnimation)
}
