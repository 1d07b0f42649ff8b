package kr.co.mibevik.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Which part of the width the line takes: NONE leaves no inset (edge to edge), INSET keeps the
 * 20dp list margins free on both sides.
 */
enum class DividerAvailableLine { NONE, INSET }

/**
 * A 1dp horizontal line.
 */
@Composable
fun MibevikDivider(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MibevikTheme.colors.divider,
    availableLine: DividerAvailableLine = DividerAvailableLine.NONE,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = if (availableLine == DividerAvailableLine.INSET) 20.dp else 0.dp)
            .height(1.dp)
            .background(backgroundColor),
    )
}
