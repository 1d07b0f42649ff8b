/*
 * Dagger members injector that fills MaintenanceListActivity's maintenanceListViewModelFactory
 * field. The provider is read on every injectMembers call, so each injected activity receives
 * whatever the provider yields at that time.
 */
package com.bellemex.milavo.activity.maintenance.list;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MaintenanceListActivity_MembersInjector implements MembersInjector<MaintenanceListActivity> {
  private final Provider<MaintenanceListViewModel.Factory> maintenanceListViewModelFactoryProvider;

  public MaintenanceListActivity_MembersInjector(
      Provider<MaintenanceListViewModel.Factory> maintenanceListViewModelFactoryProvider) {
    this.maintenanceListViewModelFactoryProvider = maintenanceListViewModelFactoryProvider;
  }

  public static MembersInjector<MaintenanceListActivity> create(
      Provider<MaintenanceListViewModel.Factory> maintenanceListViewModelFactoryProvider) {
    return new MaintenanceListActivity_MembersInjector(maintenanceListViewModelFactoryProvider);
  }

  public static MembersInjector<MaintenanceListActivity> create(
      javax.inject.Provider<MaintenanceListViewModel.Factory> maintenanceListViewModelFactoryProvider) {
    // Wraps a javax.inject provider into a dagger.internal one before storing it.
    return new MaintenanceListActivity_MembersInjector(Providers.asDaggerProvider(maintenanceListViewModelFactoryProvider));
  }

  @Override
  public void injectMembers(MaintenanceListActivity instance) {
    injectMaintenanceListViewModelFactory(instance, maintenanceListViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's field cannot be private.
   */
  public static void injectMaintenanceListViewModelFactory(MaintenanceListActivity instance,
      MaintenanceListViewModel.Factory maintenanceListViewModelFactory) {
    instance.maintenanceListViewModelFactory = maintenanceListViewModelFactory;
  }
}
