/*
 * Intent extra key names for the tire size and product group id.
 */
package kr.co.mibevik.feature.tirereservation.selectproduct

object TireReservationSelectProductExtraKey {
    const val EXTRA_TIRE_SIZE = "tireSize"
    const val EXTRA_PRODUCT_GROUP_ID = "productGroupId"
}
