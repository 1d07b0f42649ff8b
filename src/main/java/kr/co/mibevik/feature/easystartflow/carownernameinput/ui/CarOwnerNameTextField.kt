/*
 * Renders the car owner's name input by delegating to UnderlinedTextField and adding a clear icon
 * and an optional placeholder. The caller owns the text: the current value comes in, and edits go
 * back out through onValueChange. Tapping the icon only calls onClear, so the field empties only
 * if the caller resets its own state. One interaction source is shared with the field, and its
 * focus state decides whether the icon is shown.
 */
package kr.co.mibevik.feature.easystartflow.carownernameinput.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carnumberinput.ui.UnderlinedTextField

@Composable
fun CarOwnerNameTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    supportingText: String? = null
) {
    // remember keeps one source across recompositions, and the same instance is passed to
    // UnderlinedTextField below; a new source on each recomposition would lose the focus state.
    val interactionSource = remember { MutableInteractionSource() }
    // Focus changes recompose this function, which chooses the trailing icon again.
    val isFocused by interactionSource.collectIsFocusedAsState()

    UnderlinedTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        // The clear button is shown only while focused and non-empty
        trailingIcon = if (isFocused && value.isNotEmpty()) {
            {
                // A 20dp icon tinted with the quaternary text color, whose click forwards to
                // onClear through singleClickable.
                MibevikImage(
                    model = MibevikIcons.SystemIcon.XCircleFill,
                    modifier = Modifier
                        .size(20.dp)
                        .singleClickable(onClick = { onClear() }),
                    colorFilter = ColorFilter.tint(MibevikTheme.colors.textQuaternary)
                )
            }
        } else {
            // Passing null leaves the trailing slot empty instead of reserving space for an icon.
            null
        },
        placeholder = placeholder?.let {
            {
                // The lambda is built only for a non-null placeholder; a null placeholder passes
                // null, so no placeholder text is drawn.
                Text(
                    text = it,
                    color = MibevikTheme.colors.textDisabled,
                    style = MibevikTheme.typography.heading2Medium
                )
            }
        },
        supportingText = supportingText,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        interactionSource = interactionSource,
        shape = RectangleShape
    )
}

@Preview
@Composable
private fun PreviewCarOwnerNameTextField() {
    // The preview holds the text in local state so that typing updates the field.
    var carOwnerName by remember { mutableStateOf("") }

    MibevikTheme {
        CarOwnerNameTextField(
            value = carOwnerName,
            onValueChange = { carOwnerName = it },
            onClear = { },
            modifier = Modifier.fillMaxWidth(),
            placeholder = "소유자명",
            supportingText = "공동명의 차량은 대표자명으로 입력해주세요."
        )
    }
}
