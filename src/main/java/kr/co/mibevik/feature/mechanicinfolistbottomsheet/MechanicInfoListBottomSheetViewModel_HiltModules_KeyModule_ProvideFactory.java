/*
 * Supplies the KeyModule map value as a Dagger Factory. Both get and the static provide delegate
 * to KeyModule.provide, and create returns one shared, stateless instance.
 */
package kr.co.mibevik.feature.mechanicinfolistbottomsheet;

import dagger.internal.Factory;

public final class MechanicInfoListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MechanicInfoListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MechanicInfoListBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Because the instance sits in a nested holder class, it is built on the first create call,
     * and the JVM's class-initialization rules make that construction thread-safe.
     */
    static final MechanicInfoListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MechanicInfoListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
