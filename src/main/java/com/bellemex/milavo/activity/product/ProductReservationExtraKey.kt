/*
 * Groups the string keys under which product reservation screens put and read Intent extras; each
 * constant's value is the literal key string.
 */
package com.bellemex.milavo.activity.product

object ProductReservationExtraKey {
    const val EXTRA_PRODUCT_GROUP = "ProductGroup"
    const val EXTRA_GROUP_TYPE = "groupType"
    const val EXTRA_MACAR_ID = "macarId"
    const val EXTRA_ESTIMATE = "Estimate"
    const val EXTRA_GROUP_SECTION = "groupSection"
    const val EXTRA_TARGET_PRODUCT = "TargetProduct"
    const val EXTRA_PLACE_LIST_ITEM = "PlaceListItem"
    const val EXTRA_EXPOSE_AREA_ID = "exposeAreaId"
    const val EXTRA_IS_MAP_LIST_RESERVATION = "isMapListReservation"
    const val EXTRA_IS_DIRECT_RESERVATION = "isDirectReservation"
    const val EXTRA_IS_HIDDEN_HEADER = "isHiddenHeader"
}
