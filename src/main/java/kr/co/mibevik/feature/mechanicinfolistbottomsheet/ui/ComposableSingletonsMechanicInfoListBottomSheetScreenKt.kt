/*
 * Renders a light and dark preview of the mechanic list bottom sheet content with three sample
 * mechanics and a no-op click callback.
 */
package kr.co.mibevik.feature.mechanicinfolistbottomsheet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.bellemex.milavo.server.data.McPlace

import kr.co.mibevik.designsystem.theme.MibevikTheme

@PreviewLightDark
@Composable
private fun MechanicInfoListBottomSheetContentPreview() {
    MibevikTheme {
        // The index gives names Leo0 to Leo2 and start years 2000 to 2002, so each row shows a
        // different experience count.
        val mechanics = List(3) {
            McPlace.Mechanic().apply {
                name = "Leo$it"
                career = it + 2000
            }
        }
        MechanicInfoListBottomSheetContent(mechanics, {})
    }
}
