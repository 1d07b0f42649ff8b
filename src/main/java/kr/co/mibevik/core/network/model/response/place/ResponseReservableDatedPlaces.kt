package kr.co.mibevik.core.network.model.response.place

import kr.co.mibevik.core.model.place.ReservablePlace
import kr.co.mibevik.core.network.model.response.image.ResponseImage
import kr.co.mibevik.core.network.model.response.image.toDomain

/**
 * Only the review count is taken from statistic. A null image list becomes an empty list, while a
 * null logo stays null.
 */
fun ResponseReservableDatedPlaceItem.toDomain(): ReservablePlace =
    ReservablePlace(
        serverId = serverId,
        reservableDate = reservableDate,
        placeName = placeName,
        distance = distance,
        introduction = introduction,
        reviewCount = statistic.reviewCount,
        images = images?.map(ResponseImage::toDomain) ?: emptyList(),
        logoImage = logoImage?.toDomain(),
        ownerId = ownerId,
        coordinates = coordinates.toDomain(),
    )
