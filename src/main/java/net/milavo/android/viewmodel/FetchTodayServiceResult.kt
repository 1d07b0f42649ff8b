/*
 * Suspending extension on MilavoHomeTabViewModel that returns whatever fetchTodayServices returns.
 */
package net.milavo.android.viewmodel

suspend fun MilavoHomeTabViewModel.fetchTodayServiceResult() = fetchTodayServices()
