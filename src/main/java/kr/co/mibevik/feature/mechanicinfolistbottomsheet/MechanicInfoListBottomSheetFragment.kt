/*
 * Shows a list of mechanics in a bottom-sheet dialog rendered with Compose inside the app theme.
 * Callers create it through newInstance, which packs the mechanics into the fragment arguments as
 * a parcelable ArrayList; the screen itself only receives a dismiss callback that closes the
 * sheet.
 */
package kr.co.mibevik.feature.mechanicinfolistbottomsheet

import android.app.Dialog
import android.os.Bundle

import androidx.compose.runtime.Composable

import com.bellemex.milavo.server.data.McPlace

import dagger.hilt.android.AndroidEntryPoint

import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.mechanicinfolistbottomsheet.MechanicInfoListBottomSheetArgumentKey.ARGUMENT_MECHANICS
import kr.co.mibevik.feature.mechanicinfolistbottomsheet.ui.MechanicInfoListBottomSheetScreen

@AndroidEntryPoint
class MechanicInfoListBottomSheetFragment : Hilt_MechanicInfoListBottomSheetFragment() {

    @Composable
    override fun ComposeContent() {
        MibevikTheme {
            MechanicInfoListBottomSheetScreen(
                onDismiss = ::dismiss
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before calling super so the flag is already in place when the base class builds the
        // dialog.
        useSliding = true
        return super.onCreateDialog(savedInstanceState)
    }

    companion object {
        fun newInstance(mechanics: List<McPlace.Mechanic>): MechanicInfoListBottomSheetFragment {
            val fragment = MechanicInfoListBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putParcelableArrayList(ARGUMENT_MECHANICS, ArrayList(mechanics))
            }
            return fragment
        }
    }
}
