/*
 * Fills StartActivity's remoteConfigRepository field for Dagger. A provider is given at
 * construction. It is either Dagger's own or a javax.inject one, adapted by
 * Providers.asDaggerProvider. injectMembers asks that provider for a repository and passes it to
 * the static injectRemoteConfigRepository, which other code can call directly with an existing
 * repository.
 */
package com.bellemex.milavo.activity.auth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public StartActivity_MembersInjector(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new StartActivity_MembersInjector(remoteConfigRepositoryProvider);
  }

  public static MembersInjector<StartActivity> create(
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new StartActivity_MembersInjector(Providers.asDaggerProvider(remoteConfigRepositoryProvider));
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // get() runs on each injection, so whether activities share one repository depends on how the
    // provider is scoped.
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  public static void injectRemoteConfigRepository(StartActivity instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
