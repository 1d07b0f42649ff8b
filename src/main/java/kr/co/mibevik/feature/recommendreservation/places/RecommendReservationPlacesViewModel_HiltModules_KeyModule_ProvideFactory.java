/*
 * Supplies the places key module's boolean entry as a Dagger factory. A single shared instance is
 * created lazily through the holder class, and get() boxes the result of KeyModule.provide().
 */
package kr.co.mibevik.feature.recommendreservation.places;

import dagger.internal.Factory;

public final class RecommendReservationPlacesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive to satisfy Factory<Boolean>.
    return provide();
  }

  public static RecommendReservationPlacesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, created on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendReservationPlacesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, by the JVM's class initialization of InstanceHolder.
     */
    static final RecommendReservationPlacesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendReservationPlacesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
