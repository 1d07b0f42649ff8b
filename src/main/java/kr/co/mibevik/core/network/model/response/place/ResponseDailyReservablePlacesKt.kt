package kr.co.mibevik.core.network.model.response.place

import kr.co.mibevik.core.model.place.DailyReservablePlace

internal fun ResponseDailyReservablePlaces.toDomain(): DailyReservablePlace = DailyReservablePlace(
    date,
    places.map { it.toDomain() }
)

/**
 * Preserves list order; an empty list maps to an empty list.
 */
internal fun List<ResponseDailyReservablePlaces>.toDomain(): List<DailyReservablePlace> =
    map { it.toDomain() }
