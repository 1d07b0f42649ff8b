package kr.co.mibevik.feature.engineoildistancebottomsheet.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.bellemex.milavo.R
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carnumberinput.ui.UnderlinedTextField

/**
 * The distance field of the engine oil distance sheet: an underlined number field with a "0"
 * placeholder and the kilometre unit at its end. The caller formats the value and parses what is
 * typed.
 */
@Composable
fun EngineOilDistanceBottomSheetTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    UnderlinedTextField(
        value = value,
        onValueChange = { text -> onValueChange(text.filter { it.isDigit() || it == ',' }) },
        modifier = modifier,
        placeholder = {
            Text(
                text = "0",
                color = MibevikTheme.colors.textDisabled,
                style = MibevikTheme.typography.heading2Medium,
            )
        },
        trailingIcon = {
            Text(
                text = stringResource(R.string.unit_kilometer),
                color = MibevikTheme.colors.textPrimary,
                style = MibevikTheme.typography.heading2Medium,
            )
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
    )
}
