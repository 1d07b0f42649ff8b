/*
 * Fetches the product group for the view model's productGroupId, read at call time, by suspending
 * on the repository.
 */
package kr.co.mibevik.feature.recommendreservation.schedule

import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.model.product.ProductGroup

internal suspend fun loadProductGroup(
    repository: TargetProductRepository,
    viewModel: RecommendReservationScheduleViewModel,
): ProductGroup {
    return repository.getProductGroup(viewModel.productGroupId)
}
