/*
 * Holds the string constants used as extra key names for product, reservation, estimate and place
 * data. The code that writes an extra and the code that reads it must use the same constant so the
 * keys match.
 */
package com.bellemex.milavo.activity.product

object ProductPaymentExtraKey {
    const val EXTRA_PRODUCT_GROUP = "ProductGroup"
    const val EXTRA_TARGET_PRODUCT = "TargetProduct"
    const val EXTRA_ADDED_PRODUCTS = "AddedProducts"
    const val EXTRA_RESERVATION = "Reservation"
    const val EXTRA_ESTIMATE = "Estimate"
    const val EXTRA_INFO = "ExtraInfo"
    const val EXTRA_EXPOSE_AREA_ID = "exposeAreaId"
    const val EXTRA_IS_TIRE_RESERVATION_BRIEF = "isTireReservationBrief"
    const val EXTRA_REPLACEABLE_PRODUCT_GROUP = "ReplaceableProductGroup"
    const val EXTRA_PLACE_LIST_ITEM = "PlaceListItem"
    const val EXTRA_IS_RECOMMEND_RESERVATION = "isRecommendReservation"
}
