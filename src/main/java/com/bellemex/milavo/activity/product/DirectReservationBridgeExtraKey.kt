/*
 * Intent extra key names for the direct reservation bridge: product group, product, exposure area,
 * place item and server id.
 */
package com.bellemex.milavo.activity.product

object DirectReservationBridgeExtraKey {
    const val EXTRA_PRODUCT_GROUP = "ProductGroup"

    const val EXTRA_PRODUCT = "TargetProduct"

    const val EXTRA_EXPOSE_AREA_ID = "exposeAreaId"

    const val EXTRA_PLACE_LIST_ITEM = "PlaceListItem"

    const val EXTRA_MACAR_SERVER_ID = "macarId"
}
