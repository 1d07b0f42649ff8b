/*
 * Six sealed button sizes, from FullWidth down to XSmall; they carry no dimensions, only
 * identities that a when can match exhaustively.
 */
package kr.co.mibevik.designsystem.model

import androidx.compose.runtime.Immutable

sealed interface ButtonSize {
    @Immutable
    data object FullWidth : ButtonSize

    @Immutable
    data object XLarge : ButtonSize

    @Immutable
    data object Large : ButtonSize

    @Immutable
    data object Medium : ButtonSize

    @Immutable
    data object Small : ButtonSize

    @Immutable
    data object XSmall : ButtonSize
}
