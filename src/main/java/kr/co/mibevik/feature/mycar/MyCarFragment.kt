package kr.co.mibevik.feature.mycar

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.enums.TargetExposureArea
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.feature.engineoildistancebottomsheet.EngineOilDistanceBottomSheetFragment
import kr.co.mibevik.feature.engineoilperiodbottomsheet.EngineOilPeriodBottomSheetFragment
import net.milavo.android.util.LaunchUtils

/**
 * The my-car tab of the main screen. It hosts MyCarScreen and turns its navigation callbacks into
 * the app's screens: distance input, maintenance list and detail, the reservation tab, product
 * reservation, and the engine oil bottom sheets (period, then distance for the diary it picks).
 */
@AndroidEntryPoint
class MyCarFragment : Hilt_MyCarFragment() {

    private val viewModel: MyCarViewModel by viewModels()

    /**
     * The main screen's pager reports the shown tab through setMenuVisibility; hidden until then.
     */
    private val isScreenVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * False while one of the engine oil bottom sheets covers the content.
     */
    private val isContentVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)

    @Composable
    override fun ComposeContent() {
        MyCarScreen(
            model = viewModel,
            isScreenVisible = isScreenVisible.collectAsStateWithLifecycle().value,
            isContentVisible = isContentVisible.collectAsStateWithLifecycle().value,
            navigateToDistanceInput = { from -> LaunchUtils.showDistance(context(), from) },
            navigateToMaintenanceList = { from -> MaintenanceUtils.showMaintenanceList(context(), from) },
            navigateToMaintenanceReservationTab = ::navigateToMaintenanceReservationTab,
            navigateToEngineOilPeriodBottomSheet = ::navigateToEngineOilPeriodBottomSheet,
            navigateToProductReservation = ::navigateToProductReservation,
            navigateToMaintenanceDetail = ::navigateToMaintenanceDetail,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The period sheet hands back the diary whose distance is asked next; 0 means none.
        childFragmentManager.setFragmentResultListener(EngineOilPeriodBottomSheetFragment.TAG, viewLifecycleOwner) { _, result ->
            val diaryId = result.getLong(MyCarResultKey.RESULT_DIARY_ID)
            if (diaryId != 0L) {
                EngineOilDistanceBottomSheetFragment.newInstance(diaryId)
                    .show(childFragmentManager, EngineOilDistanceBottomSheetFragment.TAG)
            } else {
                isContentVisible.value = true
            }
        }
        // A closed distance sheet may have changed the record, so the record sections reload.
        childFragmentManager.setFragmentResultListener(EngineOilDistanceBottomSheetFragment.TAG, viewLifecycleOwner) { _, _ ->
            isContentVisible.value = true
            viewModel.onIntent(MyCarIntent.MacarRecordUpdate(LocalDateTime.now()))
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isScreenVisible.value = menuVisible
    }

    private fun navigateToMaintenanceReservationTab() {
        LaunchUtils.launchUrl(context(), "", "macarongapp:///selecttab/service", launchFrom, null)
    }

    private fun navigateToEngineOilPeriodBottomSheet(from: String) {
        isContentVisible.value = false
        EngineOilPeriodBottomSheetFragment.newInstance()
            .setFrom(from)
            .show(childFragmentManager, EngineOilPeriodBottomSheetFragment.TAG)
    }

    private fun navigateToProductReservation(productGroup: ProductGroup, matchedProductGroup: ProductGroup?, from: String) {
        TargetProductUtils.clickTargetProduct(
            context(),
            McProductGroup.asMcProductGroup(productGroup, matchedProductGroup),
            TargetExposureArea.fromId(productGroup.exposureAreaId),
            from,
            null,
        )
    }

    private fun navigateToMaintenanceDetail(macarObjectId: String, name: String?, alarmType: String?, section: String?, from: String) {
        // The app's maintenance link finds the car's maintenance type by name and alarm type.
        val scheme = "macarongapp:///maintenance/detail/${Uri.encode(name.orEmpty())}?alarmType=${Uri.encode(alarmType.orEmpty())}"
        LaunchUtils.launchUrl(context(), "", scheme, from, null)
    }
}
