/*
 * Declares one call through which a component injects dependencies into an already created
 * quantity-selection fragment.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet;

public interface TireReservationSelectQuantityBottomSheetFragment_GeneratedInjector {
  void injectTireReservationSelectQuantityBottomSheetFragment(
      TireReservationSelectQuantityBottomSheetFragment tireReservationSelectQuantityBottomSheetFragment);
}
