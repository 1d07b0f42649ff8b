/*
 * Builds the quantity-selection view model from four providers: saved state handle, remote config
 * repository, reservation repository and analytics helper. Each get() call resolves all four
 * providers afresh and hands them to newInstance in that fixed order, so every call yields a new
 * view model. The two create overloads differ only in provider type, and newInstance lets callers
 * construct the model without any providers.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository;
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository;

public final class TireReservationSelectQuantityBottomSheetViewModel_Factory implements Factory<TireReservationSelectQuantityBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TireReservationSelectQuantityBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TireReservationSelectQuantityBottomSheetViewModel get() {
    // Providers are resolved on every call; whether a dependency is shared between view models
    // depends on how each provider was bound, not on this factory.
    return newInstance(savedStateHandleProvider.get(), remoteConfigRepositoryProvider.get(), reservationRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Overload for javax.inject providers; each is wrapped by Providers.asDaggerProvider before
   * being stored, so the fields always hold Dagger provider types.
   */
  public static TireReservationSelectQuantityBottomSheetViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      javax.inject.Provider<ReservationRepository> reservationRepositoryProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TireReservationSelectQuantityBottomSheetViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(remoteConfigRepositoryProvider), Providers.asDaggerProvider(reservationRepositoryProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  /**
   * Overload for providers that already have the Dagger type; they are stored as given.
   */
  public static TireReservationSelectQuantityBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TireReservationSelectQuantityBottomSheetViewModel_Factory(savedStateHandleProvider, remoteConfigRepositoryProvider, reservationRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Direct construction path with resolved arguments; adding a constructor dependency means
   * updating this signature, get() and both create overloads together.
   */
  public static TireReservationSelectQuantityBottomSheetViewModel newInstance(
      SavedStateHandle savedStateHandle, RemoteConfigRepository remoteConfigRepository,
      ReservationRepository reservationRepository, AnalyticsHelper analyticsHelper) {
    return new TireReservationSelectQuantityBottomSheetViewModel(savedStateHandle, remoteConfigRepository, reservationRepository, analyticsHelper);
  }
}
