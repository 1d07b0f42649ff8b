/*
 * Car number field states, each mapped to its own border color.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput.ui

enum class CarNumberTextFieldState {
    NO_FOCUS,
    INVALID,
    VALID
}
