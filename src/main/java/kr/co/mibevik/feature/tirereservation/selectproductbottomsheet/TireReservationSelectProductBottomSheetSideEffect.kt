/*
 * A one-shot effect type whose only case carries a selected product index.
 */
package kr.co.mibevik.feature.tirereservation.selectproductbottomsheet

sealed interface TireReservationSelectProductBottomSheetSideEffect {
    data class NavigateToReturn(
        val index: Int
    ): TireReservationSelectProductBottomSheetSideEffect
}
