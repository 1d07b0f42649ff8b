/*
 * Records the class name used as KeyModule's lazy map key for this view model. The typed field
 * keeps that class referenced.
 */
package kr.co.mibevik.feature.tirereservation.confirm;

public final class TireReservationConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TireReservationConfirmViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.tirereservation.confirm.TireReservationConfirmViewModel";
}
