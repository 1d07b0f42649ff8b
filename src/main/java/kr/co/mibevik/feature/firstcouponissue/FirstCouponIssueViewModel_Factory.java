/*
 * Builds FirstCouponIssueViewModel instances for the Dagger graph from five dependency providers.
 * The constructor only stores the providers. Each get call then reads every provider once and
 * passes the values to newInstance, which calls the view model constructor. The two create
 * overloads accept either javax.inject or Dagger providers, and both end in the same constructor
 * after the javax.inject ones are wrapped. The stored providers are the only state kept between
 * calls.
 */
package kr.co.mibevik.feature.firstcouponissue;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository;
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirstCouponIssueViewModel_Factory implements Factory<FirstCouponIssueViewModel> {
  // Each field keeps the provider rather than a resolved value, so every get call resolves its
  // dependencies again instead of reusing earlier results.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  // Parameters follow the view model constructor's order. Adding a dependency means extending this
  // constructor, get, both create overloads and newInstance together.
  public FirstCouponIssueViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public FirstCouponIssueViewModel get() {
    // Arguments are evaluated left to right: saved state first, analytics last. If a provider
    // throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), vehicleRepositoryProvider.get(), reservationRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static FirstCouponIssueViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<ReservationRepository> reservationRepositoryProvider,
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider to Dagger's Provider type,
    // which the constructor requires.
    return new FirstCouponIssueViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(vehicleRepositoryProvider), Providers.asDaggerProvider(reservationRepositoryProvider), Providers.asDaggerProvider(remoteConfigRepositoryProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  public static FirstCouponIssueViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Dagger providers are stored as given, with no wrapping.
    return new FirstCouponIssueViewModel_Factory(savedStateHandleProvider, vehicleRepositoryProvider, reservationRepositoryProvider, remoteConfigRepositoryProvider, analyticsHelperProvider);
  }

  // Static, so callers that already hold the five dependencies can build the view model without a
  // factory; get routes through here so both paths construct it the same way.
  public static FirstCouponIssueViewModel newInstance(SavedStateHandle savedStateHandle,
      VehicleRepository vehicleRepository, ReservationRepository reservationRepository,
      RemoteConfigRepository remoteConfigRepository, AnalyticsHelper analyticsHelper) {
    return new FirstCouponIssueViewModel(savedStateHandle, vehicleRepository, reservationRepository, remoteConfigRepository, analyticsHelper);
  }
}
