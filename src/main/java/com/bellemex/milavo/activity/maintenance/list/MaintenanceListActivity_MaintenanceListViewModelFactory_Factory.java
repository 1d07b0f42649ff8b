/*
 * Dagger factory that builds MaintenanceListActivity.MaintenanceListViewModelFactory from an
 * assisted MaintenanceListViewModel.Factory and a RealmTypeHelper. Each get call reads both
 * providers and passes the values to the constructor through newInstance. The create overloads
 * accept either javax.inject or dagger.internal providers, and the former are wrapped with
 * Providers.asDaggerProvider.
 */
package com.bellemex.milavo.activity.maintenance.list;

import com.bellemex.milavo.realm.helper.RealmTypeHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MaintenanceListActivity_MaintenanceListViewModelFactory_Factory implements Factory<MaintenanceListActivity.MaintenanceListViewModelFactory> {
  private final Provider<MaintenanceListViewModel.Factory> assistedFactoryProvider;

  private final Provider<RealmTypeHelper> typeHelperProvider;

  public MaintenanceListActivity_MaintenanceListViewModelFactory_Factory(
      Provider<MaintenanceListViewModel.Factory> assistedFactoryProvider,
      Provider<RealmTypeHelper> typeHelperProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.typeHelperProvider = typeHelperProvider;
  }

  @Override
  public MaintenanceListActivity.MaintenanceListViewModelFactory get() {
    // Nothing is cached, so each call builds a new instance from whatever the providers return at
    // that moment.
    return newInstance(assistedFactoryProvider.get(), typeHelperProvider.get());
  }

  public static MaintenanceListActivity_MaintenanceListViewModelFactory_Factory create(
      javax.inject.Provider<MaintenanceListViewModel.Factory> assistedFactoryProvider,
      javax.inject.Provider<RealmTypeHelper> typeHelperProvider) {
    // javax.inject providers are converted so both overloads hold the same provider type.
    return new MaintenanceListActivity_MaintenanceListViewModelFactory_Factory(Providers.asDaggerProvider(assistedFactoryProvider), Providers.asDaggerProvider(typeHelperProvider));
  }

  public static MaintenanceListActivity_MaintenanceListViewModelFactory_Factory create(
      Provider<MaintenanceListViewModel.Factory> assistedFactoryProvider,
      Provider<RealmTypeHelper> typeHelperProvider) {
    return new MaintenanceListActivity_MaintenanceListViewModelFactory_Factory(assistedFactoryProvider, typeHelperProvider);
  }

  public static MaintenanceListActivity.MaintenanceListViewModelFactory newInstance(
      MaintenanceListViewModel.Factory assistedFactory, RealmTypeHelper typeHelper) {
    // Static path for building the activity's factory directly from ready values, without
    // providers.
    return new MaintenanceListActivity.MaintenanceListViewModelFactory(assistedFactory, typeHelper);
  }
}
