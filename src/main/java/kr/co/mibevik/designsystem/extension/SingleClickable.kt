package kr.co.mibevik.designsystem.extension

import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * clickable that ignores a click coming within debounceMillis of the last one it passed on, so a
 * double tap does not run onClick twice.
 */
fun Modifier.singleClickable(
    enabled: Boolean = true,
    debounceMillis: Long = 500L,
    onClick: () -> Unit,
): Modifier = composed {
    val lastClickAt = remember { mutableLongStateOf(0L) }
    clickable(enabled = enabled) {
        val now = System.currentTimeMillis()
        if (now - lastClickAt.longValue >= debounceMillis) {
            lastClickAt.longValue = now
            onClick()
        }
    }
}
