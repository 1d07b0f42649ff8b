/*
 * Shows the engine oil distance screen as a bottom sheet that cannot be cancelled and is always
 * fully expanded, with its content built in Compose. newInstance stores the diary id in the
 * arguments. onCreateDialog locks the sheet's drag and expand behavior. onViewCreated lets the
 * window draw edge to edge and resize for the keyboard. Any dismissal, including the screen's back
 * action, posts an empty fragment result under TAG.
 */
package kr.co.mibevik.feature.engineoildistancebottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.engineoildistancebottomsheet.EngineOilDistanceBottomSheetBundleKey.ARGUMENT_DIARY_ID

@AndroidEntryPoint
class EngineOilDistanceBottomSheetFragment :
	Hilt_EngineOilDistanceBottomSheetFragment() {

	@Composable
	override fun ComposeContent() {
		MibevikTheme {
			EngineOilDistanceBottomSheetScreen(
				navigateToBack = this::dismiss
			)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Turns off decor fitting, so the content draws behind the system bars and must handle
		// insets itself.
		dialog?.window?.let { window ->
			WindowCompat.setDecorFitsSystemWindows(window, false)
		}

		// 키보드가 올라오면 창이 리사이즈되도록 설정
		dialog?.window?.setSoftInputMode(
			WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
		)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		// Back press and outside touches no longer close the sheet; it closes through an explicit
		// dismiss.
		isCancelable = false
		// The behavior is set in the show listener, once the sheet is shown: no dragging, no
		// collapsed state, and it opens fully expanded.
		dialog.setOnShowListener { d ->
			(d as? BottomSheetDialog)?.apply {
				behavior.apply {
					isDraggable = false
					skipCollapsed = true
					state = BottomSheetBehavior.STATE_EXPANDED
				}
			}
		}
		return dialog
	}

	override fun onDismiss(dialog: DialogInterface) {
		// The empty result only signals that the sheet closed; listeners registered for TAG react
		// to it.
		setFragmentResult(TAG, bundleOf())
		super.onDismiss(dialog)
	}

	companion object {
		const val TAG = "EngineOilDistanceBottomSheetFragment"

		fun newInstance(
			diaryId: Long,
		) = EngineOilDistanceBottomSheetFragment().apply {
			arguments = Bundle().apply {
				putLong(ARGUMENT_DIARY_ID, diaryId)
			}
		}
	}
}
