/*
 * Stores, as a string, the fully qualified class name that serves as the lazy map key for the
 * BindsModule binding.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet;

public final class TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TireReservationTireSizeConfirmBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet.TireReservationTireSizeConfirmBottomSheetViewModel";
}
