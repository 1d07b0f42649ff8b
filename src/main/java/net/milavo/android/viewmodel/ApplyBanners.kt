/*
 * Suspends on MilavoHomeTabViewModel while running makeBanners, then updateBannerList, in that
 * order.
 */
package net.milavo.android.viewmodel

suspend fun MilavoHomeTabViewModel.applyBanners() {
    makeBanners()
    updateBannerList()
}
