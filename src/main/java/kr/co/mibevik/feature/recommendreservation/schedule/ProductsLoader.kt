/*
 * Fetches the products under the view model's productGroupId, read at call time, by suspending on
 * the repository.
 */
package kr.co.mibevik.feature.recommendreservation.schedule

import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.model.product.Product

internal suspend fun loadProducts(
    repository: TargetProductRepository,
    viewModel: RecommendReservationScheduleViewModel,
): List<Product> {
    return repository.getProductsByGroupId(viewModel.productGroupId)
}
