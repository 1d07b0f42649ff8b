/*
 * Shows a bottom sheet that lists mechanics from the ViewModel's UI state and slides in only while
 * that list is non-empty. The screen collects the state, forwards user intents to the ViewModel,
 * and closes only when the ViewModel emits a DismissBottomSheet side effect. Once the content
 * first appears, it sends ScreenShow. The content composable has no state of its own: it renders a
 * title, a count line, the scrolling list and an OK button that sends ConfirmClick, so the preview
 * can drive it directly.
 */
package kr.co.mibevik.feature.mechanicinfolistbottomsheet.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bellemex.milavo.R
import com.bellemex.milavo.server.data.McPlace
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.mechanicinfolistbottomsheet.MechanicInfoListBottomSheetIntent
import kr.co.mibevik.feature.mechanicinfolistbottomsheet.MechanicInfoListBottomSheetSideEffect
import kr.co.mibevik.feature.mechanicinfolistbottomsheet.MechanicInfoListBottomSheetViewModel

@Composable
internal fun MechanicInfoListBottomSheetScreen(
    model: MechanicInfoListBottomSheetViewModel = hiltViewModel(),
    onDismiss: () -> Unit
) {
    // Collection follows the lifecycle, so the state stops updating while the screen is below the
    // STARTED state.
    val mechanicsUiState by model.mechanicsUiState.collectAsStateWithLifecycle()

    // The OK button does not call onDismiss itself; closing happens only through this side effect,
    // so the ViewModel decides when the sheet goes away.
    ObserveAsSideEffect(model.sideEffect) { effect ->
        when (effect) {
            is MechanicInfoListBottomSheetSideEffect.DismissBottomSheet -> {
                onDismiss()
            }
        }
    }

    // An empty list renders nothing at all. The lambda offset equal to the full height makes the
    // sheet slide up from below its final position and back down on exit.
    AnimatedVisibility(
        visible = mechanicsUiState.mechanics.isNotEmpty(),
        enter = slideInVertically { it },
        exit = slideOutVertically { it },
    ) {
        // This effect sits inside the animated content, so ScreenShow is sent only after the list
        // is non-empty. It is sent again each time the content re-enters composition, for example
        // after an exit and a later re-entry.
        LaunchedEffect(Unit) {
            model.onIntent(MechanicInfoListBottomSheetIntent.ScreenShow)
        }

        MechanicInfoListBottomSheetContent(
            mechanics = mechanicsUiState.mechanics,
            onIntent = model::onIntent,
        )
    }
}

/**
 * Takes plain data and a callback instead of the ViewModel, which lets the preview render it with
 * fake mechanics.
 */
@Composable
internal fun MechanicInfoListBottomSheetContent(
    mechanics: List<McPlace.Mechanic>,
    onIntent: (MechanicInfoListBottomSheetIntent) -> Unit,
) {
    Surface(
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        color = MibevikTheme.colors.backgroundBasePrimary,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Only the text and the list get the 20/24 dp padding; the button below uses its own
            // padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = 20.dp,
                        vertical = 24.dp,
                    )
            ) {
                Text(
                    text = stringResource(R.string.mechanic_info_list_bottom_sheet_title),
                    color = MibevikTheme.colors.textPrimary,
                    style = MibevikTheme.typography.heading3Bold,
                )
                Spacer(Modifier.height(8.dp))
                // The list size fills the format argument, so six mechanics put 6 into the
                // description.
                Text(
                    text = stringResource(
                        R.string.mechanic_info_list_bottom_sheet_description,
                        mechanics.size,
                    ),
                    color = MibevikTheme.colors.textSecondary,
                    style = MibevikTheme.typography.body1Medium,
                )
                Spacer(Modifier.height(16.dp))
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Items have no key, so rows are identified by their position in the list.
                    items(mechanics) { mechanic ->
                        MechanicInfoListBottomSheetMechanicInfo(mechanic)
                    }
                }
            }
            MibevikButton(
                label = stringResource(R.string.label_button_ok),
                onClick = { onIntent(MechanicInfoListBottomSheetIntent.ConfirmClick) },
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                size = ButtonSize.FullWidth,
            )
        }
    }
}

@Preview
@Composable
private fun MechanicInfoListBottomSheetContentPreview() {
    MibevikTheme {
        MechanicInfoListBottomSheetContent(
            mechanics = (0..5).map {
                McPlace.Mechanic().apply {
                    name = "메카 이름"
                    career = 2020
                }
            },
            onIntent = {}
        )
    }
}
