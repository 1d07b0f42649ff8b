/*
 * Builds the places ViewModel from six dependency providers. Wiring code calls one of the two
 * create overloads once, then calls get() for each new ViewModel. newInstance serves callers that
 * already hold resolved objects. The providers sit in final fields, so one factory can produce any
 * number of instances.
 */
package kr.co.mibevik.feature.recommendreservation.places;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.place.PlaceRepository;
import kr.co.mibevik.core.data.repository.product.TargetProductRepository;
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository;

public final class RecommendReservationPlacesViewModel_Factory implements Factory<RecommendReservationPlacesViewModel> {
  /**
   * Each provider field is queried once per get() call; the order follows the ViewModel
   * constructor, with place before reservation.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<TargetProductRepository> targetProductRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public RecommendReservationPlacesViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.targetProductRepositoryProvider = targetProductRepositoryProvider;
  }

  @Override
  public RecommendReservationPlacesViewModel get() {
    // Resolves all six providers again on each call, so sharing between instances depends on each
    // provider's scope, not on this factory.
    return newInstance(savedStateHandleProvider.get(), analyticsHelperProvider.get(), placeRepositoryProvider.get(), reservationRepositoryProvider.get(), vehicleRepositoryProvider.get(), targetProductRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so the fields hold only
   * Dagger's Provider type.
   */
  public static RecommendReservationPlacesViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider,
      javax.inject.Provider<PlaceRepository> placeRepositoryProvider,
      javax.inject.Provider<ReservationRepository> reservationRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<TargetProductRepository> targetProductRepositoryProvider) {
    return new RecommendReservationPlacesViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(analyticsHelperProvider), Providers.asDaggerProvider(placeRepositoryProvider), Providers.asDaggerProvider(reservationRepositoryProvider), Providers.asDaggerProvider(vehicleRepositoryProvider), Providers.asDaggerProvider(targetProductRepositoryProvider));
  }

  /**
   * Takes Dagger providers as they are, with no wrapping.
   */
  public static RecommendReservationPlacesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider) {
    return new RecommendReservationPlacesViewModel_Factory(savedStateHandleProvider, analyticsHelperProvider, placeRepositoryProvider, reservationRepositoryProvider, vehicleRepositoryProvider, targetProductRepositoryProvider);
  }

  /**
   * Constructs the ViewModel from resolved values in the order saved state, analytics, place,
   * reservation, vehicle, target product. get() also ends here, so both paths share one
   * constructor call.
   */
  public static RecommendReservationPlacesViewModel newInstance(
      SavedStateHandle savedStateHandle, AnalyticsHelper analyticsHelper,
      PlaceRepository placeRepository, ReservationRepository reservationRepository,
      VehicleRepository vehicleRepository, TargetProductRepository targetProductRepository) {
    return new RecommendReservationPlacesViewModel(savedStateHandle, analyticsHelper, placeRepository, reservationRepository, vehicleRepository, targetProductRepository);
  }
}
