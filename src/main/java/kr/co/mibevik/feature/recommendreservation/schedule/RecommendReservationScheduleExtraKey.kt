/*
 * Collects the intent extra key strings that the schedule screen and the screens around it use to
 * pass data to each other.
 */
package kr.co.mibevik.feature.recommendreservation.schedule

object RecommendReservationScheduleExtraKey {

    const val EXTRA_PRODUCT_GROUP_ID = "productGroupId"
    const val EXTRA_LOCATION = "location"
    const val EXTRA_SELECT_RESERVATION_DATE = "selectReservationDate"
    const val EXTRA_IS_ENABLE_LOCATION_CHANGE = "isEnableLocationChange"
    const val EXPOSE_AREA_ID = "exposeAreaId"
    const val EXTRA_IS_COMPLETED = "isCompleted"
    /**
     * Extra keys are matched case-sensitively, so the capitalized coordinate keys must be read
     * exactly as spelled.
     */
    const val EXTRA_LATITUDE = "Latitude"
    const val EXTRA_LONGITUDE = "Longitude"

    const val EXTRA_IS_UPDATE_SCHEDULE = "isUpdateSchedule"
}
