/*
 * Gives a ProductReservationActivity its RemoteConfigRepository through Dagger's MembersInjector
 * interface. The provider is kept and asked once per injectMembers call, and the result goes
 * straight into the activity's field. The two create factories take either a Dagger provider or a
 * javax.inject provider, the latter wrapped with Providers.asDaggerProvider.
 */
package com.bellemex.milavo.activity.product;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository;

public final class ProductReservationActivity_MembersInjector implements MembersInjector<ProductReservationActivity> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public ProductReservationActivity_MembersInjector(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<ProductReservationActivity> create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ProductReservationActivity_MembersInjector(remoteConfigRepositoryProvider);
  }

  public static MembersInjector<ProductReservationActivity> create(
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ProductReservationActivity_MembersInjector(Providers.asDaggerProvider(remoteConfigRepositoryProvider));
  }

  @Override
  public void injectMembers(ProductReservationActivity instance) {
    // The provider is asked at injection time, so each injection gets whatever it returns at that
    // moment.
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  public static void injectRemoteConfigRepository(ProductReservationActivity instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
