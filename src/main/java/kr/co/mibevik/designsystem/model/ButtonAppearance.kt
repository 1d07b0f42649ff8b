/*
 * Sealed choice between filled and outlined button styles, so a when over it can be exhaustive
 * without an else.
 */
package kr.co.mibevik.designsystem.model

import androidx.compose.runtime.Immutable

sealed interface ButtonAppearance {
    @Immutable
    data object Filled : ButtonAppearance

    @Immutable
    data object Outlined : ButtonAppearance
}
