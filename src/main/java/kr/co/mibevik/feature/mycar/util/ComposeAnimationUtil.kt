/*
 * Builds matching enter and exit transitions for animated visibility. Each pairs a vertical expand
 * or shrink, run by a spring with the caller's stiffness, with a fade whose spring stiffness is
 * fixed at medium-low.
 */
package kr.co.mibevik.feature.mycar.util

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.unit.IntSize

/**
 * Only the size spring follows the stiffness argument. IntSize.VisibilityThreshold lets it settle
 * at whole-pixel sizes.
 */
fun getEnterTransition(stiffness: Float): EnterTransition =
    expandVertically(
        animationSpec = spring(
            stiffness = stiffness,
            visibilityThreshold = IntSize.VisibilityThreshold
        )
    ) + fadeIn(
        animationSpec = spring(
            stiffness = Spring.StiffnessMediumLow
        )
    )

/**
 * Mirrors getEnterTransition, so content collapses with the same stiffness it opened with.
 */
fun getExitTransition(stiffness: Float): ExitTransition =
    shrinkVertically(
        animationSpec = spring(
            stiffness = stiffness,
            visibilityThreshold = IntSize.VisibilityThreshold
        )
    ) + fadeOut(
        animationSpec = spring(
            stiffness = Spring.StiffnessMediumLow
        )
    )
