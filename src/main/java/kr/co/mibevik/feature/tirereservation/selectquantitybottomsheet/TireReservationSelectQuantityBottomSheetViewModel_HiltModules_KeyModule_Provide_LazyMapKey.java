/*
 * Holds the class name used as the lazy string key of the KeyModule entry; keepFieldType keeps the
 * view model type referenced here.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet;

public final class TireReservationSelectQuantityBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TireReservationSelectQuantityBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetViewModel";
}
