/*
 * Builds TireReservationConfirmViewModel instances for Dagger from three stored providers: the
 * saved state handle, the reservation repository and the analytics helper. Each get() pulls one
 * value from every provider and hands them to newInstance, which calls the constructor. The two
 * create overloads differ only in the provider type they accept. One takes javax.inject providers
 * and adapts them through Providers.asDaggerProvider, and the other takes Dagger's own Provider
 * type.
 */
package kr.co.mibevik.feature.tirereservation.confirm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository;

public final class TireReservationConfirmViewModel_Factory implements Factory<TireReservationConfirmViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public TireReservationConfirmViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TireReservationConfirmViewModel get() {
    // The argument order must match newInstance: saved state, then repository, then analytics.
    return newInstance(savedStateHandleProvider.get(), reservationRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Wraps each javax.inject provider so the fields all share Dagger's Provider type.
   */
  public static TireReservationConfirmViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ReservationRepository> reservationRepositoryProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TireReservationConfirmViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(reservationRepositoryProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  /**
   * Passes Dagger providers straight to the constructor unchanged.
   */
  public static TireReservationConfirmViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TireReservationConfirmViewModel_Factory(savedStateHandleProvider, reservationRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without a factory instance.
   */
  public static TireReservationConfirmViewModel newInstance(SavedStateHandle savedStateHandle,
      ReservationRepository reservationRepository, AnalyticsHelper analyticsHelper) {
    return new TireReservationConfirmViewModel(savedStateHandle, reservationRepository, analyticsHelper);
  }
}
