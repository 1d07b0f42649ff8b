/*
 * Supplies the key module's boolean entry as a Dagger factory. One shared instance is created
 * lazily through the holder class, and every get() delegates to KeyModule.provide(), boxing its
 * result.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct;

import dagger.internal.Factory;

public final class RecommendReservationConfirmProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static RecommendReservationConfirmProductViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance on every call; the holder idiom defers its creation until first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendReservationConfirmProductViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this field once, when InstanceHolder is first accessed.
     */
    static final RecommendReservationConfirmProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendReservationConfirmProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
