/*
 * Fetches target product groups, products and nearby places from the remote API and maps each
 * response into domain models. Every method switches to the injected IO dispatcher with
 * withContext, so callers can use it from any coroutine context. getProductGroups skips the
 * network when the id is invalid, and it reorders the groups it gets back.
 * getSortedProductsByGroupId and getProduct turn a KotlinNullPointerException raised by the call
 * or the mapping into an empty result.
 */
package kr.co.mibevik.core.data.repository.product

import com.bellemex.milavo.util.enums.TargetExposureArea
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.KotlinNullPointerException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.model.place.PlaceContainer
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.network.api.TargetProductApi
import kr.co.mibevik.core.network.model.response.place.toDomain
import kr.co.mibevik.core.network.model.response.product.toDomain

@Singleton
class TargetProductRepositoryImpl @Inject constructor(
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val targetProductApi: TargetProductApi
) : TargetProductRepository {
    /**
     * Groups come back in ascending sequence order. For example, groups a(2), b(1) and c(2) become
     * b first, then a and c in either order, because shuffled() randomises each run.
     */
    override suspend fun getProductGroups(
        exposureAreaId: Int,
        macarId: Long,
        placeId: Long?,
        lat: Double?,
        lng: Double?
    ): List<ProductGroup> = withContext(ioDispatcher) {
        // A macarId of zero or below returns an empty list without making an API call.
        if (macarId <= 0L) return@withContext emptyList()

        // Groups are ordered by sequence; groups sharing a sequence are shown in random order.
        targetProductApi.getProductGroups(
            exposureAreaId,
            macarId,
            placeId,
            lat,
            lng
        ).groupBy { it.sequence }
            .toSortedMap()
            .flatMap { (_, groups) -> groups.shuffled() }
            .map { it.toDomain(exposureAreaId) }
    }

    override suspend fun getProductGroup(productGroupId: Long): ProductGroup = withContext(ioDispatcher) {
        // This lookup has no exposure area, so the domain group is tagged with
        // TargetExposureArea.none.id.
        targetProductApi.getProductGroup(productGroupId).toDomain(TargetExposureArea.none.id)
    }

    override suspend fun getProductsByGroupId(productGroupId: Long): List<Product> = withContext(ioDispatcher) {
        targetProductApi.getProductsByGroupId(productGroupId).map { it.toDomain() }
    }

    override suspend fun getSortedProductsByGroupId(
        productGroupId: Long,
        sort: String
    ): List<Product> = withContext(ioDispatcher) {
        try {
            targetProductApi.getSortedProductsByGroupId(productGroupId, sort).map { it.toDomain() }
        } catch (e: KotlinNullPointerException) {
            // Only KotlinNullPointerException is caught, so any other network or mapping exception
            // still reaches the caller.
            emptyList()
        }
    }

    override suspend fun getProduct(productId: Long): Product? = withContext(ioDispatcher) {
        try {
            targetProductApi.getProduct(productId).toDomain()
        } catch (e: KotlinNullPointerException) {
            // A null return means the KotlinNullPointerException case; other failures still throw.
            null
        }
    }

    override suspend fun getAdditionalProducts(
        productGroupId: Long,
        macarId: Long,
        placeId: Long,
        reservationBegin: String
    ): List<ProductGroup> = withContext(ioDispatcher) {
        // These groups are mapped with exposure area 0, whereas getProductGroups passes the
        // requested area id.
        targetProductApi.getAdditionalProducts(
            productGroupId,
            macarId,
            placeId,
            reservationBegin
        ).map { it.toDomain(0) }
    }

    override suspend fun getTargetPlace(
        productGroupId: Long,
        productId: Long,
        macarId: Long,
        lat: Double,
        lng: Double,
        maxDistance: Int,
        page: Int,
        size: Int
    ): PlaceContainer = withContext(ioDispatcher) {
        // Arguments go to the API unchanged, so paging and the distance limit are applied on the
        // server side.
        targetProductApi.getTargetPlace(
            productGroupId,
            productId,
            macarId,
            lat,
            lng,
            maxDistance,
            page,
            size
        ).toDomain()
    }
}
