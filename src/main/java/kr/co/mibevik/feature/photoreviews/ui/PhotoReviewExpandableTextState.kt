/*
 * Holds Compose state for expandable text: an expanded flag that callers set or toggle, and
 * whether the last text layout overflowed its bounds.
 */
package kr.co.mibevik.feature.photoreviews.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextLayoutResult

class PhotoReviewExpandableTextState(initialExpanded: Boolean) {
    private var expandedState = mutableStateOf(initialExpanded)
    private var ellipsizedState = mutableStateOf(false)

    val isExpanded: Boolean by expandedState
    val isEllipsized: Boolean by ellipsizedState

    fun expend() {
        expandedState.value = true
    }

    fun collapse() {
        expandedState.value = false
    }

    fun toggle() {
        expandedState.value = isExpanded.not()
    }

    /**
     * Reflects only the most recent layout pass, so text that fits after being expanded reports
     * false again.
     */
    fun onTextLayout(result: TextLayoutResult) {
        ellipsizedState.value = result.hasVisualOverflow
    }
}
