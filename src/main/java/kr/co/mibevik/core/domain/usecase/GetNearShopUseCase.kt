/*
 * Finds a nearby shop offer for the user. It takes the first maintenance recommendation that
 * matches a remotely configured product group, then fetches that group's products. It then looks
 * up a place for the first product at the given coordinates and wraps that place with a distance
 * message. Any step that finds nothing returns null, and lookup errors end in null rather than
 * propagating.
 */
package kr.co.mibevik.core.domain.usecase

import com.bellemex.milavo.util.MacarUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository
import kr.co.mibevik.core.model.product.NearShopProduct
import kr.co.mibevik.feature.maintenancereservation.model.MaintenanceReservationUiModel

class GetNearShopUseCase @Inject constructor(
    private val targetProductRepository: TargetProductRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    suspend operator fun invoke(
        recommends: Map<String, List<MaintenanceReservationUiModel.Recommend>>,
        latitude: Double,
        longitude: Double,
    ): NearShopProduct? {
        val groupInfos = remoteConfigRepository.getNearShopFloatingProductGroupInfo()

        // Recommendations are searched in the map's value order. A match needs one group config
        // that lists the groupType and does not exclude the code. If the config list is empty,
        // nothing matches.
        val targetRecommend = recommends.values.flatten()
            .firstOrNull { recommend ->
                groupInfos.any { groupInfo ->
                    groupInfo.groupTypes.contains(recommend.groupType)
                            && !groupInfo.excludedCodes.contains(recommend.code)
                }
            }
            ?: return null

        val serverId = targetRecommend.serverId

        // A failed lookup is treated as "no products"
        val products = suspend {
            // Wrapping the call in a single-emission flow lets catch turn a thrown exception into
            // an empty result.
            targetProductRepository.getProductsByGroupId(serverId)
        }
            .asFlow()
            .catch { emit(emptyList()) }
            .first()
        // Only the group's first product is used.
        val targetProduct = products.firstOrNull() ?: return null

        val productId = targetProduct.serverId

        // A failed lookup yields no place
        val place = suspend {
            // An empty content list also returns null.
            targetProductRepository.getTargetPlace(
                serverId,
                productId,
                MacarUtils.shared().serverId(),
                latitude,
                longitude,
            )
        }
            .asFlow()
            .catch { }
            .firstOrNull()
            ?.content
            ?.firstOrNull()
            ?: return null

        val placeServerId = place.serverId
        // Falls back to an empty URL when the place has no images.
        val placeImageUrl = place.images.firstOrNull()?.url.orEmpty()
        // The first config entry is always used here, even when a different entry matched above.
        val distance = groupInfos.first().getNearDistanceMessage(place.distance)

        return NearShopProduct(
            placeServerId,
            distance,
            placeImageUrl,
            place,
        )
    }
}
