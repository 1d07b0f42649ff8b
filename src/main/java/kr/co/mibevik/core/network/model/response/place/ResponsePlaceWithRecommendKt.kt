@file:JvmName("ResponsePlaceWithRecommendKt")

package kr.co.mibevik.core.network.model.response.place

import kr.co.mibevik.core.model.place.PlaceWithRecommend
import kr.co.mibevik.core.network.model.response.image.toDomain

/** 추천(서버) */
internal fun ResponsePlaceWithRecommend.toDomain(): PlaceWithRecommend = PlaceWithRecommend(
    serverId = serverId,
    placeName = placeName,
    distance = distance,
    coordinates = coordinates.toDomain(),
    statistic = statistic.toDomain(),
    isRecommended = isRecommended,
    isNewOpened = isNewOpened,
    recommendLabels = recommendLabels,
    images = images.map { it.toDomain() },
    logoImage = logoImage?.toDomain(),
)
