package kr.co.mibevik.designsystem.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Y축 음수는 위쪽, 양수는 아래쪽 방향을 의미함
 */
@Immutable
data class ShadowOffset(val x: Dp, val y: Dp)
