/*
 * Forwards to the view model's updateMaintenanceAverage, which fetchMaintenanceAverageInterval
 * calls on the main dispatcher.
 */
package net.milavo.android.viewmodel

fun updateMaintenanceAverageStep(viewModel: MilavoHomeTabViewModel) {
    viewModel.updateMaintenanceAverage()
}
