/*
 * Declares the suspending product queries: one target place near a coordinate, product groups for
 * an exposure area or as add-ons at a place, and the products in one group.
 */
package kr.co.mibevik.core.data.repository.product

import kr.co.mibevik.core.model.place.PlaceContainer
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup

interface TargetProductRepository {
    /**
     * With the defaults (maxDistance 100, page 0, size 1), a call without paging arguments asks
     * for the first page holding one entry.
     */
    suspend fun getTargetPlace(
        productGroupId: Long,
        productId: Long,
        macarId: Long,
        lat: Double,
        lng: Double,
        maxDistance: Int = 100,
        page: Int = 0,
        size: Int = 1,
    ): PlaceContainer

    /**
     * reservationBegin is a String rather than a LocalDate, so callers pass it already formatted.
     */
    suspend fun getAdditionalProducts(
        productGroupId: Long,
        macarId: Long,
        placeId: Long,
        reservationBegin: String,
    ): List<ProductGroup>

    /**
     * placeId, lat and lng default to null, so only exposureAreaId and macarId are required.
     */
    suspend fun getProductGroups(
        exposureAreaId: Int,
        macarId: Long,
        placeId: Long? = null,
        lat: Double? = null,
        lng: Double? = null,
    ): List<ProductGroup>

    /**
     * The only nullable single lookup here; getProductGroup returns a non-null value.
     */
    suspend fun getProduct(productId: Long): Product?

    suspend fun getProductGroup(productGroupId: Long): ProductGroup

    suspend fun getSortedProductsByGroupId(productGroupId: Long, sort: String): List<Product>
    suspend fun getProductsByGroupId(productGroupId: Long): List<Product>
}
