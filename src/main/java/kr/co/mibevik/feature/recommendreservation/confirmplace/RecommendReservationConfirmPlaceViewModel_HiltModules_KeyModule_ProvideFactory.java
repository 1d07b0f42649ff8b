/*
 * Presents KeyModule.provide as a Dagger factory of Boolean. get forwards to provide, so every
 * call returns true, and create returns one shared instance.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace;

import dagger.internal.Factory;

public final class RecommendReservationConfirmPlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendReservationConfirmPlaceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendReservationConfirmPlaceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the shared instance on create's first read, and JVM class
   * initialization ensures that happens once.
   */
  private static final class InstanceHolder {
    static final RecommendReservationConfirmPlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendReservationConfirmPlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
