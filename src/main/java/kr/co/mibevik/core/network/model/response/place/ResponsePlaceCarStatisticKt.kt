/*
 * Maps the network car statistic onto the domain PlaceCarStatistic, copying the server id, both
 * counts and the car name unchanged.
 */
@file:JvmName("ResponsePlaceCarStatisticKt")

package kr.co.mibevik.core.network.model.response.place

import kr.co.mibevik.core.model.place.PlaceCarStatistic

fun ResponsePlaceCarStatistic.toDomain() = PlaceCarStatistic(
    serverId = this.serverId,
    recordCount = this.recordCount,
    reviewCount = this.reviewCount,
    carName = this.carName,
)
