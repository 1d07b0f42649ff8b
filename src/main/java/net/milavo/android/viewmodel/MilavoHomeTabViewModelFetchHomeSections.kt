/*
 * Starts seven view-model fetches at once as async children of the receiver scope, then awaits
 * them one by one in a fixed order and stores each result in its holder. Between awaits, follow-up
 * steps run on the view model's mainDispatcher, each only after the values awaited before it are
 * set; for example, todayServices is assigned before newVehicleModel is derived from it. A fetch
 * that throws rethrows at its await, and nothing after that await is set.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McProductGroup
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.fetchHomeSections(viewModel: MilavoHomeTabViewModel) {
    // Every async here starts before the first await, so the fetches overlap instead of running
    // one after another.
    val serviceRecommendResult: Deferred<List<McProductGroup>?> = async {
        viewModel.fetchServiceRecommend()
    }
    val excludedServiceResult: Deferred<List<McProductGroup>?> = async {
        viewModel.fetchExcludedServices()
    }
    // 오늘 해야하는 정비(항목)
    val todayServiceResult: Deferred<List<McProductGroup>?> = async {
        viewModel.fetchTodayServices()
    }
    // 쿠폰
    val couponResult: Deferred<List<McCoupon>?> = async {
        viewModel.fetchCoupons()
    }
    // 홈 화면 비디오
    val homeVideoResult: Deferred<List<McProductGroup>?> = async {
        viewModel.fetchHomeVideos()
    }
    // 홈 화면 추천 카테고리 서비스
    val homeRecommendResult: Deferred<List<McProductGroup>?> = async {
        viewModel.fetchHomeRecommendSortedByRanking()
    }
    // 배너
    val bannerResult: Deferred<List<McProductGroup>?> = async {
        viewModel.fetchBanners()
    }

    // A fetch that returns null or a list that is not an ArrayList sets the value to null.
    viewModel.serviceRecommends.value = serviceRecommendResult.await() as? ArrayList<McProductGroup>
    viewModel.excludedServices.value = excludedServiceResult.await() as? ArrayList<McProductGroup>
    viewModel.todayServices.value = todayServiceResult.await() as? ArrayList<McProductGroup>
    withContext(viewModel.mainDispatcher) {
        // Only items with a non-empty date compete. A date that fails to parse ranks as Date(0),
        // so such an item wins only if no other date parses. With no eligible item the result is
        // null.
        val filterObject = viewModel.todayServices.value?.filter { !it.date.isNullOrEmpty() }?.maxByOrNull {
            Utils.parse(it.date, "yyyy-MM-dd") ?: Date(0L)
        }
        // If any step of this chain is null, newVehicleModel becomes null.
        viewModel.newVehicleModel.value = filterObject?.vehicle?.getNextVehicleWithInjection()
    }
    viewModel.coupons.value = couponResult.await() as? ArrayList<McCoupon>

    withContext(viewModel.mainDispatcher) {
        viewModel.newSubscribedCouponCount.value = viewModel.newSubscribedCouponCount()
    }
    viewModel.homeVideos.value = homeVideoResult.await() as? ArrayList<McProductGroup>
    withContext(viewModel.mainDispatcher) {
        viewModel.checkMaintenanceRecommendId()
    }

    viewModel.homeRecommends.value = homeRecommendResult.await() as? ArrayList<McProductGroup>
    withContext(viewModel.mainDispatcher) {
        viewModel.sortByRecommendsSearchRanking()
    }

    viewModel.banners.value = bannerResult.await() as? ArrayList<McProductGroup>
    withContext(viewModel.mainDispatcher) {
        viewModel.loadMissions()
    }
}
