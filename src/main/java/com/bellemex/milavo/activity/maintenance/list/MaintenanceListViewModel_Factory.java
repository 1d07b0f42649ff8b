/*
 * Assisted factory for MaintenanceListViewModel: the RemoteConfigRepository comes from an injected
 * provider, and the caller supplies the RealmTypeHelper on each get call.
 * MaintenanceListViewModel_Factory_Impl adapts it to the MaintenanceListViewModel.Factory
 * interface.
 */
package com.bellemex.milavo.activity.maintenance.list;

import com.bellemex.milavo.realm.helper.RealmTypeHelper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository;

public final class MaintenanceListViewModel_Factory {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public MaintenanceListViewModel_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * The provider is read on each call, and every call builds a new view model.
   */
  public MaintenanceListViewModel get(RealmTypeHelper typeHelper) {
    return newInstance(remoteConfigRepositoryProvider.get(), typeHelper);
  }

  public static MaintenanceListViewModel_Factory create(
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Wraps the javax.inject provider for the shared constructor.
    return new MaintenanceListViewModel_Factory(Providers.asDaggerProvider(remoteConfigRepositoryProvider));
  }

  public static MaintenanceListViewModel_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new MaintenanceListViewModel_Factory(remoteConfigRepositoryProvider);
  }

  public static MaintenanceListViewModel newInstance(RemoteConfigRepository remoteConfigRepository,
      RealmTypeHelper typeHelper) {
    return new MaintenanceListViewModel(remoteConfigRepository, typeHelper);
  }
}
