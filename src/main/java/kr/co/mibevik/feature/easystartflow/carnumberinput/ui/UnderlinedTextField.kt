/*
 * Builds its own decoration around BasicTextField. The field's interaction source feeds a focus
 * flag that picks the underline's thickness and colour. The decoration box stacks the placeholder
 * and the input in one weighted box beside the optional trailing content. The value and its
 * changes stay with the caller, and the field keeps no text state of its own.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * A single-line text field drawn as text over a bottom line: the line takes the accent colour
 * while the field has focus. The placeholder shows while the value is empty, the trailing icon at
 * the end of the line and the supporting text under it.
 */
@Composable
fun UnderlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = RectangleShape,
) {
    // Reads focus from the same source that is passed to BasicTextField, so a caller that supplies
    // its own source shares it; the default source is remembered, so it survives recomposition.
    val isFocused by interactionSource.collectIsFocusedAsState()

    Column(modifier = modifier) {
        // singleLine keeps input on one line, and the cursor uses the accent colour so it matches
        // the focused underline.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            textStyle = MibevikTheme.typography.heading2Medium.copy(color = MibevikTheme.colors.textPrimary),
            cursorBrush = SolidColor(MibevikTheme.colors.textAccent),
            keyboardOptions = keyboardOptions,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                Column {
                    // The 8 dp vertical padding sets the gap between the text and the underline.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) lets the text area take whatever width is left once the
                        // trailing content is measured.
                        Box(modifier = Modifier.weight(1f)) {
                            // The placeholder is drawn first, so the input draws over it at the
                            // same start; a value of "" shows it, and "1" hides it.
                            if (value.isEmpty() && placeholder != null) {
                                placeholder()
                            }
                            // innerTextField runs on every path, so the editable text is present
                            // even while the placeholder shows.
                            innerTextField()
                        }
                        trailingIcon?.invoke()
                    }
                    // Underline: 2 dp in the accent colour while focused, otherwise 1 dp in the
                    // divider colour; the shape only matters if the caller passes a
                    // non-rectangular one.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(if (isFocused) 2.dp else 1.dp)
                            .background(
                                color = if (isFocused) MibevikTheme.colors.textAccent else MibevikTheme.colors.divider,
                                shape = shape,
                            )
                    )
                }
            },
        )

        // A null supporting text adds nothing and leaves no 8 dp gap under the line, while an
        // empty string still adds the padded Text.
        if (supportingText != null) {
            Text(
                text = supportingText,
                modifier = Modifier.padding(top = 8.dp),
                color = MibevikTheme.colors.textSecondary,
                style = MibevikTheme.typography.body2Regular,
            )
        }
    }
}
