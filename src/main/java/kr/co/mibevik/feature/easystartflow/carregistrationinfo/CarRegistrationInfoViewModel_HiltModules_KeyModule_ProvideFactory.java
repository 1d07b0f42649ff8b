/*
 * Dagger factory for KeyModule.provide, which gives the constant true marker for
 * CarRegistrationInfoViewModel's key. The factory holds no state, so create returns one shared
 * instance, built the first time the nested holder class is used.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CarRegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarRegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarRegistrationInfoViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes INSTANCE only when create first touches this class, and class
  // initialization is thread-safe, so no locking is needed.
  private static final class InstanceHolder {
    static final CarRegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarRegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
