/*
 * Fetches product groups for a location and macar pair, keyed by the macar's serverId.
 */
package kr.co.mibevik.feature.mycar

import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.macar.Macar
import kr.co.mibevik.core.model.product.ProductGroup

internal suspend fun MyCarViewModel.loadTargetProductGroups(pair: Pair<Location, Macar>): List<ProductGroup> {
    // The pair holds the location first, the order pairLocationWithMacar builds.
    val (location, macar) = pair
    val macarId = macar.serverId
    return getProductGroups(macarId, location)
}
