/*
 * On each location update, asks the product server for target groups of the serviceRecommend
 * exposure area at that location. Results are reported through the given ProductGroupsCallback.
 */
package com.bellemex.milavo.activity.maintenance.list

import android.location.Location
import com.google.android.gms.location.LocationListener
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.util.enums.TargetExposureArea

internal class ProductGroupLocationListener(private val callback: ProductGroupsCallback) :
    LocationListener {
    override fun onLocationChanged(location: Location) {
        Server.product(TargetExposureArea.serviceRecommend)
            .setCallback(callback)
            .getTargetGroups(location)
    }
}
