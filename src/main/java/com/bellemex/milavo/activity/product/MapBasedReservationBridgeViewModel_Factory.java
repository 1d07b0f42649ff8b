/*
 * Creates MapBasedReservationBridgeViewModel objects from five providers: a saved-state handle,
 * the reservation, remote-config and vehicle repositories, and an analytics helper. The
 * constructor only keeps the providers; each get call reads every provider and forwards the values
 * to newInstance, which calls the view-model constructor with them in the same order. Two create
 * overloads produce the factory, and the javax.inject one converts its providers to Dagger
 * providers before storing them.
 */
package com.bellemex.milavo.activity.product;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository;
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository;

public final class MapBasedReservationBridgeViewModel_Factory implements Factory<MapBasedReservationBridgeViewModel> {
  /**
   * Providers rather than resolved values are kept, so dependencies are looked up again on each
   * get and none is built while the factory is made.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Stores the providers untouched; nothing is resolved until get is called.
   */
  public MapBasedReservationBridgeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public MapBasedReservationBridgeViewModel get() {
    // Reads all five providers on every call and constructs a fresh view model, so separate calls
    // never return the same object.
    return newInstance(savedStateHandleProvider.get(), reservationRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), vehicleRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Converts each javax.inject provider through Providers.asDaggerProvider so the fields have one
   * type whichever overload is used.
   */
  public static MapBasedReservationBridgeViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ReservationRepository> reservationRepositoryProvider,
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MapBasedReservationBridgeViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(reservationRepositoryProvider), Providers.asDaggerProvider(remoteConfigRepositoryProvider), Providers.asDaggerProvider(vehicleRepositoryProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  /**
   * Accepts Dagger providers as given and stores them without conversion.
   */
  public static MapBasedReservationBridgeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MapBasedReservationBridgeViewModel_Factory(savedStateHandleProvider, reservationRepositoryProvider, remoteConfigRepositoryProvider, vehicleRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Constructs the view model from ready values, for callers that already have the dependencies
   * instead of providers.
   */
  public static MapBasedReservationBridgeViewModel newInstance(SavedStateHandle savedStateHandle,
      ReservationRepository reservationRepository,
      RemoteConfigRepository remoteConfigRepository, VehicleRepository vehicleRepository,
      AnalyticsHelper analyticsHelper) {
    return new MapBasedReservationBridgeViewModel(savedStateHandle, reservationRepository, remoteConfigRepository, vehicleRepository, analyticsHelper);
  }
}
