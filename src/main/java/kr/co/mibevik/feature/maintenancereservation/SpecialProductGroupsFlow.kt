/*
 * Builds the product-group stream for the maintenance reservation screen from a coordinate pair.
 * Five area queries on the view model are combined, merged into one list, and emitted into the
 * calling collector through asResult.
 */
package kr.co.mibevik.feature.maintenancereservation

import com.bellemex.milavo.util.enums.TargetExposureArea
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kr.co.mibevik.core.common.util.asResult

/**
 * The five flows must stay in the order of mergeProductGroups' parameters, because combine passes
 * their latest values by position. After all five have emitted once, a new merged list is produced
 * whenever any of them emits again. The first element of the request is ignored, and both numbers
 * are widened to Double.
 */
internal suspend fun FlowCollector<Any>.emitSpecialProductGroups(
    viewModel: MaintenanceReservationViewModel,
    request: Pair<Any, Pair<Number, Number>>,
) {
    val (_, size) = request
    val (latitude, longitude) = size
    emitAll(
        combine(
            viewModel.getProductGroups(TargetExposureArea.excludedService, latitude.toDouble(), longitude.toDouble()),
            viewModel.getProductGroups(TargetExposureArea.serviceTopBanner, latitude.toDouble(), longitude.toDouble()),
            viewModel.getProductGroups(TargetExposureArea.serviceCategory, latitude.toDouble(), longitude.toDouble()),
            viewModel.getProductGroups(TargetExposureArea.servicePromotion, latitude.toDouble(), longitude.toDouble()),
            viewModel.getProductGroups(TargetExposureArea.serviceRecommend, latitude.toDouble(), longitude.toDouble()),
            ::mergeProductGroups,
        ).asResult(),
    )
}
