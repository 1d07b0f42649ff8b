/*
 * Dagger factory for KeyModule's boolean map entry. Both get() and the static provide() delegate
 * to KeyModule.provide(), and create() always returns the one shared instance.
 */
package kr.co.mibevik.feature.tirereservation.selectproduct;

import dagger.internal.Factory;

public final class TireReservationSelectProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TireReservationSelectProductViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TireReservationSelectProductViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() first touches it. JVM
   * class initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    static final TireReservationSelectProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TireReservationSelectProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
