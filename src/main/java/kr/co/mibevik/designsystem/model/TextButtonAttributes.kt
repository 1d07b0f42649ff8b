/*
 * Bundles a text button's label, size, variant and click callback.
 */
package kr.co.mibevik.designsystem.model

data class TextButtonAttributes(
    val text: String,
    val size: ButtonSize = ButtonSize.Large,
    val variant: ButtonVariant = ButtonVariant.Secondary,
    val onClick: () -> Unit,
)
