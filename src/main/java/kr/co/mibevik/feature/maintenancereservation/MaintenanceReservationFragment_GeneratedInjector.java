/*
 * Lets a dependency graph fill the injected members of a MaintenanceReservationFragment instance.
 */
package kr.co.mibevik.feature.maintenancereservation;

public interface MaintenanceReservationFragment_GeneratedInjector {
  void injectMaintenanceReservationFragment(MaintenanceReservationFragment maintenanceReservationFragment);
}
