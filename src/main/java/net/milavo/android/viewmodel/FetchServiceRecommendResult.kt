/*
 * Suspending extension on MilavoHomeTabViewModel that returns whatever fetchServiceRecommends
 * returns.
 */
package net.milavo.android.viewmodel

suspend fun MilavoHomeTabViewModel.fetchServiceRecommendResult() = fetchServiceRecommends()
