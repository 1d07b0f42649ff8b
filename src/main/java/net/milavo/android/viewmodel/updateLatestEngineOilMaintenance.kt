/*
 * Sets latestEngineOilMaintenance, then runs updateMaintenanceAndRecentHistory on the main
 * dispatcher.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.util.DiaryUtils
import kotlinx.coroutines.withContext

internal suspend fun MilavoHomeTabViewModel.updateLatestEngineOilMaintenance() {
    val hasManualDiaries = withContext(mainDispatcher) {
        DiaryUtils.shared().existManualDiaries()
    }
    // When manual diaries exist, the field is set to null and getLatestEnginOilMaintenance is not
    // called.
    latestEngineOilMaintenance = if (hasManualDiaries) null else getLatestEnginOilMaintenance()
    withContext(mainDispatcher) {
        updateMaintenanceAndRecentHistory()
    }
}
