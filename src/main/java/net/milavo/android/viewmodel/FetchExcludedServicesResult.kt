/*
 * Suspending extension on MilavoHomeTabViewModel that returns whatever fetchExcludedServices
 * returns.
 */
package net.milavo.android.viewmodel

suspend fun MilavoHomeTabViewModel.fetchExcludedServicesResult() = fetchExcludedServices()
