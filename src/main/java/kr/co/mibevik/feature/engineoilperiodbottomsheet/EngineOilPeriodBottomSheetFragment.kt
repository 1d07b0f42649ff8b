/*
 * Shows the engine-oil period screen inside a bottom sheet, and both of its navigation callbacks
 * close the sheet. On every dismiss, the sheet posts a fragment result under TAG that carries
 * diaryId, so a listener can tell whether a distance sheet should follow.
 */
package kr.co.mibevik.feature.engineoilperiodbottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.bellemex.milavo.util.MaintenanceUtils
import dagger.hilt.android.AndroidEntryPoint
import kr.co.mibevik.designsystem.theme.MibevikTheme

@AndroidEntryPoint
class EngineOilPeriodBottomSheetFragment : Hilt_EngineOilPeriodBottomSheetFragment() {

    /**
     * Stays 0 unless the distance callback ran before the dismiss, so a plain close or the
     * maintenance-list path reports 0.
     */
    private var diaryId = 0L

    @Composable
    override fun ComposeContent() {
        MibevikTheme {
            EngineOilPeriodBottomSheetScreen(
                navigateToMaintenanceList = ::navigateToMaintenanceList,
                navigateToEngineOilDistanceBottomSheet = ::navigateToEngineOilDistanceBottomSheet
            )
        }
    }

    private fun navigateToMaintenanceList() {
        dismiss()
        MaintenanceUtils.showMaintenanceList(context(), launchFrom)
    }

    private fun navigateToEngineOilDistanceBottomSheet(diaryId: Long) {
        // This must be set before dismiss(), because onDismiss reads it to build the result.
        this.diaryId = diaryId
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(TAG, bundleOf(Pair("diaryId", diaryId)))
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.isNestedScrollingEnabled = true
    }

    companion object {
        const val TAG = "EngineOilPeriodBottomSheetFragment"

        fun newInstance() = EngineOilPeriodBottomSheetFragment()
    }
}
