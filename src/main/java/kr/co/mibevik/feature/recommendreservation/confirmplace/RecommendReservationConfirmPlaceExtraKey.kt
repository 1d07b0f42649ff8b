/*
 * Holds the string keys under which this screen's values are put into and read from extras, so the
 * writing side and the reading side share one name per value.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace

object RecommendReservationConfirmPlaceExtraKey {
    const val EXTRA_SELECTED_PRODUCT_ID = "selectedProductId"
    const val EXTRA_PRODUCT_GROUP_ID = "productGroupId"
    const val EXTRA_SELECTED_PLACE_ID = "selectedPlaceId"
    /**
     * The stored key is selectReservationDate, not the constant's name, so any lookup written as a
     * literal must use that exact string.
     */
    const val EXTRA_SELECTED_RESERVATION_DATE = "selectReservationDate"
    const val EXTRA_LOCATION = "location"
    const val EXTRA_EXPOSE_AREA_ID = "exposeAreaId"
    const val EXTRA_PLACE_RANK = "placeRank"
    const val EXTRA_IS_COMPLETED = "isCompleted"
    const val EXTRA_IS_UPDATE_SCHEDULE = "isUpdateSchedule"
    const val EXTRA_IS_ENABLE_LOCATION_CHANGE = "isEnableLocationChange"
}
