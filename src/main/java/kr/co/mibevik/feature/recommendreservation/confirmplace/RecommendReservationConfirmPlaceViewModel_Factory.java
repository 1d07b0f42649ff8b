/*
 * Creates RecommendReservationConfirmPlaceViewModel instances for Dagger from six dependencies:
 * the saved state handle, the analytics helper, and the reservation, place, target product and
 * vehicle repositories. Each dependency is stored as a provider when the factory is constructed.
 * get asks every provider for a value and hands the six values, in constructor order, to
 * newInstance. The create overloads build the factory from either javax.inject or Dagger
 * providers, so both provider APIs end at the same get path.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.place.PlaceRepository;
import kr.co.mibevik.core.data.repository.product.TargetProductRepository;
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository;

public final class RecommendReservationConfirmPlaceViewModel_Factory implements Factory<RecommendReservationConfirmPlaceViewModel> {
  /**
   * The six provider fields are final and set once in the constructor, and get is the only method
   * that reads them.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<TargetProductRepository> targetProductRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public RecommendReservationConfirmPlaceViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.targetProductRepositoryProvider = targetProductRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public RecommendReservationConfirmPlaceViewModel get() {
    // Providers are called left to right in the order the view model constructor declares its
    // parameters. Every parameter type differs, so putting an argument in the wrong position fails
    // to compile. Each call builds a new view model and asks every provider again. For example,
    // whether two view models share one ReservationRepository depends on that provider's scope,
    // not on this factory.
    return newInstance(savedStateHandleProvider.get(), analyticsHelperProvider.get(), reservationRepositoryProvider.get(), placeRepositoryProvider.get(), targetProductRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }

  public static RecommendReservationConfirmPlaceViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider,
      javax.inject.Provider<ReservationRepository> reservationRepositoryProvider,
      javax.inject.Provider<PlaceRepository> placeRepositoryProvider,
      javax.inject.Provider<TargetProductRepository> targetProductRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider before reaching the
    // constructor, so the stored fields hold Dagger providers on both create paths.
    return new RecommendReservationConfirmPlaceViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(analyticsHelperProvider), Providers.asDaggerProvider(reservationRepositoryProvider), Providers.asDaggerProvider(placeRepositoryProvider), Providers.asDaggerProvider(targetProductRepositoryProvider), Providers.asDaggerProvider(vehicleRepositoryProvider));
  }

  public static RecommendReservationConfirmPlaceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    // Passes the Dagger providers through unchanged.
    return new RecommendReservationConfirmPlaceViewModel_Factory(savedStateHandleProvider, analyticsHelperProvider, reservationRepositoryProvider, placeRepositoryProvider, targetProductRepositoryProvider, vehicleRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model from ready values without provider lookups.
   * Arguments must follow the constructor's order: handle, analytics, then the reservation, place,
   * target product and vehicle repositories.
   */
  public static RecommendReservationConfirmPlaceViewModel newInstance(
      SavedStateHandle savedStateHandle, AnalyticsHelper analyticsHelper,
      ReservationRepository reservationRepository, PlaceRepository placeRepository,
      TargetProductRepository targetProductRepository, VehicleRepository vehicleRepository) {
    return new RecommendReservationConfirmPlaceViewModel(savedStateHandle, analyticsHelper, reservationRepository, placeRepository, targetProductRepository, vehicleRepository);
  }
}
