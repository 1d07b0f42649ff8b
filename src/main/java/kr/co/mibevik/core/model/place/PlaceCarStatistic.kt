/*
 * Record and review counts for one car name, keyed by serverId.
 */
package kr.co.mibevik.core.model.place

data class PlaceCarStatistic(
    val serverId: Long,
    val recordCount: Int = 0,
    val reviewCount: Int = 0,
    val carName: String = "",
)
