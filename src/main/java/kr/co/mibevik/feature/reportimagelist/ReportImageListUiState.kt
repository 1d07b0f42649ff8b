/*
 * Holds the product, place and image load results for the report image list and derives
 * whole-screen loading, error and success checks from them.
 */
package kr.co.mibevik.feature.reportimagelist

import kr.co.mibevik.core.common.util.DataState
import kr.co.mibevik.core.model.image.Image
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.product.Product

data class ReportImageListUiState(
    val productDataState: DataState<Product> = DataState.Loading,
    val placeDataState: DataState<Place> = DataState.Loading,
    val reportImageState: DataState<List<Image>> = DataState.Loading,
) {
    fun isLoading() = productDataState.isLoading() || placeDataState.isLoading() ||
        reportImageState.isLoading()

    fun isError() = productDataState.isError() || placeDataState.isError() ||
        reportImageState.isError()

    /**
     * The flags can overlap: with product Success, place Error and images Loading, isLoading and
     * isError are both true and isSuccess is false.
     */
    fun isSuccess() = productDataState.isSuccess() && placeDataState.isSuccess() &&
        reportImageState.isSuccess()
}
