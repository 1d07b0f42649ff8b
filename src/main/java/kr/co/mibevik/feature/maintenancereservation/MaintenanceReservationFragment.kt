/*
 * Forwards the fragment's menu visibility into Compose. setMenuVisibility writes it to a state
 * flow, and ComposeContent collects that flow with lifecycle awareness and hands it to
 * MaintenanceReservationScreen, which recomposes on each change.
 */
package kr.co.mibevik.feature.maintenancereservation

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class MaintenanceReservationFragment : Hilt_MaintenanceReservationFragment() {

    /**
     * Starts false, so the screen counts as hidden until setMenuVisibility reports true.
     */
    private val isScreenVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @Composable
    override fun ComposeContent() {
        val isScreenVisible = isScreenVisible.collectAsStateWithLifecycle().value

        MaintenanceReservationScreen(
            isScreenVisible = isScreenVisible
        )
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isScreenVisible.value = menuVisible
    }
}
