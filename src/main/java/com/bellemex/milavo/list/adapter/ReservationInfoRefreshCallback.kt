/*
 * Opens the navigation chooser for the first returned place using its coordinates and name. An
 * empty place list does nothing.
 */
package com.bellemex.milavo.list.adapter

import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.server.helper.ServerPlaceCallback
import com.bellemex.milavo.util.PlaceUtils

class ReservationInfoRefreshCallback(
    private val holder: MilavoHomeTabAdapter.ReservationInfoViewHolder
) : ServerPlaceCallback() {
    override fun setPlaceList(places: List<PlaceListItem>) {
        val place = places.firstOrNull() ?: return
        PlaceUtils.showSelectNavigationView(holder.context(), place.gps_lat, place.gps_lng, place.name)
    }
}
