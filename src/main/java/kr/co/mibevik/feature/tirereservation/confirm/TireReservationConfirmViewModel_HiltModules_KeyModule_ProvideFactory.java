/*
 * Dagger factory for KeyModule's boolean map entry. Both get() and the static provide() delegate
 * to KeyModule.provide(), and create() always returns the same instance.
 */
package kr.co.mibevik.feature.tirereservation.confirm;

import dagger.internal.Factory;

public final class TireReservationConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TireReservationConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TireReservationConfirmViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() first touches it. JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final TireReservationConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TireReservationConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
