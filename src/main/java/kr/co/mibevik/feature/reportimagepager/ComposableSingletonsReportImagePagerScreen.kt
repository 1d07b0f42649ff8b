/*
 * Keeps three ready-made composable lambdas: the styled "See all" label for a row, the full pager
 * screen drawn from a default ReportImagePagerUiState, and the bottom bar with fixed title and
 * date text.
 */
package kr.co.mibevik.feature.reportimagepager

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bellemex.milavo.R
import kr.co.mibevik.designsystem.theme.MibevikTheme

// "See all" button content
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.common_see_all),
        style = MibevikTheme.typography.title3Medium,
    )
}

/**
 * The onIntent handler drops every intent, so this screen stays in its default state.
 */
internal val lambda2: @Composable () -> Unit = {
    ReportImagePagerScreen(
        uiState = ReportImagePagerUiState(),
        onIntent = {},
    )
}

/**
 * The empty onClick makes taps on this bar do nothing.
 */
internal val lambda3: @Composable () -> Unit = {
    ReportImagePagerBottomBar(
        title = "디테일링 상품",
        description = "2023.12.28",
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
    )
}
