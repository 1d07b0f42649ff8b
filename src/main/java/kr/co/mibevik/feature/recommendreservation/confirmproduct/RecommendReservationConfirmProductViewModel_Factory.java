/*
 * Builds the confirm-product ViewModel from eight dependency providers. Wiring code calls one of
 * the two create overloads once to hand over the providers, then calls get() each time it needs a
 * new ViewModel. newInstance lets callers that already hold resolved objects skip the providers
 * entirely. The provider fields are final and never reassigned, so one factory can serve any
 * number of instances.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.place.PlaceRepository;
import kr.co.mibevik.core.data.repository.product.TargetProductRepository;
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository;
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository;
import kr.co.mibevik.core.data.repository.standard.StandardRepository;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository;

public final class RecommendReservationConfirmProductViewModel_Factory implements Factory<RecommendReservationConfirmProductViewModel> {
  /**
   * Each provider field below is queried once per get() call, in the order the ViewModel
   * constructor lists its parameters.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<TargetProductRepository> targetProductRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<StandardRepository> standardRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency; resolution is deferred until get().
   */
  public RecommendReservationConfirmProductViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<StandardRepository> standardRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.targetProductRepositoryProvider = targetProductRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.standardRepositoryProvider = standardRepositoryProvider;
  }

  @Override
  public RecommendReservationConfirmProductViewModel get() {
    // Each call resolves all eight providers again. Whether two ViewModels share a repository
    // therefore depends on how each provider is scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), analyticsHelperProvider.get(), reservationRepositoryProvider.get(), placeRepositoryProvider.get(), targetProductRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), vehicleRepositoryProvider.get(), standardRepositoryProvider.get());
  }

  /**
   * Overload for standard javax.inject providers. Providers.asDaggerProvider wraps each one into
   * Dagger's own Provider type before the constructor runs, so the fields only ever hold that
   * single provider type.
   */
  public static RecommendReservationConfirmProductViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider,
      javax.inject.Provider<ReservationRepository> reservationRepositoryProvider,
      javax.inject.Provider<PlaceRepository> placeRepositoryProvider,
      javax.inject.Provider<TargetProductRepository> targetProductRepositoryProvider,
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<StandardRepository> standardRepositoryProvider) {
    return new RecommendReservationConfirmProductViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(analyticsHelperProvider), Providers.asDaggerProvider(reservationRepositoryProvider), Providers.asDaggerProvider(placeRepositoryProvider), Providers.asDaggerProvider(targetProductRepositoryProvider), Providers.asDaggerProvider(remoteConfigRepositoryProvider), Providers.asDaggerProvider(vehicleRepositoryProvider), Providers.asDaggerProvider(standardRepositoryProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; they are passed straight to the
   * constructor without wrapping.
   */
  public static RecommendReservationConfirmProductViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<StandardRepository> standardRepositoryProvider) {
    return new RecommendReservationConfirmProductViewModel_Factory(savedStateHandleProvider, analyticsHelperProvider, reservationRepositoryProvider, placeRepositoryProvider, targetProductRepositoryProvider, remoteConfigRepositoryProvider, vehicleRepositoryProvider, standardRepositoryProvider);
  }

  /**
   * Constructs the ViewModel from already resolved dependencies. get() funnels through here, so
   * both paths share one constructor call and one argument order: saved state, analytics,
   * reservation, place, target product, remote config, vehicle, standard.
   */
  public static RecommendReservationConfirmProductViewModel newInstance(
      SavedStateHandle savedStateHandle, AnalyticsHelper analyticsHelper,
      ReservationRepository reservationRepository, PlaceRepository placeRepository,
      TargetProductRepository targetProductRepository,
      RemoteConfigRepository remoteConfigRepository, VehicleRepository vehicleRepository,
      StandardRepository standardRepository) {
    return new RecommendReservationConfirmProductViewModel(savedStateHandle, analyticsHelper, reservationRepository, placeRepository, targetProductRepository, remoteConfigRepository, vehicleRepository, standardRepository);
  }
}
