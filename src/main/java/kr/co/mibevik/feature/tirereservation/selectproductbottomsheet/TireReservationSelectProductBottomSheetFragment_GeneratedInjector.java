/*
 * Declares one call through which a component injects dependencies into an already created
 * product-selection fragment.
 */
package kr.co.mibevik.feature.tirereservation.selectproductbottomsheet;

public interface TireReservationSelectProductBottomSheetFragment_GeneratedInjector {
  void injectTireReservationSelectProductBottomSheetFragment(
      TireReservationSelectProductBottomSheetFragment tireReservationSelectProductBottomSheetFragment);
}
