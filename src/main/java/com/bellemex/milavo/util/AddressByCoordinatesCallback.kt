/*
 * Handles the place lookup for one coordinate pair by copying the returned region, state and city
 * into the estimate tracking state. The region check then decides whether the status gets the
 * available label, and a re-auth request repeats the same coordinate lookup.
 */
package com.bellemex.milavo.util

import com.bellemex.milavo.remote.RcEstimateRequestAvailableRegionInfo
import com.bellemex.milavo.server.data.McAddress
import com.bellemex.milavo.server.helper.ServerPlaceCallback

internal class AddressByCoordinatesCallback constructor(
    private val latitude: Double,
    private val longitude: Double,
) : ServerPlaceCallback() {
    override fun setAddress(address: McAddress) {
        val region = address.region

        // The region is stored before the availability check, so tracking keeps it even when the
        // check fails and the status is left unchanged.
        TrackingUtils.Estimate.region = region
        TrackingUtils.Estimate.updateAddress(address.state, address.city)

        if (RcEstimateRequestAvailableRegionInfo.checkAvailableRegion(region, null))
            TrackingUtils.Estimate.status = "이용가능"
    }

    override fun auth() {
        TargetProductUtils.getAddressByCoordinates(latitude, longitude)
    }
}
