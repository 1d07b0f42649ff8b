/*
 * Dagger factory for KeyModule's boolean. It is shared as one instance, and get and provide both
 * return the module's static value.
 */
package com.bellemex.milavo.activity.mycar;

import dagger.internal.Factory;

public final class AskEngineOilChangeIntervalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AskEngineOilChangeIntervalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AskEngineOilChangeIntervalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the shared instance when create first touches it, relying on the
   * JVM's class-initialization guarantees.
   */
  private static final class InstanceHolder {
    static final AskEngineOilChangeIntervalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AskEngineOilChangeIntervalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
