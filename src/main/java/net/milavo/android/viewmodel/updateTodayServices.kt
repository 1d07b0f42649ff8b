/*
 * Calls makeTodayServices, then updateTodayServiceList, in that order, on the caller's thread.
 */
package net.milavo.android.viewmodel

internal fun MilavoHomeTabViewModel.updateTodayServices() {
    makeTodayServices()
    updateTodayServiceList()
}
