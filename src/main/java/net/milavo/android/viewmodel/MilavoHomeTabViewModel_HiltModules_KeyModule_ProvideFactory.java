/*
 * Exposes KeyModule's constant true as a Dagger Factory. create() hands out one shared instance
 * from InstanceHolder, whose static field the JVM initializes on first use, and get() boxes the
 * result into Boolean.
 */
package net.milavo.android.viewmodel;

import dagger.internal.Factory;

public final class MilavoHomeTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MilavoHomeTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MilavoHomeTabViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MilavoHomeTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MilavoHomeTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
