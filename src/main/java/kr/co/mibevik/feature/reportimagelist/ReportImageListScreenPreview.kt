/*
 * Builds a Compose preview of the screen with every data state already successful: an empty
 * product, a place with server id 1 and a blank name, and ten images whose URLs are the strings 0
 * to 9. Intents from the preview are ignored.
 */
package kr.co.mibevik.feature.reportimagelist

import androidx.compose.runtime.Composable
import kr.co.mibevik.core.common.util.DataState
import kr.co.mibevik.core.model.image.Image
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.product.Product

private val reportImageListScreenPreview: @Composable () -> Unit = {
    val uiState = ReportImageListUiState(
        productDataState = DataState.Success(Product()),
        placeDataState = DataState.Success(Place(serverId = 1L, placeName = "")),
        reportImageState = DataState.Success(
            (0L until 10).map { index ->
                Image(url = index.toString())
            },
        ),
    )

    ReportImageListScreen(
        uiState = uiState,
        onIntent = {},
    )
}
