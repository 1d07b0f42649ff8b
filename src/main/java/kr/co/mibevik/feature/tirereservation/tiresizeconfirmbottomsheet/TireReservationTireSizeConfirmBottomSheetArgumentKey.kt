/*
 * Bundle key that newInstance uses to pass the tire size argument.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet

object TireReservationTireSizeConfirmBottomSheetArgumentKey {
    const val ARGUMENT_TIRE_SIZE = "tireSize"
}
