/*
 * Exposes the KeyModule map value as a Dagger factory. get delegates to provide, which calls
 * KeyModule.provide, so every call yields true.
 */
package kr.co.mibevik.feature.permissionrequest.bottomsheet;

import dagger.internal.Factory;

public final class PermissionRequestBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PermissionRequestBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PermissionRequestBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single shared instance only when create first reads it, and JVM
   * class initialization runs that creation once.
   */
  private static final class InstanceHolder {
    static final PermissionRequestBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionRequestBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
