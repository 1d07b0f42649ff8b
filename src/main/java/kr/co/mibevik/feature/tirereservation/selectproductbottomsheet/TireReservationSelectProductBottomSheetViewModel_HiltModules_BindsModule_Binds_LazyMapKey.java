/*
 * Holds the class name used as the lazy string key of the binds entry; it must match the view
 * model's real name.
 */
package kr.co.mibevik.feature.tirereservation.selectproductbottomsheet;

public final class TireReservationSelectProductBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TireReservationSelectProductBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetViewModel";
}
