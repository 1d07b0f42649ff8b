/*
 * Builds a fixed-height header row from left to right: the tab title, a search icon, the coupon
 * icon with an optional dot, and a text button. Each button sends its own intent through onIntent.
 * The composable keeps no state, and isNewCoupon only decides whether the dot is drawn.
 */
package kr.co.mibevik.feature.maintenancereservation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.util.enums.MainTab
import kr.co.mibevik.designsystem.component.MibevikIconButton
import kr.co.mibevik.designsystem.component.MibevikTextButton
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationIntent

/**
 * The service tab's header: the tab title, then place search, the coupon box (with a dot while a
 * new coupon waits) and the reservation history. The header is reported once when it appears.
 */
@Composable
internal fun MaintenanceReservationTopAppBar(
    isNewCoupon: Boolean,
    onIntent: (MaintenanceReservationIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so the show intent goes out once when the bar enters composition. It is not
    // sent again when recomposition follows a change of isNewCoupon.
    LaunchedEffect(Unit) {
        onIntent(MaintenanceReservationIntent.TopAppBarShow)
    }

    // Background comes before the horizontal padding, so the color spans the whole 56dp row while
    // the content is inset 20dp at the start and 8dp at the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(MibevikTheme.colors.backgroundGroupedSecondary)
            .padding(start = 20.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the three buttons leave, which pushes the
        // buttons to the end of the row.
        Text(
            text = MainTab.SERVICE.menu,
            modifier = Modifier.weight(1f),
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.heading3Bold,
        )
        MibevikIconButton(
            icon = MibevikIcons.SystemIcon.Search,
            onClick = { onIntent(MaintenanceReservationIntent.PlaceSearchClick) },
        )
        // The Box stacks the dot on top of the coupon button, so align places the dot against the
        // button's bounds.
        Box {
            MibevikIconButton(
                icon = MibevikIcons.SystemIcon.WonCircleFill,
                onClick = { onIntent(MaintenanceReservationIntent.CouponIconClick) },
            )
            if (isNewCoupon) {
                // A 6dp circle in the warning text color, set at the top-end corner and pulled
                // 10dp in from both edges.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 10.dp, end = 10.dp)
                        .size(6.dp)
                        .background(color = MibevikTheme.colors.textWarning, shape = CircleShape),
                )
            }
        }
        MibevikTextButton(
            label = "이용내역",
            onClick = { onIntent(MaintenanceReservationIntent.ReservationHistoryClick) },
            size = ButtonSize.Small,
        )
    }
}
