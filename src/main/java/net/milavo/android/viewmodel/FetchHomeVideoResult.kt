/*
 * Suspending extension on MilavoHomeTabViewModel that returns whatever fetchHomeVideo returns.
 */
package net.milavo.android.viewmodel

suspend fun MilavoHomeTabViewModel.fetchHomeVideoResult() = fetchHomeVideo()
