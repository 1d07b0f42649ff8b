/*
 * Suspending extension on MilavoHomeTabViewModel that returns whatever fetchHomeRecommend returns.
 */
package net.milavo.android.viewmodel

suspend fun MilavoHomeTabViewModel.fetchHomeRecommendResult() = fetchHomeRecommend()
