/*
 * Holds the string name used as the LazyClassKey map key for the MaintenanceReservationViewModel
 * ViewModel binding.
 */
package kr.co.mibevik.feature.maintenancereservation;

public final class MaintenanceReservationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationViewModel";

  static MaintenanceReservationViewModel keepFieldType = null;
}
