/*
 * Fetches product groups for the service-recommend exposure area from the target product
 * repository, keyed by the car's server id and the location's coordinates.
 */
package kr.co.mibevik.feature.mycar

import com.bellemex.milavo.util.enums.TargetExposureArea

import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.product.ProductGroup

internal suspend fun MyCarViewModel.recommendProductGroups(macarServerId: Long, location: Location): List<ProductGroup> {
    return targetProductRepository.getProductGroups(
        TargetExposureArea.serviceRecommend.id,
        macarServerId,
        lat = location.latitude,
        lng = location.longitude
    )
}
