/*
 * Draws a full-width message bar from a single Text. Its modifier chain makes the box: outer
 * padding for the margins, then a rounded background, then inner padding around the text.
 */
package kr.co.mibevik.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * A message bar: the text on the dark snackbar surface, 12dp corners, 20dp side margins.
 */
@Composable
fun MibevikSnackbar(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Order matters here. The first padding leaves 20dp at the sides and 12dp above and below
    // outside the bar. fillMaxWidth fills what remains, the background paints only that area, and
    // the last padding keeps the text 16dp by 14dp from the bar's edges.
    Text(
        text = text,
        color = MibevikTheme.colors.textOnInverse,
        style = MibevikTheme.typography.body2Medium,
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .fillMaxWidth()
            .background(MibevikTheme.colors.snackbarBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 14.dp),
    )
}
