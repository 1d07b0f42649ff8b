/*
 * Builds RecommendReservationScheduleViewModel instances from six dependency providers. The
 * providers are captured once at construction. Every get() call pulls one value from each of them
 * and passes the six values through newInstance to the ViewModel constructor. The two static
 * create overloads are the entry points for building the factory: one accepts javax.inject
 * providers and wraps each of them, and the other takes dagger.internal providers as they are.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package kr.co.mibevik.feature.recommendreservation.schedule;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.place.PlaceRepository;
import kr.co.mibevik.core.data.repository.product.TargetProductRepository;
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository;

public final class RecommendReservationScheduleViewModel_Factory implements Factory<RecommendReservationScheduleViewModel> {
  /**
   * Each provider field is final and assigned only in the constructor. Nothing here checks them
   * for null, and get() dereferences all six on every call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<TargetProductRepository> targetProductRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public RecommendReservationScheduleViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.targetProductRepositoryProvider = targetProductRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public RecommendReservationScheduleViewModel get() {
    // Providers are queried in the constructor's parameter order, and a new ViewModel object comes
    // back on each call because newInstance always uses new.
    return newInstance(savedStateHandleProvider.get(), analyticsHelperProvider.get(), vehicleRepositoryProvider.get(), placeRepositoryProvider.get(), targetProductRepositoryProvider.get(), reservationRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider
   * before reaching the constructor, so the stored fields always hold the dagger.internal type.
   */
  public static RecommendReservationScheduleViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<PlaceRepository> placeRepositoryProvider,
      javax.inject.Provider<TargetProductRepository> targetProductRepositoryProvider,
      javax.inject.Provider<ReservationRepository> reservationRepositoryProvider) {
    return new RecommendReservationScheduleViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(analyticsHelperProvider), Providers.asDaggerProvider(vehicleRepositoryProvider), Providers.asDaggerProvider(placeRepositoryProvider), Providers.asDaggerProvider(targetProductRepositoryProvider), Providers.asDaggerProvider(reservationRepositoryProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal providers, which are stored unchanged.
   */
  public static RecommendReservationScheduleViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<TargetProductRepository> targetProductRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new RecommendReservationScheduleViewModel_Factory(savedStateHandleProvider, analyticsHelperProvider, vehicleRepositoryProvider, placeRepositoryProvider, targetProductRepositoryProvider, reservationRepositoryProvider);
  }

  /**
   * Constructs the ViewModel from already-resolved dependencies with no provider lookup. get()
   * also goes through here, so a change to the ViewModel constructor's parameters must be mirrored
   * in this signature, the fields, both create overloads and the constructor.
   */
  public static RecommendReservationScheduleViewModel newInstance(
      SavedStateHandle savedStateHandle, AnalyticsHelper analyticsHelper,
      VehicleRepository vehicleRepository, PlaceRepository placeRepository,
      TargetProductRepository targetProductRepository,
      ReservationRepository reservationRepository) {
    return new RecommendReservationScheduleViewModel(savedStateHandle, analyticsHelper, vehicleRepository, placeRepository, targetProductRepository, reservationRepository);
  }
}
