package kr.co.mibevik.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout

/**
 * [measured] 측정 결과 중 최댓값의 높이를 기준으로 [content]의 세로 크기를 결정하고,
 * [content]는 가로로 나열되는 레이아웃. 가로 크기는 [measured]와 무관하게 [content] 합에 따라 결정
 * (고정 너비 제약이면 그 너비를 사용).
 * measured 큰 쪽 내용이 짤리기 않도록.
 */
@Composable
fun MeasuredHeightContainer(
    modifier: Modifier = Modifier,
    measured: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Measured items only set the height and are never placed, so they stay invisible.
    SubcomposeLayout(modifier) { constraints ->
        val modifiedConstraints = constraints.copy(minWidth = 0)

        val measurables = subcompose(SlotId.Measured, measured)
        val placeables = measurables.map { it.measure(modifiedConstraints) }
        // Throws if measured emits nothing, because maxOf needs at least one element.
        val maxHeight = placeables.maxOf { it.height }

        // Content is forced to exactly the tallest measured height so no variant is clipped.
        val contentConstraints = modifiedConstraints.copy(
            minHeight = maxHeight,
            maxHeight = maxHeight,
        )
        val contentPlaceables = subcompose(SlotId.Content, content)
            .map { it.measure(contentConstraints) }

        // A non-fixed width is the content sum clamped to the constraints, e.g. 80 + 120 = 200
        // with max 150 gives 150.
        val width = if (constraints.hasBoundedWidth && constraints.hasFixedWidth) {
            constraints.maxWidth
        } else {
            val contentWidth = contentPlaceables.sumOf { it.width }
            contentWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
        }
        layout(width, maxHeight) {
            var x = 0
            contentPlaceables.forEach { placeable ->
                placeable.placeRelative(x, 0)
                x += placeable.width
            }
        }
    }
}
