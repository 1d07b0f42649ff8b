/*
 * Implements MaintenanceListViewModel.Factory by forwarding create(typeHelper) to
 * MaintenanceListViewModel_Factory.get. Both static helpers wrap a single Impl in InstanceFactory,
 * so a provider built by one of them always hands back the same factory object. The helpers differ
 * only in the Provider type they return.
 */
package com.bellemex.milavo.activity.maintenance.list;

import com.bellemex.milavo.realm.helper.RealmTypeHelper;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MaintenanceListViewModel_Factory_Impl implements MaintenanceListViewModel.Factory {
  private final MaintenanceListViewModel_Factory delegateFactory;

  MaintenanceListViewModel_Factory_Impl(MaintenanceListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MaintenanceListViewModel create(RealmTypeHelper typeHelper) {
    // The helper passes straight through as the assisted argument; the repository is filled in by
    // the delegate.
    return delegateFactory.get(typeHelper);
  }

  public static Provider<MaintenanceListViewModel.Factory> create(
      MaintenanceListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MaintenanceListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MaintenanceListViewModel.Factory> createFactoryProvider(
      MaintenanceListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MaintenanceListViewModel_Factory_Impl(delegateFactory));
  }
}
