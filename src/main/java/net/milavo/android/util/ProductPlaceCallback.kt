package net.milavo.android.util

import android.content.Context

import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerPlaceCallback
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.ReservationUtils
import com.bellemex.milavo.util.enums.TargetExposureArea

class ProductPlaceCallback(
    private val context: Context?,
    private val exposureArea: TargetExposureArea?,
    private val productGroup: McProductGroup,
    private val exposureAreaName: String?
) : ServerPlaceCallback() {

    /**
     * Only the first place is used, and an empty list is ignored. The product is always
     * productGroup.firstProduct, and the macar is the current one.
     */
    override fun setPlaceList(places: List<PlaceListItem>) {
        val place = places.firstOrNull() ?: return

        ReservationUtils.startReservation(
            context, MacarUtils.shared().serverId(), exposureArea, productGroup, productGroup.firstProduct, place, exposureAreaName
        )
    }
}
