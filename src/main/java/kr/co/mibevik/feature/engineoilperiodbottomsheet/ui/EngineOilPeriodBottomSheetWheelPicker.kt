/*
 * Shows a vertical, snapping wheel of month values and reports the centred one as a MonthClick
 * intent. The wrapper creates a remembered PickerState and hands it to WheelPicker, which writes
 * the centred month into its selectedItem while scrolling. The wrapper watches that field and
 * forwards each change through onIntent. Row height is measured at runtime and drives the spacer,
 * highlight band and list heights.
 */
package kr.co.mibevik.feature.engineoilperiodbottomsheet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.bellemex.milavo.R
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.engineoilperiodbottomsheet.EngineOilPeriodBottomSheetIntent

@Composable
fun EngineOilPeriodBottomSheetWheelPicker(
    modifier: Modifier = Modifier,
    months: List<Int>,
    selectedMonth: Int,
    onIntent: (EngineOilPeriodBottomSheetIntent) -> Unit = {},
) {
    val pickerState = rememberPickerState()

    // Keyed on selectedItem, so the effect restarts and sends MonthClick after each change, and
    // once on entering composition with the state's current value.
    LaunchedEffect(pickerState.selectedItem) {
        onIntent.invoke(
            EngineOilPeriodBottomSheetIntent.MonthClick(pickerState.selectedItem)
        )
    }

    WheelPicker(
        modifier = modifier.fillMaxWidth(),
        textModifier = Modifier.padding(8.dp),
        items = months,
        state = pickerState,
        initialIndex = months.indexOf(selectedMonth),
        selectedMonth = selectedMonth,
        visibleItemsCount = 5
    )
}

@Composable
fun WheelPicker(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    items: List<Int>,
    state: PickerState = rememberPickerState(),
    initialIndex: Int,
    selectedMonth: Int,
    visibleItemsCount: Int,
) {
    // Example: 5 visible rows gives 2, the number of spacer rows above and below the months.
    val visibleItemsMiddle = visibleItemsCount / 2
    val listScrollCount = items.size
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)

    // Stays 0 until a row is measured, so every height derived from it starts at zero.
    val itemHeightPixels = remember { mutableIntStateOf(0) }
    val itemHeightDp = pixelsToDp(itemHeightPixels.intValue)

    // Alpha runs 0, 1, 0 from top to bottom, so rows fade out toward both edges.
    val fadingEdgeGradient = remember {
        Brush.verticalGradient(
            0f to Color.Transparent,
            0.5f to Color.Black,
            1f to Color.Transparent
        )
    }

    // Example with 5 visible rows: firstVisibleItemIndex 3 shows list entries 3 to 7, and the
    // centre entry 5 is months[3], so the index maps straight to items.
    LaunchedEffect(listState) {
        // The leading spacer items shift the centred item by visibleItemsMiddle; out-of-range keeps the current selection
        snapshotFlow { listState.firstVisibleItemIndex }
            .map { index -> items.getOrElse(index + visibleItemsMiddle - (visibleItemsMiddle)) { state.selectedItem } }
            .distinctUntilChanged()
            .collect { item -> state.selectedItem = item }
    }

    Box(modifier = modifier) {
        val baseModifier = Modifier.height(height = itemHeightDp)
        val backgroundModifier =
            Modifier.fillMaxWidth().padding(top = itemHeightDp * visibleItemsMiddle, bottom = itemHeightDp * visibleItemsMiddle + itemHeightDp)

        // Drawn before the LazyColumn, so it appears behind the rows as the selection band.
        Box(
            modifier = backgroundModifier
                .then(baseModifier)
                .clip(RoundedCornerShape(8.dp))
                .background(MibevikTheme.colors.backgroundBaseSecondary)
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
                .height(itemHeightDp * visibleItemsCount)
                .fadingEdge(fadingEdgeGradient),
            state = listState,
            flingBehavior = flingBehavior,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Lets the first month scroll to the centre. Only the first spacer size seen is kept,
            // giving a height before any text is measured.
            items(visibleItemsMiddle) {
                Spacer(modifier = baseModifier.onSizeChanged {
                    if (itemHeightPixels.intValue == 0) itemHeightPixels.intValue = it.height
                })
            }

            items(listScrollCount) { index ->
                val month = items.getItem(index = index)
                // -1 and 0 select dedicated strings. Any other value is formatted into the month
                // string.
                Text(
                    text = if (month == -1) {
                        stringResource(R.string.engin_oil_period_bottom_sheet_not_maintenance)
                    } else if (month == 0) {
                        stringResource(R.string.engin_oil_period_bottom_sheet_current_month)
                    } else {
                        stringResource(R.string.engin_oil_period_bottom_sheet_month, month)
                    },
                    modifier = Modifier.onSizeChanged {
                        // Each text measurement overwrites the shared height, so the band and
                        // spacers follow the text size.
                        itemHeightPixels.intValue = it.height
                    }.then(textModifier),
                    color = if (selectedMonth == month) MibevikTheme.colors.textPrimary else MibevikTheme.colors.textQuaternary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MibevikTheme.typography.heading3Medium
                )
            }

            // Lets the last month scroll to the centre.
            items(visibleItemsMiddle) {
                Spacer(modifier = baseModifier)
            }
        }
    }

}

/**
 * An index outside the list falls back to the first element.
 */
private fun List<Int>.getItem(index: Int) = getOrElse(index = index) {
    this[0]
}

/**
 * Offscreen compositing keeps DstIn inside this layer, so the gradient masks only the list and not
 * the band drawn beneath it.
 */
private fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }

@Composable
private fun pixelsToDp(pixels: Int) = with(LocalDensity.current) { pixels.toDp() }

@Composable
private fun rememberPickerState() = remember { PickerState() }
