/*
 * Bundles a place and product group with an optional product, the exposure area it targets and a
 * free-form source area string.
 */
package kr.co.mibevik.core.model.product

import com.bellemex.milavo.util.enums.TargetExposureArea
import kr.co.mibevik.core.model.place.Place

data class RepurchaseShopProduct(
    val serverId:Long = 0L,
    val title:String = "",
    val place:Place,
    val productGroup: ProductGroup,
    val product: Product?,
    //어떤 제품, 서비스에 타겟을 두는지
    val targetArea: TargetExposureArea,
    val fromTargetArea: String,
)
