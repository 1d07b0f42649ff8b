/*
 * Holds the period view model's fully qualified name as a string map key, plus a null field typed
 * to it.
 */
package kr.co.mibevik.feature.engineoilperiodbottomsheet;

public final class EngineOilPeriodBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EngineOilPeriodBottomSheetViewModel keepFieldType = null;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.engineoilperiodbottomsheet.EngineOilPeriodBottomSheetViewModel";
}
