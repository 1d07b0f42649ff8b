/*
 * Intent extra key strings that the bridge screens read their arguments under.
 */
package com.bellemex.milavo.activity.product

object MapBasedReservationBridgeExtraKey {
    const val EXTRA_PRODUCT_GROUP = "ProductGroup"
    const val EXTRA_PRODUCT = "TargetProduct"
    const val EXTRA_EXPOSE_AREA_ID = "exposeAreaId"
}
