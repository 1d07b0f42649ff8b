/*
 * Wraps caller content in a full-width card with 24dp rounded corners, a level-1 custom shadow
 * drawn with the same 24dp radius, and the theme's primary base background. Content is placed in a
 * Column with 20dp inner padding, stacked from the top and aligned to the start.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.extension.customShadow
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier comes first, and fillMaxWidth and the shadow are chained after it, so
    // every card fills the available width.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .customShadow(
                level = 1,
                borderRadius = 24.dp,
            ),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = MibevikTheme.colors.backgroundBasePrimary,
        ),
    ) {
        // Because content is an extension on ColumnScope, callers can use Column-only modifiers
        // such as weight and align.
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}
