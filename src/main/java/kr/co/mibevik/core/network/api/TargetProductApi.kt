/*
 * Declares Retrofit calls for product groups, their products, target places for a product, and
 * additional product groups. Every path here starts with a slash. Retrofit therefore resolves
 * these paths against the host root, replacing any path in the base URL, unlike the relative paths
 * in the other interfaces.
 */
package kr.co.mibevik.core.network.api

import kr.co.mibevik.core.network.model.response.place.ResponsePlaceContainer
import kr.co.mibevik.core.network.model.response.product.ResponseProduct
import kr.co.mibevik.core.network.model.response.product.ResponseProductGroup
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TargetProductApi {
    /**
     * placeId, latitude and longitude are nullable, and Retrofit drops a query parameter whose
     * value is null. A call can therefore send only exposureAreaId and macarId.
     */
    @GET("/targetProduct/productGroup")
    suspend fun getProductGroups(
        @Query("exposureAreaId") exposureAreaId: Int,
        @Query("macarId") macarId: Long,
        @Query("placeId") placeId: Long?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): List<ResponseProductGroup>

    @GET("/targetProduct/productGroup/{productGroupId}")
    suspend fun getProductGroup(
        @Path("productGroupId") productGroupId: Long,
    ): ResponseProductGroup

    /**
     * Uses the plural productGroups path and a sort key that defaults to SEQUENCE_ASCENDING.
     * getProductsByGroupId instead uses the singular path and sends no sort.
     */
    @GET("/targetProduct/productGroups/{productGroupId}/products")
    suspend fun getSortedProductsByGroupId(
        @Path("productGroupId") productGroupId: Long,
        @Query("sort") sort: String = "SEQUENCE_ASCENDING",
    ): List<ResponseProduct>

    @GET("/targetProduct/productGroup/{productGroupId}/product")
    suspend fun getProductsByGroupId(
        @Path("productGroupId") productGroupId: Long,
    ): List<ResponseProduct>

    @GET("/targetProduct/product/{productId}")
    suspend fun getProduct(
        @Path("productId") productId: Long,
    ): ResponseProduct

    /**
     * Every distance and paging parameter is required here. maxDistance is an Int, unlike the
     * nullable Double in PlaceApi.getPlaceServerIds.
     */
    @GET("/targetProduct/targetPlace")
    suspend fun getTargetPlace(
        @Query("productGroupId") productGroupId: Long,
        @Query("productId") productId: Long,
        @Query("macarId") macarId: Long,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("maxDistance") maxDistance: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ResponsePlaceContainer

    /**
     * The group id goes under the query key targetGroupId, and reservationBegin is a string the
     * caller must format.
     */
    @GET("/targetProduct/additionalProducts")
    suspend fun getAdditionalProducts(
        @Query("targetGroupId") productGroupId: Long,
        @Query("macarId") macarId: Long,
        @Query("placeId") placeId: Long,
        @Query("reservationBegin") reservationBegin: String,
    ): List<ResponseProductGroup>
}
