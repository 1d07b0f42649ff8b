/*
 * Looks up the place details for the given reservation by passing its placeId to fetchPlaceDetail,
 * returning null when none is found.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McPlace
import com.bellemex.milavo.server.data.McReservation

/**
 * 최신 예약의 장소 상세 정보 조회.
 */
internal suspend fun MilavoHomeTabViewModel.fetchLatestReservationPlace(
    latestReservation: McReservation
): McPlace? {
    val reserved = latestReservation
    return fetchPlaceDetail(reserved.placeId)
}
