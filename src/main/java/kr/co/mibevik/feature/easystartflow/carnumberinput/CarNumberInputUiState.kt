/*
 * Immutable input state with a default for every field, so the no-argument instance has an empty,
 * unfocused number, a hidden and disabled button, and isValid false.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput

import kr.co.mibevik.feature.easystartflow.carnumberinput.ui.CarNumberTextFieldState

data class CarNumberInputUiState(
    val isLoading: Boolean = false,
    val carNumber: String = "",
    val textFieldState: CarNumberTextFieldState = CarNumberTextFieldState.NO_FOCUS,
    val isButtonVisible: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val isValid: Boolean = false,
)
