/*
 * Serializable remote config with defaults for every field, plus a lookup that picks a message by
 * distance.
 */
package kr.co.mibevik.core.model.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class NearShopFloatingProductGroupInfo(
    val groupTypes: List<String> = listOf(),
    val excludedCodes: List<String> = listOf(),
    val distanceMessages: List<DistanceMessages> = listOf(),
    val maxDistance: Int = 0,
) {
    fun getNearDistanceMessage(distance: Double): String {
        // Takes the first entry in list order whose distance is strictly below the given one, or
        // returns an empty string; entries 500 then 100 with 300 yield the 100 message.
        return distanceMessages.find { it.distance < distance }?.message ?: ""
    }
}
