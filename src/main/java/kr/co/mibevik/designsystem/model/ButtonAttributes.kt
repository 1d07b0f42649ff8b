/*
 * Groups a button's label, variant, appearance and click handler into one value; data class
 * equality compares onClick by lambda identity.
 */
package kr.co.mibevik.designsystem.model

import androidx.compose.runtime.Immutable

@Immutable
data class ButtonAttributes(
    val label: String,
    val variant: ButtonVariant,
    val appearance: ButtonAppearance,
    val onClick: () -> Unit,
)
