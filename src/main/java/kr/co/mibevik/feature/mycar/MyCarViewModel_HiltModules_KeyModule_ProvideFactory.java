/*
 * Supplies the KeyModule map value as a Dagger Factory. Both get and provide delegate to
 * KeyModule.provide, so every call yields true.
 */
package kr.co.mibevik.feature.mycar;

import dagger.internal.Factory;

public final class MyCarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyCarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same holder-held instance, which is possible because the factory
    // keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyCarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyCarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
