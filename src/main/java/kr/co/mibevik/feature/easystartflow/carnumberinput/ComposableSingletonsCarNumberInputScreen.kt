package kr.co.mibevik.feature.easystartflow.carnumberinput

import androidx.compose.runtime.Composable

/**
 * Holds the car number input screen with both callbacks doing nothing.
 */
internal object ComposableSingletonsCarNumberInputScreen {
    // Car number input screen with no-op callbacks
    internal val `lambda-1`: @Composable () -> Unit = {
        CarNumberInputScreen({}, {})
    }
}
