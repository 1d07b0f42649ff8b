/*
 * String keys for passing location, product group, selected place, reservation date and selected
 * product values as extras.
 */
package kr.co.mibevik.feature.recommendreservation.places

object ReservationRecommendPlacesExtraKey {
    const val EXTRA_LOCATION = "location"
    const val EXTRA_PRODUCT_GROUP_ID = "productGroupId"
    const val EXTRA_SELECTED_PLACE_ID = "selectedPlaceId"
    const val EXTRA_SELECT_RESERVATION_DATE = "selectReservationDate"
    const val EXTRA_SELECTED_PRODUCT_ID = "selectedProductId"
}
