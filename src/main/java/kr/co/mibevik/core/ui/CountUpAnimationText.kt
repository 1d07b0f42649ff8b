/*
 * Shows an integer counting up from startValue to targetValue every time the screen resumes. An
 * ON_RESUME event sets a flag. The flag is the key of a LaunchedEffect, which snaps and tweens an
 * Animatable and then clears the flag so the next resume can change the key again. Text recomposes
 * on each frame from the animated float, formatted through DecimalUtil.
 */
package kr.co.mibevik.core.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kr.co.mibevik.core.common.util.DecimalUtil

@Composable
fun CountUpAnimationText(
    startValue: Int,
    targetValue: Int,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    duration: Int = 1500
) {
    // Starts at 0f rather than startValue, so until the first resume the text shows the formatted
    // value of zero.
    val animatedValue = remember { Animatable(0f) }
    val shouldAnimate = remember { mutableStateOf(false) }

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        shouldAnimate.value = true
    }

    LaunchedEffect(shouldAnimate.value) {
        if (shouldAnimate.value) {
            // Snapping first makes each resume replay the whole run; for example, 0 to 1000
            // replays over 1500 ms every time the screen returns.
            animatedValue.snapTo(startValue.toFloat())
            animatedValue.animateTo(
                targetValue = targetValue.toFloat(),
                animationSpec = tween(durationMillis = duration),
            )
        }
        // Without this reset the flag would stay true, a later ON_RESUME would not change the key,
        // and the effect would not relaunch. The relaunch caused by the reset sees false, so it
        // writes false again and stops.
        shouldAnimate.value = false // 애니메이션 실행 후 플래그를 초기화
    }

    Text(
        text = DecimalUtil.decimalFormatString(animatedValue.value),
        modifier = modifier,
        color = color,
        style = textStyle,
    )
}
