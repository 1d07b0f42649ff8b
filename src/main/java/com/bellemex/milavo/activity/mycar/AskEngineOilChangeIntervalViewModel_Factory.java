/*
 * Dagger factory that builds the view model from a remote-config repository. Each call to get asks
 * the stored provider for a repository and passes it to newInstance. Both create overloads lead to
 * the same constructor.
 */
package com.bellemex.milavo.activity.mycar;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository;

public final class AskEngineOilChangeIntervalViewModel_Factory implements Factory<AskEngineOilChangeIntervalViewModel> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public AskEngineOilChangeIntervalViewModel_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public AskEngineOilChangeIntervalViewModel get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it as a Dagger provider, so both provider kinds end
   * up in the same field.
   */
  public static AskEngineOilChangeIntervalViewModel_Factory create(
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AskEngineOilChangeIntervalViewModel_Factory(Providers.asDaggerProvider(remoteConfigRepositoryProvider));
  }

  public static AskEngineOilChangeIntervalViewModel_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AskEngineOilChangeIntervalViewModel_Factory(remoteConfigRepositoryProvider);
  }

  /**
   * Builds the view model from an already obtained repository, with no provider involved. The get
   * method delegates here.
   */
  public static AskEngineOilChangeIntervalViewModel newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    return new AskEngineOilChangeIntervalViewModel(remoteConfigRepository);
  }
}
