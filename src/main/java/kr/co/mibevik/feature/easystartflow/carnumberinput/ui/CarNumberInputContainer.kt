/*
 * Renders the car number step of the easy start flow: a title, a number field with helper text,
 * and an OK button that sits above the soft keyboard. The container reads only the given UI state
 * and sends focus changes, text edits and the OK click to the caller as intents through onIntent.
 * The section holds the field's own TextFieldValue and passes only its text upward. A
 * FocusRequester shared between them lets the container move focus into the field. A VALID
 * textFieldState pulls focus into the field for each new state and shows the keyboard again on
 * resume.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.bellemex.milavo.R
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.extension.customShadow
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputIntent
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputUiState

@Composable
fun CarNumberInputContainer(
    state: CarNumberInputUiState,
    onIntent: (CarNumberInputIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // 키보드 제어
    LaunchedEffect(state) {
        // The effect is keyed on the whole state object, so it restarts on every new state. Each
        // restart with VALID requests focus again. Any other state leaves focus where it is.
        if (state.textFieldState == CarNumberTextFieldState.VALID) {
            focusRequester.requestFocus()
        }
    }

    // Runs on every ON_RESUME and shows the keyboard only when the field is VALID. The null check
    // skips this when LocalSoftwareKeyboardController provides no controller.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (
            state.textFieldState == CarNumberTextFieldState.VALID
            && keyboardController != null
        ) {
            keyboardController.show()
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = MibevikTheme.colors.backgroundBasePrimary),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.car_number_registration_input_number_title),
                color = MibevikTheme.colors.textPrimary,
                style = MibevikTheme.typography.heading3Bold,
                textAlign = TextAlign.Center,
            )

            // The section sends only the plain text upward, so selection and composition never
            // reach the view model.
            CarNumberInputSection(
                state = state.textFieldState,
                onFocusChange = {
                    onIntent(CarNumberInputIntent.CarNumberFocusChange(it))
                },
                onValueChange = {
                    onIntent(CarNumberInputIntent.CarNumberChange(it.text))
                },
                requester = focusRequester
            )
        }

        // The button is aligned to the bottom and padded by the IME's bottom inset, so it stays
        // just above an open keyboard. Whether it shows and whether it is enabled come from two
        // separate state flags.
        AnimatedVisibility(
            visible = state.isButtonVisible,
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .windowInsetsPadding(WindowInsets.ime.only(WindowInsetsSides.Bottom))
        ) {
            val okButtonText = stringResource(id = R.string.label_button_ok)
            // NextClick is sent first, then focus is cleared so the field gives up focus after the
            // intent is sent.
            MibevikButton(
                label = okButtonText,
                onClick = {
                    onIntent(CarNumberInputIntent.NextClick)
                    focusManager.clearFocus()
                },
                modifier = Modifier
                    .padding(
                        horizontal = 20.dp,
                        vertical = 12.dp
                    ),
                enabled = state.isButtonEnabled,
            )
        }
    }
}

/**
 * The state drives both the field's look and the helper text below it. The default requester is a
 * new FocusRequester on each call, so a caller that must request focus has to pass its own, as the
 * container does.
 */
@Composable
internal fun CarNumberInputSection(
    state: CarNumberTextFieldState,
    onFocusChange: (Boolean) -> Unit,
    onValueChange: (TextFieldValue) -> Unit = {},
    requester: FocusRequester = FocusRequester(),
) {
    // The field's TextFieldValue, including selection and composition, lives only here; the parent
    // receives just the text and is never read back. It is kept across recreation, as the view
    // model keeps the number.
    val carNumberTextState = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The local value is set before the callback, so the field shows each edit whatever the
        // caller does with the text.
        CarNumberTextField(
            value = carNumberTextState.value,
            onValueChange = {
                carNumberTextState.value = it
                onValueChange(it)
            },
            modifier = Modifier
                .padding(top = 20.dp)
                .customShadow(
                    level = 1,
                    borderRadius = 10.dp,
                ),
            focusRequester = requester,
            onFocusChanged = onFocusChange,
            carNumberState = state,
        )

        // Only INVALID picks the invalid submessage. Every other state, VALID included, shows the
        // normal submessage.
        Text(
            text = when(state) {
                CarNumberTextFieldState.INVALID, ->
                    stringResource(id = R.string.car_number_registration_submessage_invalid)
                else ->
                    stringResource(id = R.string.car_number_registration_submessage)
            },
            modifier = Modifier
                .padding(top = 10.dp),
            color = when (state) {
                // The colour follows the same split: warning colour for INVALID, secondary colour
                // otherwise.
                CarNumberTextFieldState.INVALID ->
                    MibevikTheme.colors.textWarning
                else ->
                    MibevikTheme.colors.textSecondary
            },
            style = MibevikTheme.typography.body2Regular,
        )
    }
}

/**
 * Shows the section in its VALID look with no-op callbacks, the default value handler and the
 * default requester.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCarNumberInputSection() {
    MibevikTheme {
        CarNumberInputSection(
            state = CarNumberTextFieldState.VALID,
            onFocusChange = {},
        )
    }
}

/**
 * Shows the full container with a default CarNumberInputUiState and an onIntent that drops every
 * intent.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCarNumberInputContainer() {
    MibevikTheme {
        CarNumberInputContainer(
            state = CarNumberInputUiState(),
            onIntent = {},
        )
    }
}
