/*
 * Draws one rounded card row with a prompt that fills the spare width and a small text button with
 * a trailing chevron at its end. It takes no callback. The button posts an AppEvent named
 * actionRequestInAppReview through EventUtils, tagged with the service tab's tracking label, so
 * whatever listens for that event does the work.
 */
package kr.co.mibevik.feature.maintenancereservation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.enums.MainTab
import com.bellemex.milavo.util.event.AppEvent
import kr.co.mibevik.designsystem.component.MibevikTextButton
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * A card under the service tab's sections that asks for an app review. Its button posts the
 * app's in-app review request, which the main screen answers with the store review dialog.
 */
@Composable
internal fun InAppReview(
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The bottom 24dp comes before background, so it stays blank
    // space below the card. The padding after background insets the text and button inside the
    // 16dp rounded shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
            .background(
                color = MibevikTheme.colors.backgroundGroupedPrimary,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(start = 20.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "정비 예약, 만족스러우셨나요?",
            modifier = Modifier.weight(1f),
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.title3Medium,
        )
        MibevikTextButton(
            label = "리뷰 남기기",
            onClick = { EventUtils.post(AppEvent("actionRequestInAppReview", MainTab.SERVICE.trackingLabel)) },
            size = ButtonSize.Small,
            trailingIcon = MibevikIcons.SystemIcon.ChevronRight,
        )
    }
}
