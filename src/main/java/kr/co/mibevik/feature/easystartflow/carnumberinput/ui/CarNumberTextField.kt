/*
 * Draws a number-plate-styled single-line text input: an outer rounded box with a state-coloured
 * border and two bolt circles, wrapping a BasicTextField with a centred placeholder. The caller
 * owns the text. Edits go up through onValueChange only while they stay within nine characters,
 * and focus changes are reported through onFocusChanged. The border colour comes from
 * CarNumberTextFieldColors for the CarNumberTextFieldState the caller passes in, so the caller
 * decides the state, usually from focus and text.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bellemex.milavo.R

import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Stateless, so onValueChange must store the new value and pass it back as value, or typing has no
 * visible effect. Pass a focusRequester to move focus into the field from outside.
 */
@Composable
fun CarNumberTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "123가 1234",
    focusRequester: FocusRequester = FocusRequester(),
    onFocusChanged: (Boolean) -> Unit = {},
    carNumberState: CarNumberTextFieldState = CarNumberTextFieldState.NO_FOCUS,
) {
    // Shared by the typed text and the placeholder, which copies it with only the colour changed,
    // so both render at the same size and position.
    val textStyle = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight(600),
        color = MibevikTheme.colors.textPrimary,
        fontFamily = FontFamily(Font(R.font.pretendard)),
        lineHeight = 40.sp,
    )
    // Read here in composition because the drawBehind lambda runs at draw time, outside
    // composition.
    val boltColor = MibevikTheme.colors.textDisabled

    // The order of modifiers matters: background fills the full 300x70 box, then padding insets
    // 6dp per side, so border and drawBehind both work on the inner 288x58 area.
    Box(
        modifier = modifier
            .size(width = 300.dp, height = 70.dp)
            .background(
                color = MibevikTheme.colors.backgroundElevatedPrimary,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(6.dp)
            .border(
                width = 3.dp,
                color = CarNumberTextFieldColors.getColor(carNumberState).borderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .drawBehind { drawBoltBackground(boltColor) },
        contentAlignment = Alignment.Center
    ) {
        BasicTextField(
            value = value,
            onValueChange = { newValue ->
                // Car numbers are at most 9 characters long
                if (newValue.text.length <= 9) {
                    // An edit longer than nine characters is dropped whole, not truncated, so
                    // pasting ten characters leaves the old value; the nine-character placeholder
                    // "123가 1234" just fits.
                    onValueChange(newValue)
                }
            },
            modifier = Modifier
                .size(width = 180.dp, height = 40.dp)
                .background(MibevikTheme.colors.backgroundElevatedPrimary)
                .focusRequester(focusRequester)
                .onFocusChanged { onFocusChanged(it.isFocused) },
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            cursorBrush = SolidColor(MibevikTheme.colors.textAccent),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.Center) {
                    // Checks the caller's value, not the field's internal text, and draws the
                    // placeholder under innerTextField in the same centred Box, so the cursor
                    // appears over it.
                    if (value.text.isEmpty()) {
                        BasicText(
                            text = placeholder,
                            style = textStyle.copy(color = MibevikTheme.colors.textDisabled)
                        )
                    }
                    innerTextField()
                }
            }
        )
    }
}

// Draws the two plate bolts, one near each horizontal edge
private fun DrawScope.drawBoltBackground(
    circleColor: Color
) {
    // In the 288x58 inset area, the bolts centre at x=16 and x=272, both at y=29, with radius 4dp
    // and a 1dp outline.
    val boltRadius = 4.dp.toPx()
    val margin = 16.dp.toPx()

    drawCircle(
        color = circleColor,
        radius = boltRadius,
        center = Offset(x = margin, y = size.height / 2),
        style = Stroke(width = 1.dp.toPx())
    )

    drawCircle(
        color = circleColor,
        radius = boltRadius,
        center = Offset(x = size.width - margin, y = size.height / 2),
        style = Stroke(width = 1.dp.toPx())
    )
}

/**
 * Shows the VALID border with empty text, so the placeholder is visible; the focus callback does
 * nothing.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PreviewCarNumberTextField() {
    MibevikTheme {
        // Remembered so text typed in interactive preview survives recomposition.
        var text by remember { mutableStateOf(TextFieldValue("")) }
        CarNumberTextField(
            value = text,
            onValueChange = { text = it },
            carNumberState = CarNumberTextFieldState.VALID,
            onFocusChanged = { isFocused -> }
        )
    }
}
