/*
 * Loads the first 100 paid or confirmed reservations for the current server, stores them, and
 * refreshes reservation info on the main dispatcher.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.util.MacarUtils
import kotlinx.coroutines.withContext

internal suspend fun MilavoHomeTabViewModel.loadReservationList() {
    val serverId = MacarUtils.shared().serverId()
    // Only paid or confirmed reservations, first 100 entries
    val wrapper = fetchReservationListPaginationWrapper(
        serverId,
        listOf("PaymentCompleted", "Confirmed"),
        100
    )
    // A null wrapper, null content or content that is not an ArrayList leaves an empty list
    // instead of failing.
    reservationInfoList.value = (wrapper?.content as? ArrayList<McReservation>) ?: emptyList()
    withContext(mainDispatcher) {
        refreshReservationInfo()
    }
}
