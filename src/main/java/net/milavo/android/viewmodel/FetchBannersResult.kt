/*
 * Suspending extension on MilavoHomeTabViewModel that returns whatever fetchBanners returns.
 */
package net.milavo.android.viewmodel

suspend fun MilavoHomeTabViewModel.fetchBannersResult() = fetchBanners()
