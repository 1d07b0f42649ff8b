package kr.co.mibevik.feature.maintenancereservation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellemex.milavo.util.MacarUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.mibevik.core.common.util.Result
import kr.co.mibevik.core.data.repository.coupon.CouponRepository
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.feature.maintenancereservation.model.MaintenanceReservationUiModel
import kr.co.mibevik.feature.maintenancereservation.model.asUiModel

@HiltViewModel
class MaintenanceReservationViewModel @Inject constructor(
    private val couponRepository: CouponRepository,
    private val remoteConfigRepository: IRemoteConfigRepository,
) : ViewModel() {
    private fun fetchShopBanners(
        success: MaintenanceReservationUiState.Success,
        lat: Double,
        lot: Double,
    ) {
        viewModelScope.launch {
            // Both shop lookups run concurrently.
            val nearShopDeferred = async { getNearShop(success.recommends, lat, lot) }
            val repurchaseShopDeferred = async { getRepurchaseShop() }
            // Both results are awaited before one state update; a failure in either async cancels
            // the other and this launch.
            val nearShop = nearShopDeferred.await()
            val repurchaseShop = repurchaseShopDeferred.await()

            // Copies the snapshot passed in, not the current state, so any state change made while
            // the lookups ran is replaced here.
            setUiState(
                success.copy(
                    nearShopList = nearShop?.asUiModel(),
                    repurchaseShopList = repurchaseShop?.asUiModel(),
                )
            )
        }
    }

    /**
     * Turns each product-group Result into a screen state.
     */
    private inner class ProductsCollector : FlowCollector<Result<List<ProductGroup>>> {
        override suspend fun emit(value: Result<List<ProductGroup>>) {
            when (value) {
                is Result.Loading -> {
                    (uiState.value as? MaintenanceReservationUiState.Success)?.let {
                        // A reload keeps the shown Success content but drops the shop lists so old
                        // shops are not shown. A Loading emission while already Loading changes
                        // nothing.
                        setUiState(it.copy(nearShopList = null, repurchaseShopList = null))
                    }
                    (uiState.value as? MaintenanceReservationUiState.Error)?.let {
                        // Only an Error screen is replaced by the full Loading state.
                        setUiState(MaintenanceReservationUiState.Loading)
                    }
                }

                is Result.Error -> {
                    // Replaces any state, including shown Success content.
                    setUiState(MaintenanceReservationUiState.Error)
                }

                is Result.Success -> {
                    // Shuffle first so groups with the same sequence appear in random order.
                    val models =
                        value.data
                            .shuffled()
                            .sortedBy { item -> item.sequence }
                            .asUiModel()
                    val serverId = MacarUtils.shared().serverId()
                    val isNewCoupon = couponRepository.isNewCoupon(serverId)
                    // productGroups keeps the server order of value.data; only the derived lists
                    // use the shuffled, sequence-sorted order.
                    setUiState(
                        MaintenanceReservationUiState.Success(
                            couponCenterNew = isNewCoupon,
                            productGroups = value.data,
                            banners = models.filterIsInstance<MaintenanceReservationUiModel.Banner>(),
                            groupedCategories = models.filterIsInstance<MaintenanceReservationUiModel.Category>().groupBy { it.sectionTitle },
                            groupedPromotions = models.filterIsInstance<MaintenanceReservationUiModel.Promotion>().groupBy { it.sectionTitle },
                            recommends = models.filterIsInstance<MaintenanceReservationUiModel.Recommend>().groupBy { it.sectionTitle },
                            helpMenuTitles = getHelpMenus(),
                            companyInfo = remoteConfigRepository.getCompanyInfo().asUiModel(),
                        )
                    )

                    fetchProductData()
                }
            }
        }
    }
}
