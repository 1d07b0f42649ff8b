/*
 * Six sealed button variants; the data objects carry no colors, so any when over them must cover
 * every case or use else, and adding a variant breaks each exhaustive when.
 */
package kr.co.mibevik.designsystem.model

import androidx.compose.runtime.Immutable

sealed interface ButtonVariant {
    @Immutable
    data object Primary : ButtonVariant

    @Immutable
    data object Secondary : ButtonVariant

    @Immutable
    data object Tertiary : ButtonVariant

    @Immutable
    data object PrimaryAlert : ButtonVariant

    @Immutable
    data object SecondaryAlert : ButtonVariant

    @Immutable
    data object PrimaryNeutral : ButtonVariant
}
