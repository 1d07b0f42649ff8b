/*
 * Combines the latest reservation with data fetched for its place into a latest engine oil
 * maintenance result. Vendor product groups and place detail are requested at the same time. The
 * group whose section matches the reserved product's section is then packed with the place, a
 * product and the pagination total, and a missing diary id becomes 0. No matching group, a null
 * place or no product gives null.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.LatestEngineOilMaintenance
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.PaginationWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadLatestEngineOilMaintenance(
    model: MilavoHomeTabViewModel,
    latestReservation: McReservation,
    paginationWrapper: PaginationWrapper<List<McReservation>>,
    macarId: Long,
) = run {
    // Both fetches start before either is awaited, so they overlap.
    val productGroupDeferred = async {
        model.fetchVendorProductGroups(placeId = latestReservation.placeId)
    }
    val placeDeferred = async {
        model.fetchPlaceDetail(latestReservation.placeId)
    }
    // The place result is awaited only after a group matches.
    productGroupDeferred.await()
        .find {
            it.section == latestReservation.mainProduct.productGroupSection
        }?.let { productGroup ->
            placeDeferred.await()?.let { place ->
                // Prefer the product reserved last time, otherwise the group's first product
                (
                    productGroup.targetProducts
                        ?.find { product ->
                            product.serverId == latestReservation.mainProduct.productId
                        } ?: productGroup.firstProduct
                )?.let { product ->
                    LatestEngineOilMaintenance(
                        latestReservation,
                        place,
                        macarId,
                        latestReservation.mainProduct.diaryId ?: 0L,
                        productGroup,
                        product,
                        paginationWrapper.totalElements,
                    )
                }
            }
        }
}
