/*
 * Suspending extension on MilavoHomeTabViewModel that returns whatever fetchCouponList returns.
 */
package net.milavo.android.viewmodel

suspend fun MilavoHomeTabViewModel.fetchCouponsResult() = fetchCouponList()
