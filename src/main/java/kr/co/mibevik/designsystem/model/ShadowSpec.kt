/*
 * Pairs a shadow color with its ShadowOffset and blur radius, both measured in Dp, as one value.
 */
package kr.co.mibevik.designsystem.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Immutable
data class ShadowSpec(val color: Color, val offset: ShadowOffset, val blurRadius: Dp)
