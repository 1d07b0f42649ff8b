/*
 * Serves KeyModule's Boolean value as a Dagger factory: get and provide both delegate to
 * KeyModule.provide, which returns true, and create always returns one shared instance.
 */
package com.bellemex.milavo.activity.product;

import dagger.internal.Factory;

public final class MapBasedReservationBridgeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapBasedReservationBridgeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapBasedReservationBridgeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is built when create first touches this holder, not when the factory class
   * loads.
   */
  private static final class InstanceHolder {
    static final MapBasedReservationBridgeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapBasedReservationBridgeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
