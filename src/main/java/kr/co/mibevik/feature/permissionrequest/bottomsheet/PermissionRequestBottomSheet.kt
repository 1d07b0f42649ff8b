/*
 * Hosts the permission request Compose screen in a bottom sheet, with the injected
 * permissionChecker handed to the screen. newInstance records the caller's origin in the
 * arguments. When the screen asks to go back, the sheet posts an empty fragment result under the
 * shared request key and then dismisses itself.
 */
package kr.co.mibevik.feature.permissionrequest.bottomsheet

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.mibevik.core.ui.permission.PermissionChecker
import kr.co.mibevik.designsystem.theme.MibevikTheme

@AndroidEntryPoint
class PermissionRequestBottomSheet :
    Hilt_PermissionRequestBottomSheet() {

    @Inject
    lateinit var permissionChecker: PermissionChecker

    companion object {
        const val TAG = "PermissionRequestBottomSheet"
        /**
         * The origin string is stored under the key "from" in the arguments Bundle.
         */
        fun newInstance(from: String): PermissionRequestBottomSheet {
            return PermissionRequestBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("from", from)
                }
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        MibevikTheme {
            PermissionRequestBottomSheetScreen(
                permissionChecker = permissionChecker,
                navigateToBack = ::navigateToBack,
            )
        }
    }

    /**
     * Only when the dialog is a BottomSheetDialog: setCancelable(false) blocks back-press and
     * outside-tap dismissal, and isDraggable = false blocks swipe-down, so navigateToBack is the
     * screen's way to close the sheet.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.let {
            setCancelable(false)
            it.behavior.isDraggable = false
        }
        super.setupDialog(dialog, style)
    }

    private fun navigateToBack() {
        // The result is set before dismiss so a listener on REQUEST_KEY receives it. The bundle is
        // empty, so the listener learns only that the sheet closed.
        setFragmentResult(PermissionRequestBottomSheetResultKey.REQUEST_KEY, bundleOf())
        dismiss()
    }
}
