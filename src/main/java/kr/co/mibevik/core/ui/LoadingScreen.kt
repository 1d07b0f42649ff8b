/*
 * Shows a loading state that fills the space the caller gives it, with a theme-colored circular
 * progress indicator centered inside.
 */
package kr.co.mibevik.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.theme.MibevikTheme

@Composable
fun LoadingScreen() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes after size, so the indicator keeps a 48dp footprint while its ring is
        // drawn within 36dp (48 minus 6 on each side).
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(48.dp)
                .padding(6.dp),
            color = MibevikTheme.colors.indicatorCircular,
            strokeWidth = 4.dp
        )
    }
}
