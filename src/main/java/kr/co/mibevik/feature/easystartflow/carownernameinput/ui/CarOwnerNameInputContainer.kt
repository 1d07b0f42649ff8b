/*
 * Renders the car owner name entry screen. The title shows the car number from state, followed by
 * a radio group for the owner type, a name field, a small link button and a confirm button pinned
 * to the bottom. Edits to the name are held locally and forwarded through onIntent, while state
 * supplies the placeholder type, the supporting text and whether the confirm button is visible and
 * enabled. Focus goes to the field once on entry, and the keyboard is reopened on every resume.
 * The confirm button is padded by the IME bottom inset so it sits above the keyboard.
 */
package kr.co.mibevik.feature.easystartflow.carownernameinput.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.bellemex.milavo.R
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.model.ButtonVariant
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carownernameinput.CarOwnerNameInputIntent
import kr.co.mibevik.feature.easystartflow.carownernameinput.CarOwnerNameInputUiState

@Composable
fun CarOwnerNameInputContainer(
    state: CarOwnerNameInputUiState,
    onIntent: (CarOwnerNameInputIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The field text lives here, not in state, and is kept across recreation and back navigation;
    // every edit is also forwarded as CarOwnerNameChange so the two stay in step.
    val nameText = rememberSaveable { mutableStateOf("") }
    // This requester is attached to the name field through focusRequester. The effect below calls
    // it after composition, when that modifier is already in place.
    val requester = remember { FocusRequester() }
    // This can be null, so every show and hide call uses ?. and does nothing without a controller.
    val controller = LocalSoftwareKeyboardController.current

    // The Unit key runs this once each time the screen enters composition, not on recomposition,
    // so the user's later focus changes are left alone.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }

    // Focus is requested only once, so the keyboard is asked to show again on each ON_RESUME, for
    // example after returning from another screen.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        controller?.show()
    }

    // Box lets the confirm button overlay the bottom edge while the column stays anchored at the
    // top.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = MibevikTheme.colors.backgroundBasePrimary),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = buildAnnotatedString {
                    // Only the car number gets the accent colour. The resource text appended after
                    // it falls back to the Text's textPrimary colour.
                    withStyle(
                        style = SpanStyle(color = MibevikTheme.colors.textAccent)
                    ) {
                        append(state.carNumber)
                    }
                    append(stringResource(R.string.car_number_registration_owner_name_title))
                },
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MibevikTheme.typography.heading3Bold,
                color = MibevikTheme.colors.textPrimary
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Changing the owner type empties the field locally and in state before the type
            // change is sent. A name typed for one type is therefore never kept under the other.
            CarOwnerNameTypeRadioGroup(
                onSelected = remember(onIntent) {
                    { type: CarOwnerNameType ->
                        nameText.value = ""
                        onIntent(CarOwnerNameInputIntent.CarOwnerNameChange(""))
                        onIntent(CarOwnerNameInputIntent.CarOwnerNameTypeChange(type))
                    }
                }
            )

            Spacer(modifier = Modifier.height(18.dp))

            CarOwnerNameTextField(
                value = nameText.value,
                onValueChange = remember(onIntent) {
                    { text ->
                        nameText.value = text
                        // Each keystroke updates nameText first and then sends the same text. This
                        // keeps the saveable field and the state holder's name identical.
                        onIntent(CarOwnerNameInputIntent.CarOwnerNameChange(text))
                    }
                },
                onClear = remember(onIntent) {
                    {
                        // Clearing sends an empty name as well, so a check that depends on the
                        // name sees it as empty, just as after a type switch.
                        nameText.value = ""
                        onIntent(CarOwnerNameInputIntent.CarOwnerNameChange(""))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(requester),
                placeholder =
                    if (state.ownerNameType == CarOwnerNameType.Personal)
                        stringResource(R.string.car_number_registration_owner_name)
                    else
                        stringResource(R.string.car_number_registration_corporate_name),
                supportingText = state.supportingText,
            )

            Spacer(modifier = Modifier.height(18.dp))

            MibevikButton(
                label = stringResource(R.string.car_number_registration_another_type),
                onClick = remember(onIntent) {
                    {
                        // This only emits ModelRegistrationClick. The name typed so far is not
                        // cleared here.
                        onIntent(CarOwnerNameInputIntent.ModelRegistrationClick)
                    }
                },
                size = ButtonSize.Small,
                variant = ButtonVariant.Tertiary,
                trailingIcon = MibevikIcons.SystemIcon.ChevronRight
            )
        }

        // Padding by the IME bottom inset lifts the button above the open keyboard. When the
        // keyboard is closed that inset is zero and the button rests at the screen bottom.
        AnimatedVisibility(
            visible = state.isButtonVisible,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .windowInsetsPadding(
                    WindowInsets.ime.only(
                        WindowInsetsSides.Bottom
                    )
                )
        ) {
            MibevikButton(
                label = stringResource(R.string.label_button_ok),
                onClick = remember(onIntent, controller) {
                    {
                        // NextClick is sent before the keyboard is hidden. Because enabled comes
                        // from state.isButtonEnabled, the button can be visible yet not clickable.
                        onIntent(CarOwnerNameInputIntent.NextClick)
                        controller?.hide()
                    }
                },
                enabled = state.isButtonEnabled,
                modifier = Modifier.padding(
                    vertical = 12.dp,
                    horizontal = 20.dp,
                )
            )
        }

    }
}

@Preview
@Composable
private fun PreviewCarOwnerNameInputScreen() {
    MibevikTheme {
    }
}
