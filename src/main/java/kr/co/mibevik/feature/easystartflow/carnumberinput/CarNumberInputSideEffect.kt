/*
 * One-off navigation events: move forward with the entered car number, or move back with an
 * isFromSignUp flag.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput

sealed interface CarNumberInputSideEffect {
    data class NavigateToNext(val carNumber: String) : CarNumberInputSideEffect
    data class NavigateToBack(val isFromSignUp: Boolean) : CarNumberInputSideEffect
}
