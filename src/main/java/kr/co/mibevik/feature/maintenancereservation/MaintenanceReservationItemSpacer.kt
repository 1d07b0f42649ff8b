/*
 * Defines reusable lazy-list item content that draws an empty 12dp by 12dp Spacer. Its
 * LazyItemScope receiver means it can only run inside a lazy list item.
 */
package kr.co.mibevik.feature.maintenancereservation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val maintenanceReservationItemSpacer: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(
        modifier = Modifier.size(12.dp)
    )
}
