/*
 * Events for the car number screen: showing, text and focus changes, and back and next clicks.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput

sealed interface CarNumberInputIntent {
    data object ScreenShow: CarNumberInputIntent

    data class CarNumberChange(val plateNumber: String): CarNumberInputIntent

    data class CarNumberFocusChange(val isFocused: Boolean): CarNumberInputIntent

    data object BackClick: CarNumberInputIntent

    data object NextClick: CarNumberInputIntent
}
