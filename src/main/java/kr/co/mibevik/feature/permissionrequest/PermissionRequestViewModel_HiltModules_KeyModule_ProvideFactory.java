/*
 * Supplies the KeyModule map value as a Dagger Factory. Both get and provide delegate to
 * KeyModule.provide, so every result is true.
 */
package kr.co.mibevik.feature.permissionrequest;

import dagger.internal.Factory;

public final class PermissionRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PermissionRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance from the holder class, which creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PermissionRequestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PermissionRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
