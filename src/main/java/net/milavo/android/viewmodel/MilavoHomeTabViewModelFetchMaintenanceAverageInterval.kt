/*
 * Fetches the maintenance average, stores it, then runs updateMaintenanceAverageStep on the main
 * dispatcher.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McProductGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.fetchMaintenanceAverageInterval(viewModel: MilavoHomeTabViewModel) {
    val maintenanceAverageGroup = viewModel.fetchMaintenanceAverage()
    // This cast throws when the result is null or not an ArrayList, and then the update step is
    // skipped.
    viewModel.maintenanceAverageIntervalProductGroup.value = maintenanceAverageGroup as ArrayList<McProductGroup>

    withContext(viewModel.mainDispatcher) {
        updateMaintenanceAverageStep(viewModel)
    }
}
