/*
 * Renders a rounded card that shows the average engine oil change interval in kilometres. The
 * caller passes the distance as a Long. The composable stacks a left-aligned title, a centred
 * average label, the formatted distance with a unit suffix and a Lottie animation that plays once,
 * all in one column. A preview renders the card with a sample value inside the theme.
 */
package kr.co.mibevik.feature.mycar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R

import kr.co.mibevik.core.common.util.DecimalUtil
import kr.co.mibevik.designsystem.component.MibevikLottie
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Holds no state of its own. The number is always shown with the kilometre unit string, so callers
 * must pass a value that is already in kilometres.
 */
@Composable
fun MyCarEngineOilChangeIntervalContent(
    modifier: Modifier = Modifier,
    averageEngineOilChangeIntervalKM: Long,
) {
    // Clip comes before background so the fill follows the 16dp rounded corners. Padding comes
    // last so it insets the content inside the coloured area instead of outside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MibevikTheme.colors.backgroundGroupedSecondary)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.my_car_engine_oil_change_interval),
            color = MibevikTheme.colors.textSecondary,
            style = MibevikTheme.typography.body3Medium,
        )
        Spacer(Modifier.size(20.dp))
        Text(
            text = stringResource(id = R.string.common_average),
            modifier = Modifier.fillMaxWidth(),
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.title3Medium,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.size(2.dp))
        // The number and unit are joined with no separator, so any spacing must come from the unit
        // resource. With the preview's 9500L, the text is DecimalUtil's rendering of 9500 followed
        // by the kilometre unit.
        Text(
            text = "${DecimalUtil.decimalFormatString(averageEngineOilChangeIntervalKM)}${stringResource(id = R.string.unit_kilometer)}",
            modifier = Modifier.fillMaxWidth(),
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.heading2SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.size(24.dp))
        // iterations = 1 plays the animation once. defaultMinSize keeps at least 120dp of height
        // for it.
        MibevikLottie(
            data = "https://cdn.example/resources/images/contents/mycardata_others_02.json",
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 120.dp),
            iterations = 1,
        )
    }
}

@Preview
@Composable
private fun MyCarEngineOilChangeIntervalContentPreview() {
    // The theme wrapper is required because the content reads its colours and typography from
    // MibevikTheme.
    MibevikTheme {
        MyCarEngineOilChangeIntervalContent(
            averageEngineOilChangeIntervalKM = 9500L
        )
    }
}
