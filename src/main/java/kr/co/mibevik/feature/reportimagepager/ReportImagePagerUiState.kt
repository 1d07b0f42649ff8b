/*
 * Holds the pager's three loads (product, place, images), each starting as Loading, plus the start
 * index and shown image; the helpers fold them into one screen status.
 */
package kr.co.mibevik.feature.reportimagepager

import kr.co.mibevik.core.common.util.DataState
import kr.co.mibevik.core.model.image.Image
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.product.Product

data class ReportImagePagerUiState(
    val productDataState: DataState<Product> = DataState.Loading,
    val placeDataState: DataState<Place> = DataState.Loading,
    val reportImageState: DataState<List<Image>> = DataState.Loading,
    val initialImageIndex: Int = 0,
    val currentImage: Image? = null
) {
    fun isLoading() = productDataState.isLoading() || placeDataState.isLoading() || reportImageState.isLoading()
    /**
     * One failed source marks the whole screen as an error.
     */
    fun isError() = productDataState.isError() || placeDataState.isError() || reportImageState.isError()
    /**
     * All three loads succeeding is not enough: a current image must also be set.
     */
    fun isSuccess() =
        productDataState.isSuccess() && placeDataState.isSuccess() && reportImageState.isSuccess() && currentImage != null
}
