/*
 * Holds the Bundle key for the selected index that the fragment posts when it is dismissed.
 */
package kr.co.mibevik.feature.tirereservation.selectproductbottomsheet

object TireReservationSelectProductBottomSheetResultKey {
    const val RESULT_SELECTED_INDEX = "resultSelectedIndex"
}
