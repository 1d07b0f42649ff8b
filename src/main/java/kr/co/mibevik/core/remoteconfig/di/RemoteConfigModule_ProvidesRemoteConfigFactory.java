/*
 * Exposes the FirebaseRemoteConfig from RemoteConfigModule.INSTANCE to Dagger through one shared,
 * lazily created factory.
 */
package kr.co.mibevik.core.remoteconfig.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvidesRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return providesRemoteConfig();
  }

  public static RemoteConfigModule_ProvidesRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig providesRemoteConfig() {
    // Throws if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.providesRemoteConfig());
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, giving lazy one-time
   * construction of the factory.
   */
  private static final class InstanceHolder {
    static final RemoteConfigModule_ProvidesRemoteConfigFactory INSTANCE = new RemoteConfigModule_ProvidesRemoteConfigFactory();
  }
}
