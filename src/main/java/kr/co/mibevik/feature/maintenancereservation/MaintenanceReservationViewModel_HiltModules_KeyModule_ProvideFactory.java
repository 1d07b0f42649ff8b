/*
 * Exposes KeyModule's constant true value as a Dagger Factory. Both get and the static provide
 * delegate to KeyModule.provide, and create always returns the same shared instance.
 */
package kr.co.mibevik.feature.maintenancereservation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MaintenanceReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MaintenanceReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on the first create call, so the singleton is built at that
    // point and reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MaintenanceReservationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MaintenanceReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceReservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
